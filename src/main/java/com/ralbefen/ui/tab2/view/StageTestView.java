/*
 * Single callback that delivers a StageTestBean to an implementing view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.StageTestBean;

public interface StageTestView {
    void getStageTest(StageTestBean stageTestBean);
}
