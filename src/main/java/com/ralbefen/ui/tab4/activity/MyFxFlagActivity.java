/*
 * Lists account detail entries. initView sets the title, sends the presenter query and gives the
 * RecyclerView a vertical layout manager, and queryMyFxFlag shows the result. Unlike the course
 * screen, the adapter here receives only the entry list taken from the bean.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.MyFxFlagAdapter;
import com.ralbefen.ui.tab4.bean.MyFxFlagBean;
import com.ralbefen.ui.tab4.presenter.MyFxFlagPresenter;
import com.ralbefen.ui.tab4.view.MyFxFlagView;
import com.ralbefen.widget.TitleBar;

public class MyFxFlagActivity extends MvpActivity<MyFxFlagPresenter> implements MyFxFlagView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rev_my_collection)
    RecyclerView revMyCollection;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.tv_fx_result)
    TextView tvFxResult;
    @BindView(R.id.ll_year)
    RelativeLayout llYear;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_fx_flag);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setTitle("帐户明细");
        title.setBack(true);
        mvpPresenter.queryMyFxFlag();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(manager);
    }

    @Override
    protected MyFxFlagPresenter createPresenter() {
        return new MyFxFlagPresenter(this);
    }

    @Override
    public void queryMyFxFlag(MyFxFlagBean bean) {
        // A null or empty list shows tvNull and sets no adapter; otherwise tvNull is hidden and
        // the list is handed to MyFxFlagAdapter.
        if (bean.getEntity().getList() != null && bean.getEntity().getList().size() > 0) {
            tvNull.setVisibility(View.GONE);
            revMyCollection.setAdapter(new MyFxFlagAdapter(bean.getEntity().getList()));
        } else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }
}
