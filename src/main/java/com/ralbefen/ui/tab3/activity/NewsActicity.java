/*
 * Paged news list built on XRecyclerView with pull-to-refresh and load-more. onCreate requests the
 * first page, refresh resets page to 1 and requests again, and load-more requests the current
 * page. pushArticleList merges each response into the shared entity list that the adapter
 * displays. The page counter advances only when a response brings items, so it names the next page
 * to fetch.
 */
package com.ralbefen.ui.tab3.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.bean.NewsMessage2Bean;
import com.ralbefen.ui.tab3.adapter.NewMessageAdapter;
import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab3.presenter.NewsPresenter;
import com.ralbefen.ui.tab3.view.NewsView;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class NewsActicity extends MvpActivity<NewsPresenter> implements NewsView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rev_my_collection)
    XRecyclerView revMyCollection;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private List<NewsBean.EntityBean> entity;
    private NewMessageAdapter adapter;
    /**
     * Next page to request, starting at 1. pushArticleList increments it after a non-empty
     * response, and onRefresh resets it to 1.
     */
    private int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab3_news);
        ButterKnife.bind(this);
        title.setTitle("最新资讯");
        title.setBack(true);
                      mvpPresenter.pushArticleList("1", page+"");
        initView();

    }
    private void initView() {
        entity = new ArrayList<>();
        adapter = new NewMessageAdapter(entity);
        revMyCollection.setAdapter(adapter);
        revMyCollection.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        revMyCollection.setLoadingMoreEnabled(true);
        revMyCollection.setPullRefreshEnabled(true);
        revMyCollection.setLoadingMoreProgressStyle(20);
        revMyCollection.setLoadingListener(new  XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
              mvpPresenter.pushArticleList("1", page+"");
            }
            @Override
            public void onLoadMore() {
              mvpPresenter.pushArticleList("1", page+"");
            }
        });
    }
    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    public void pushArticleList(NewsBean newsBean) {
        if (newsBean.getEntity().size() > 0) {
            tvNull.setVisibility(View.GONE);
            // page equal to 1 means this answers the first load or a refresh, so old items are
            // dropped and the refresh spinner is stopped; otherwise the load-more footer is
            // stopped. Example: once pages 1 and 2 have loaded, page is 3 and onLoadMore asks for
            // page 3.
            if(page==1){
                entity.clear();
                revMyCollection.refreshComplete();
            }else {
                revMyCollection.loadMoreComplete();
            }
            page++;
            entity.addAll(newsBean.getEntity());
        } else {
            // An empty first page clears the list and shows tvNull. An empty later page only ends
            // load-more and leaves page unchanged, so the next load-more repeats the same request.
            if(page==1){
                  entity.clear();
                  revMyCollection.refreshComplete();
                  tvNull.setVisibility(View.VISIBLE);
            }else {
                revMyCollection.loadMoreComplete();
            }
        }
        // Runs on every path, so the adapter reflects cleared lists as well as added items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void ajaxPolymerizae(NewsMessage2Bean newsMessage2Bean) {

    }
}
