/*
 * Shows the question-bank home screen: accuracy progress, answer counts, the module list and the
 * header and footer sections of an XRecyclerView. initView builds the list and inflates the header
 * (mock exam) and footer (daily practice, stage test) once, caching their child views in fields.
 * Each onResume resets the progress and asks the presenter to load the home data. The bean comes
 * back through questionHome, which fills the views, stores exprieDays and availablenum for later
 * click handlers, and adds or removes the header. onPause strips all headers, so each resume
 * starts without one and questionHome decides again whether to show it.
 */
package com.ralbefen.ui.tab2.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.activity.SwitchMajorActivity;
import com.ralbefen.ui.tab2.activity.BuyQuestBankAct;
import com.ralbefen.ui.tab2.activity.FormativeTestActivity;
import com.ralbefen.ui.tab2.activity.Quest2Activity;
import com.ralbefen.ui.tab2.activity.QuestListActivity;
import com.ralbefen.ui.tab2.activity.QuestionBankModuleActivity;
import com.ralbefen.ui.tab2.activity.SimulationActivity1;
import com.ralbefen.ui.tab2.adapter.Tab2ItemAdapter;
import com.ralbefen.ui.tab2.bean.QuestionHomeBean;
import com.ralbefen.ui.tab2.presenter.Tab2Present;
import com.ralbefen.ui.tab2.view.Tab2View;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TestPageDialog;
import com.ralbefen.widget.WaterProgressView;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 功能 :题库页面
 */

public class Tab2Fragment1 extends MvpFragment<Tab2Present> implements Tab2View {
    @BindView(R.id.qust_collect)
    TextView qustCollect;
    @BindView(R.id.qust_make_up)
    TextView qustMakeUp;
    @BindView(R.id.qust_note)
    TextView qustNote;
    @BindView(R.id.qust_wrong)
    TextView qustWrong;
    @BindView(R.id.rl_quest)
    RelativeLayout rlQuest;
    @BindView(R.id.waterProgress)
    WaterProgressView waterProgress;
    @BindView(R.id.tv_change_major)
    TextView tvChangeMajor;
    @BindView(R.id.tv_chose_quest)
    TextView tvChoseQuest;
    @BindView(R.id.tv_question_count)
    TextView tvQuestionCount;
    @BindView(R.id.tv_question_error)
    TextView tvQuestionError;
    @BindView(R.id.tv_question_ture)
    TextView tvQuestionTure;
    @BindView(R.id.tv_accuracy)
    TextView tvAccuracy;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rv_tab)
    XRecyclerView rvTtab;
    private TextView tvSimulationVersion;
    private TextView tvSimulationTime;
    private TextView tvSimulationPeople;
    private TextView tvSimulation;
    private LinearLayout llSimulation;
    Unbinder unbinder;
    /**
     * Id of the most recently clicked module, kept as a string and forwarded to
     * QuestionBankModuleActivity.
     */
    private String majorId;
    /**
     * Starts null and is handed to the adapter in that state; it is replaced from each successful
     * response and pushed with adapter.refresh.
     */
    private List<QuestionHomeBean.MajorListBean> majorList;
    private Tab2ItemAdapter adapter;
    /**
     * Holds the latest response whether or not it succeeded, while questionHomeBean below is
     * assigned only on success.
     */
    private QuestionHomeBean majorListBeans;
    private String majorName;
    private QuestionHomeBean questionHomeBean;
    /**
     * Code chosen from the module name in the item click switch; a name matching no case keeps the
     * value from the previous click, or null before any click.
     */
    private String sign;
    /**
     * Purchase-based counters copied from each successful response; exprieDays of 0 blocks the
     * make-up paper dialog, and both travel as extras to the list screens.
     */
    private int exprieDays = 0;
    /**
     * Sent to QuestionBankModuleActivity under the key "flag"; this class assigns it nothing but
     * its initial 0.
     */
    private int topicNum = 0;
    private int availablenum = 0;
    private TextView mPeopleNum;
    private TextView mEreTime;
    private ImageView mMryl;
    private RelativeLayout mRlMryl;
    private RelativeLayout mRlJdcs;
    private ImageView mJdcs;
    private TextView mJdcsEreTime;
    private RelativeLayout rv_formativeTest;
    private TextView tv_formativeTest;
    private ImageView tk_jdcs_unfinish;
    private ImageView tk_mryl_unfinish;
    /**
     * Header and footer views are inflated lazily and reused; the null checks in addHeaderView and
     * addFooterView keep each one from being inflated twice.
     */
    private View addFooterView;
    private View addHeaderView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife needs the view from the base class's onCreateView, which loads the layout
        // given in setContentLayout; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected Tab2Present createPresenter() {
        // The presenter is built with this fragment as its Tab2View, which is how questionHome
        // receives results.
        return new Tab2Present(this);
    }

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.tab_quest1);
    }

    @Override
    public void initView(View view) {
        // Parsing "0" gives 0, so the water progress starts empty until real data arrives.
        waterProgress.setProgress(Integer.parseInt("0"));
        rvTtab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTtab.setLoadingMoreEnabled(true);

        rvTtab.setPullRefreshEnabled(false);
        // Both views must exist before the adapter and footer are set up, since setFootView below
        // takes the cached addFooterView.
        addHeaderView();
        addFooterView();

        // majorList is still null here; the adapter only gets real items from adapter.refresh in
        // questionHome.
        adapter = new Tab2ItemAdapter(majorList);
        rvTtab.setAdapter(adapter);
        // The footer is a fixed section with its own click handling, so the load-more callbacks
        // are left empty.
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
        adapter.setItemOnClikListener(new Tab2ItemAdapter.ItemOnClikListener() {
            @Override
            public void setItemOnClikListener(View view, int p) {
                // The adapter's item view carries its bean as the tag; a tag of any other type
                // would throw ClassCastException at this cast.
                QuestionHomeBean.MajorListBean majorListBean = (QuestionHomeBean.MajorListBean) view.getTag();
                majorName = majorListBean.getAppmajorname();
                Log.i("TAGname", "setItemOnClikListener: " + majorName);
                // Concatenating with "" turns the id into a string for the intent extra.
                majorId = majorListBean.getId() + "";
                // Maps the displayed module name to a sign code; several names share a code, such
                // as two that both map to the same value as 历年真题.
                switch (majorName) {
                    case "密卷测试":
                        sign = "QWlkmj";
                        break;
                    case "冲刺预测卷":
                        sign = "QWlk";
                        break;
                    case "模拟试卷":
                        sign = "QWmn";
                        break;
                    case "高频考点":
                        sign = "";
                        break;
                    case "历年真题":
                        sign = "QWyk";
                        break;
                    case "章节练习":
                        sign = "QWzj";
                        break;
                    case "综合练习":
                        sign = "QWgp";
                        break;
                    case "易考易错":
                        sign = "QWyk";
                        break;
                    case "考前密卷":
                        sign = "QWlkmj";
                        break;
                    case "金题集训":
                        sign = "QWjtjx";
                        break;
                }
                Intent intent = new Intent(getContext(), QuestionBankModuleActivity.class);
                intent.putExtra("majorId", majorId);
                intent.putExtra("exprieDays", exprieDays);
                intent.putExtra("availablenum", availablenum);
                // The counters come from the last successful response, so they are 0 if no data
                // has loaded yet.
                intent.putExtra("flag", topicNum);
                intent.putExtra("majorName", majorName);
                intent.putExtra("sign", sign);
                startActivity(intent);
            }
        });
    }

    private void addHeaderView() {
        if (addHeaderView == null) {
            addHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_2_item_head, null, false);
            // This container's id is ll_simulation, matching a case in onClickListener, while
            // llSimulation (ll_simulation1) is the view whose background is replaced by the loaded
            // image.
            RelativeLayout rvSimulation = addHeaderView.findViewById(R.id.ll_simulation);
            llSimulation = addHeaderView.findViewById(R.id.ll_simulation1);
            tvSimulationVersion = addHeaderView.findViewById(R.id.tv_simulation_version);
            tvSimulationTime = addHeaderView.findViewById(R.id.tv_simulation_time);
            tvSimulationPeople = addHeaderView.findViewById(R.id.tv_simulation_people);
            tvSimulation = addHeaderView.findViewById(R.id.btn_simulation);
            // The whole header area and its button share one listener and open the same screen.
            rvSimulation.setOnClickListener(onClickListener);
            tvSimulation.setOnClickListener(onClickListener);
        }
    }

    private void addFooterView() {
        if (addFooterView == null) {
            addFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_2_item_footer, null, false);
            mRlMryl = addFooterView.findViewById(R.id.rl_mryl);
            mMryl = addFooterView.findViewById(R.id.mryl);
            mPeopleNum = addFooterView.findViewById(R.id.people_num);
            mEreTime = addFooterView.findViewById(R.id.ere_time);
            // Only the daily practice and stage test rows are clickable; the formative test row
            // and labels are just looked up for later text and visibility updates.
            mRlMryl.setOnClickListener(onClickListener);
            tk_mryl_unfinish = addFooterView.findViewById(R.id.tk_mryl_unfinish);
            tk_jdcs_unfinish = addFooterView.findViewById(R.id.tk_jdcs_unfinish);
            rv_formativeTest = addFooterView.findViewById(R.id.rl_formativeTest);
            mRlJdcs = addFooterView.findViewById(R.id.rl_jdcs);
            mJdcs = addFooterView.findViewById(R.id.jdcs);
            mJdcsEreTime = addFooterView.findViewById(R.id.jdcs_ere_time);
            tv_formativeTest = addFooterView.findViewById(R.id.tv_formativetest);
            mRlJdcs.setOnClickListener(onClickListener);
        }
    }

    //每天练习、阶段测试和模拟考试 控件点击事件
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both header and footer views, told apart by view id.
            switch (v.getId()) {
                //每日练习
                case R.id.rl_mryl:
                    // Daily practice opens Quest2Activity with fixed extras that do not depend on
                    // the loaded data.
                    Intent intent = new Intent(getContext(), Quest2Activity.class);
                    intent.putExtra("wrong", "5");
                    intent.putExtra("types", "ceshi");
                    intent.putExtra("sign", "Qwlx");
                    getContext().startActivity(intent);
                    break;
                //首页点击模拟考试 转到模拟考试页面
                case R.id.ll_simulation:
                // Falls through from ll_simulation, so both header targets open
                // SimulationActivity1.
                case R.id.btn_simulation:
                    startActivity(new Intent(getContext(), SimulationActivity1.class));
                    break;
                //阶段测试
                case R.id.rl_jdcs:
                    Intent intent2 = new Intent(getContext(), FormativeTestActivity.class);
                    getContext().startActivity(intent2);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Clears the accuracy shown from the last visit before the new request, so stale values do
        // not remain if the load fails.
        waterProgress.setProgress(Integer.parseInt("0"));
        // Data is reloaded on every resume, so returning from a purchase or major change refreshes
        // the counts.
        mvpPresenter.questionHome();
    }

    /**
     * ButterKnife binds these ids to this method; the views live in the fragment layout, not in
     * the header or footer.
     */
    @OnClick({R.id.tv_change_major, R.id.qust_make_up, R.id.qust_note, R.id.qust_wrong, R.id.tv_buy, R.id.qust_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_major:  //更换专业
                // A second tap within 500 ms of the last accepted one is ignored, which stops the
                // major switch screen opening twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Intent intent2 = new Intent(getContext(), SwitchMajorActivity.class);
                intent2.putExtra("major", "quest_bank");
                startActivity(intent2);
                break;
            case R.id.tv_buy:  //购买题库
                MobclickAgent.onEvent(getContext(), "quest_buy");
                Intent intent = new Intent(getContext(), BuyQuestBankAct.class);
                // Passes whatever major name is currently displayed, which is the last successful
                // response's value or the layout's default text.
                intent.putExtra("tvChoseQuest", tvChoseQuest.getText().toString());//专业名
                startActivity(intent);
                break;
            case R.id.qust_collect:  //收藏夹
                MobclickAgent.onEvent(getContext(), "collect_quest_click");
                Intent intent4 = new Intent(getContext(), QuestListActivity.class);
                intent4.putExtra("from", "collect");
                // The collection, note and wrong-answer lists all use QuestListActivity, told
                // apart by the "from" extra and given the same counters.
                intent4.putExtra("day", exprieDays);
                intent4.putExtra("canDoQuest", availablenum);
                startActivity(intent4);
                break;
            case R.id.qust_note:  //笔记
                MobclickAgent.onEvent(getContext(), "note_quest");
                Intent intent3 = new Intent(getContext(), QuestListActivity.class);
                intent3.putExtra("from", "note");
                intent3.putExtra("day", exprieDays);
                intent3.putExtra("canDoQuest", availablenum);
                startActivity(intent3);
                break;
            case R.id.qust_wrong: //错题本
                MobclickAgent.onEvent(getContext(), "error_quest");
                Intent intent1 = new Intent(getContext(), QuestListActivity.class);
                intent1.putExtra("from", "error");
                intent1.putExtra("day", exprieDays);
                intent1.putExtra("canDoQuest", availablenum);
                startActivity(intent1);
                break;
            case R.id.qust_make_up:  //补做试卷
                // exprieDays is 0 until a successful response reports otherwise, so before data
                // loads this always shows the purchase toast.
                if (exprieDays == 0) {
                    ToastUtils.showToast(getContext(), "请先去购买题库");
                } else {
                    TestPageDialog testPageDialog = new TestPageDialog(getActivity());
                    testPageDialog.show();
                }
                break;
        }
    }

    @Override
    public void questionHome(QuestionHomeBean majorListBean) {
        majorListBeans = majorListBean;
        if (majorListBean.isSuccess()) {
            questionHomeBean = majorListBean;
            // Saves the major id as a string under "questId" in shared preferences on every
            // successful load.
            SPUtils.getInstance().put("questId", majorListBean.getMajorId() + "");
            NumberFormat numberFormat = NumberFormat.getInstance();
            // With no fraction digits the percentage rounds to a whole number; for example 2
            // correct of 3 studied gives 66.67, formatted as "67".
            numberFormat.setMaximumFractionDigits(0);
            //正确率
            String result = "";
            // Guards the division: with studyNum 0 the result is forced to "0" instead of dividing
            // by zero.
            if (majorListBean.getStudyNum() > 0) {
                float percent = (float) majorListBean.getTrueNum() / (float) majorListBean.getStudyNum();
                result = numberFormat.format(percent * 100);
            } else {
                result = "0";
            }
            if (majorListBean.getStudyNum() == 0) {
                result = "0";
            }
            // The formatted text is parsed back to an int for the progress view, so it must stay a
            // plain integer string.
            waterProgress.setProgress(Integer.parseInt(result));
            //专业名
            tvChoseQuest.setText(majorListBean.getMajorName());
            tvQuestionCount.setText("答题数 " + majorListBean.getStudyNum());
            tvQuestionError.setText("共答错 " + majorListBean.getErrorNum());
            tvQuestionTure.setText("共答对 " + majorListBean.getTrueNum());
            // These two values feed the click handlers and the module click intents until the next
            // successful response.
            exprieDays = majorListBean.getExprieDays();
            availablenum = majorListBean.getAvailablenum();
            // 模拟考试
            if (majorListBean.getActivityExam() != null) {
                QuestionHomeBean.ActivityExamBean activityExamBean = questionHomeBean.getActivityExam();
                //刷新模拟试卷背景
                if (activityExamBean.getActivityTkUrl() != null && !activityExamBean.getActivityTkUrl().equals("")) {
                    Glide.with(getContext()).asBitmap().load(questionHomeBean.getFicPath() + activityExamBean.getActivityTkUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The loaded bitmap becomes llSimulation's background; the view keeps
                            // its previous background until Glide delivers.
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            llSimulation.setBackground(bitmapDrawable);
                        }
                    });
                }
                //模拟名称
                tvSimulationVersion.setText(activityExamBean.getActivityName());
                //模拟时间
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
                // The start and end fields are treated as epoch milliseconds by the Date
                // constructor.
                Date dateBegin = new Date(activityExamBean.getActivityTimeStart());
                Date dateEnd = new Date(activityExamBean.getActivityTimeEnd());
                String dateBegin1 = simpleDateFormat.format(dateBegin);
                // Dashes from the "MM-dd HH:mm" pattern are swapped for dots, so each end reads as
                // MM.dd HH:mm.
                String replace = dateBegin1.replace("-", ".");
                String dateEnd1 = simpleDateFormat.format(dateEnd);
                String replace1 = dateEnd1.replace("-", ".");
                tvSimulationTime.setText("模考时间：" + replace + "--" + replace1);
                //多少人已经模拟考试
                tvSimulationPeople.setText(questionHomeBean.getActivitypapernum() + "人已答题");
                //给recyclerView添加头布局
                if (addHeaderView != null) {
                    // onPause removes all headers, so after each resume the header is attached
                    // again here when an exam is present.
                    rvTtab.addHeaderView(addHeaderView);
                } else {
                    addHeaderView();
                    rvTtab.addHeaderView(addHeaderView);
                }
            } else {
                //移除头布局
                if (addHeaderView != null) {
                    // With no exam in the response the header is detached so the list starts with
                    // the modules.
                    rvTtab.removeHeaderView(addHeaderView);
                }
            }

            //每日练习参与人数
            mPeopleNum.setText(majorListBean.getEveryQuestionDoNum() + "人已答题");

            // 更新时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The update time shown is the device clock when the response is handled, not a value
            // from the bean.
            String sd = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            mEreTime.setText("更新时间: " + sd);

            //是否做完
            if (majorListBeans != null) {
                // Picks the finished or unfinished badge for daily practice from the response
                // flag.
                boolean everyQuestionDone = majorListBeans.isIsDoEveryQuestion();
                if (everyQuestionDone) {
                    tk_mryl_unfinish.setImageResource(R.mipmap.tk_mryl_finished);
                } else {
                    tk_mryl_unfinish.setImageResource(R.mipmap.tiku_mryl_unfinish);
                }
            }

            //阶段测试更新时间
            mJdcsEreTime.setText("更新时间:" + sd);
            //阶段测试提示
            if (majorListBeans.getMajorName() != null) {
                // The hint text is fixed; the major name only decides whether it is set.
                tv_formativeTest.setText("阶段测试题（每日练习、每月月考）");
            }
            //阶段测试是否做完
            if (majorListBeans != null) {
                // Uses the same pair of badge images as daily practice, based on the stage test
                // flag.
                boolean stageDone = majorListBeans.isIsStageTestDone();
                if (stageDone) {
                    tk_jdcs_unfinish.setImageResource(R.mipmap.tk_mryl_finished);
                } else {
                    tk_jdcs_unfinish.setImageResource(R.mipmap.tiku_mryl_unfinish);
                }
            }
            //根据条件显示阶段测试
            if (majorListBeans.isIsStageTest()) {
                mRlJdcs.setVisibility(View.VISIBLE);
                tk_jdcs_unfinish.setVisibility(View.VISIBLE);

            } else {
                mRlJdcs.setVisibility(View.GONE);
                tk_jdcs_unfinish.setVisibility(View.GONE);

            }

            //刷新题库模块列表
            majorList = majorListBean.getMajorList();
            adapter.refresh(majorList);
        } else {
            // A failure is only acted on when its message matches this exact text; it then sends
            // the user to choose a major, tagged "question".
            if (majorListBean.getMessage().equals("未选择专业")) {
                Intent intent = new Intent(getContext(), SwitchMajorActivity.class);
                intent.putExtra("major", "question");
                startActivity(intent);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, ButterKnife clears the bound fields, so later callbacks must not rely
        // on them.
        unbinder.unbind();
    }

    /**
     * Holds a single static timestamp, so the 500 ms window is shared by every caller in the
     * process.
     */
    public static class Utils {
        private static long lastClickTime;

        /**
         * 两次点击间隔不能少于500ms
         */
        public static boolean isFastDoubleClick() {
            // Example: an accepted tap at 1000 ms, then one at 1300 ms returns true and leaves
            // lastClickTime at 1000; a tap at 1600 ms is 600 ms later and is accepted. The first
            // call always passes because lastClickTime starts at 0.
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) >= 500) {
                lastClickTime = curClickTime;
                return false;
            }
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing every header here pairs with questionHome re-adding it after the next resume.
        rvTtab.removeAllHeaderView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rvTtab may already be null because onDestroyView unbinds before onDestroy runs.
        if (rvTtab != null) {
            rvTtab.removeAllHeaderView();
        }
    }
}
