/*
 * Receives the home page data bean and a doQuest BaseBean result.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.HomeBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface HomeView {
    void setHomeData(HomeBean homeBean);
    void doQuest(BaseBean bean);
}
