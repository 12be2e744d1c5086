/*
 * Callback for the course update letter list that CouseUpdatePresenter delivers.
 */
package com.ralbefen.ui.tab3.view;

import com.ralbefen.ui.tab3.bean.CourseupdateBean;

public interface CouseUpdateView {
    void courseupdateLetterList(CourseupdateBean bean);
}
