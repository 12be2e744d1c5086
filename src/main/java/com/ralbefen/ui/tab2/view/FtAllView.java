/*
 * Callbacks that deliver a SimulationQuestListBean and a JdcsBean to an implementing view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.JdcsBean;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;

public interface FtAllView {
   void getSimulationQuestList(SimulationQuestListBean simulationQuestListBean);
    void jdcs(JdcsBean bean);
}
