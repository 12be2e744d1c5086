/*
 * Single callback, detail, that receives a TeacherDetailBean response.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.TeacherDetailBean;

public interface TeacherDetailview {
    void detail(TeacherDetailBean bean);
}
