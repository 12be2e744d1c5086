/*
 * Shows the user's question-bank home screen: a progress wave with answer accuracy, answer counts,
 * an optional mock-exam header, a list of question modules, and a footer with a daily practice row
 * and a staged test row. On creation and on every resume it asks the presenter for the home data,
 * and the presenter answers through questionHome, which fills the views, stores the expiry and
 * available counts, and refreshes the adapter. Clicks on list items, header, footer and the bound
 * buttons start other activities and pass on values saved from the last response. The header is
 * removed on pause and added again by the next successful response when a mock exam is present.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.activity.SwitchMajorActivity;
import com.ralbefen.ui.tab2.adapter.Tab2ItemAdapter;
import com.ralbefen.ui.tab2.bean.QuestionHomeBean;
import com.ralbefen.ui.tab2.fragment.Tab2Fragment1;
import com.ralbefen.ui.tab2.presenter.Tab2Present;
import com.ralbefen.ui.tab2.view.Tab2View;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TestPageDialog;
import com.ralbefen.widget.WaveProgressView;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements Tab2View so the Tab2Present created in createPresenter can deliver its result back
 * through questionHome.
 */
public class OldTikuActivity extends MvpActivity<Tab2Present> implements Tab2View {

    @BindView(R.id.waterProgress)
    WaveProgressView waterProgress;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_chose_quest)
    TextView tvChoseQuest;
    @BindView(R.id.tv_change_major)
    TextView tvChangeMajor;
    @BindView(R.id.tv_question_count)
    TextView tvQuestionCount;
    @BindView(R.id.tv_question_error)
    TextView tvQuestionError;
    @BindView(R.id.tv_question_ture)
    TextView tvQuestionTure;
    @BindView(R.id.tv_accuracy)
    TextView tvAccuracy;
    @BindView(R.id.qust_wrong)
    TextView qustWrong;
    @BindView(R.id.qust_collect)
    TextView qustCollect;
    @BindView(R.id.qust_note)
    TextView qustNote;
    @BindView(R.id.qust_make_up)
    TextView qustMakeUp;
    @BindView(R.id.rl_quest)
    RelativeLayout rlQuest;
    private String majorName;
    /**
     * 题库专业列表
     */
    @BindView(R.id.rv_tab)
    XRecyclerView rvTtab;
    private View addFooterView;
    private View addHeaderView;
    private LinearLayout llSimulation;
    /**
     * exprieDays, topicNum and availablenum stay 0 until a successful response arrives; exprieDays
     * and availablenum are then overwritten by each response, while topicNum is never reassigned
     * here.
     */
    private int exprieDays = 0;
    private int topicNum = 0;
    private int availablenum = 0;
    private String majorId;
    private Tab2ItemAdapter adapter;
    /**
     * Both fields hold the most recent response; questionHomeBean is only updated when the
     * response reports success.
     */
    private QuestionHomeBean majorListBeans;
    private List<QuestionHomeBean.MajorListBean> majorList;
    private QuestionHomeBean questionHomeBean;
    private TextView tvSimulationVersion;
    private TextView tvSimulationTime;
    private TextView tvSimulationPeople;
    private TextView tvSimulation;
    private ImageView mMryl;
    private RelativeLayout mRlMryl;
    private TextView mPeopleNum;
    private TextView mEreTime;
    private RelativeLayout mRlJdcs;
    private TextView mJdcsEreTime;
    private ImageView tk_mryl_unfinish;
    private ImageView tk_jdcs_unfinish;
    private ImageView mJdcs;
    private RelativeLayout rv_formativeTest;
    private TextView tv_formativeTest;

    /**
     * Set by the list item click before each navigation; a module name not matched by the switch
     * keeps whatever value the previous click left.
     */
    private String sign;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_quest1);
        initView();
    }

    @Override
    protected Tab2Present createPresenter() {
        return new Tab2Present(this);
    }


    public void initView() {
        // The request is sent before the list is set up; its answer arrives later through
        // questionHome, which needs the adapter and the footer views to already exist.
        mvpPresenter.questionHome();
        // The wave starts at 0 so stale accuracy is not shown while the request is pending.
        waterProgress.setProgress(Integer.parseInt("0"));
        rvTtab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTtab.setLoadingMoreEnabled(true);
        // Pull-to-refresh is disabled; new data only comes from onCreate and onResume.
        rvTtab.setPullRefreshEnabled(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addHeaderView();
        addFooterView();
        //添加适配器
        adapter = new Tab2ItemAdapter(majorList);
        rvTtab.setAdapter(adapter);
        //设置Footerview不显示加载更多的样式
        rvTtab.setFootView(addFooterView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {

            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {

            }
        });
        //item点击跳转专业题库
        adapter.setItemOnClikListener(new Tab2ItemAdapter.ItemOnClikListener() {
            @Override
            public void setItemOnClikListener(View view, int position) {
                // Relies on the adapter having tagged each item view with its MajorListBean; the
                // name and id are read from that tag, not from the position argument.
                QuestionHomeBean.MajorListBean majorListBean = (QuestionHomeBean.MajorListBean) view.getTag();
                majorName = majorListBean.getAppmajorname();
                Log.i("TAGname", "setItemOnClikListener: " + majorName);
                majorId = majorListBean.getId() + "";
                // Maps the module display name to the sign extra; two names share one value, one
                // name maps to an empty string, and an unlisted name leaves sign unchanged.
                switch (majorName) {
                    //历年真题
                    case "历年真题":
                        sign = "QWyk";
                        break;
                    //密卷测试
                    case "密卷测试":
                        sign = "QWlkmj";
                        break;
                    //考前密卷
                    case "考前密卷":
                        sign = "QWlkmj";
                        break;
                    //模拟试卷
                    case "模拟试卷":
                        sign = "QWmn";
                        break;
                    //高频考点
                    case "高频考点":
                        sign = "";
                        break;

                    //易考易错
                    case "易考易错":
                        sign = "QWyk";
                        break;
                    //冲刺预测卷
                    case "冲刺预测卷":
                        sign = "QWlk";
                        break;
                    //金题集训
                    case "金题集训":
                        sign = "QWjtjx";
                        break;
                    //综合练习
                    case "综合练习":
                        sign = "QWgp";
                        break;
                    //章节练习
                    case "章节练习":
                        sign = "QWzj";
                        break;
                }
                // topicNum is sent under the key "flag", and the expiry and available counts come
                // from the last successful response, or 0 if none has arrived yet.
                Intent intent = new Intent(OldTikuActivity.this, QuestionBankModuleActivity.class);
                intent.putExtra("majorId", majorId);
                intent.putExtra("exprieDays", exprieDays);
                intent.putExtra("availablenum", availablenum);
                intent.putExtra("flag", topicNum);
                intent.putExtra("majorName", majorName);
                intent.putExtra("sign", sign);
                startActivity(intent);
            }
        });
    }

    /**
     * 添加模考头部
     */
    private void addHeaderView() {
        // Inflated only once; later calls reuse the same view, so the header text fields filled by
        // questionHome stay valid across remove and add.
        if (addHeaderView == null) {
            // The inflater takes its context from ReflectionUtils.getActivity() rather than this
            // activity.
            addHeaderView = LayoutInflater.from(ReflectionUtils.getActivity()).inflate(R.layout.tab_2_item_head, null, false);
            RelativeLayout rlSimulation = (RelativeLayout) addHeaderView.findViewById(R.id.ll_simulation);
            llSimulation = (LinearLayout) addHeaderView.findViewById(R.id.ll_simulation1);
            tvSimulationVersion = (TextView) addHeaderView.findViewById(R.id.tv_simulation_version);
            tvSimulationTime = (TextView) addHeaderView.findViewById(R.id.tv_simulation_time);
            tvSimulationPeople = (TextView) addHeaderView.findViewById(R.id.tv_simulation_people);
            tvSimulation = (TextView) addHeaderView.findViewById(R.id.btn_simulation);
            // Both the whole header block and its button lead to the same simulation screen
            // through the shared listener.
            rlSimulation.setOnClickListener(onClickListener);
            tvSimulation.setOnClickListener(onClickListener);
        }
    }

    /**
     * One listener shared by the header and footer views, dispatching on view id; as a field
     * initializer it already exists when addHeaderView and addFooterView attach it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_simulation:
                case R.id.btn_simulation:
                    startActivity(new Intent(OldTikuActivity.this, SimulationActivity1.class));
                    break;
                case R.id.rl_mryl:
                    Intent intent = new Intent(OldTikuActivity.this, Quest2Activity.class);
                    // The daily practice entry passes fixed extras to Quest2Activity; no
                    // per-response value is included.
                    intent.putExtra("wrong", "5");
                    intent.putExtra("types", "ceshi");
                    intent.putExtra("sign", "Qwlx");
                    startActivity(intent);
                    break;
                case R.id.rl_jdcs:
                    intent = new Intent(OldTikuActivity.this, FormativeTestActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };


    /**
     * 每日一练
     */
    private void addFooterView() {  //添加底部
        // Inflated once and kept; questionHome writes into these footer views on every response,
        // so they must exist before the first response arrives.
        if (addFooterView == null) {
            addFooterView = LayoutInflater.from(ReflectionUtils.getActivity()).inflate(R.layout.tab_2_item_footer, null, false);
            mRlMryl = (RelativeLayout) addFooterView.findViewById(R.id.rl_mryl);
            mMryl = (ImageView) addFooterView.findViewById(R.id.mryl);
            mPeopleNum = (TextView) addFooterView.findViewById(R.id.people_num);
            mEreTime = (TextView) addFooterView.findViewById(R.id.ere_time);
            mRlMryl.setOnClickListener(onClickListener);
            tk_mryl_unfinish = (ImageView) addFooterView.findViewById(R.id.tk_mryl_unfinish);

            tk_jdcs_unfinish = (ImageView) addFooterView.findViewById(R.id.tk_jdcs_unfinish);
            rv_formativeTest = (RelativeLayout) addFooterView.findViewById(R.id.rl_formativeTest);
            mRlJdcs = (RelativeLayout) addFooterView.findViewById(R.id.rl_jdcs);
            mJdcs = (ImageView) addFooterView.findViewById(R.id.jdcs);
            mJdcsEreTime = (TextView) addFooterView.findViewById(R.id.jdcs_ere_time);
            tv_formativeTest = (TextView) addFooterView.findViewById(R.id.tv_formativetest);
            mRlJdcs.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen resets the wave and refetches, so changes made on another
        // screen, such as switching the major, show up here; on first start this runs right after
        // onCreate, so two requests are sent.
        waterProgress.setProgress(Integer.parseInt("0"));
        mvpPresenter.questionHome();
    }

    /**
     * ButterKnife routes clicks on these bound views here, separate from the shared listener used
     * by the header and footer.
     */
    @OnClick({R.id.tv_buy, R.id.qust_make_up, R.id.tv_change_major, R.id.qust_collect, R.id.qust_wrong, R.id.qust_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                MobclickAgent.onEvent(this, "quest_buy");
                Intent intent2 = new Intent(this, BuyQuestBankAct.class);
                // Passes the currently shown major name text, which is empty until the first
                // successful response sets it.
                intent2.putExtra("tvChoseQuest", tvChoseQuest.getText().toString());
                startActivity(intent2);
                break;
            case R.id.tv_change_major:
                // Debounced with Tab2Fragment1.Utils, not the Utils class nested here; a second
                // tap within its window is ignored.
                if (Tab2Fragment1.Utils.isFastDoubleClick()) {
                    return;
                } else {
                    intent2 = new Intent(this, SwitchMajorActivity.class);
                    intent2.putExtra("major", "quest_bank");
                    startActivity(intent2);
                }
                break;
            case R.id.qust_wrong://错题本
                MobclickAgent.onEvent(this, "error_quest");
                intent2 = new Intent(this, QuestListActivity.class);
                intent2.putExtra("from", "error");
                // These list screens take the same counts as the module screen but under the keys
                // "day" and "canDoQuest".
                intent2.putExtra("day", exprieDays);
                intent2.putExtra("canDoQuest", availablenum);
                startActivity(intent2);
                break;
            case R.id.qust_collect://收藏夹
                MobclickAgent.onEvent(this, "collect_quest_click");
                Intent intent6 = new Intent(this, QuestListActivity.class);
                intent6.putExtra("from", "collect");
                intent6.putExtra("day", exprieDays);
                intent6.putExtra("canDoQuest", availablenum);
                startActivity(intent6);
                break;
            case R.id.qust_note://笔记夹
                MobclickAgent.onEvent(this, "note_quest");
                Intent intent7 = new Intent(this, QuestListActivity.class);
                intent7.putExtra("from", "note");
                intent7.putExtra("day", exprieDays);
                intent7.putExtra("canDoQuest", availablenum);
                startActivity(intent7);
                break;
            case R.id.qust_make_up://试题补录
                // An expiry of 0 is treated as not purchased, so this also shows the purchase
                // toast if tapped before any response has arrived.
                if (exprieDays == 0) {
                    ToastUtils.showToast(this, "请先去购买题库");
                } else {
                    TestPageDialog testPageDialog = new TestPageDialog(ReflectionUtils.getActivity());
                    testPageDialog.show();
                }
                break;
        }
    }

    /**
     * Called by the presenter with the home data; on success it refreshes every section, and on
     * failure it only acts on one specific message.
     */
    @Override
    public void questionHome(QuestionHomeBean majorListBeans) {
        this.majorListBeans = majorListBeans;
        if (majorListBeans.isSuccess()) {
            questionHomeBean = majorListBeans;
            // Stores the major id as a string under "questId" in the default SharedPreferences for
            // other screens to read.
            SPUtils.getInstance().put("questId", questionHomeBean.getMajorId() + "");
            //数字格式化，随时保留几位小数
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 不保留小数
            numberFormat.setMaximumFractionDigits(0);
            String result = null;
            // Accuracy is trueNum / studyNum * 100 with no fraction digits, e.g. 37 true of 50
            // studied gives 74.0, formatted as "74"; 2 of 3 gives 66.67, rounded to "67". A zero
            // studyNum yields "0" and avoids dividing by zero.
            if (majorListBeans.getStudyNum() > 0) {
                result = numberFormat.format((float) majorListBeans.getTrueNum() / (float) majorListBeans.getStudyNum() * 100);
            } else {
                result = "0";
            }
            if (majorListBeans.getStudyNum() == 0) {
                result = "0";
            }

            // The formatted string is parsed back to int, so it must contain only digits; for
            // values up to 100 the default locale adds no grouping separators.
            waterProgress.setProgress(Integer.parseInt(result));
            tvChoseQuest.setText(majorListBeans.getMajorName());
            tvQuestionCount.setText("答题数 " + majorListBeans.getStudyNum());
            tvQuestionError.setText("共答错 " + majorListBeans.getErrorNum());
            tvQuestionTure.setText("共答对 " + majorListBeans.getTrueNum());

            // Kept for the extras passed by later clicks and for the make-up check.
            exprieDays = majorListBeans.getExprieDays();
            availablenum = majorListBeans.getAvailablenum();

            // The mock-exam header is shown only when the response carries an activity exam;
            // otherwise it is removed from the list.
            if (majorListBeans.getActivityExam() != null) {
                QuestionHomeBean.ActivityExamBean activityExam = questionHomeBean.getActivityExam();
                if (activityExam.getActivityTkUrl() != null && !activityExam.getActivityTkUrl().equals("")) {
                    // The image URL is the response's path prefix joined with the exam image path;
                    // Glide loads it in the background and sets it as the header background when
                    // ready, so the old background stays until then.
                    Glide.with(this).asBitmap().load(questionHomeBean.getFicPath() + activityExam.getActivityTkUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            llSimulation.setBackground(bitmapDrawable);

                        }
                    });
                }
                tvSimulationVersion.setText(activityExam.getActivityName());
                // Start and end times are read as epoch milliseconds, formatted as month-day
                // hour:minute, and the dash between month and day is replaced with a dot.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
                Date startDate = new Date(activityExam.getActivityTimeStart());
                Date endDate = new Date(activityExam.getActivityTimeEnd());
                String startString = simpleDateFormat.format(startDate).replace("-", ".");
                String endString = simpleDateFormat.format(endDate).replace("-", ".");
                tvSimulationTime.setText("模考时间：" + startString + "--" + endString);
                tvSimulationPeople.setText(questionHomeBean.getActivitypapernum() + "人已答题");
                // Removing before adding keeps the header from being added twice when several
                // responses arrive, such as those from onCreate and onResume.
                if (addHeaderView != null) {
                    rvTtab.removeHeaderView(addHeaderView);
                    rvTtab.addHeaderView(addHeaderView);
                } else {
                    addHeaderView();
                    rvTtab.addHeaderView(addHeaderView);
                }
            } else {
                if (addHeaderView != null) {
                    rvTtab.removeHeaderView(addHeaderView);
                }
            }

            mPeopleNum.setText(majorListBeans.getEveryQuestionDoNum() + "人已答题");
            // The shown update time is the device's current time when the response is handled, not
            // a time from the server.
            String message = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
            mEreTime.setText("更新时间: " + message);
            if (majorListBeans != null) {
                // Picks the finished or unfinished badge for the daily practice row from the
                // response flag.
                if (majorListBeans.isIsDoEveryQuestion()) {
                    tk_mryl_unfinish.setImageResource(R.mipmap.tk_mryl_finished);
                } else {
                    tk_mryl_unfinish.setImageResource(R.mipmap.tiku_mryl_unfinish);
                }
            }
            mJdcsEreTime.setText("更新时间:" + message);
            // The staged test label is fixed text, set only when a major name is present.
            if (majorListBeans.getMajorName() != null) {
                tv_formativeTest.setText("阶段测试题（每日练习、每月月考）");
            }
            if (majorListBeans != null) {
                if (majorListBeans.isIsStageTestDone()) {
                    tk_jdcs_unfinish.setImageResource(R.mipmap.tk_mryl_finished);
                } else {
                    tk_jdcs_unfinish.setImageResource(R.mipmap.tiku_mryl_unfinish);
                }
            }
            // The staged test row and its badge appear only when the response enables it, and are
            // hidden otherwise.
            if (majorListBeans.isIsStageTest()) {
                mRlJdcs.setVisibility(View.VISIBLE);
                tk_jdcs_unfinish.setVisibility(View.VISIBLE);
            } else {
                mRlJdcs.setVisibility(View.GONE);
                tk_jdcs_unfinish.setVisibility(View.GONE);
            }
            // Replaces the list rows with the modules of the current major.
            majorList = majorListBeans.getMajorList();
            adapter.refresh(majorList);
        } else if (majorListBeans.getMessage().equals("未选择专业")) {
            Intent intent = new Intent(this, SwitchMajorActivity.class);
            intent.putExtra("major", "question");
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears all list headers; the next onResume request adds the mock-exam header again if
        // the response still has one.
        rvTtab.removeAllHeaderView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Debounce helper whose static lastClickTime is shared by every caller in the process.
     */
    public static class Utils {
        private static long lastClickTime;

        /**
         * Returns true when less than 500 ms have passed since the last accepted click; only
         * accepted clicks update lastClickTime. With clicks at 1000, 1300 and 1600 ms, the first
         * is accepted, the second is rejected (300 ms), and the third is accepted (600 ms after
         * 1000).
         */
        public static boolean isFastDoubleClick() {
            long time = System.currentTimeMillis();
            long timeD = time - lastClickTime;
            if (timeD < 500) {
                return true;
            }
            lastClickTime = time;
            return false;
        }
    }
}
