/*
 * Single callback delivering the teacher list bean to the view.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.TeacherGuideBean;

public interface TeacherGuideView {
    void teacherList(TeacherGuideBean bean);
}
