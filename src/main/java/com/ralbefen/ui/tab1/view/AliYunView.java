/*
 * Receives a chat response bean and the result of sending a message.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.SendMessageBean;

public interface AliYunView {
    void aliYunChart(AliYunChart bean);
    void sendMsg(SendMessageBean bean);
}
