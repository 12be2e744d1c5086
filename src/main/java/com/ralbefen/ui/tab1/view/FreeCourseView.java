/*
 * Single callback delivering the free course list response bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.FreeCourseBean;

public interface FreeCourseView {
    void freeList(FreeCourseBean bean);
}
