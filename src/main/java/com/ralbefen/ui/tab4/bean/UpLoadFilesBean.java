/*
 * Adds to BaseBean one list of UpLoadPicBean entries, kept by reference through a plain getter and
 * setter.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class UpLoadFilesBean extends BaseBean {


    private List<UpLoadPicBean> list;

    public List<UpLoadPicBean> getList() {
        return list;
    }

    public void setList(List<UpLoadPicBean> list) {
        this.list = list;
    }
}
