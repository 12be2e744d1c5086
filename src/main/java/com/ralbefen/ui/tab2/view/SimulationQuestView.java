/*
 * Callback contract for a simulated-exam question screen with ten methods. Question lists arrive
 * as SimulationQuestListBean, and getJdcsQuestList delivers a FormativeTestBean. Stage and redo
 * lists arrive as QuestStageBean, and getOssClientConfig delivers an OssClientBean. Answer, time
 * and other update results arrive as BaseBean or Base1Bean, and Toast takes no argument.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.FormativeTestBean;
import com.ralbefen.ui.tab2.bean.OssClientBean;
import com.ralbefen.ui.tab2.bean.QuestStageBean;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.ui.tab4.bean.Base1Bean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface SimulationQuestView {
    void  getSimulationQuestList(SimulationQuestListBean simulationQuestListBean);
    void setSimulationUserAnswer( Base1Bean baseBean);
    void getQuestStateList(QuestStageBean questStageBean);
    void Toast();
    void setSimulationTime(BaseBean baseBean);
    void setSimulationCurstaion(BaseBean baseBean);
    void getOssClientConfig(OssClientBean ossClientBean);
    void setRandomPaperRightQuestion(BaseBean baseBean);   //更新随机组卷错题信息接口
    void getRepeatErrorList(QuestStageBean questStageBean);//重做
    void getJdcsQuestList(FormativeTestBean formativeTestBean);
}
