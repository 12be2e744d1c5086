/*
 * Callbacks NewsPresenter calls with each pushArticleList or ajaxPolymerizae response.
 */
package com.ralbefen.ui.tab3.view;

import com.ralbefen.ui.tab1.bean.NewsMessage2Bean;
import com.ralbefen.ui.tab3.bean.NewsBean;

public interface NewsView {
    void pushArticleList(NewsBean bean);
    void ajaxPolymerizae(NewsMessage2Bean bean);
}
