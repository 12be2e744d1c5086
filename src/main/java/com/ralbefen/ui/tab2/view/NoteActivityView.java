/*
 * Callbacks that deliver a BaseBean to updateNote and a NoteListBean to toNoteDeatil on an
 * implementing view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.NoteListBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface NoteActivityView {
    void updateNote(BaseBean baseBean);
    void toNoteDeatil(NoteListBean bean1);
}
