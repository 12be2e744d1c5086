/*
 * Shows a paged message list, with pull-to-refresh and load-more, for the category passed as
 * argument "s". It asks NewsPresenter for pages and receives them in ajaxPolymerizae. The counter
 * page is shared by the request calls and that callback. Refresh resets it to 1, load-more asks
 * for its current value, and the callback raises it only after a non-empty page arrives. A page-1
 * result replaces the list and later pages append to it.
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
import com.ralbefen.ui.tab1.bean.NewsMessage2Bean;
import com.ralbefen.ui.tab3.adapter.NewsMessageAdapter;
import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab3.presenter.NewsPresenter;
import com.ralbefen.ui.tab3.view.NewsView;
import com.ralbefen.utils.ParentRecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MessageListFragment extends MvpFragment<NewsPresenter> implements NewsView{
    /**
     * The adapter is built on the same entity list object, so changing that list and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private NewsMessageAdapter adapter;
    @BindView(R.id.rv_mag)
    ParentRecyclerView rvMag;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private List<NewsMessage2Bean.EntityBean.ListBean> entity;
    /**
     * This default is overwritten from the arguments in setContentLayout.
     */
    private String flag="1";
    private int page=1;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.mag_list);
       // The fragment must be created with an arguments Bundle, or getArguments() returns null and
       // this line throws NullPointerException.
       flag = this.getArguments().getString("s");
        // The page number goes to the presenter as a decimal string, for example "1" for the first
        // request.
        mvpPresenter.ajaxPolymerizae(flag,page+"");
    }

    @Override
    public void initView(View view) {
        entity = new ArrayList<>();
        rvMag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new NewsMessageAdapter(entity);
        rvMag.setAdapter(adapter);
        //设置上拉加载更多
        rvMag.setLoadingMoreEnabled(true);
        //设置下拉刷新
        rvMag.setPullRefreshEnabled(true);
        //设置“正在加载更多”的动画
        rvMag.setLoadingMoreProgressStyle(20);
        rvMag.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            //下拉时刷新数据
            public void onRefresh() {
                page = 1;
                mvpPresenter.ajaxPolymerizae(flag,page+"");
            }

            @Override
            //上拉时加载数据
            public void onLoadMore() {
                // The page is not raised here, because the callback already moved it past the last
                // page it received.
                mvpPresenter.ajaxPolymerizae(flag,page+"");
            }
        });
    }

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    public void ajaxPolymerizae(NewsMessage2Bean newsMessage2Bean) {
        // getEntity() must be non-null; only the list inside it is checked for null.
        if (newsMessage2Bean.getEntity().getList() != null) {
            // An empty page 1 clears the list and shows the empty view. An empty later page only
            // stops the load-more spinner and leaves page unchanged, so the next pull asks for the
            // same page again.
            if (newsMessage2Bean.getEntity().getList().size() <= 0) {
                if (page == 1) {
                    entity.clear();
                    rvMag.refreshComplete();
                    tvNull.setVisibility(View.VISIBLE);
                } else {
                    rvMag.loadMoreComplete();
                };
            } else {
                tvNull.setVisibility(View.GONE);
                if (page == 1) {
                    entity.clear();
                    rvMag.refreshComplete();
                } else {
                    rvMag.loadMoreComplete();
                };
                // After page 1 loads, page becomes 2, so the next load-more asks for "2".
                page++;
                entity.addAll(newsMessage2Bean.getEntity().getList());
            }
            adapter.notifyDataSetChanged();
        } else {
            // For a null list, the pending refresh or load-more is ended and the empty view is
            // shown. Items already loaded stay, and the adapter is not notified.
            if (page == 1) {
                rvMag.refreshComplete();
            } else {
                rvMag.loadMoreComplete();
            }
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pushArticleList(NewsBean newsBean) {

    }
}
