/*
 * Major switching callbacks: two major list beans, MajorBean1 and MajorBean for questions, and
 * BaseBean results for both updates.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.MajorBean;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface SwitchMajorView {
    void getMajorBean(MajorBean1 bean);
    void getQuestMajorBean(MajorBean bean);
    void updateMajor(BaseBean bean);
    void updateQuestMajor(BaseBean bean);
}
