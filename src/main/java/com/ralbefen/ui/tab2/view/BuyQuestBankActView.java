/*
 * Callback through which an implementing view receives a BaseBean result in bingStardCard.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab4.bean.BaseBean;

public interface BuyQuestBankActView {

    void bingStardCard(BaseBean baseBean);
}
