/*
 * Shows the user's replies as a paged list with pull-to-refresh and load-more, through
 * MyQuestionAndReplyPresenter.myReply, with no category argument. page starts at 1, resets to 1 on
 * refresh, and rises by one after each non-empty page. Load-more asks for its current value.
 * tvUpdate is hidden when the view is set up, but its click handler still opens AskQuestActivity.
 * The question and purchase callbacks of the shared view interface are left empty here.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.activity.AskQuestActivity;
import com.ralbefen.ui.tab1.adapter.MyQuestionAndReplyAdapter;
import com.ralbefen.ui.tab1.bean.QuestionAndReplyBean;
import com.ralbefen.ui.tab1.presenter.MyQuestionAndReplyPresenter;
import com.ralbefen.ui.tab1.view.MyQuestionAndReplyView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MyReplyFragment extends MvpFragment<MyQuestionAndReplyPresenter> implements MyQuestionAndReplyView {

    @BindView(R.id.rv_mag)
    XRecyclerView rvMag;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    private MyQuestionAndReplyAdapter adapter;
    private List<QuestionAndReplyBean.EntityBean.ListBean> entity;
    private int page=1;


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.mag_list1);
        // The first page is requested as soon as the content layout is set.
        mvpPresenter.myReply(page);
    }

    @Override
    public void initView(View view) {
        // Hidden from the start, so the ask button stays out of the reply list.
        tvUpdate.setVisibility(View.GONE);
        entity = new ArrayList<>();
        rvMag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyQuestionAndReplyAdapter(entity);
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
                // Refresh always asks for page 1; the result then replaces the list in myReply.
                mvpPresenter.myReply(page);
            }
            @Override
            //上拉时加载数据
            public void onLoadMore() {
                // page already points past the last page received, so no increment is needed here.
                mvpPresenter.myReply(page);
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AskQuestActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected MyQuestionAndReplyPresenter createPresenter() {
        return new MyQuestionAndReplyPresenter(this);

    }

    @Override
    public void myQuestion(QuestionAndReplyBean questionAndReplyBean) {
    }

    /**
     * A failed response or a null list shows the empty view and ends the refresh or load-more.
     */
    @Override
    public void myReply(QuestionAndReplyBean questionAndReplyBean) {
        if (questionAndReplyBean.isSuccess() && questionAndReplyBean.getEntity().getList() != null) {
            // An empty first page clears the list and shows the empty view. An empty later page
            // only stops the spinner and leaves page unchanged.
            if (questionAndReplyBean.getEntity().getList().size() <= 0) {
                if (page == 1) {
                    entity.clear();
                    rvMag.refreshComplete();
                    tvNull.setVisibility(View.VISIBLE);
                } else {
                    rvMag.loadMoreComplete();
                };
            } else {
                tvNull.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                if (page == 1) {
                    entity.clear();
                    rvMag.refreshComplete();
                } else {
                    rvMag.loadMoreComplete();
                };
                // For example, after page 1 arrives with items, page becomes 2 and the next
                // load-more asks for 2.
                page++;
                entity.addAll(questionAndReplyBean.getEntity().getList());
            }
            // Reached for any successful, non-null result, including an empty later page, where
            // the list is unchanged.
            adapter.notifyDataSetChanged();
        } else {
            tvNull.setVisibility(View.VISIBLE);
            if (page == 1) {
                rvMag.refreshComplete();
            } else {
                rvMag.loadMoreComplete();
            }
        }
    }

    @Override
    public void isBuyQuest(BaseBean courseBaseBean) {

    };
}
