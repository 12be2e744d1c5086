/*
 * Callbacks that MainPresenter uses to hand back its results, one for each of its three requests.
 */
package com.ralbefen.main.view;

import com.ralbefen.main.bean.HomeIndexBean;
import com.ralbefen.main.bean.VersionBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface MainView {
	
    void getVersionCode(VersionBean bean);
    void getIndexBox(HomeIndexBean bean);
    void doQuest(BaseBean baseBean);

}
