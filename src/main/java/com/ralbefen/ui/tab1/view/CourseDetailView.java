/*
 * Course detail callbacks: the detail bean, the add-to-cart result, collect and cancel-collect
 * results as BaseBean, and the queryFxMy response as MyFxBean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CourseDetailBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;

public interface CourseDetailView {
    void courseDetail(CourseDetailBean bean);
    void addCart(ShopCartBean bean);
    void courseCollect(BaseBean baseBean);
    void cancelCollect(BaseBean baseBean);
    void queryFxMy(MyFxBean bean);
}
