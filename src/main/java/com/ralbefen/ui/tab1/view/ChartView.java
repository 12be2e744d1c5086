/*
 * Chat screen callbacks: the result of sending a message, the backMag response, and the private
 * message bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.BackMessageBean;
import com.ralbefen.ui.tab1.bean.PrivateMessageBean;
import com.ralbefen.ui.tab1.bean.SendMessageBean;

public interface ChartView {
    void sendMsg(SendMessageBean bean);
    void backMag(BackMessageBean bean);
    void priveMsg(PrivateMessageBean bean);
}
