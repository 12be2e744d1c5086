/*
 * Message callbacks, one bean each: the send result, the backMag response bean and the aliYunChart
 * bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.BackMessageBean;
import com.ralbefen.ui.tab1.bean.SendMessageBean;

public interface SendMessageView {
    void sendMsg(SendMessageBean bean);
    void backMag(BackMessageBean bean);
    void aliYunChart(AliYunChart bean);
}
