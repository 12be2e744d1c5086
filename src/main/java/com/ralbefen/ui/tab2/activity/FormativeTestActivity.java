/*
 * Shows a paged, pull-to-refresh list of stage-test records for the quest id stored in SPUtils,
 * filtered by a paper type string and a completion flag. Every load calls mvpPresenter.jdcsBody
 * with the current questID, type, page, isDone and stored token, and the JdcsBean results arrive
 * in jdcs. jdcs clears or appends to listBeans, the same list the adapter was built on. onRefresh,
 * setCheck and onResume each reset page to 1 before requesting, while load-more reuses the
 * advanced page. Tapping a row opens SimulationQuestListActivity for that record.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.FormativeTestAdapter;
import com.ralbefen.ui.tab2.bean.JdcsBean;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.ui.tab2.presenter.FtAllPresenter;
import com.ralbefen.ui.tab2.view.FtAllView;

import java.util.ArrayList;

/**
 * 注释: 阶段测试界面
 */
public class FormativeTestActivity extends MvpActivity<FtAllPresenter> implements FtAllView, View.OnClickListener {

    private ImageView mBackIv;
    private TextView mTitleTv;
    private RelativeLayout mOrderRel;
    private TextView mAllTv;
    private TextView mDayTv;
    private TextView mMouTv;
    private TextView mFlag;
    private LinearLayout mPayMore;
    private XRecyclerView mMyOrderRev;
    private TextView mNullTv;
    private TextView mAllTypeTv;
    private TextView mYesTypeTv;
    private TextView mNoTypeTv;
    private LinearLayout mLinMore;
    private View mAllView;
    private View mDayView;
    private View mMouView;
    /**
     * Next page to request: starts at 1, is reset to 1 before every first-page load, and is
     * advanced in jdcs only after a non-empty page arrives, so it points one past the last page
     * appended.
     */
    private int page = 1;
    /**
     * Completion filter sent to jdcsBody: 2 for the 全部 option (the initial value), 1 for 已完成 and 0
     * for 未完成, as set in setCheck.
     */
    private int isDone = 2;
    /**
     * Paper type filter sent to jdcsBody: empty for the first tab, "2" or "3" for the other two;
     * the adapter receives the initial empty value at construction, and later reassignments in
     * setCheck change only this field.
     */
    private String type = "";
    /**
     * Parsed once in onCreate from the string stored under questId in SPUtils and reused for every
     * request.
     */
    private int questID;
    private FormativeTestAdapter myOrderAdapter;
    /**
     * Backing list shared with myOrderAdapter; jdcs mutates it in place and then calls
     * notifyDataSetChanged, so it must stay the same instance for the adapter to see changes.
     */
    private ArrayList<JdcsBean.MyRecordListBean> listBeans;
    private TextView mPayFlagTv;
    private LinearLayout mPayLl;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView, because findViewById only finds views in the
        // inflated layout, and it must precede any use of the view fields such as mTitleTv.
        setContentView(R.layout.activity_formative_test);
        initView();
        // Created before the adapter so that the adapter and jdcs share this one list instance.
        listBeans = new ArrayList<>();
        mTitleTv.setText("阶段测试");
        questID = Integer.parseInt(SPUtils.getInstance().getString("questId"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myOrderAdapter = new FormativeTestAdapter(this, type, listBeans);
        mMyOrderRev.setAdapter(myOrderAdapter);
        mMyOrderRev.setLayoutManager(linearLayoutManager);

        // No data is requested here; the first load comes from onResume, which runs after
        // onCreate.
        initListener();
    }

    private void initListener() {
        // Both gestures are enabled, and each indicator is ended by refreshComplete or
        // loadMoreComplete in jdcs whether or not the response has rows.
        mMyOrderRev.setLoadingMoreEnabled(true);
        mMyOrderRev.setPullRefreshEnabled(true);
        //上拉加载与下拉刷新
        mMyOrderRev.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset so that jdcs treats the response as the first page and clears the list
                // before adding to it.
                page = 1;
                mvpPresenter.jdcsBody(questID, type, page, isDone, SPUtils.getInstance().getString("token"));
            }

            @Override
            public void onLoadMore() {
                // Requests the page after the last one appended, because jdcs increments page
                // after each non-empty response; e.g. after pages 1 and 2 arrive with rows, page
                // is 3 here. An empty response leaves page unchanged, so the next pull asks for
                // the same page again.
                mvpPresenter.jdcsBody(questID, type, page, isDone, SPUtils.getInstance().getString("token"));
            }
        });

        myOrderAdapter.setOnItemClickListener(new FormativeTestAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(FormativeTestActivity.this, SimulationQuestListActivity.class);
                // stationId carries the record id as a String, built by concatenating it with an
                // empty string.
                intent.putExtra("stationId", "" + listBeans.get(position).getId());
                intent.putExtra("type", "isRequest");
                // answer is put only when the record has an activity test record; otherwise the
                // extra is left out of the intent.
                if (listBeans.get(position).getActivityTestRecord() != null) {
                    intent.putExtra("answer", true);
                }
                intent.putExtra("error", false);
                intent.putExtra("paperType", listBeans.get(position).getType());

                startActivity(intent);
            }
        });
    }

    @Override
    protected FtAllPresenter createPresenter() {
        return new FtAllPresenter(this);
    }

    private void initView() {
        mBackIv = (ImageView) findViewById(R.id.iv_back);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mOrderRel = (RelativeLayout) findViewById(R.id.rel_order);
        mAllTv = (TextView) findViewById(R.id.tv_all);
        mDayTv = (TextView) findViewById(R.id.tv_day);
        mMouTv = (TextView) findViewById(R.id.tv_mou);
        mFlag = (TextView) findViewById(R.id.flag);
        mPayMore = (LinearLayout) findViewById(R.id.more_pay);
        mMyOrderRev = (XRecyclerView) findViewById(R.id.rev_my_order);
        mNullTv = (TextView) findViewById(R.id.tv_null);
        mAllTypeTv = (TextView) findViewById(R.id.tv_all_type);
        mYesTypeTv = (TextView) findViewById(R.id.tv_yes_type);
        mNoTypeTv = (TextView) findViewById(R.id.tv_no_type);
        mLinMore = (LinearLayout) findViewById(R.id.more_lin);
        mAllView = findViewById(R.id.view_all);
        mDayView = findViewById(R.id.view_day);
        mMouView = findViewById(R.id.view_mou);
        mPayFlagTv = (TextView) findViewById(R.id.tv_pay_flag);
        mPayLl = (LinearLayout) findViewById(R.id.ll_pay);

    }

    /**
     * Routes taps to setCheck with codes 1 to 3 for the three type tabs and 4 to 6 for the three
     * completion options; the flag label opens the option panel instead of filtering.
     */
    @OnClick({R.id.iv_back, R.id.tv_all, R.id.tv_day, R.id.tv_mou, R.id.tv_all_type, R.id.tv_yes_type, R.id.tv_no_type, R.id.flag})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                setCheck(1);
                break;
            case R.id.tv_day:
                setCheck(2);
                break;
            case R.id.tv_mou:
                setCheck(3);
                break;
            case R.id.tv_all_type:
                setCheck(4);
                break;
            case R.id.tv_yes_type:
                setCheck(5);
                break;
            case R.id.tv_no_type:
                setCheck(6);
                break;
            case R.id.flag:
                // Shows the option panel; setCheck hides it again once one of the options (codes 4
                // to 6) is chosen.
                mLinMore.setVisibility(View.VISIBLE);
                mAllTypeTv.setVisibility(View.VISIBLE);
                mYesTypeTv.setVisibility(View.VISIBLE);
                mNoTypeTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The parameter shadows the type field, so the field is written through this.type. Codes 1 to
     * 3 show one tab's indicator, color that tab #01a267 and the others #666666, and set the type
     * filter; codes 4 to 6 relabel mFlag, highlight one option, hide the panel and set isDone.
     * Then the list reloads from page 1 with both current filters, so changing one filter keeps
     * the other; e.g. setCheck(5) sets isDone to 1 and requests page 1 with the existing type.
     */
    private void setCheck(int type) {
        if (type == 1) {
            mAllView.setVisibility(View.VISIBLE);
            mDayView.setVisibility(View.GONE);
            mMouView.setVisibility(View.GONE);
            mAllTv.setTextColor(Color.parseColor("#01a267"));
            mDayTv.setTextColor(Color.parseColor("#666666"));
            mMouTv.setTextColor(Color.parseColor("#666666"));
            this.type = "";
        }
        if (type == 2) {
            mDayView.setVisibility(View.VISIBLE);
            mAllView.setVisibility(View.GONE);
            mMouView.setVisibility(View.GONE);
            mAllTv.setTextColor(Color.parseColor("#666666"));
            mDayTv.setTextColor(Color.parseColor("#01a267"));
            mMouTv.setTextColor(Color.parseColor("#666666"));
            this.type = "2";
        }
        if (type == 3) {
            mMouView.setVisibility(View.VISIBLE);
            mAllView.setVisibility(View.GONE);
            mDayView.setVisibility(View.GONE);
            mAllTv.setTextColor(Color.parseColor("#666666"));
            mDayTv.setTextColor(Color.parseColor("#666666"));
            mMouTv.setTextColor(Color.parseColor("#01a267"));
            this.type = "3";
        }
        if (type == 4) {
            mFlag.setText("全部");
            mAllTypeTv.setTextColor(Color.parseColor("#01a267"));
            mYesTypeTv.setTextColor(Color.parseColor("#666666"));
            mNoTypeTv.setTextColor(Color.parseColor("#666666"));
            mLinMore.setVisibility(View.GONE);
            isDone = 2;
        }
        if (type == 5) {
            mFlag.setText("已完成");
            mAllTypeTv.setTextColor(Color.parseColor("#666666"));
            mYesTypeTv.setTextColor(Color.parseColor("#01a267"));
            mNoTypeTv.setTextColor(Color.parseColor("#666666"));
            mLinMore.setVisibility(View.GONE);
            isDone = 1;
        }
        if (type == 6) {
            mFlag.setText("未完成");
            mAllTypeTv.setTextColor(Color.parseColor("#666666"));
            mYesTypeTv.setTextColor(Color.parseColor("#666666"));
            mNoTypeTv.setTextColor(Color.parseColor("#01a267"));
            mLinMore.setVisibility(View.GONE);
            isDone = 0;
        }
        // Reset before the request so that jdcs clears the list instead of appending the newly
        // filtered rows to the old ones.
        page = 1;
        this.mvpPresenter.jdcsBody(questID, this.type, 1, isDone, SPUtils.getInstance().getString("token"));
    }

    @Override
    public void getSimulationQuestList(SimulationQuestListBean bean) {

    }

    @Override
    public void jdcs(JdcsBean bean) {
        // Non-empty result: on the first page old rows are cleared before adding, otherwise rows
        // are appended; this is the only place page advances.
        if (bean.getMyRecordList() != null && bean.getMyRecordList().size() > 0) {
            if (page == 1) {
                listBeans.clear();
                mMyOrderRev.refreshComplete();
            } else {
                mMyOrderRev.loadMoreComplete();
            }
            page++;
            listBeans.addAll(bean.getMyRecordList());
        } else {
            // Empty result: a first page still clears the list so rows from a previous filter
            // disappear; a later page only ends the loading indicator, and page stays where it
            // was.
            if (page == 1) {
                listBeans.clear();
                mMyOrderRev.refreshComplete();
            } else {
                mMyOrderRev.loadMoreComplete();
            }
        }
        // Runs in both branches so the adapter reflects cleared as well as appended rows.
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen from another one reloads page 1 with the current filters; the
        // same call also performs the initial load after onCreate.
        page = 1;
        this.mvpPresenter.jdcsBody(questID,type,1,isDone, SPUtils.getInstance().getString("token"));
    }
}
