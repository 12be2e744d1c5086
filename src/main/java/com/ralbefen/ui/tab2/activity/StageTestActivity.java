/*
 * Lists the stage tests for one major, filtered by test type and by completion state. The list is
 * reloaded from the presenter whenever a filter changes and each time the screen resumes. setCheck
 * stores the filters in testType and isDone from taps on the tabs and the dropdown, and every
 * request resets page to 1. The presenter answers through getStageTest, which shows either the
 * returned papers in a new adapter or an empty-state text. When the user lacks permission,
 * getStageTest also shows a dialog whose confirm button closes the screen.
 */
package com.ralbefen.ui.tab2.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.StageTestAdapter;
import com.ralbefen.ui.tab2.bean.StageTestBean;
import com.ralbefen.ui.tab2.presenter.StageTestPresenter;
import com.ralbefen.ui.tab2.view.StageTestView;
import com.ralbefen.utils.CustomSingleDialog;

public class StageTestActivity extends MvpActivity<StageTestPresenter> implements StageTestView {

    private ImageView mBackIv;
    private TextView mTitleTv;
    private RelativeLayout mOrderRel;
    private TextView mAllTv, mDayTv, mMouTv;
    private LinearLayout mPayMore, mLinMore, mPayLl;
    private TextView mFlag, mNullTv;
    private TextView mAllTypeTv, mYesTypeTv, mNoTypeTv, mPayFlagTv;
    private View mAllView, mDayView, mMouView;
    private XRecyclerView mMyOrderRev;
    /**
     * Always 1 when a request is sent. Pull refresh and load more are turned off, so only the
     * first page is ever requested.
     */
    private int page;
    private int isDone;
    /**
     * Whether the completion dropdown is open. The flag view toggles it, and picking an option
     * resets it to false.
     */
    private boolean ischeck = false;
    private int testType;
    /**
     * Taken from the majorId extra, 0 when that extra is absent, and sent to the presenter as a
     * string.
     */
    private int majorId;

    private StageTestAdapter stageTestAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formative_test);

        majorId = getIntent().getIntExtra("majorId", 0);
        initView();
    }

    @Override
    protected StageTestPresenter createPresenter() {
        return new StageTestPresenter(this);
    }

    /**
     * Views here are found by id in code, so this method must run after setContentView. It also
     * sends the first request.
     */
    private void initView() {
        mBackIv = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title);
        mOrderRel = findViewById(R.id.rel_order);
        mAllTv = findViewById(R.id.tv_all);
        mDayTv = findViewById(R.id.tv_day);
        mMouTv = findViewById(R.id.tv_mou);
        mFlag = findViewById(R.id.flag);
        mPayMore = findViewById(R.id.more_pay);
        mMyOrderRev = findViewById(R.id.rev_my_order);
        mNullTv = findViewById(R.id.tv_null);
        mAllTypeTv = findViewById(R.id.tv_all_type);
        mYesTypeTv = findViewById(R.id.tv_yes_type);
        mNoTypeTv = findViewById(R.id.tv_no_type);
        mLinMore = findViewById(R.id.more_lin);
        mAllView = findViewById(R.id.view_all);
        mDayView = findViewById(R.id.view_day);
        mMouView = findViewById(R.id.view_mou);
        mPayFlagTv = findViewById(R.id.tv_pay_flag);
        mPayLl = findViewById(R.id.ll_pay);

        mTitleTv.setText("阶段测试");
        mDayTv.setText("笔试");
        mMouTv.setText("技能");
        testType = 0;    //测试类型：0 全部 1 笔试   2 技能
        isDone = 2;       //0 未完成，1 已完成 , 2 全部
        page = 1;
        // onResume repeats this same request each time the screen comes to the front.
        mvpPresenter.getStageTest(page, isDone, String.valueOf(majorId), testType);
        mMyOrderRev.setPullRefreshEnabled(false);
        mMyOrderRev.setLoadingMoreEnabled(false);
    }

    @Override
    public void getStageTest(StageTestBean stageTestBean) {
        // Skips all view updates once the activity is finishing, because a reply arriving then
        // would touch a screen that is closing.
        if (isFinishing()) {
            return;
        }
        // Any value other than 1 shows the dialog. The list below is still filled, and only the
        // confirm button closes the screen.
        if (stageTestBean.getIsStageTest() != 1) {
            CustomSingleDialog mDialog = new CustomSingleDialog(this);
            mDialog.setTitle("提示");
            mDialog.setMessage("抱歉，您没有阶段测试的做题权限。");
            mDialog.setYesOnclickListener("确认", new CustomSingleDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    finish();
                }
            });
            mDialog.show();
        }
        // Only a null list shows the empty text. An empty, non-null list keeps the recycler
        // visible with no rows.
        if (stageTestBean.getTkTestPaperList() != null) {
            mMyOrderRev.setVisibility(View.VISIBLE);
            mNullTv.setVisibility(View.GONE);
            // Each reply builds a new adapter and layout manager, so the previous rows are
            // replaced, not appended to.
            stageTestAdapter = new StageTestAdapter(stageTestBean.getTkTestPaperList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mMyOrderRev.setLayoutManager(linearLayoutManager);
            mMyOrderRev.setAdapter(stageTestAdapter);
        } else {
            mMyOrderRev.setVisibility(View.GONE);
            mNullTv.setVisibility(View.VISIBLE);
        }


    }

    @OnClick({R.id.iv_back, R.id.tv_all, R.id.tv_day, R.id.tv_mou, R.id.flag,
            R.id.tv_yes_type, R.id.tv_no_type, R.id.tv_all_type})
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
            case R.id.flag:
                // The same tap opens or closes the dropdown. When it closes, the container and all
                // three options are hidden together.
                ischeck = !ischeck;
                if (ischeck) {
                    mLinMore.setVisibility(View.VISIBLE);
                    mAllTypeTv.setVisibility(View.VISIBLE);
                    mYesTypeTv.setVisibility(View.VISIBLE);
                    mNoTypeTv.setVisibility(View.VISIBLE);
                } else {
                    mLinMore.setVisibility(View.GONE);
                    mAllTypeTv.setVisibility(View.GONE);
                    mYesTypeTv.setVisibility(View.GONE);
                    mNoTypeTv.setVisibility(View.GONE);
                }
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
        }
    }


    /**
     * Turns a tap code into one filter change. Codes 1 to 3 select a type tab and set testType to
     * 0, 1 or 2. Codes 4 to 6 select a completion option, set isDone to 2, 1 or 0, and close the
     * dropdown. For example, tapping tv_no_type calls setCheck(6): isDone becomes 0, testType
     * keeps its last tab value, and page 1 is requested again.
     */
    private void setCheck(int type) {
        if (type == 1) {
            mAllView.setVisibility(View.VISIBLE);
            mDayView.setVisibility(View.GONE);
            mMouView.setVisibility(View.GONE);

            mAllTv.setTextColor(Color.parseColor("#01a267"));
            mDayTv.setTextColor(Color.parseColor("#666666"));
            mMouTv.setTextColor(Color.parseColor("#666666"));

            testType = 0;
        }
        if (type == 2) {
            mDayView.setVisibility(View.VISIBLE);
            mAllView.setVisibility(View.GONE);
            mMouView.setVisibility(View.GONE);

            mAllTv.setTextColor(Color.parseColor("#666666"));
            mDayTv.setTextColor(Color.parseColor("#01a267"));
            mMouTv.setTextColor(Color.parseColor("#666666"));

            testType = 1;
        }
        if (type == 3) {
            mMouView.setVisibility(View.VISIBLE);
            mAllView.setVisibility(View.GONE);
            mDayView.setVisibility(View.GONE);

            mAllTv.setTextColor(Color.parseColor("#666666"));
            mDayTv.setTextColor(Color.parseColor("#666666"));
            mMouTv.setTextColor(Color.parseColor("#01a267"));

            testType = 2;
        }
        if (type == 4) {
            mFlag.setText("全部");
            mAllTypeTv.setTextColor(Color.parseColor("#01a267"));
            mYesTypeTv.setTextColor(Color.parseColor("#666666"));
            mNoTypeTv.setTextColor(Color.parseColor("#666666"));
            // Only the container is hidden here. ischeck is reset so that the next flag tap opens
            // the dropdown again instead of closing it.
            mLinMore.setVisibility(View.GONE);
            ischeck = false;
            isDone = 2;
        }

        if (type == 5) {
            mFlag.setText("已完成");
            mAllTypeTv.setTextColor(Color.parseColor("#666666"));
            mYesTypeTv.setTextColor(Color.parseColor("#01a267"));
            mNoTypeTv.setTextColor(Color.parseColor("#666666"));
            mLinMore.setVisibility(View.GONE);
            ischeck = false;
            isDone = 1;
        }

        if (type == 6) {
            mFlag.setText("未完成");
            mAllTypeTv.setTextColor(Color.parseColor("#666666"));
            mYesTypeTv.setTextColor(Color.parseColor("#666666"));
            mNoTypeTv.setTextColor(Color.parseColor("#01a267"));
            mLinMore.setVisibility(View.GONE);
            ischeck = false;
            isDone = 0;
        }
        // Every filter change restarts at the first page before the request is sent.
        page = 1;
        mvpPresenter.getStageTest(page, isDone, String.valueOf(majorId), testType);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again with the filters chosen before leaving, so the list is refreshed each time
        // the user comes back.
        page = 1;
        mvpPresenter.getStageTest(page, isDone, String.valueOf(majorId), testType);
    }
}
