/*
 * Callback contract that receives agreement content wrapped in a MyAgreementBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyAgreementBean;

public interface MyAgreementView {
     void getAgreement(MyAgreementBean myAgreementBean);
}
