/*
 * Receives user info as a Tab4Bean and BaseBean results for addQuestiionNum, showSign and
 * improveData.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;

public interface PointView {
    void getUserInfo(Tab4Bean bean);
    void addQuestiionNum(BaseBean bean);
    void showSign(BaseBean bean);
    void improveData(BaseBean bean);
}
