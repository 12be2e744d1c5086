/*
 * Shows a user's result on an exam paper and then loads the ranking list for that paper. Rank,
 * score, time used, paper id, paper type and topic all come from the intent. initView finds the
 * views, formats the score line, and asks the presenter for the ranking, choosing MoldRank when
 * topic is "MK" and StageRank otherwise. Only getRank fills the RecyclerView; getStageRank does
 * nothing on this screen.
 */
package com.ralbefen.ui.tab2.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.MyMoldRankAdapter;
import com.ralbefen.ui.tab2.bean.MyMoldRankBean;
import com.ralbefen.ui.tab2.presenter.MyMoldRankPresenter;
import com.ralbefen.ui.tab2.view.MyRankView;
import com.ralbefen.widget.TitleBar;

public class MoldTrophyActivity  extends MvpActivity<MyMoldRankPresenter> implements MyRankView {


    private  TitleBar title;
    private  ImageView src;
    private  TextView tvRankNum;
    private  TextView tvTime;
    private LinearLayout llTyophy;
    private RecyclerView rvTrophy;
    /**
     * Score and time used arrive as strings; trophy is the rank printed after "NO.".
     */
    private String trophy;
    private String score;
    private String useTime;
    private int paperId;
    private String topic;
    private int paperType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mold_trophy);
        trophy = getIntent().getStringExtra("trophy");
        score = getIntent().getStringExtra("score");
        useTime = getIntent().getStringExtra("useTime");
        paperId = getIntent().getIntExtra("paperId", 0);
        paperType = getIntent().getIntExtra("paperType", 0);
        topic = getIntent().getStringExtra("topic");
        initView();
    }

    @Override
    protected MyMoldRankPresenter createPresenter() {
        return new MyMoldRankPresenter(this);
    }

    @Override
    public void getStageRank(MyMoldRankBean bean) {

    }

    @Override
    public void getRank(MyMoldRankBean bean) {
        // Each call sets a new adapter and layout manager, replacing any earlier list.
        MyMoldRankAdapter adapter = new MyMoldRankAdapter(bean.getList());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(JsxlApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        rvTrophy.setLayoutManager(layoutManager);
        rvTrophy.setAdapter(adapter);
    }

    private void initView() {
        title = (TitleBar) findViewById(R.id.title);
        src = (ImageView) findViewById(R.id.src);
        tvRankNum = (TextView) findViewById(R.id.tv_rank_num);
        tvTime = (TextView) findViewById(R.id.tv_time);
        llTyophy = (LinearLayout) findViewById(R.id.ll_tyophy);
        rvTrophy = (RecyclerView) findViewById(R.id.rv_trophy);
        title.setTitle("成绩排行");
        title.setTitleColor(getResources().getColor(R.color.white));
        title.setBackImg(R.mipmap.back_white);
        title.setBack(true);
        tvRankNum.setText("NO."+ trophy);
        // useTime is given in seconds; "null" means no time was recorded
        boolean hasUseTime = useTime != null && !useTime.equals("") && !useTime.equals("null");
        // Paper type 4 is the only type that treats score "0" as not yet graded; every other type
        // prints the score as given, even "0分".
        if(paperType==4){
            if(hasUseTime){
                // Splits seconds into minutes and remainder. For example, "125" gives 2 and 5,
                // shown as "2分5秒" without zero padding, unlike the "0分00秒" fallback. A non-numeric
                // useTime makes parseInt throw.
                int min = Integer.parseInt(useTime) / 60;
                int se = Integer.parseInt(useTime) % 60;
                // score must be non-null here, since equals is called on it.
                if(score.equals("0")){
                    tvTime.setText("分数：暂未评分" + "/用时：" + min + "分" + se + "秒");
                } else {
                    tvTime.setText("分数：" + score + "分" + "/用时：" + min + "分" + se + "秒");
                }
            } else {
                if (score.equals("0")) {
                    tvTime.setText("分数：暂未评分" + "/用时：0分00秒");
                } else {
                    tvTime.setText("分数：" + score + "分" + "/用时：0分00秒");
                }
            }


        } else {
            if(hasUseTime){
                int min = Integer.parseInt(useTime) / 60;
                int se = Integer.parseInt(useTime) % 60;
                tvTime.setText("分数：" + score + "分" + "/用时：" + min + "分" + se + "秒");
            } else {
                tvTime.setText("分数：" + score + "分" + "/用时：0分00秒");
            }
        }
        // topic must be non-null; any value other than "MK", including an empty string, requests
        // the stage ranking.
        if (topic.equals("MK")) {
            mvpPresenter.MoldRank(paperId, paperType);
        } else {
            mvpPresenter.StageRank(paperId, paperType);
        }

    }


}
