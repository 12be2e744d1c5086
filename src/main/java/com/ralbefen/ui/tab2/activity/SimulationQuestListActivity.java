/*
 * Runs one timed mock-exam or stage-test session as a swipe-locked pager of question fragments,
 * and also replays it in answer-review or wrong-question-redo mode. onCreate reads the mode from
 * the intent and asks the presenter for questions. The view callbacks then build one fragment per
 * question and start a one-second timer. Prev/next clicks score the current answer from the shared
 * Constants maps and send it through the presenter, and on the last question they submit time and
 * station. Dialogs and server replies then advance to the next station, open the results screen or
 * close the activity.
 */
package com.ralbefen.ui.tab2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.app.hubert.guide.util.LogUtil;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.framework.ossclient.service.OssService;
import com.ralbefen.ui.tab2.adapter.QuestionFragmentPagerAdapter;
import com.ralbefen.ui.tab2.bean.FormativeTestBean;
import com.ralbefen.ui.tab2.bean.OssClientBean;
import com.ralbefen.ui.tab2.bean.QuestStageBean;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.ui.tab2.fragment.SimulationChoiceQuestionFragment;
import com.ralbefen.ui.tab2.fragment.SimulationShortAnswerQuestionFragment;
import com.ralbefen.ui.tab2.interfaces.SimulationQuestionNextOrLastClickListener;
import com.ralbefen.ui.tab2.presenter.SimulationQuestListPresenter;
import com.ralbefen.ui.tab2.view.SimulationQuestView;
import com.ralbefen.ui.tab4.bean.Base1Bean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomViewPager;
import com.ralbefen.widget.QuestDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view and as the fragments' prev/next listener. Most state is per
 * station: the question list, the elapsed seconds and the running score in answerNum.
 */
public class SimulationQuestListActivity extends MvpActivity<SimulationQuestListPresenter> implements SimulationQuestView, SimulationQuestionNextOrLastClickListener {

    @BindView(R.id.quest_back)
    ImageView questBack;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.quest_title)
    TextView questTitle;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.vp_container)
    CustomViewPager vpContainer;
    /**
     * Held so the inner listener code can start a new instance of this activity for the next
     * station.
     */
    private Context context;
    /**
     * Read from the "paperType" extra (default 2) and passed through only when a stage test is
     * submitted.
     */
    private int paperType;

    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Elapsed seconds. The timer thread increments it once per tick, and getSecond overwrites it
     * with a recomputed value.
     */
    private int second = 0; //用于计算时间
    private int timeTest = 0;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * These hold the fragment created last. Every built fragment lives in fragmentList, which the
     * pager adapter shares.
     */
    private SimulationChoiceQuestionFragment simulationQuestListFragment = null;
    private SimulationShortAnswerQuestionFragment simulationShortAnswerQuestionFragment = null; //简答题
    private List<Fragment> fragmentList = null;
    private QuestionFragmentPagerAdapter adapter;
    /**
     * One-based number of the question shown in the counter. setQuestion sets it to position + 1.
     */
    private int currentQuestion = 0;
    private int questionSize = 0;
    private int currentFragment = 0;
    private String questionType = "";
    private String questionTitileContent = "";
    /**
     * Zero-based index into the paper's stations, which is why the titles print curStationSort +
     * 1. The server's own station value is one-based and is compared with totalStationSort.
     */
    private int curStationSort = 0; //当前站点
    private int totalStationSort = 0;//总站点
    /**
     * While true, both back paths show only the "keep this page open" dialog (type 0) instead of
     * letting the user leave. MyHandler sets and clears it.
     */
    public boolean isCompressProgress = false;//视频是否正在压缩
    @BindView(R.id.iv_empty)
    TextView ivEmpty;
    /***
     * 视频上传服务
     */
    public OssService mOssService;
    private String stationId;
    private boolean isRequest;

    /**
     * Runs on a worker thread started in onCreate, and only in the timed (non-review, non-redo)
     * modes.
     */
    private void initOssClient() {
        mOssService = initOSS();
    }

    /**
     * Drops pending compression-progress messages so MyHandler doesn't run after destruction, then
     * stops the timer. Both cancels run because a cancelled Timer won't run the task again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    /**
     * Builds an OSS client that fetches temporary credentials from an STS endpoint. It uses
     * 15-second connect and socket timeouts, at most 5 concurrent requests and 2 retries, and
     * turns on SDK logging. The method returns null rather than the client, so mOssService is
     * assigned null.
     */
    public OssService initOSS() {
        // 通过STS地址获取临时凭证
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://app.examhub.example/app/config/aliyunosssts/");

        final ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        OSSClient oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com",
                credentialProvider, conf);

        // 开启OSS日志
        OSSLog.enableLog();
        return null;
    }

    /**
     * Created with the activity instance; it keeps only a weak reference to it.
     */
    public MyHandler myHandler = new MyHandler(this);
    private String typeNum = "";
    private String type = "";
    private String paperId = "";
    private boolean isAnswer = false;
    private boolean isError = false;
    /**
     * Running count of correct objective answers. getUserAnswer adds to it when moving forward and
     * subtracts when moving back, and it is sent as the score.
     */
    private int answerNum = 0; //答对的题数
    private int totalAnswer = 0; //总题数
    /**
     * Target station number for the "next station" dialog. buyDialog sets it to the server's
     * current station + 1, and dialog type 2 sends it. It stays 1 unless buyDialog has run.
     */
    private int stationSort = 1; //要进入的站点
    /**
     * Result of getUserAnswer for the current question: "1" correct, "0" wrong, "" for short
     * answers or when stepping back.
     */
    private String singleScore = "";
    private int totalScore = 0;
    /**
     * Answer string for the current objective question. For multiple choice it is built by
     * appending with commas, so it must be reset to "" after each submit, as the callers do.
     */
    private String userSelectAnswer = "";//提交给后台的选择题答案
    /**
     * For single choice this points at the whole shared Constants.choiceQuestionHashMap, keyed by
     * question id. For multiple choice it points at that question's own inner map.
     */
    private HashMap<Integer, String> userAnswerMap = new HashMap<>(); //选择题答案和id合集
    private ArrayList<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.ItemsBean> itemsBean = null; //选择题item
    private ArrayList<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean> questions = null; //习题集合
    /**
     * After a build loop this refers to the last question of the station. The stage-test submit
     * check and the give-up dialog use it for the paper id.
     */
    private SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = null; //大题
    private SimulationQuestListBean.EntityBean.StationsBean stationsBean = null; //站点
    private SimulationQuestListBean simulationQuestListBean = null;
    /**
     * Exam length in minutes, parsed from the station. The timer forces submission when second
     * reaches examTime * 60; for example, 30 minutes gives 1800.
     */
    private int examTime = 0;//考试时长（分钟）


    @Override
    protected SimulationQuestListPresenter createPresenter() {
        return new SimulationQuestListPresenter(this);
    }

    /**
     * Layout and views must exist before any presenter call, because the responses fill
     * fragmentList and the adapter that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_quest_list);
        context = this;
        getIntents();
        initView();

        // Expects the "type" extra to be present, since every branch calls equals on it. Stage
        // tests load by stationId, and a non-numeric id makes Integer.valueOf throw.
        if (type.equals("isRequest")) { //阶段测试
            if (isError) {
                mvpPresenter.setJdcsReqeatWrong(stationId + "");
            } else if (isAnswer) {
                // Review and normal stage tests load the same list; the isAnswer flag then changes
                // how getQuestStateList and the fragments behave.
                mvpPresenter.getQuestStateList(Integer.valueOf(stationId), SPUtils.getInstance().getString("token"));
            } else {
                mvpPresenter.getQuestStateList(Integer.valueOf(stationId), SPUtils.getInstance().getString("token"));
            }
        } else if (type.equals("random")) {
            if (isError) {
                mvpPresenter.setRandomPaperReqeatWrong(paperId);
            } else if (isAnswer) {
                mvpPresenter.setRandomPaperMyExamAnswer(paperId);
            } else {
                mvpPresenter.getRandomSimulationQuestList(paperId);
                // The upload client is set up off the main thread, and only when answers can be
                // recorded (not in review or redo).
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initOssClient();
                    }
                }).start();
            }
        } else {
            mvpPresenter.getSimulationQuestList(typeNum);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initOssClient();
                }
            }).start();
        }
    }

    /**
     * Missing string extras come back as null. Booleans default to false, and paperType defaults
     * to 2.
     */
    private void getIntents() {
        typeNum = getIntent().getStringExtra("typeNum");
        type = getIntent().getStringExtra("type");
        paperType = getIntent().getIntExtra("paperType",2);
        stationId = getIntent().getStringExtra("stationId");
        paperId = getIntent().getStringExtra("paperId");
        isAnswer = getIntent().getBooleanExtra("answer", false);
        isError = getIntent().getBooleanExtra("error", false);
    }

    /**
     * Swiping is turned off, so the page changes only through setCurrentItem in the prev/next
     * logic, which also scores each answer. The page-change listener is empty.
     */
    public void initView() {
        fragmentList = new ArrayList<>();

        questTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        adapter = new QuestionFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContainer.setScanScroll(false);
        vpContainer.setAdapter(adapter);
        //设置viewpage的滑动监听事件
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Scores and sends the answer on the current page without moving. Because isSubmit is false,
     * end-of-station handling runs only when this is the last page.
     */
    @Override
    public void submitAnaswer() {
        setQuestionItem(vpContainer.getCurrentItem(), false);
    }

    @Override
    public void nextOrLast(int next) {
        // 0：前一题  1：后一题
        currentFragment = vpContainer.getCurrentItem();

        // True once a single-choice answer is recorded for this question id. In an active stage
        // test this blocks moving forward past an unanswered question.
        boolean isChoiceQuestion = Constants.choiceQuestionHashMap.containsKey(questions.get(currentFragment).getId());
        Log.i("tagggggda", "nextOrLast: " + isChoiceQuestion);
        if (type.equals("isRequest") && !isChoiceQuestion && next == 1 && !isAnswer) {
            return;
        } else {
            if (next == 0) { //前一题
                currentFragment = vpContainer.getCurrentItem();
                // The page moves first, so the scoring and header calls below act on the previous
                // question. getUserAnswer with 0 takes back any correct answer that was counted
                // for it.
                vpContainer.setCurrentItem(currentFragment - 1);
                SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = questions.get(vpContainer.getCurrentItem());
                getUserAnswer(question, next);
                setQuestion(vpContainer.getCurrentItem());
            } else if (next == 1) {  //后一题
                if (isAnswer) { //查看答案
                    // In review, leaving the last question of the last station closes the screen.
                    // For example, with 4 stations curStationSort 3 is the last.
                    if (totalStationSort == (curStationSort + 1) && (vpContainer.getCurrentItem() + 1 == questions.size())) { //最后一站，最后一题不走判断
                        finish();
                    } else { //可以查看其他站点的答案
                        currentFragment = vpContainer.getCurrentItem();
                        SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = questions.get(currentFragment);
                        // In review mode setQuestionItem moves the page itself, loading the next
                        // station when needed, so no setCurrentItem call follows here.
                        setQuestionItem(currentFragment, false);
                    }
                } else {
                    currentFragment = vpContainer.getCurrentItem();
                    SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = questions.get(currentFragment);
                    // The answer is sent before the page moves, because setQuestionItem reads
                    // vpContainer.getCurrentItem() to detect the last question.
                    setQuestionItem(currentFragment, false);
                    vpContainer.setCurrentItem(currentFragment + 1);
                    setQuestion(vpContainer.getCurrentItem());
                }

            }
        }
    }

    /**
     * Sends the answer for the question at position and handles the end of a station. isSubmit
     * true (time up) forces the end-of-station steps even when this isn't the last question.
     */
    private void setQuestionItem(int position, boolean isSubmit) {
        if (!isAnswer) {
            SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = questions.get(position);

            // Redo mode only tells the server which redone questions now match the correct answer
            // id. It sends no score, and it closes after the last question.
            if (isError) { //错题重做
                for (int key : Constants.choiceQuestionHashMap.keySet()) {
                    if (key == question.getId()) {
                        if (Constants.choiceQuestionHashMap.get(key).equals(question.getAnswerId())) {
                            mvpPresenter.setRandomPaperRightQuestion(question.getId() + "");
                        }
                    }
                }
                if ((currentFragment + 1) == questions.size()) {
                    finish();
                }
                return;
            }
            // Must run before the submit below: it fills userSelectAnswer and updates answerNum.
            singleScore = getUserAnswer(question, 1);

            if (!type.equals("isRequest")) { //不是阶段测试
                // Types 1 and 2 are objective and are sent with their score and flag "1". Other
                // types send the stored short-answer text and the uploaded video name with flag
                // "0", and that name is then cleared so it isn't attached twice.
                if (question.getQuestionType() == 1 || question.getQuestionType() == 2) {
                    mvpPresenter.setSimulationUserAnswer(stationsBean.getPaperId(), stationsBean.getId() + "", question.getId() + "", userSelectAnswer, singleScore, "1", "", examTime, 2);
                    userSelectAnswer = "";
                } else {
                    for (int key : Constants.shortAnswerQusetionHashMap.keySet()) {
                        if (key == question.getId()) {
                            String s = Constants.shortAnswerQusetionHashMap.get(key);
                            mvpPresenter.setSimulationUserAnswer(stationsBean.getPaperId(), stationsBean.getId() + "", question.getId() + "", s, "", "0", SPUtils.getInstance().getString("uploadVideoName"), examTime, 2);
                            SPUtils.getInstance().put("uploadVideoName", "");
                        }
                    }
                }

                // The final-station test compares the server's one-based current station with the
                // station count. For example, with server "4" of 4 the time and station are
                // submitted; with "2" of 4 the next-station dialog appears.
                if (isSubmit || ((vpContainer.getCurrentItem() + 1) == questions.size())) {
                    if (!isAnswer) {
                        //提交时间答案
                        if (totalStationSort == Integer.valueOf(simulationQuestListBean.getCurStationSort())) {
                            if (!isAnswer && !isError) {
                                mvpPresenter.setSimulationTime(question.getPaperId(), getSecond() + "", answerNum + "");
                                mvpPresenter.setSimulationCurstaion(question.getPaperId(), totalStationSort + "", getSecond());
                            }
                        } else {//直接显示 模考第*站"
                            buyDialog(); ///切换站点
                        }
                    } else {
                        finish();
                    }
                }
            }
            // Stage tests send each answer with the elapsed seconds from getSecond. After the last
            // question the whole test is submitted, with the number correct as the total score.
            if (type.equals("isRequest")) { //阶段模拟测试 直接交卷
                if (!isAnswer && !isError) {
                    mvpPresenter.setSimulationUserAnswer(stationsBean.getPaperId(), stationsBean.getId() + "", question.getId() + "", userSelectAnswer, singleScore, "1", "", Integer.valueOf(getSecond()), 2);
                    userSelectAnswer = "";
                    if ((vpContainer.getCurrentItem() + 1) == questions.size()) {
                        if (Constants.choiceQuestionHashMap.containsKey(this.question.getId())) {
                            totalScore = answerNum;
                            mvpPresenter.setJdcsSubmitBody(String.valueOf(stationsBean.getId()), Integer.valueOf(getSecond()), 15, totalScore, paperType);
                        }
                    }
                }
            }
        } else {  ///查看答案
            // Review mode: at the end of a non-final station it advances curStationSort, clears
            // the shared answer maps and stored seconds, and rebuilds the pages. The clear comes
            // first because setDatas appends to fragmentList.
            if ((vpContainer.getCurrentItem() + 1) == questions.size()) {
                if (totalStationSort != Integer.valueOf(simulationQuestListBean.getCurStationSort())) { //不是最后一站，加载下一站
                    curStationSort++;
                    fragmentList.clear();
                    Constants.choiceQuestionHashMap.clear();
                    Constants.multipleChoiceHashMap.clear();
                    Constants.shortAnswerQusetionHashMap.clear();
                    SPUtils.getInstance().put("second", 0);
                    setDatas(simulationQuestListBean);
                    vpContainer.setCurrentItem(0);
                    return;
                }
                finish();
            }
            vpContainer.setCurrentItem(currentFragment + 1);
            setQuestion(vpContainer.getCurrentItem());
        }

    }

    /**
     * Scores question against the shared answer maps and returns "1", "0" or "". With next 0 it
     * only undoes a counted correct answer and returns "".
     */
    private String getUserAnswer(SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question, int next) {
        if (question.getQuestionType() == 1) {//获取单项选择答案
            userAnswerMap = Constants.choiceQuestionHashMap;
        } else if (question.getQuestionType() == 2) { //获取多项选择答案
            for (int key : Constants.multipleChoiceHashMap.keySet()) {
                if (question.getId() == key) {
                    userAnswerMap = Constants.multipleChoiceHashMap.get(key);
                }
            }
        }
        // Every entry equal to the correct answer id takes one off answerNum. On the first
        // question the count is simply reset to 0.
        if (next == 0) { //前一题，先减去上一次答案
            if (userAnswerMap.containsKey(question.getId())) {
                for (Integer key : userAnswerMap.keySet()) {
                    if (userAnswerMap.get(key).equals(question.getAnswerId())) {
                        answerNum--;
                    }
                }
                if (question.getId() == questions.get(0).getId()) {
                    answerNum = 0;
                }
            }
            return "";
        }
        //从json中取出正确答案
        List answers = new ArrayList();
        if (question.getQuestionType() == 1 || question.getQuestionType() == 2) {
            // The correct answer ids come as a comma-separated string. For example, "A,C" becomes
            // [A, C].
            answers = Arrays.asList(question.getAnswerId().split(","));
        }
        List<String> userAnswers = new ArrayList<>();
        for (Integer key : userAnswerMap.keySet()) {
            if (question.getQuestionType() == 1) { //单项选择
                if (key == question.getId()) {
                    userSelectAnswer = userAnswerMap.get(key);
                    userAnswers.add(userAnswerMap.get(key)); //当前用户的选项
                }
            } else if (question.getQuestionType() == 2) { ///多项选择
                // Applies only when this question id has an inner map. Each selected option is
                // appended to userSelectAnswer, so with picks A and C it becomes "A,C".
                for (Integer integer : Constants.multipleChoiceHashMap.keySet()) {
                    if (question.getId() == integer) {
                        //提交后台的数据
                        if (userSelectAnswer.equals("")) {
                            userSelectAnswer = userAnswerMap.get(key);
                        } else {
                            userSelectAnswer = userSelectAnswer + "," + userAnswerMap.get(key);
                        }
                        userAnswers.add(userAnswerMap.get(key)); //当前用户的选项
                    }
                }
            }
        }

        if (question.getQuestionType() == 1) {
            if (userSelectAnswer.equals(answers.get(0))) { //单项回答正确
                answerNum++;
                return "1";
            }
            return "0";
        } else if (question.getQuestionType() == 2) { //多选
            // Counts the user's picks that appear among the correct ids. It is correct only if
            // every pick matches and the counts agree. With answer "A,C": picks {A, C} give 2 of
            // 2, so "1"; picks {A} give 1 of 1 but 1 ≠ 2, so "0".
            int trueQuest = 0;
            for (int i = 0; i < answers.size(); i++) {
                for (int j = 0; j < userAnswers.size(); j++) {
                    if (answers.get(i).equals(userAnswers.get(j))) {
                        trueQuest++;
                    }
                }
            }
            if ((trueQuest == userAnswers.size()) && userAnswers.size() == answers.size()) {
                answerNum++;
                return "1";
            }
            return "0";
        }
        return "";
    }


    /**
     * Refreshes the header for the question at position: the title by mode and station, the
     * "current/total" counter and the question-type label.
     */
    public void setQuestion(int position) {
        questionType = questions.get(position).getQuestionType() + "";
        questionTitileContent = questions.get(position).getQuestionContentType();
        if (type.equals("isRequest")) {
            tvTitile.setText("阶段测试 ");
        } else if (type.equals("random")) {
            tvTitile.setText("第" + (curStationSort + 1) + "站 ");
        } else {
            tvTitile.setText("第" + (curStationSort + 1) + "站 - " + questionTitileContent);
        }

        currentQuestion = position + 1;
        SpannableString s;
        // Keeps the counter from passing the total when position equals questionSize. With 10
        // questions, position 10 shows "10/10".
        if (currentQuestion - 1 == questionSize) {
            s = new SpannableString(questionSize + "/" + questionSize);
        } else {
            s = new SpannableString(currentQuestion + "/" + questionSize);
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFC1D"));// 设置字体颜色
        // Colours and enlarges (18 dip) only the leading current number. For "3/10" the spans
        // cover "3"; for "12/20" they cover "12".
        s.setSpan(foregroundColorSpan, 0, String.valueOf(currentQuestion).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);// 设置字体大小
        s.setSpan(ass, 0, String.valueOf(currentQuestion).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(s);

        switch (questionType) {
            case "1":
                tvType.setText("单项选择题");
                break;
            case "2":
                tvType.setText("多项选择题");
                break;
            // Types 3 and 4 are both short answers; unknown types leave the previous label.
            case "3":
            case "4":
                tvType.setText("简答题");
                break;
            default:
                break;
        }
    }

    /**
     * Asks whether to go on to the next station using dialog type 2. It also records stationSort,
     * which that dialog's confirm branch sends to the server.
     */
    private void buyDialog() {
        stationSort = Integer.valueOf(simulationQuestListBean.getCurStationSort()) + 1;
        String title = "模考第" + stationSort + "站";
        if (totalStationSort == Integer.valueOf(simulationQuestListBean.getCurStationSort())) {
            title = "交卷";//如果总站点数等于当前站点，则显示交卷
        }
        String content = "本站考试结束，是否进入下一站！";
        showDialog(content, title, "取消", 2);
    }

    @OnClick({R.id.quest_back, R.id.quest_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quest_back: //返回点击
                // Only an active exam asks before leaving. A stage test offers "continue next
                // time" (type 2), and a mock exam offers give-up-and-submit (type 1) unless a
                // video is still compressing.
                if (!isError && !isAnswer) {
                    if (type.equals("isRequest")) { //如果是阶段测试
                        String sure = "下次继续";
                        String content = "是否放弃考试？" + sure + "？";
                        showDialog(content, "放弃", "取消", 2);
                    } else {
                        if (!isCompressProgress) {
                            String sure = "自动交卷";
                            String content = "是否放弃考试？" + "放弃" + sure + "！";
                            showDialog(content, "放弃", "取消", 1);
                        } else {
                            String content = "上传视频中，请保持当前页面，谢谢!";
                            showDialog(content, "确定", "取消", 0);
                        }
                    }
                } else {
                    // Review and redo modes just stop the timer and close.
                    if (timer != null) {
                        timer.cancel();
                        timerTask.cancel();
                        timer = null;
                        timerTask = null;
                    }
                    finish();
                }
                break;
            // The title tap also opens sharing through the listener set in initView, so one tap
            // can open the share dialog twice.
            case R.id.quest_title: //模拟考试分享
                MobclickAgent.onEvent(SimulationQuestListActivity.this, "click_share");
                showShare();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is always consumed. Unlike the back icon, the stage-test branch ignores
        // the review and redo flags.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type.equals("isRequest")) { //如果是阶段测试
                String sure = "下次继续";
                String content = "是否放弃考试？" + sure + "？";
                showDialog(content, "放弃", "取消", 2);
            } else {
                if (!isCompressProgress) {
                    if (!isAnswer) {
                        String sure = "自动交卷";
                        String content = "是否放弃考试？" + "放弃" + sure + "！";
                        showDialog(content, "放弃", "取消", 1);
                    } else {
                        finish();
                    }
                } else {
                        String content = "上传视频中，请保持当前页面，谢谢!";
                        showDialog(content, "确定", "取消", 0);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dialogtype chooses what confirm does. 0 only closes. 1 sends the elapsed time and score,
     * then exits. 2 leaves a stage test, or sends the current answer and moves to the next
     * station. 3 is time up: it forces submission, and both buttons submit.
     */
    private void showDialog(String content, final String sure, String no, final int Dialogtype) {
        final QuestDialog questDialog = new QuestDialog(SimulationQuestListActivity.this);
        questDialog.setTitle("提示");
        questDialog.setMessage(content);
        if (Dialogtype == 3) {//如果是时间到了，则Dialog不能被取消
            questDialog.setCancelable(false);
        }
        questDialog.setYesOnclickListener(sure, new QuestDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                switch (Dialogtype) {
                    case 0: //上传视频中，仅关闭提示
                        break;
                    case 1: //放弃考试并交卷
                        totalScore = answerNum;
                        // question is the field, the station's last question, used here only for
                        // its paper id.
                        mvpPresenter.setSimulationTime(question.getPaperId(), getSecond() + "", totalScore + "");
                        if (timer != null) {
                            timer.cancel();
                            timerTask.cancel();
                            timer = null;
                            timerTask = null;
                        }
                        // Resetting the stored seconds stops onResume from restarting the clock
                        // for the next session.
                        SPUtils.getInstance().put("second", 0);
                        finish();
                        break;
                    case 2: //下个站点
                        if (timer != null) {
                            timer.cancel();
                            timerTask.cancel();
                            timer = null;
                            timerTask = null;
                        }
                        SPUtils.getInstance().put("second", 0);
                        if (type.equals("isRequest")) { //如果是阶段模拟测试 直接退出
                            finish();
                        } else {
                            // Re-scores the page at currentFragment, which the most recent
                            // prev/next click set, and sends it before the station change.
                            SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = questions.get(currentFragment);
                            singleScore = getUserAnswer(question, 1);
                            if (question.getQuestionType() == 1 || question.getQuestionType() == 2) {
                                mvpPresenter.setSimulationUserAnswer(stationsBean.getPaperId(), stationsBean.getId() + "", question.getId() + "", userSelectAnswer, singleScore, "1", "", examTime, 2);
                                userSelectAnswer = "";
                            } else {
                                for (int key : Constants.shortAnswerQusetionHashMap.keySet()) {
                                    if (key == question.getId()) {
                                        String s = Constants.shortAnswerQusetionHashMap.get(key);
                                        mvpPresenter.setSimulationUserAnswer(stationsBean.getPaperId(), stationsBean.getId() + "", question.getId() + "", s, "", "0", SPUtils.getInstance().getString("uploadVideoName"), examTime, 2);
                                        SPUtils.getInstance().put("uploadVideoName", "");
                                    }
                                }
                            }

                            if (totalStationSort == Integer.valueOf(simulationQuestListBean.getCurStationSort())) {
                                if (!isAnswer && !isError) {
                                    mvpPresenter.setSimulationTime(SimulationQuestListActivity.this.question.getPaperId(), getSecond() + "", answerNum + "");
                                    mvpPresenter.setSimulationCurstaion(SimulationQuestListActivity.this.question.getPaperId(), totalStationSort + "", getSecond());
                                }
                            } else {//直接显示 模考第*站"
                                // Sends the next station number set by buyDialog. The reply, in
                                // setSimulationCurstaion, reopens this activity for that station.
                                mvpPresenter.setSimulationCurstaion(SimulationQuestListActivity.this.question.getPaperId(), stationSort + "", getSecond());
                            }
                        }
                        break;
                    case 3:
                        // Time is up: submit the current page as the end of the station, then
                        // close.
                        setQuestionItem(vpContainer.getCurrentItem(), true);
                        if (timer != null) {
                            timer.cancel();
                            timerTask.cancel();
                            timer = null;
                            timerTask = null;
                        }
                        SPUtils.getInstance().put("second", 0);
                        finish();
                        break;
                    default:
                        break;
                }
                questDialog.dismiss();
            }
        });
        questDialog.setNoOnclickListener(no, new QuestDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (Dialogtype == 3) {
                    setQuestionItem(vpContainer.getCurrentItem(), true);
                    finish();
                }
                questDialog.dismiss();
            }
        });
        questDialog.show();
    }

    /**
     * A missing or empty station value is treated as "1". It is then made zero-based: "3" gives
     * index 2.
     */
    @Override
    public void getSimulationQuestList(SimulationQuestListBean simulationQuestListBean) {
        if (simulationQuestListBean.isSuccess()) {
            if (simulationQuestListBean.getCurStationSort() == null || simulationQuestListBean.getCurStationSort().equals("")) {
                simulationQuestListBean.setCurStationSort("1");
            }
            this.simulationQuestListBean = simulationQuestListBean;
            curStationSort = Integer.valueOf(simulationQuestListBean.getCurStationSort()) - 1;
            setDatas(simulationQuestListBean);

        } else {
            ToastUtils.showToast(JsxlApplication.getContext(), simulationQuestListBean.getMessage());
        }
    }


    /**
     * Builds one fragment per question of the current station and appends it to fragmentList. It
     * also starts the timer in active modes and shows the first question.
     */
    private void setDatas(SimulationQuestListBean simulationQuestListBean) {
        SimulationQuestListBean.EntityBean entityBean = simulationQuestListBean.getEntity();
        List<SimulationQuestListBean.EntityBean.StationsBean> stations = entityBean.getStations();
        if (stations != null && stations.size() > 0) {
            ivEmpty.setText("");
            // Keeps the index in range. If the server reports station 5 of 4, the last station
            // (index 3) is used.
            if (curStationSort >= entityBean.getStations().size()) {
                curStationSort = entityBean.getStations().size() - 1;//防止站点下标越界
            }
            totalStationSort = entityBean.getStations().size(); //总站点
            SimulationQuestListBean.EntityBean.StationsBean stationsBean = stations.get(curStationSort); //当前站点
            // examTime comes as a string and must be numeric, or parseInt throws.
            examTime = Integer.parseInt(stationsBean.getExamTime());
            List<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean> questions = stationsBean.getQuestions();
            totalAnswer = questions.size(); //获取总题数
            for (int i = 0; i < questions.size(); i++) {
                SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = entityBean.getStations().get(curStationSort).getQuestions().get(i);
                // These fields are overwritten on every pass. After the loop, stationsBean and
                // questions are the station's, and question and itemsBean are its last question's.
                SimulationQuestListActivity.this.stationsBean = entityBean.getStations().get(curStationSort);
                SimulationQuestListActivity.this.questions = (ArrayList<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean>) SimulationQuestListActivity.this.stationsBean.getQuestions();
                SimulationQuestListActivity.this.question = stationsBean.getQuestions().get(i);
                SimulationQuestListActivity.this.itemsBean = (ArrayList<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.ItemsBean>) stationsBean.getQuestions().get(i).getItems(); //获取question的item
                Bundle bundle = new Bundle();
                bundle.putParcelable("question", SimulationQuestListActivity.this.question);
                bundle.putParcelableArrayList("itemsBean", SimulationQuestListActivity.this.itemsBean);
                bundle.putParcelableArrayList("questions", SimulationQuestListActivity.this.questions);
                // The fragment's index within the whole pager, taken before it is added. When
                // pages are rebuilt after a clear it starts again at 0.
                bundle.putString("currentQuestion", fragmentList.size() + "");
                bundle.putString("position", i + "");
                bundle.putString("image_path",simulationQuestListBean.getActivityQuestionPath());
                bundle.putString("type", type);
                bundle.putBoolean("isAnswer", isAnswer);
                bundle.putBoolean("isError", isError);
                questionSize = SimulationQuestListActivity.this.questions.size(); //QuestionList的题的数量

                // Types 1 and 2 share the choice fragment; every other type gets the short-answer
                // fragment.
                if (question.getQuestionType() == 1 || question.getQuestionType() == 2) { //选择题
                    simulationQuestListFragment = new SimulationChoiceQuestionFragment();
                    simulationQuestListFragment.setArguments(bundle);
                    fragmentList.add(simulationQuestListFragment);
                } else {
                    simulationShortAnswerQuestionFragment = new SimulationShortAnswerQuestionFragment();
                    simulationShortAnswerQuestionFragment.setArguments(bundle);
                    fragmentList.add(this.simulationShortAnswerQuestionFragment);
                }
            }
        } else {
            ivEmpty.setText(simulationQuestListBean.getMessage());
        }
        if (isAnswer || isError) {
            if (isError) {
                tvTime.setText("错题重做");
            }
            if (isAnswer) {
                tvTime.setText("查看答案");
            }
            tvTime.setVisibility(View.VISIBLE);
        } else {
            initTimer();
            tvTime.setVisibility(View.VISIBLE);
        }
        // Checks the questions field, which still holds the previous station's list if this
        // station had none.
        if (questions != null && questions.size() > 0) {
            setQuestion(0);
        } else {
            // Empty station: shows "0/0" with the highlight spans over its first character.
            tvTitile.setText("第" + simulationQuestListBean.getCurStationSort() + "站 ");
            String a = "0/0";
            SpannableString s = new SpannableString(a);
            // 设置字体颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFC1D"));
            s.setSpan(foregroundColorSpan, 0,
                    String.valueOf(currentQuestion).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置字体大小
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
            s.setSpan(ass, 0, String.valueOf(currentQuestion).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCount.setText(s);
            tvType.setText("单项选择题");
        }
        // Without this the pager wouldn't show the fragments just appended.
        adapter.notifyDataSetChanged();
    }

    //试题交卷
    @Override
    public void getJdcsQuestList(FormativeTestBean formativeTestBean) {
        if (formativeTestBean.isSuccess()) {
            ToastUtils.showToast(this, "交卷成功");
            Constants.choiceQuestionHashMap.clear();
            Constants.multipleChoiceHashMap.clear();
            Constants.shortAnswerQusetionHashMap.clear();
            SPUtils.getInstance().put("second", 0);
        }
        finish();
    }

    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户提交答题反馈
     *
     * @param baseResponse
     */
    @Override
    public void setSimulationUserAnswer(Base1Bean baseResponse) {
        if (baseResponse.isSuccess()) {
            SPUtils.getInstance().put("uploadVideoName", "");
        } else {
            Toast toast = Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void setSimulationCurstaion(BaseBean baseResponse) {
        if (baseResponse.isSuccess()) {
            if (type.equals("isRequest")) {//阶段测试
                Constants.choiceQuestionHashMap.clear();
                Constants.multipleChoiceHashMap.clear();
                Constants.shortAnswerQusetionHashMap.clear();
                SPUtils.getInstance().put("second", 0);
                finish();
            } else {//点击下一站
                if (Integer.valueOf(simulationQuestListBean.getCurStationSort()) == totalStationSort) {
                    //当前站点等于总的站点，说明是最后一站了。
                    startActivity(new Intent(SimulationQuestListActivity.this, MySimulationActivity.class)
                            .putExtra("type", type)
                            .putExtra("paperId", type != null && type.equals("random") ? paperId : stationsBean.getPaperId()));
                } else {
                    // Passes no stationId or answer/error flags, so the new instance loads the
                    // paper again in normal mode.
                    Intent intent = new Intent(context, SimulationQuestListActivity.class);
                    intent.putExtra("typeNum", typeNum);
                    intent.putExtra("type", type);
                    intent.putExtra("paperId", paperId);
                    startActivity(intent);
                }
                // The shared maps are static, so they are cleared before finishing; otherwise the
                // next station would see these answers.
                Constants.choiceQuestionHashMap.clear();
                Constants.multipleChoiceHashMap.clear();
                Constants.shortAnswerQusetionHashMap.clear();
                SPUtils.getInstance().put("second", 0);
                finish();
            }
        }
    }

    /**
     * 网络状态不好时提示重新提交
     */
    @Override
    public void Toast() {
        Toast toast = Toast.makeText(this, "当前网络状态不好，请重新提交", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void getQuestStateList(QuestStageBean questStageBeans) {
        if (questStageBeans.isSuccess()) {
            ivEmpty.setText("");
            if (timer != null) {
                timer.cancel();
                timerTask.cancel();
                timer = null;
                timerTask = null;
            }
            if (timer == null && timerTask == null) {
                second = questStageBeans.getUseTime();
                initTimer();
                if (!isAnswer) {
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setText("查看答案");
                    tvTime.setVisibility(View.VISIBLE);
                }
            }
            SimulationQuestListBean.EntityBean.StationsBean stationsBeans = questStageBeans.getEntity();
            List<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean> questions = stationsBeans.getQuestions();
            if (questions == null || questions.size() == 0) {
                ToastUtils.showToast(this, "无记录");
                return;
            }
            // Builds the pages in the same way as setDatas, but without the "image_path" argument.
            totalAnswer = questions.size(); //获取总题数
            for (int i = 0; i < questions.size(); i++) {
                SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = questions.get(i);
                SimulationQuestListActivity.this.stationsBean = stationsBeans;
                SimulationQuestListActivity.this.questions = (ArrayList<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean>) stationsBeans.getQuestions();
                SimulationQuestListActivity.this.question = stationsBeans.getQuestions().get(i);
                SimulationQuestListActivity.this.itemsBean = (ArrayList<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.ItemsBean>) stationsBeans.getQuestions().get(i).getItems(); //获取question的item
                Bundle bundle = new Bundle();
                bundle.putParcelable("question", SimulationQuestListActivity.this.question);
                bundle.putParcelableArrayList("itemsBean", SimulationQuestListActivity.this.itemsBean);
                bundle.putParcelableArrayList("questions", SimulationQuestListActivity.this.questions);
                bundle.putString("currentQuestion", fragmentList.size() + "");
                bundle.putString("position", i + "");
                bundle.putString("type", type);
                bundle.putBoolean("isAnswer", isAnswer);
                bundle.putBoolean("isError", isError);
                questionSize = SimulationQuestListActivity.this.questions.size(); //QuestionList的题的数量

                if (question.getQuestionType() == 1 || question.getQuestionType() == 2) { //选择题
                    simulationQuestListFragment = new SimulationChoiceQuestionFragment();
                    simulationQuestListFragment.setArguments(bundle);
                    fragmentList.add(simulationQuestListFragment);
                } else {
                    simulationShortAnswerQuestionFragment = new SimulationShortAnswerQuestionFragment();
                    simulationShortAnswerQuestionFragment.setArguments(bundle);
                    fragmentList.add(this.simulationShortAnswerQuestionFragment);
                }
            }
            if (questions != null && questions.size() > 0) {
                setQuestion(vpContainer.getCurrentItem());
            } else {
                tvTitile.setText("第" + simulationQuestListBean.getCurStationSort() + "站 ");
                String a = "0/0";
                SpannableString s = new SpannableString(a);
                // 设置字体颜色
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFC1D"));
                s.setSpan(foregroundColorSpan, 0,
                        String.valueOf(currentQuestion).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置字体大小
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
                s.setSpan(ass, 0, String.valueOf(currentQuestion).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCount.setText(s);
                tvType.setText("单项选择题");
            }
            adapter.notifyDataSetChanged();
            // Resumes where the user stopped: makeCount answered questions means index makeCount.
            // For example, 3 done opens the fourth question. The pages must exist and the adapter
            // must be notified first.
            if (!isAnswer && !isError) {
                Integer questNum = questStageBeans.getMakeCount();
                if (questNum != 0) {//如果题目是0，则不跳转，直接显示第一题
                    vpContainer.setCurrentItem(questNum);
                    setQuestion(questNum);
                }
            }
        } else {
            ToastUtils.showToast(JsxlApplication.getContext(), simulationQuestListBean.getMessage());
        }
    }

    @Override
    public void getRepeatErrorList(QuestStageBean questStageBeans) {
        if (questStageBeans.isSuccess() && questStageBeans.getEntity().getQuestions() != null && questStageBeans.getEntity().getQuestions().size() > 0) {
            ivEmpty.setText("");
            SimulationQuestListBean.EntityBean.StationsBean stationsBeans = questStageBeans.getEntity();
            List<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean> questions = stationsBeans.getQuestions();
            totalAnswer = questions.size(); //获取总题数
            if (totalAnswer != 0) {
                if (questions.size() != 0) {
                    for (int i = 0; i < questions.size(); i++) {
                        SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean question = questions.get(i);
                        SimulationQuestListActivity.this.stationsBean = stationsBeans;
                        SimulationQuestListActivity.this.questions = (ArrayList<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean>) stationsBeans.getQuestions();
                        SimulationQuestListActivity.this.question = stationsBeans.getQuestions().get(i);
                        SimulationQuestListActivity.this.itemsBean = (ArrayList<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.ItemsBean>) stationsBeans.getQuestions().get(i).getItems(); //获取question的item
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("question", SimulationQuestListActivity.this.question);
                        bundle.putParcelableArrayList("itemsBean", SimulationQuestListActivity.this.itemsBean);
                        bundle.putParcelableArrayList("questions", SimulationQuestListActivity.this.questions);
                        bundle.putString("currentQuestion", fragmentList.size() + "");
                        bundle.putString("position", i + "");
                        bundle.putString("type", type);
                        bundle.putBoolean("isAnswer", isAnswer);
                        bundle.putBoolean("isError", isError);
                        questionSize = SimulationQuestListActivity.this.questions.size(); //QuestionList的题的数量
                        if (question.getQuestionType() == 1 || question.getQuestionType() == 2) { //选择题
                            simulationQuestListFragment = new SimulationChoiceQuestionFragment();
                            simulationQuestListFragment.setArguments(bundle);
                            fragmentList.add(simulationQuestListFragment);
                        } else {
                            simulationShortAnswerQuestionFragment = new SimulationShortAnswerQuestionFragment();
                            simulationShortAnswerQuestionFragment.setArguments(bundle);
                            fragmentList.add(this.simulationShortAnswerQuestionFragment);
                        }
                    }
                } else {
                    ToastUtils.showToast(this, "");
                }
            }

            tvTime.setText("错题重做");
            tvTime.setVisibility(View.VISIBLE);

            if (questions != null && questions.size() > 0) {
                setQuestion(vpContainer.getCurrentItem());
            } else {
                tvTitile.setText("第" + simulationQuestListBean.getCurStationSort() + "站 ");
                String a = "0/0";
                SpannableString s = new SpannableString(a);
                // 设置字体颜色
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFC1D"));
                s.setSpan(foregroundColorSpan, 0,
                        String.valueOf(currentQuestion).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置字体大小
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
                s.setSpan(ass, 0, String.valueOf(currentQuestion).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCount.setText(s);
                tvType.setText("单项选择题");
            }
            adapter.notifyDataSetChanged();
        } else {
            ivEmpty.setText("当前没有错题记录");
            ToastUtils.showToast(JsxlApplication.getContext(),"没有错题记录");
        }
    }

    @Override
    public void setRandomPaperRightQuestion(BaseBean baseBean) {
    }

    @Override
    public void setSimulationTime(BaseBean baseBean) {
    }

    @Override
    public void getOssClientConfig(OssClientBean ossClientBeans) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the clock from stored seconds only for an active exam, when the value is
        // positive and no timer is running.
        int second = SPUtils.getInstance().getInt("second", 0);
        if (!isAnswer && !isError && second > 0) {
            if (timer == null && timerTask == null) {
                SimulationQuestListActivity.this.second = second;
                initTimer();
                tvTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates the timer and task if needed and schedules a tick every second starting now. Each
     * tick runs on the timer thread; it counts up and posts the label update and time-limit check
     * to the UI thread.
     */
    private void initTimer() {
        if (timer == null) {
            this.timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    second++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Formatting in UTC shows elapsed time rather than clock time. Minutes
                            // wrap after an hour: 3725 seconds shows "02:05".
                            Date date = new Date(second * 1000);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
                            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            if (type.equals("isRequest") && isAnswer) {
                                tvTime.setText("查看答案");
                            } else {
                                tvTime.setText(dateFormat.format(date));
                            }

                            // Exact equality: it fires on the tick where second reaches the limit.
                            // The timer is stopped before the non-cancellable dialog, so the
                            // prompt opens only once.
                            if (second == (examTime * 60)) { //如果考试时间等于取得的总时间
                                if (timer != null) {
                                    timer.cancel();
                                    timerTask.cancel();
                                    timer = null;
                                    timerTask = null;
                                }
                                String sure = "交卷";
                                String content = "考试时间到，本次答题将强制交卷！";
                                showDialog(content, sure, "取消", 3);
                            }
                        }
                    });
                }
            };
        }
        if ((timer != null) && (timerTask != null)) {
            try {
                // TimerTask refuses to be scheduled again once it has been scheduled or cancelled.
                // Resetting its private state field to 0 lets the same task object be scheduled
                // again. Any failure is only printed, and the timer then doesn't start.
                field = TimerTask.class.getDeclaredField("state");  //修改java.util.TimerTask类的state 重新复用它的TimerTask
                field.setAccessible(true);
                field.set(timerTask, 0);

                timer.schedule(timerTask, 0, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The dialog opens first and gets its content afterwards. The invite link carries the stored
     * user id.
     */
    private void showShare() {
        final ShareDialog dialog = new ShareDialog(SimulationQuestListActivity.this);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.setShareContent(ConectURL.http2 + "activity/newyearregister?userId=" + SPUtils.getInstance().getString("userId")
                , "欢迎来到题库学院", "快邀请小伙伴一起来领取红包,免费题库等你来体验,惊喜多多", ConectURL.http1 +"resource/special/mobile/load/images/xzym-logo.png", ShareDialog.SET_TYPE);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timer and task are dropped while paused. onResume builds new ones from stored seconds,
        // and getQuestStateList does so from the server time.
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    private Field field = null;

    /**
     * Works out used seconds from the "mm:ss" label plus a base: timeTest for stage tests, the
     * server's used time otherwise. With a zero base, "02:15" gives 120 + 15 = 135. With base 30,
     * "02:15" gives 30 + 120 = 150, because only the minutes are added. The result also replaces
     * the timer's counter.
     */
    private String getSecond() {
        String[] split = tvTime.getText().toString().split(":");
        // Needs the label in "mm:ss" form; mode names such as "查看答案" have no colon, so the parsing
        // throws.
        int minute = Integer.valueOf(split[0]);
        int s = Integer.valueOf(split[1]);

        if (type.equals("isRequest")) {
            second = timeTest;
        } else {
            second = simulationQuestListBean.getUseTime();
        }

        if (second > 0) {
            if (minute > 0) {
                second = second + (minute * 60);
            } else {
                second = second + s;
            }
        } else {
            if (minute > 0) {
                second = minute * 60;
                second = second + s;
            } else {
                second = second + s;
            }
        }
        return second + "";
    }

    /**
     * Rounds with ROUND_HALF_UP at 10 decimal places, so div(2, 3) is 0.6666666667. A zero
     * divisor throws ArithmeticException.
     */
    public static double div(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        //保留10位小数
        int scale = 10;
        int roundingMode = BigDecimal.ROUND_HALF_UP;
        return b1.divide(b2, scale, roundingMode).doubleValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        SimulationShortAnswerQuestionFragment instantFragment1 = (SimulationShortAnswerQuestionFragment) adapter.getInstantFragment();
        instantFragment1.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 用于压缩进度条显示
     */
    public static class MyHandler extends Handler {
        /**
         * Weak, so a queued progress message doesn't keep a finished activity alive; handleMessage
         * still calls get() without a null check.
         */
        WeakReference weakReference;

        public MyHandler(Activity activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SimulationQuestListActivity activity = (SimulationQuestListActivity) weakReference.get();
            SimulationShortAnswerQuestionFragment instantFragment = (SimulationShortAnswerQuestionFragment) activity.adapter.getInstantFragment();
            if (instantFragment != null) {
                Bundle b = msg.getData();
                // arg1 gives the kind of message. 0 carries a float "progress" that is rounded
                // (for example 42.6 becomes 43). 1 carries an int progress. 2 carries a success
                // flag; only true ends compression and lets the user leave again.
                int what = msg.arg1;
                switch (what) {
                    case 0:
                        float fs = b.getFloat("progress");
                        int round = Math.round(fs);
                        // Setting the flag marks compression as running, so both back paths show
                        // only the wait dialog.
                        instantFragment.setNumberProgressBar(round);
                        activity.isCompressProgress = true;
                        LogUtil.e("onProgressUpdate==========" + round);
                        break;
                    case 1:
                        int progress = b.getInt("progress");
                        instantFragment.setNumberProgressBar(progress);
                        activity.isCompressProgress = true;
                        LogUtil.e("onProgressUpdate==========" + progress);
                        break;
                    case 2:
                        boolean success = b.getBoolean("issuccess", false);
                        if (success) {
                            instantFragment.setSuccess();
                            activity.isCompressProgress = false;
                        }
                        break;
                }
            }

        }
    }
}
