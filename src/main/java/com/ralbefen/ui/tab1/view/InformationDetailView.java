/*
 * Single callback delivering a message detail bean to the view.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.MsgDatailBean;

public interface InformationDetailView {
    void getMsrDetail(MsgDatailBean bean);
}
