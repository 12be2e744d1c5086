/*
 * Single callback that receives the CourseStudyBean study list.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CourseStudyBean;

public interface StudyView {
    void getStudyList(CourseStudyBean bean);
}
