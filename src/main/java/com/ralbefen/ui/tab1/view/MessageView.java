/*
 * Single callback, polymerizae, that receives a NewsMassageBean response.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.NewsMassageBean;

public interface MessageView {
    void polymerizae(NewsMassageBean bean);
}
