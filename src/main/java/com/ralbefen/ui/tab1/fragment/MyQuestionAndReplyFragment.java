/*
 * Shows the user's questions for the category in argument "s", as a paged list with
 * pull-to-refresh and load-more, through MyQuestionAndReplyPresenter.myQuestion. The page counter
 * works as in the other list screens: it resets on refresh, rises only after a non-empty page, and
 * a page-1 result replaces the list. The tvUpdate view starts an ask flow that depends on flag.
 * Flag "1" checks the stored "isQuest" value locally. Flags "2" and "3" first ask the presenter
 * for a purchase check, and the flow continues in isBuyQuest. An empty flag opens AskQuestActivity
 * directly. myReply is left empty because this screen only loads questions.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.activity.AskActivity;
import com.ralbefen.ui.tab1.activity.AskCourseActivity;
import com.ralbefen.ui.tab1.activity.AskQuestActivity;
import com.ralbefen.ui.tab1.adapter.MyQuestionAndReplyAdapter;
import com.ralbefen.ui.tab1.bean.QuestionAndReplyBean;
import com.ralbefen.ui.tab1.presenter.MyQuestionAndReplyPresenter;
import com.ralbefen.ui.tab1.view.MyQuestionAndReplyView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MyQuestionAndReplyFragment extends MvpFragment<MyQuestionAndReplyPresenter> implements MyQuestionAndReplyView {

    @BindView(R.id.rv_mag)
    XRecyclerView rvMag;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    private MyQuestionAndReplyAdapter adapter;
    private List<QuestionAndReplyBean.EntityBean.ListBean> entity;
    private int page=1;
    private String flag;
    /**
     * Holds whichever ask Intent was built last; it is reused by the click handler and by
     * isBuyQuest.
     */
    private Intent intent;
    private boolean isBuy;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.mag_list1);
        flag = this.getArguments().getString("s");
        // The first page is requested with the int page, which starts at 1.
        mvpPresenter.myQuestion(flag,page);
    }

    @Override
    public void initView(View view) {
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
                mvpPresenter.myQuestion(flag, page);
            }
            @Override
            //上拉时加载数据
            public void onLoadMore() {
                // The page is not raised here; myQuestion already advanced it after the last
                // non-empty page.
                mvpPresenter.myQuestion(flag,page);
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag "1" needs the stored boolean "isQuest" to be true before AskCourseActivity
                // opens; otherwise only a toast is shown.
                if ("1".equals(flag)) {
                    if (!SPUtils.getInstance().getBoolean("isQuest")) {
                        ToastUtils.showToast(getContext(),"您未开通任何课程");
                    } else {
                        intent = new Intent(getContext(), AskCourseActivity.class);
                        startActivity(intent);
                    }
                } else if ("2".equals(flag)) {
                    // For flags "2" and "3", the next step waits for the server's purchase check,
                    // which arrives in isBuyQuest.
                    mvpPresenter.isBuyQuestr();

                } else if ("3".equals(flag)) {
                        mvpPresenter.isBuyQuestr();
                } else if ("".equals(flag)) {
                    intent = new Intent(getContext(), AskQuestActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected MyQuestionAndReplyPresenter createPresenter() {
        return new MyQuestionAndReplyPresenter(this);

    }

    @Override
    public void myQuestion(QuestionAndReplyBean questionAndReplyBean) {
        // When the request fails, the server message is toasted, the pending gesture is ended and
        // the empty view is shown, while items already loaded stay.
        if (questionAndReplyBean.isSuccess()) {
            // A non-empty page hides both the empty text and tvUpdate.
            if (questionAndReplyBean.getEntity().getList() != null && questionAndReplyBean.getEntity().getList().size() > 0) {
                tvNull.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                if (page == 1) {
                    entity.clear();
                    rvMag.refreshComplete();
                } else {
                    rvMag.loadMoreComplete();
                };
                // Raised only after a non-empty page, so an empty later page leaves page where it
                // was and the next pull tries that page again.
                page++;
                entity.addAll(questionAndReplyBean.getEntity().getList());
            } else {
                // An empty first page clears the list and shows the empty view; tvUpdate keeps its
                // current visibility.
                if (page == 1) {
                    entity.clear();
                    rvMag.refreshComplete();
                    tvNull.setVisibility(View.VISIBLE);
                } else {
                    rvMag.loadMoreComplete();
                };
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(mContext,questionAndReplyBean.getMessage());
            if (page == 1) {
                rvMag.refreshComplete();
            } else {
                rvMag.loadMoreComplete();
            }
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void isBuyQuest(BaseBean courseBaseBean) {
        // A failed purchase check does nothing; it shows no message and opens no screen.
        if (courseBaseBean.isSuccess()) {
            // Flag "3" opens AskActivity with subType 3 and empty content, id and questId extras.
            if ("3".equals(flag)) {
                isBuy = true;
                intent = new Intent(getContext(), AskActivity.class);
                intent.putExtra("content","");
                intent.putExtra("subType",3);
                intent.putExtra("id","");
                intent.putExtra("questId","");
                startActivity(intent);
            } else if ("2".equals(flag)) {
                // Flag "2" also needs the stored "isQuest" value to be true; otherwise a toast
                // says the category is only for paying users.
                if (SPUtils.getInstance().getBoolean("isQuest")) {
                    intent = new Intent(getContext(), AskActivity.class);
                    intent.putExtra("subType",2);
                    intent.putExtra("id","");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(getContext(),"该分类仅供付费用户使用");
                }

            }

        }
    }

    @Override
    public void myReply(QuestionAndReplyBean questionAndReplyBean) {

    }
}
