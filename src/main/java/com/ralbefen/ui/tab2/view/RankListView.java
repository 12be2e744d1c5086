/*
 * Single callback, RankData, that delivers a RankingBean to an implementing view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.RankingBean;

public interface RankListView {
    void RankData(RankingBean rankingBean);

}
