/*
 * Shows the subject list in one vertical RecyclerView. onCreate binds the views, sets up the list
 * and requests the subjects, and getMajorBean hands the whole list to a single adapter. The other
 * view callbacks have empty bodies.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.SwichMajorLeftHomeAdapter2;
import com.ralbefen.ui.tab1.bean.MajorBean;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab1.presenter.SwitchMajorPresenter;
import com.ralbefen.ui.tab1.view.SwitchMajorView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.widget.TitleBar;

import java.util.List;

public class SwitchMajorHomeActivity2 extends MvpActivity<SwitchMajorPresenter> implements SwitchMajorView{
    @BindView(R.id.title_swich)
    TitleBar titleSwich;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_major_home2);
        ButterKnife.bind(this);
        initView();
        mvpPresenter.getSubject();
    }

    @Override
    protected SwitchMajorPresenter createPresenter() {
        return new SwitchMajorPresenter(this);
    }

    private void initView() {
        titleSwich.setBack(true);
        titleSwich.setTitle("选择专业");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);



    }


    @Override
    public void getMajorBean(MajorBean1 majorBean) {
        // Replies that arrive while the screen is closing are dropped, so no adapter is set on it.
        if (isFinishing()) {
            return;
        }
        // Only the exact string "true" counts as success; otherwise the list stays empty.
        if (majorBean.getSuccess().equals("true")) {
            List<MajorBean1.ListSubjectBean> listSubject = majorBean.getListSubject();
            // Unlike the six-module screen, this places no limit on the number of subjects; the
            // adapter gets the activity as its context along with the list.
            SwichMajorLeftHomeAdapter2 adapter = new SwichMajorLeftHomeAdapter2(SwitchMajorHomeActivity2.this,listSubject);
            recycler.setAdapter(adapter);

        }
    }


    @Override
    public void getQuestMajorBean(MajorBean bean) {

    }

    @Override
    public void updateMajor(BaseBean bean) {

    }

    @Override
    public void updateQuestMajor(BaseBean bean) {

    }


}
