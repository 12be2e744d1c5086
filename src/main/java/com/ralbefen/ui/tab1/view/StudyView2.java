/*
 * Receives the study list as a CourseStudyBean2 and the course tips bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CourseStudyBean2;
import com.ralbefen.ui.tab1.bean.CourseTipsBean;

public interface StudyView2 {
    void getStudyList(CourseStudyBean2 bean);
    void getCourseTips(CourseTipsBean bean);
}
