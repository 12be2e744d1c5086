/*
 * Free course detail callbacks: the detail bean and the collect and cancel-collect BaseBean
 * results.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.FreeCourseDetailBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface FreeCourseDetailView {
    void courseDetail(FreeCourseDetailBean bean);
    void courseCollect(BaseBean baseBean);
    void cancelCollect(BaseBean baseBean);
}
