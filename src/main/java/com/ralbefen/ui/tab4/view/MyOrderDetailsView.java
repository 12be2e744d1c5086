/*
 * Callback contract for order details, with one callback per kind of result: course details,
 * question details in a MyOrderDetailsBean1, and logistics in a LogisticsBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.LogisticsBean;
import com.ralbefen.ui.tab4.bean.MyOrderDetailsBean;
import com.ralbefen.ui.tab4.bean.MyOrderDetailsBean1;

public interface MyOrderDetailsView {
    void setCourseOrderDetalis(MyOrderDetailsBean myOrderDetailsBean);
    void setQuestionOrderDetails(MyOrderDetailsBean1 myOrderDetailsBean1);
    void setLogisticsDetails(LogisticsBean myOrderDetailsBean);
}
