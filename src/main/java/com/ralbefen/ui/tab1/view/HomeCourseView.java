/*
 * Receives a NewsBean for isread and BaseBean results for getSubject and doQuest.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface HomeCourseView {
    void isread(NewsBean bean);
    void getSubject(BaseBean bean);
    void doQuest(BaseBean bean);
}
