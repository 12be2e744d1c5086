/*
 * Callbacks that deliver a paper list (MkpaperlistBean) and one paper's details (MkpaperInfoBean)
 * to a view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.MkpaperInfoBean;
import com.ralbefen.ui.tab2.bean.MkpaperlistBean;

public interface MoldView {
    void getMoldPaperlist(MkpaperlistBean mkpaperlistBean);
    void getMoldPaperInfo(MkpaperInfoBean mkpaperInfoBean);
}
