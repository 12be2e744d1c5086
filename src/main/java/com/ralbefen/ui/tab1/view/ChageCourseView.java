/*
 * Receives the course list bean and the user info as a Tab4Bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;

public interface ChageCourseView {
    void courseList(CourseListBean bean);
    void getUserInfo(Tab4Bean bean);
}
