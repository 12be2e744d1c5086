/*
 * Callbacks Tab3Presenter calls with the NewsBean results of its isread and Allread requests.
 */
package com.ralbefen.ui.tab3.view;

import com.ralbefen.ui.tab3.bean.NewsBean;

public interface Tab3View {
    void isread(NewsBean bean);
    void AllRead(NewsBean bean);
}
