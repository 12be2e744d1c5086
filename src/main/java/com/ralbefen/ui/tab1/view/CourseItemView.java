/*
 * Single callback that hands a course sell list bean to the view.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CourseSellBean;

public interface CourseItemView {
    void setSellList(CourseSellBean courseSellBeanTwo);
}
