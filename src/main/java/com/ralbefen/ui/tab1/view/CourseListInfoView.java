/*
 * Single callback delivering one CourseInfoBean2 response for a course list.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CourseInfoBean2;

public interface CourseListInfoView {
    void getListInfo(CourseInfoBean2 dataBeanList);
}
