/*
 * Playback callbacks: the play time bean, the study detail bean, the watchTheCourse BaseBean
 * result, and the course play bean for playVedio.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CoursePlayBean;
import com.ralbefen.ui.tab1.bean.PlayTimeBean;
import com.ralbefen.ui.tab1.bean.StudyDetailBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface PlayTimeView {
    void playTime(PlayTimeBean bean);
    void getStudyDetail(StudyDetailBean bean);
    void watchTheCourse(BaseBean bean);
    void playVedio(CoursePlayBean bean);
}
