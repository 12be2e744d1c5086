/*
 * Shows one mock-exam contest: a presenter fetches the contest data, and getSimulationRule fills a
 * three-column grid of paper labels, the schedule, notices and reward text. It then decides
 * through getDistanceTime whether the exam button is waiting, open or over. Before the start time
 * a Timer posts a message every second to myHandler, which steps the countdown fields down through
 * computeTime and shows them until they reach zero, then enables the button. onPause stops the
 * timer and onResume recomputes from the clock, so the countdown does not keep stale values across
 * a pause. A click on the exam button checks the selected paper against the commit map and opens
 * either the user-info screen or the question list.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.SimulationPaperAdapter;
import com.ralbefen.ui.tab2.bean.SimulationBean;
import com.ralbefen.ui.tab2.presenter.SimulationPresent;
import com.ralbefen.ui.tab2.view.SimulationView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 模考大赛
 */

public class SimulationActivity extends MvpActivity<SimulationPresent> implements SimulationView {

    @BindView(R.id.iv_simulation_back)
    ImageView ivSimulationBack;
    @BindView(R.id.tv_titile_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_simulation_title)
    TextView tvSimulationTitle;
    @BindView(R.id.tv_simulation_name)
    TextView mTvSimulationName;
    @BindView(R.id.days_tv)
    TextView daysTv;
    @BindView(R.id.hours_tv)
    TextView hoursTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.seconds_tv)
    TextView secondsTv;
    @BindView(R.id.tv_simulation_time)
    TextView tvSimulationTime;
    @BindView(R.id.rv_free)
    XRecyclerView rvFree;
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.ll_simulation)
    LinearLayout llSimulation;
    @BindView(R.id.tv_simulation_test_paper)
    TextView tvSimulationTestPaper;
    @BindView(R.id.tv_simulation_test_description)
    TextView tvSimulationTestDescription;
    @BindView(R.id.colon0)
    TextView colon0;
    @BindView(R.id.colon1)
    TextView colon1;
    @BindView(R.id.colon2)
    TextView colon2;
    @BindView(R.id.ll_simulation_time)
    LinearLayout llSimulationTime;
    @BindView(R.id.tv_simulation_reward_description)
    TextView tvSimulationRewardDescription;
    @BindView(R.id.tv_simulation_people)
    TextView tvSimulationPeople;
    private SimulationPaperAdapter adapter;
    /**
     * Set from the presenter's result; while it is null a click on the exam button does nothing.
     */
    private SimulationBean simulationBean;//总的试卷

    /**
     * Labels shown in the grid; this list object is handed to the adapter in initView and filled
     * later in getSimulationRule, followed by notifyDataSetChanged.
     */
    private List<String> simulationPaperList = new ArrayList<>();

    @Override
    protected SimulationPresent createPresenter() {
        return new SimulationPresent(this);
    }

    private Handler mHandler;
    /**
     * Remaining days, hours, minutes and seconds of the countdown; set by getDistanceTime,
     * decremented by computeTime and read by myHandler to fill the four labels.
     */
    private long mDay = 0;
    private long mHour = 0;
    private long mMin = 0;
    private long mSecond = 0;
    /**
     * Milliseconds left until the start time; only computed while the start is still ahead.
     */
    private long diff = 0;
    /**
     * Non-null only while a countdown is running; onResume uses null to decide whether to
     * recompute and restart it.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private SimulationBean.EntityBean entityBean;//总的试卷

    /**
     * Created in initView on the main thread, so it handles messages on the main looper; each
     * message with what == 1 is one countdown tick.
     */
    public class myHandler extends Handler {
        private final WeakReference<SimulationActivity> mWeakReference;

        public myHandler(SimulationActivity activity) {
            mWeakReference = new WeakReference<SimulationActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final SimulationActivity activity = mWeakReference.get();
            if (msg.what == 1) {
                // Decrements before displaying, so even the first tick, sent at once by the timer,
                // shows one second less than getDistanceTime computed.
                computeTime();
                //分别用天，小时，分钟和秒钟初始化标签
                activity.daysTv.setText("" + mDay);
                activity.hoursTv.setText(getTime10(mHour));
                activity.minutesTv.setText(getTime10(mMin));
                activity.secondsTv.setText(getTime10(mSecond));

                // All four fields at zero means the start time is reached; ticking stops and the
                // button switches to the same open state that getDistanceTime sets between start
                // and end.
                if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0) {
                    mTimer.cancel();
                    mTimerTask.cancel();

                    activity.describeTv.setText("立即考试");
                    activity.describeTv.setTextSize(20);
                    activity.llSimulationTime.setVisibility(View.GONE);
                    activity.llSimulation.setEnabled(true);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation);
        initView();
    }

    private void initView() {
        mHandler = new myHandler(this);
        adapter = new SimulationPaperAdapter(this, simulationPaperList);
        rvFree.setLayoutManager(new GridLayoutManager(this, 3));
        rvFree.setAdapter(adapter);
        rvFree.setLoadingMoreEnabled(false);
        rvFree.setPullRefreshEnabled(false);
        // The result comes back through getSimulationRule, which fills the grid and may start the
        // countdown.
        mvpPresenter.getSimulationRule();
    }

    @OnClick({R.id.iv_simulation_back, R.id.ll_simulation, R.id.tv_titile_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_simulation_back:
                finish();
                break;
            case R.id.ll_simulation:
                if (simulationBean != null && simulationBean.isCommitPaper()) {
                    Toast.makeText(SimulationActivity.this, "您已参加了当前考试，并考试结束了！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (simulationBean == null) {
                    return;
                }
                // The checked grid position indexes the commit map in its iteration order, so the
                // value tested for "1" and the key sent as typeNum come from the same entry; a
                // value of "1" marks that paper as already answered.
                int mLastCheckedPosition = adapter.getmLastCheckedPosition();
                Map<String, String> isCommitPaperMap = simulationBean.getIsCommitPaperMap();
                List<String> list = new ArrayList<>();
                List<String> listKey = new ArrayList<>();
                for (Map.Entry<String, String> entry : isCommitPaperMap.entrySet()) {
                    list.add(entry.getValue());
                    listKey.add(entry.getKey());
                }
                if (list.get(mLastCheckedPosition).equals("1")) {
                    Toast.makeText(SimulationActivity.this, "该试卷已作答,请选择其它试卷!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (simulationBean != null && simulationBean.isIsComplete()) {//已完善
                    startActivity(new Intent(SimulationActivity.this, SimulationUserInfoActivity.class));
                } else {//未完善
                    startActivity(new Intent(SimulationActivity.this, SimulationQuestListActivity.class).putExtra("typeNum", listKey.get(mLastCheckedPosition) + ""));
                }
                finish();
                break;
            case R.id.tv_titile_right:
                if (entityBean != null) {
                    startActivity(new Intent(this, MySimulationActivity.class).putExtra("paperId", entityBean.getId() + ""));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps each decimal digit of the string to s1[digit], so "0" becomes 一 and "2" becomes 三; in
     * getSimulationRule, i = 0 yields the label 卷一. A non-digit character gives an index outside
     * s1 and throws.
     */
    private static String toChinese2(String string) {
        String[] s1 = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

        String result = "";

        int n = string.length();
        for (int i = 0; i < n; i++) {
            int num = string.charAt(i) - '0';
            result += s1[num];
        }
        return result;
    }


    /*总试卷－－－－*/
    @Override
    public void getSimulationRule(SimulationBean bean) {
        simulationBean = bean;
        entityBean = bean.getEntity();
        if (bean != null) {
            // Appends one label per paper type to the shared list; labels start at 卷一 because the
            // loop index starts at 0.
            for (int i = 0; i < bean.getTypeNum(); i++) {
                simulationPaperList.add("卷" + toChinese2("" + i));
            }
            adapter.notifyDataSetChanged();
            tvSimulationPeople.setText(bean.getActivitypapernum() + "人");
            mTvSimulationName.setText(entityBean.getPaperName());
            // Times are formatted as month-day hour:minute, and the dash is then swapped for a
            // dot.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            Date resultStart = new Date(entityBean.getExamTimeStart());
            Date resultEnd = new Date(entityBean.getExamTimeEnd());
            String start = sdf.format(resultStart).replace("-", ".");
            String end = sdf.format(resultEnd).replace("-", ".");
            // Picks the waiting, open or ended state from the current clock and may start the
            // countdown.
            getDistanceTime(entityBean.getExamTimeStart(), entityBean.getExamTimeEnd(), System.currentTimeMillis());
            tvSimulationTime.setText(start + " - " + end);
            tvSimulationTestPaper.setText(entityBean.getPaperStructure());
            tvSimulationTestDescription.setText(entityBean.getPaperNotice());
            tvSimulationTestPaper.setText(entityBean.getPaperStructure());
            tvSimulationRewardDescription.setText(Html.fromHtml(entityBean.getDescription()));
        }
    }

    /**
     * Before timeStart the remaining time is split into fields and the countdown starts; after
     * timeEnd the button is disabled with the ended text; in between it is enabled with the
     * start-now text. Example: diff = 90,061,000 ms gives mDay 1, mHour 25 - 24 = 1, mMin 1501 -
     * 1440 - 60 = 1 and mSecond 90061 - 86400 - 3600 - 60 = 1. With under a second left, all
     * fields are zero and no view is changed.
     */
    public void getDistanceTime(long timeStart, long timeEnd, long time) {
        if (timeStart > time) {
            diff = timeStart - time;
            mDay = diff / (1000 * 60 * 60 * 24);
            mHour = (diff / (60 * 60 * 1000) - mDay * 24);
            mMin = ((diff / (60 * 1000)) - mDay * 24 * 60 - mHour * 60);
            mSecond = (diff / 1000 - mDay * 24 * 60 * 60 - mHour * 60 * 60 - mMin * 60);
            if (mSecond != 0 || mDay != 0 || mHour != 0 || mMin != 0) {
                llSimulationTime.setVisibility(View.VISIBLE);
                llSimulation.setEnabled(false);
                describeTv.setText("距离考试开始还有");
                startRun();
            }
        } else {
            if (timeEnd < System.currentTimeMillis()) {
                llSimulationTime.setVisibility(View.GONE);
                llSimulation.setEnabled(false);
                describeTv.setText("已结束");
            } else {
                describeTv.setText("立即考试");
                describeTv.setTextSize(20);
                llSimulationTime.setVisibility(View.GONE);
                llSimulation.setEnabled(true);
            }
        }
    }

    /*计时*/
    private void startRun() {
        // Ticks run on the Timer's own thread, so they only post a message and all view updates
        // happen in myHandler; the first tick fires at once, then one every 1000 ms.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        };
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Borrows down the units like a clock: from 1 day 00:00:00, one call gives 0 days 23:59:59. If
     * days would go negative, every field is clamped to zero, which myHandler treats as the end.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                    if (mDay < 0) {
                        mMin = mSecond = mHour = mDay = 0;
                    }
                }
            }
        }
    }

    /**
     * Pads to two digits: 5 gives "05", 12 gives "12".
     */
    private String getTime10(long num) {
        String str;
        if (num >= 10) {
            str = "" + num;
        } else {
            str = "0" + num;
        }
        return str;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the countdown from the real clock after onPause; if the contest data has not
        // arrived yet, entityBean is null and getSimulationRule does the first computation.
        if (mTimer == null && entityBean != null) {
            getDistanceTime(entityBean.getExamTimeStart(), entityBean.getExamTimeEnd(), System.currentTimeMillis());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels and clears the timer so that onResume sees null and recomputes, rather than
        // continuing from counters that stopped during the pause.
        if (mTimer != null) {
            mTimer.cancel();
            mTimerTask.cancel();
            mTimer = null;
            mTimerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //内存优化
        mHandler.removeCallbacksAndMessages(null);
        // The timer is stopped as well, so no new tick is posted after the pending ones were
        // removed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimerTask.cancel();
            mTimer = null;
            mTimerTask = null;
        }
    }
}
