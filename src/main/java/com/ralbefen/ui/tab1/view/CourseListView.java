/*
 * Single callback that delivers a course list response bean to the view.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CourseListBean;

public interface CourseListView {
    void courseList(CourseListBean bean);
}
