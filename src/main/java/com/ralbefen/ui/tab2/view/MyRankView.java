/*
 * Two callbacks, getRank and getStageRank, that both deliver a MyMoldRankBean to a view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.MyMoldRankBean;

public interface MyRankView {
    void getRank(MyMoldRankBean myMoldRankBean);
    void getStageRank(MyMoldRankBean myMoldRankBean);
}
