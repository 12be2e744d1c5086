/*
 * Returns one station, typed as the StationsBean nested in SimulationQuestListBean, with int
 * makeCount and useTime values and a success flag. It has getters only.
 */
package com.ralbefen.ui.tab2.bean;

public class QuestStageBean {

    private SimulationQuestListBean.EntityBean.StationsBean entity;
    private int makeCount;
    private boolean success;
    private int useTime;

    public SimulationQuestListBean.EntityBean.StationsBean getEntity() {
        return entity;
    }

    public int getMakeCount() {
        return makeCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getUseTime() {
        return useTime;
    }
}
