/*
 * Callback contract that receives the course query result as a MyFxCourseBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyFxCourseBean;

public interface MyFxCourseView {
    void queryMyFxCourse(MyFxCourseBean myFxCourseBean);
}
