/*
 * Shows the user's promotion results as a vertical list. onCreate inflates the layout, binds the
 * views, sets up the title bar and list, and then asks the presenter for the data. The presenter
 * answers through queryFxResultMy, which either fills the list with a new adapter or shows the
 * empty-state text.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.MyFxResultAdapter;
import com.ralbefen.ui.tab4.bean.MyFxResultBean;
import com.ralbefen.ui.tab4.presenter.MyFxResultPresenter;
import com.ralbefen.ui.tab4.view.MyFxResultView;
import com.ralbefen.widget.TitleBar;

public class MyFxResultActivity extends MvpActivity<MyFxResultPresenter> implements MyFxResultView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_zjlx)
    TextView tvZjlx;
    @BindView(R.id.rl_tv_zjlx)
    RelativeLayout rlTvZjlx;
    @BindView(R.id.tv_mjcs)
    TextView tvMjcs;
    @BindView(R.id.rl_tv_mjcs)
    RelativeLayout rlTvMjcs;
    @BindView(R.id.tv_mnst)
    TextView tvMnst;
    @BindView(R.id.rl_tv_mnst)
    RelativeLayout rlTvMnst;
    @BindView(R.id.tab_title)
    LinearLayout tabTitle;
    @BindView(R.id.rev_my_collection)
    RecyclerView revMyCollection;
    @BindView(R.id.tv_null)
    TextView tvNull;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_fx_result);
        // Binding must come after setContentView, since the binder looks the views up in the
        // inflated layout, and initView relies on the bound fields.
        ButterKnife.bind(this);
        initView();
        // The query runs once per creation, so the list is not reloaded when the screen resumes.
        mvpPresenter.queryFxResultMy();
    }

    @Override
    protected MyFxResultPresenter createPresenter() {
        return new MyFxResultPresenter(this);
    }

    private void initView() {
        title.setTitle("推广效果");
        title.setBack(true);

        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(linearLayout);

    }

    @Override
    public void queryFxResultMy(MyFxResultBean myFxResultBean) {
        // A null entity list and an empty one both take the empty branch, and the list keeps
        // whatever adapter it already had, which on first load is none.
        if (myFxResultBean.getEntity() != null && myFxResultBean.getEntity().size() > 0) {
            tvNull.setVisibility(View.GONE);
            MyFxResultAdapter adapter = new MyFxResultAdapter(myFxResultBean.getEntity());
            revMyCollection.setAdapter(adapter);
        }else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }
}
