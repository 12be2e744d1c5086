/*
 * Single callback that delivers a SimulationBean from getSimulationRule.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.SimulationBean;

public interface SimulationView {
    void getSimulationRule(SimulationBean simulationBean);
}
