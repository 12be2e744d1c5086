/*
 * Shows a paged list of questions for the category given by the argument "s" in an XRecyclerView
 * with pull-to-refresh and load-more. page holds the next page to request. The first request asks
 * for page 1, refresh resets page to 1, load-more reuses it, and askList advances it only after a
 * successful reply. initView creates the list and the adapter that askList fills.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.MissAdapter;
import com.ralbefen.ui.tab1.bean.QuestAskBran;
import com.ralbefen.ui.tab1.presenter.QuestListPresent;
import com.ralbefen.ui.tab1.view.QuestListView;
import com.ralbefen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class QuestListFragment extends MvpFragment<QuestListPresent> implements QuestListView {
    @BindView(R.id.rv_miss)
    XRecyclerView rvMiss;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private String type;
    private MissAdapter adapter;
    private List<QuestAskBran.EntityBean.ListBean> list;
    /**
     * Next page to fetch. Example: the first reply advances it to 2, load-more then asks for 2,
     * and that reply makes it 3.
     */
    private int page = 1;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.miss_list);

        type = getArguments().getString("s");
        mvpPresenter.askList(type, 1);
    }

    @Override
    public void initView(View inflate) {
        list = new ArrayList<>();
        rvMiss.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        adapter = new MissAdapter(list);
        rvMiss.setAdapter(adapter);
        rvMiss.setLoadingMoreEnabled(true);
        rvMiss.setPullRefreshEnabled(true);
        rvMiss.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mvpPresenter.askList(type,page);
            }

            @Override
            public void onLoadMore() {
                mvpPresenter.askList(type,page);
            }
        });
    }

    @Override
    protected QuestListPresent createPresenter() {
        return new QuestListPresent(this);
    }

    @Override
    public void askList(QuestAskBran bran) {
        if (bran.isSuccess()) {
            if (page == 1) {
                // A page-1 reply replaces the list, so a refresh drops the old rows before the new
                // ones are added.
                list.clear();
                rvMiss.refreshComplete();
            } else {
                rvMiss.loadMoreComplete();
            }
            // Advancing before the rows are added keeps page pointing at the page that load-more
            // will request next.
            page++;

            list.addAll(bran.getEntity().getList());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(getContext(), bran.getMessage());
            // page is left unchanged on failure, so the next load-more asks for the same page
            // again.
            if (page == 1) {
                rvMiss.refreshComplete();
            } else {
                rvMiss.loadMoreComplete();
            }
            // The empty-state text appears only when nothing has been loaded; rows already shown
            // stay visible.
            if (list.isEmpty()) {
                tvNull.setVisibility(View.VISIBLE);
            }
        }
    }
}
