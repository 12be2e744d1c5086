/*
 * Shows a ranking list for one station, along with the user's rank number, score and time taken,
 * all taken from intent extras. onCreate reads the extras and views in initView, fills the header
 * in setData, wires the back icon, and then asks the presenter for the ranking with stationId and
 * the token stored in SPUtils. RankData appends the returned records to the list behind the
 * RecyclerView adapter.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.RankingAdapter;
import com.ralbefen.ui.tab2.bean.RankingBean;
import com.ralbefen.ui.tab2.presenter.RankListPreaenter;
import com.ralbefen.ui.tab2.view.RankListView;

import java.util.ArrayList;

public class RankListActivity extends MvpActivity<RankListPreaenter> implements RankListView {

    private RecyclerView mRankRv;
    private ImageView mRankBackIv;
    private TextView mRankTypeTv;
    private TextView mRankMynumTv;
    private String id;
    private ArrayList<RankingBean.RecordListBean> list;
    private RankingAdapter rankingAdapter;
    private String title;
    private String score;
    private String usetime;
    /**
     * Defaults to 0 when the stationId extra is missing.
     */
    private Integer stationId;
    private TextView mRankScoreUsetimeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_list);
        initView();
        // initView must run first, because setData reads the extras and views that initView
        // assigns.
        setData();
        initListener();
        mvpPresenter.rankBody(stationId, SPUtils.getInstance().getString("token"));
    }

    private void initListener() {
        mRankBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setData() {
        // Without an id extra, the rank label keeps its layout text.
        if (id != null) {
            mRankMynumTv.setText("N0." + id);
        }
        mRankTypeTv.setText(title + "成绩排行");
        // 用时11分10秒
        long min = (Long.parseLong(usetime)) / 60;
        long second = (Long.parseLong(usetime)) % 60;
        mRankScoreUsetimeTv.setText("分数：" + score + "分/用时：" + min + "分" + second + "秒");
        rankingAdapter.notifyDataSetChanged();
    }

    private void initView() {
        Intent intent = getIntent();
        stationId = intent.getIntExtra("stationId", 0);
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        score = intent.getStringExtra("score");
        usetime = intent.getStringExtra("usetime");

        mRankRv = (RecyclerView) findViewById(R.id.rv_rank);
        mRankBackIv = (ImageView) findViewById(R.id.iv_rank_back);
        mRankTypeTv = (TextView) findViewById(R.id.tv_rank_type);
        mRankMynumTv = (TextView) findViewById(R.id.tv_rank_mynum);
        mRankScoreUsetimeTv = (TextView) findViewById(R.id.tv_rank_score_usetime);

        // The adapter keeps this same list, so RankData only needs to add to it and notify.
        list = new ArrayList<>();
        rankingAdapter = new RankingAdapter(list, this);
        mRankRv.setLayoutManager(new LinearLayoutManager(this));
        mRankRv.setAdapter(rankingAdapter);
        rankingAdapter.notifyDataSetChanged();
    }

    @Override
    protected RankListPreaenter createPresenter() {
        return new RankListPreaenter(this);
    }

    @Override
    public void RankData(RankingBean rankingBean) {
        // Records are added to whatever the list already holds instead of replacing it, and the
        // adapter is then told to redraw.
        list.addAll(rankingBean.getRecordList());
        rankingAdapter.notifyDataSetChanged();
    }
}
