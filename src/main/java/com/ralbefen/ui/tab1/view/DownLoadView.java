/*
 * Single callback, named DownLoad, that receives the DownLoadBean response.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.DownLoadBean;

public interface DownLoadView {
    void DownLoad(DownLoadBean bean);
}
