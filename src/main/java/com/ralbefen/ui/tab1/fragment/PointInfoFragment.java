/*
 * Loads exchange records for the kind named by the "flag" argument and shows them in a vertical
 * RecyclerView, or shows an empty-state text when the reply fails. setContentLayout reads the flag
 * and starts the presenter request. initView only sets the layout manager, and recordOfExchange
 * attaches an adapter once the reply arrives.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.PointInfoAdapter;
import com.ralbefen.ui.tab1.bean.RecordOfExchangeBean;
import com.ralbefen.ui.tab1.presenter.PointInfoPresenter;
import com.ralbefen.ui.tab1.view.PointInfoView;

@SuppressLint("ValidFragment")
public class PointInfoFragment extends MvpFragment<PointInfoPresenter> implements PointInfoView {


    @BindView(R.id.rv_free)
    RecyclerView rvFree;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private String flag;
    private PointInfoAdapter adapter;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.free_course_1);
        flag = getArguments().getString("flag");
        // The same flag is later handed to PointInfoAdapter, so the request and the rendering use
        // one value.
        mvpPresenter.recordOfExchange(flag);
    }

    @Override
    public void initView(View inflate) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvFree.setLayoutManager(manager);
    }

    @Override
    protected PointInfoPresenter createPresenter() {
        return new PointInfoPresenter(this);
    }

    @Override
    public void recordOfExchange(RecordOfExchangeBean bean) {
        if (bean.isSuccess()) {
            tvNull.setVisibility(View.GONE);
            // A fresh adapter is built for each successful reply, replacing any earlier one rather
            // than appending to it.
            adapter = new PointInfoAdapter(bean.getRecordOfExchangeList(), flag);
            rvFree.setAdapter(adapter);
        } else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }
}
