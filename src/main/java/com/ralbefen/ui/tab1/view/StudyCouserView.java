/*
 * Single callback delivering a StudyDetailBean to the study course view.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.StudyDetailBean;

public interface StudyCouserView {
    void getStudyDetail(StudyDetailBean bean);
}
