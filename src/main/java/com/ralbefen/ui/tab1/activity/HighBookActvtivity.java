/*
 * Lists textbooks in a paged XRecyclerView. The presenter fetches one page at a time and answers
 * through booklist, which merges the page into the list the adapter displays. page holds the
 * number of the next page to request. It is 1 on the first load and after pull-to-refresh, and
 * booklist raises it only after a non-empty page arrives.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.BookListAdapter;
import com.ralbefen.ui.tab1.bean.BookListBean;
import com.ralbefen.ui.tab1.presenter.HighBookPresent;
import com.ralbefen.ui.tab1.view.HighBookView;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class HighBookActvtivity extends MvpActivity<HighBookPresent>implements HighBookView {

    @BindView(R.id.rv_free)
    XRecyclerView rvBook;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.title)
    TitleBar title;
    private BookListAdapter adapter;
    private List<BookListBean.BooklistBean> entity;
    /**
     * Next page to request. For example, the first load asks for 1, a non-empty reply makes it 2,
     * and load-more then asks for 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_course_2);
        ButterKnife.bind(this);
        title.setTitle("专业教材");
        mvpPresenter.freeList(page);
        initView();
    }

    public void initView() {
        // entity is the very list the adapter displays, so booklist changes it in place and then
        // notifies the adapter.
        entity = new ArrayList<>();
        adapter = new BookListAdapter(entity);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBook.setLayoutManager(manager);
        rvBook.setAdapter(adapter);
        rvBook.setLoadingMoreEnabled(true);
        rvBook.setPullRefreshEnabled(true);
        rvBook.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mvpPresenter.freeList(page);
            }

            @Override
            public void onLoadMore() {
                // There is no increment here, because booklist has already moved page past the
                // last page that loaded.
                mvpPresenter.freeList(page);
            }
        });
    }

    @Override
    protected HighBookPresent createPresenter() {
        return new HighBookPresent(this);
    }

    @Override
    public void booklist(BookListBean datas) {
        // An empty reply for page 1 clears the list and shows the empty label. An empty reply for
        // a later page only ends the load-more spinner and leaves page unchanged.
        if (datas != null && datas.getBooklist().size() > 0) {
            adapter.setPath(datas.getImageZipPath());
            tvNull.setVisibility(View.GONE);
            if (page == 1) {
                // Page 1 replaces the whole list, which is how a refresh drops the old rows.
                entity.clear();
                rvBook.refreshComplete();
            } else {
                rvBook.loadMoreComplete();
            }
            page++;
            entity.addAll(datas.getBooklist());
        } else {
            if (page == 1) {
                entity.clear();
                rvBook.refreshComplete();
                tvNull.setVisibility(View.VISIBLE);
            } else {
                rvBook.loadMoreComplete();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
