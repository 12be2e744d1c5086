/*
 * Lists the user's saved items in a vertical RecyclerView, with an empty-state text when there are
 * none. The adapter is created once in initView, and the collection is queried on every onResume,
 * so each return to the page reloads the list. The presenter reports back through queryCollection,
 * which either fills the adapter or clears it.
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
import com.ralbefen.ui.tab4.adapter.MyCollectionAdapter;
import com.ralbefen.ui.tab4.bean.MyCollectionBean;
import com.ralbefen.ui.tab4.presenter.MyCollectionPresenter;
import com.ralbefen.ui.tab4.view.MyCollectionView;
import com.ralbefen.widget.TitleBar;

public class MyCollectionActivity extends MvpActivity<MyCollectionPresenter> implements MyCollectionView {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rev_my_collection)
    RecyclerView revMyCollection;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private MyCollectionAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_collection);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvpPresenter.queryCollection();
    }

    @Override
    protected MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter(this);
    }

    private void initView() {
        title.setTitle("我的收藏");
        title.setBack(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(layoutManager);
        mAdapter = new MyCollectionAdapter();
        revMyCollection.setAdapter(mAdapter);
    }

    @Override
    public void queryCollection(MyCollectionBean myCollectionBean) {
        // A non-empty entity list hides the empty text and passes the items, together with the
        // path value from the response, to the adapter. An empty list first clears the adapter, so
        // rows from an earlier load disappear, and then shows the empty text.
        if (myCollectionBean.getEntity().size() > 0) {
            tvNull.setVisibility(View.GONE);
            mAdapter.setData(myCollectionBean.getEntity(), myCollectionBean.getFicPath());
        } else {
            mAdapter.clear();
            tvNull.setVisibility(View.VISIBLE);
        }
    }
}
