/*
 * Shows a vertical, pull-to-refresh list of live-session entries, with data from the
 * LiveListPrenster and LiveListView pair. During view setup it requests the list once, using the
 * stored subject id (default "4") and the stored phone, and every pull-down refresh sends that
 * same request again. When a result arrives, liveList filters it through Utils.getTabLivtList and
 * shows either the list or an empty-state message with a button, then installs a new adapter.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.ralbefen.ui.tab3.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.activity.NoteTeachActivity;
import com.ralbefen.ui.tab1.adapter.LiveListListAdapter;
import com.ralbefen.ui.tab1.bean.LiveListBean;
import com.ralbefen.ui.tab1.presenter.LiveListPrenster;
import com.ralbefen.ui.tab1.view.LiveListView;
import com.ralbefen.utils.Utils;

import java.util.List;

public class Tab3Fragment extends MvpFragment<LiveListPrenster>implements LiveListView {
    /**
     * Holds the binding made in onCreateView, which onDestroyView releases.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.rev_my_collection)
    XRecyclerView revMyCollection;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.buy_now)
    TextView buy_now;
    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_list1);
    }
    @Override
    public void initView(View rootview) {
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(ms);
        revMyCollection.setPullRefreshEnabled(true);
        // Only pull-to-refresh is active, so scrolling to the end does not trigger the empty
        // onLoadMore below.
        revMyCollection.setLoadingMoreEnabled(false);
        revMyCollection.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mvpPresenter.liveList(SPUtils.getInstance().getString("subjectId", "4"),SPUtils.getInstance().getString("phone"));
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Initial load, so the list does not stay empty until the user pulls to refresh.
        mvpPresenter.liveList(SPUtils.getInstance().getString("subjectId", "4"),SPUtils.getInstance().getString("phone"));
        buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), NoteTeachActivity.class);
                i.putExtra("index",2);
                startActivity(i);
            }
        });
    }

    @Override
    protected LiveListPrenster createPresenter() {
        return new LiveListPrenster(this);
    }

    @Override
    public void liveList(LiveListBean bean) {
        // Stops the refresh spinner first, so it ends whether or not the filtered list has any
        // items.
        revMyCollection.refreshComplete();
        List<LiveListBean.LivtListBean> livtList = Utils.getTabLivtList(bean.getLivtList());
        // A null or zero-size filtered list counts as empty: the message and the buy_now button
        // show and the list hides. Otherwise the list shows and the other two hide.
        if (livtList != null && livtList.size() > 0) {
            tvNull.setVisibility(View.GONE);
            buy_now.setVisibility(View.GONE);
            revMyCollection.setVisibility(View.VISIBLE);
        }else{
            tvNull.setVisibility(View.VISIBLE);
            buy_now.setVisibility(View.VISIBLE);
            revMyCollection.setVisibility(View.GONE);
        }
        // A new adapter is built for every result and replaces the previous one. It gets the
        // filtered list plus bean.getFicPath(), and it is built even when livtList is null.
        LiveListListAdapter allListAdapter = new LiveListListAdapter(livtList,bean.getFicPath());
        revMyCollection.setAdapter(allListAdapter);
        allListAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are filled here, from the view the base class returned.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
