/*
 * Shows free courses in a two-column paged list with pull-to-refresh and load-more. entity is the
 * one list handed to the adapter. freeList clears it for page 1 or appends later pages, and
 * notifyDataSetChanged shows the change. Page 1 is requested in setContentLayout; a refresh resets
 * page to 1, load-more advances it before asking, and a MessageSubject event starts a refresh.
 */
package com.ralbefen.ui.tab1.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.FreeCourseListAdapter;
import com.ralbefen.ui.tab1.bean.FreeCourseBean;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.presenter.FreeCoursePresent;
import com.ralbefen.ui.tab1.view.FreeCourseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 免费课程
 */

public class FreeCourseFragment extends MvpFragment<FreeCoursePresent> implements FreeCourseView {
    @BindView(R.id.rv_free)
    XRecyclerView rvFree;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.btn_cart)
    ImageButton BtnCart;
    private FreeCourseListAdapter adapter;
    /**
     * Page last requested; freeList reads it to choose between replacing and appending.
     */
    private   int page=1;
    private List<FreeCourseBean.EntityBean> entity;
    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.free_course);
        EventBus.getDefault().register(this);
        mvpPresenter.freeList(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData1(MessageSubject event){
        // Starts the list's own refresh from the top, as a pull-down does.
        rvFree.refresh();
    }
    @Override
    public void initView(View view) {
        // Created once here. freeList only changes its contents, so the adapter keeps showing this
        // same list.
        entity = new ArrayList<>();
        adapter = new FreeCourseListAdapter(entity);
        rvFree.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvFree.setAdapter(adapter);

        rvFree.setLoadingMoreEnabled(true);
        rvFree.setPullRefreshEnabled(true);

        rvFree.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mvpPresenter.freeList(page);

            }

            @Override
            public void onLoadMore() {
                // The page moves forward before the request, for example from 2 to 3, and stays 3
                // even if that page comes back empty.
                page++;
                mvpPresenter.freeList(page);
            }
        });

        BtnCart.setVisibility(View.GONE);
    }

    @Override
    protected FreeCoursePresent createPresenter() {
        return new FreeCoursePresent(this);
    }

    @Override
    public void freeList(FreeCourseBean bean) {
        // For a null bean or an empty page, page 1 empties the list and shows the empty view,
        // while a later page only ends the load-more.
        if (bean != null && bean.getEntity().size() > 0) {
            tvNull.setVisibility(View.GONE);
            if (page == 1) {//刷新
                // A page-1 reply replaces the items instead of appending.
                entity.clear();
                rvFree.refreshComplete();
            } else {
                rvFree.loadMoreComplete();
            }
            entity.addAll(bean.getEntity());
        } else {
            if (page == 1) {
                entity.clear();
                rvFree.refreshComplete();
                tvNull.setVisibility(View.VISIBLE);
            } else {
                rvFree.loadMoreComplete();//数据加载完毕
            }
        }
        // Runs after every reply, so both cleared and appended items show.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
