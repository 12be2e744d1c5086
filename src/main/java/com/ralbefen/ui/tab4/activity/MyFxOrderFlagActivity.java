/*
 * Lists order details using the course screen's layout, tab4_my_fx_course, so it relies on the
 * same title, rev_my_collection and tv_null ids. initView sends the presenter query, and
 * queryMyFxOrderFlag either installs the adapter or shows the placeholder.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.MyFxOrderCourseAdapter;
import com.ralbefen.ui.tab4.bean.MyFxOrderFlagBean;
import com.ralbefen.ui.tab4.presenter.MyFxOrderFlagPresenter;
import com.ralbefen.ui.tab4.view.MyFxOrderFlagView;
import com.ralbefen.widget.TitleBar;

public class MyFxOrderFlagActivity extends MvpActivity<MyFxOrderFlagPresenter> implements MyFxOrderFlagView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rev_my_collection)
    RecyclerView revMyCollection;
    @BindView(R.id.tv_null)
    TextView tvNull;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_fx_course);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setTitle("订单明细");
        title.setBack(true);
        mvpPresenter.queryMyFxOrderFlag();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(manager);
    }

    @Override
    protected MyFxOrderFlagPresenter createPresenter() {
        return new MyFxOrderFlagPresenter(this);
    }

    @Override
    public void queryMyFxOrderFlag(MyFxOrderFlagBean bean) {
        // Here getEntity() is itself the collection and is null-checked directly; a non-empty one
        // hides tvNull, and the adapter receives the whole bean.
        if (bean.getEntity() != null && bean.getEntity().size() > 0) {
            tvNull.setVisibility(View.GONE);
            revMyCollection.setAdapter(new MyFxOrderCourseAdapter(bean));
        } else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }
}
