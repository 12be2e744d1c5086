/*
 * Runs a question-answering session: it loads a question set through the QuestPresent presenter,
 * shows one QuestionContext2Fragment per question in a ViewPager, and reports each answer back as
 * the user pages through. The "wrong" intent extra chooses how the set is fetched, and getQuest
 * builds the pages for every mode. Answer state lives in the static maps of Constants, which the
 * fragments, the submit dialog and any new instance started from here all read. An elapsed-time
 * timer starts once questions arrive; it stops in onPause and restarts in onResume. The dialogs
 * for leaving, submitting, buying access, notes and sharing are all built here.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.activity.PointActivity;
import com.ralbefen.ui.tab1.interfaces.QuestionNextOrLastClickListener;
import com.ralbefen.ui.tab2.adapter.QuestionFragmentPagerAdapter;
import com.ralbefen.ui.tab2.bean.EveryQuestBean;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab2.bean.QuestNoteBean;
import com.ralbefen.ui.tab2.fragment.QuestionContext2Fragment;
import com.ralbefen.ui.tab2.presenter.QuestPresent;
import com.ralbefen.ui.tab2.view.QuestView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.CustomDialog;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.ComitQuestDialog;
import com.ralbefen.widget.QuestCardPop;
import com.ralbefen.widget.QuestDialog;
import com.ralbefen.widget.QuestNoteDialog;
import com.ralbefen.widget.QuestSingleDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the QuestView callback target for the presenter, and as the previous/next listener that
 * the question pages call through nextOrLast.
 */
public class Quest2Activity extends MvpActivity<QuestPresent> implements QuestView, QuestionNextOrLastClickListener {
    @BindView(R.id.quest_title)
    TextView questTitle;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_question_card)
    TextView tvQuestionCard;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.quest_back)
    ImageView questBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_empty)
    TextView ivEmpty;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    /**
     * Question type of the current page, read from its fragment: 1 selects a single-choice label
     * and 2 a multiple-choice label.
     */
    private int type;
    private List<Fragment> fragmentList;
    private QuestionFragmentPagerAdapter adapter;
    private int noteId;//笔记Id
    private int form;//0则为无笔记，新增笔记传id，1则为修改已有笔记传id
    private boolean isCllect;
    private String majorId;
    /**
     * Collected flag per page index, filled as fragments are added and updated only after the
     * server confirms a collect or uncollect.
     */
    private Map<Integer, Boolean> collectJudge;
    private QuestNoteBean.UserNoteBean userNote;
    private String noteContent, title, every;
    private int day1;
    private Map<Integer, Boolean> answerIsShow;
    /**
     * Shared across all pages and flipped on every answer-button press, so the next press passes
     * the opposite value. It starts true only in "lianxi" mode.
     */
    private boolean isShowAnswer;
    private QuestionContext2Fragment checkBoxFragment;
    private String wrong;
    private Map<Integer, Integer> answerJudge;
    private CustomDialog customDialog;
    private Intent intent;
    private QuestNoteDialog noteDialog;
    private String questionId;
    /**
     * Passed to the collect and note calls; the shown code only ever sets it to 0, including in
     * getData.
     */
    private int single = 0;
    private QuestDialog questDialog;
    private QuestSingleDialog singleDialog;
    /**
     * second is the elapsed time in whole seconds; the timer increments it and it is never reset,
     * so it keeps counting across pause and resume.
     */
    private int answerNumber = 0, second = 0;
    private int subjecttype, unitId;
    /**
     * Set once getQuest has built pages, so onResume does not start the timer before any question
     * exists.
     */
    private boolean questionLoading = false;
    /**
     * isPractice and isExam are the mode flags sent with each answer record. max is the largest
     * question id in the restored answer records, used to reopen that page.
     */
    private int isPractice = 0, max = 0;
    /**
     * Starts at availablenum and is then overwritten by count1 after each answer report;
     * onPageSelected opens the buy dialog when it reaches 2 or less.
     */
    private int remainingQuestCount;
    /**
     * Session start time in epoch seconds, sent unchanged with every answer record and with the
     * final submission.
     */
    private int time;
    private HashMap<String, Integer> idMap;
    /**
     * format2 holds the elapsed time as minutes and seconds in Chinese units and is passed to the
     * submit result dialog.
     */
    private String sign, types, format2;
    /**
     * doQuest is how many fragments a limited session builds; size is the full question count
     * shown as the denominator in tvCount.
     */
    private int availablenum, isExam = 0, doQuest, count, size;
    /**
     * Error flag for the last reported question, taken from Constants.map: 0 counts as right and 1
     * as wrong in geNoAswer and countRightAnswers.
     */
    private int isError;
    private String questionDescribe;
    /**
     * 1 when the session has access days (day1 > 0), otherwise 0, and sent as the seventh argument
     * of totalCount1.
     */
    private int makeQuest;
    private int progressNow;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest);
        //把日期转为秒
        time = (int) (new Date().getTime() / 1000);
        intent = getIntent();
        wrong = intent.getStringExtra("wrong");
        types = intent.getStringExtra("types");
        sign = intent.getStringExtra("sign");
        availablenum = intent.getIntExtra("availablenum", 0);
        every = intent.getStringExtra("every");
        // Modes "1" and "6" reread the static Constants.map left by the previous session. For
        // example, the map {"12":1, "15":0, "20":1} gives "12,20," and the trailing comma is cut
        // before questAgain. With no value 1, no request is sent and only a toast appears.
        if (wrong.equals("1")||wrong.equals("6")) {//错题
            getInt();
            String s = geNoAswer();
            if (s.length() > 0) {
                mvpPresenter.questAgain(s.substring(0, s.length() - 1));
            } else {
                ToastUtils.showToast(this, "棒棒哒，暂无错题");
            }
        } else if (wrong.equals("2")) {//看模拟题
            // getInt must run before majorId and day1 are read. A positive access-day count sends
            // 1 as the second argument of getQuest, otherwise 0.
            getInt();
            if (day1 > 0) {
                mvpPresenter.getQuest(majorId, 1);
                Log.i("tagmajorId", "onCreate: " + majorId);
            } else {
                mvpPresenter.getQuest(majorId, 0);
            }
        } else if (wrong.equals("3")) {//单元测试
            // Unit tests force day1 to 5, so getQuest takes the unlimited branch and answers are
            // reported with makeQuest 1.
            day1 = 5;
            subjecttype = intent.getIntExtra("subjecttype", 0);
            unitId = intent.getIntExtra("unitId", 0);
            mvpPresenter.questTest(subjecttype, unitId);
        } else if (wrong.equals("4")) {//重做测试模拟
            getInt();
            // testRe lists every question id of the last session from Constants.mapList; substring
            // drops the final comma, so this path expects at least one stored question.
            String s = testRe();
            mvpPresenter.questAgain(s.substring(0, s.length() - 1));
        } else if (wrong.equals("5")) {//每日一练
            //获取每日试题
            mvpPresenter.questEveryQuestion();
        }
        // initView creates collectJudge, fragmentList and the pager adapter that getQuest fills
        // when the presenter answers.
        Constants.countWrong = 0;
        initView();

    }

    /**
     * 获取intent信息
     */
    private void getInt() {
        // Only modes "1", "2", "4" and "6" call this; unit tests and daily practice leave majorId,
        // title and count unset here.
        majorId = intent.getStringExtra("majorId");
        title = intent.getStringExtra("majorName");
        day1 = intent.getIntExtra("exprieDay", 0);
        count = intent.getIntExtra("count", 0);
    }

    @Override
    protected QuestPresent createPresenter() {
        return new QuestPresent(this);
    }


    /**
     * 调出分享弹窗
     */
    private void showShare() {
        ShareDialog shareDialog = new ShareDialog(this);
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
        // Builds the share link from the stored userId and passes it with a title, description,
        // image link and the dialog's SET_TYPE.
        shareDialog.setShareContent(ConectURL.http2 + "activity/newyearregister?userId=" + SPUtils.getInstance().getString("userId"), "医考题库做题赚积分_好礼免费领_乐学示例网", "医学考试题库做题赚积分，权威图书、精品课程免费赠送,乐学示例网为了回馈新老用户，特推出赚积分兑好礼活动", "http://static.quizbank.example/resource/images/tikushare.png", ShareDialog.SET_TYPE);
    }

    /**
     * 分享回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so the share SDK can finish share and login flows that
        // returned to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化view
     */
    private void initView() {
        questTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();

            }
        });
        answerIsShow = new HashMap<>();
        collectJudge = new HashMap<>();
        fragmentList = new ArrayList<>();
        adapter = new QuestionFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContainer.setAdapter(adapter);
        // Practice ("lianxi") mode starts with isShowAnswer true, so the first answer-button press
        // reveals the analysis.
        if (types.equals("lianxi")) {
            isShowAnswer = true;
        } else {
            isShowAnswer = false;
        }

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 页面切换时使用的题干描述，与外部字段分开保存
            private String questionDescribe;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((QuestionContext2Fragment) fragmentList.get(position)).pausePlayer();
            }

            @Override
            public void onPageSelected(final int position) {
                //打开页面
                if (Constants.mapList.size() == position + 1 && availablenum > 0 && Constants.mapList.size() == availablenum && !wrong.equals("5") && !wrong.equals("6") && !sign.equals("QWjtjx")) {//可做题目已用完
                    // Blocks access past the last allowed page. With availablenum 10 and ten built
                    // pages, selecting position 9 opens the buy dialog and skips the counter and
                    // record updates.
                    buyDialog();
                } else {
                    tvCount.setText((position + 1) + "/" + size);
                    cbCollect.setChecked(collectJudge.get(position));
                    // Limited sessions in the modes not listed here warn when the server-side
                    // remaining count drops to 2 or less, except for the two listed sign values.
                    if (day1 <= 0 && !wrong.equals("1") && !wrong.equals("4") && !wrong.equals("5") && !wrong.equals("6")) {
                        //刷题赚积分
                        if (remainingQuestCount <= 2 && !sign.equals("QWlk") && !sign.equals("QWjtjx")) {
                            buyDialog();
                        }
                    }
                    // Position 0 skips reporting; in the other cases questionId still holds the
                    // previously shown question, because it is only reassigned after this block.
                    if (position > 0) {
                        if (types.equals("ceshi")) {
                            isPractice = 0;
                            isExam = 1;
                        } else {
                            isExam = 0;
                            isPractice = 1;
                        }
                        //提交上一题的做题记录
                        if (Constants.map.containsKey(questionId)) {
                            // Only answered questions have an entry in Constants.map. In mode "1"
                            // a value of 0 means the question was answered correctly this time, so
                            // questDel asks the server to remove it from the wrong list.
                            isError = Constants.map.get(questionId);
                            if (wrong.equals("1") && isError == 0) {
                                //从错题里取出，做对的去掉
                                mvpPresenter.questDel(questionId);
                            }
                            if (Constants.map.containsKey(questionId)) {
                                if (wrong.equals("3") || wrong.equals("5")) {
                                    // Unit tests and daily practice mix majors, so majorId is read
                                    // from the fragment at the pager's current item before
                                    // reporting.
                                    majorId = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionMajorId();
                                }
                                // Sessions without access days report makeQuest 0, and their
                                // count1 callback refreshes remainingQuestCount. Mode "6" sends no
                                // record in either branch.
                                if (day1 <= 0) {
                                    makeQuest = 0;
                                    if (!wrong.equals("6"))
                                        mvpPresenter.totalCount1(questionId, isError, majorId, isExam, isPractice, 0, 0, time, Constants.mapAnswer.get(questionId));
                                } else {
                                    makeQuest = 1;
                                    if (!wrong.equals("6"))
                                        mvpPresenter.totalCount1(questionId, isError, majorId, isExam, isPractice, 0, 1, time, Constants.mapAnswer.get(questionId));
                                }
                            }
                        }
                    }
                    //获取当前题目信息
                        questionId = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionId();
                        // Refreshes questionId, type and the listener's own questionDescribe field
                        // from the newly current fragment. A non-null description selects the
                        // B-type labels, and types other than 1 or 2 leave tvType unchanged.
                        type = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionType();
                        questionDescribe = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionDescribe();
                        if (questionDescribe != null) {
                            if (type == 1) {
                                tvType.setText("单项选择题 B型题");
                            } else if (type == 2) {
                                tvType.setText("多项选择题 B型题");
                            }
                        } else {
                            if (type == 1) {
                                tvType.setText("单项选择题");
                            } else if (type == 2) {
                                tvType.setText("多项选择题");
                            }
                        }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private String geNoAswer() {
        //判断错题
        String s = "";
        // Collects the ids whose value is 1, each followed by a comma, in the map's iteration
        // order; an empty map gives the empty string.
        for (String key : Constants.map.keySet()) {
            if (Constants.map.get(key) == 1) {
                s += key + ",";
            }
        }
        return s;
    }

    /**
     * 测试试题重做
     *
     * @return
     */
    private String testRe() {
        String s = "";
        for (int i = 0; i < Constants.mapList.size(); i++) {
            // Each mapList entry is a one-key map holding a question id, so this joins all page
            // ids in page order with a trailing comma.
            for (String key : Constants.mapList.get(i).keySet()) {
                s += key + ",";
            }
        }
        return s;
    }

    /**
     * 判断答对题数量
     *
     * @return
     */
    public int countRightAnswers() {
        int backNum = 0;
        // Counts the entries whose value is 0. Unanswered questions have no entry in
        // Constants.map, so they are not counted.
        for (String key : Constants.map.keySet()) {
            if (Constants.map.get(key) == 0) {
                backNum++;
            }
        }
        return backNum;
    }

    /**
     * 去兑换题库弹窗
     */
    private void buyDialog() {
        // Both buttons start a screen and then finish this activity, so any unreported answer on
        // the current page is not sent from here.
        customDialog = new CustomDialog(this);
        customDialog.setTitle("提示");
        customDialog.setMessage("您需要分享题库获得积分，享受免费题库使用权限，或在线购买题库使用权限。");
        //确定按钮
        customDialog.setYesOnclickListener("在线购买", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                customDialog.dismiss();
                //购买题库
                intent = new Intent(Quest2Activity.this, BuyQuestBankAct.class);
                startActivity(intent);
                finish();
            }
        });
        //取消按钮
        customDialog.setNoOnclickListener("积分兑换", new CustomDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                customDialog.dismiss();
                //兑换题库
                intent = new Intent(Quest2Activity.this, PointActivity.class);
                startActivity(intent);
                finish();
            }
        });
        customDialog.show();
    }

    /**
     * 计时
     */
    private void initTimer() {
        // The null check stops repeated onResume or getQuest calls from starting a second timer;
        // onPause sets timer back to null so the next start builds a new one.
        if (timer == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, so the view update is posted with
                    // runOnUiThread.
                    second++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Formats seconds as a UTC time so no local offset is added: second 75
                            // gives 75000 ms, which shows as "01:15".
                            Date date = new Date(second * 1000);
                            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                            SimpleDateFormat format1 = new SimpleDateFormat("mm分ss秒");
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            format1.setTimeZone(TimeZone.getTimeZone("UTC"));
                            format2 = format1.format(date);
                            tvTime.setText(format.format(date));
                        }
                    });
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (questionLoading) {
            initTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both objects are cancelled and nulled so initTimer can reschedule; second keeps its
        // value, so the shown time resumes where it stopped.
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    @OnClick({R.id.cb_collect, R.id.tv_question_card, R.id.quest_back, R.id.tv_answer, R.id.tv_note, R.id.tv_submit, R.id.quest_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quest_back://退出,保存
                // With no pages built, back just finishes. In practice mode the current page's
                // answer is reported first, because onPageSelected only reports a page when the
                // user leaves it.
                if (fragmentList != null && fragmentList.size() > 0) {
                    if (types.equals("lianxi")) {
                        //获取当前问题的id
                        questionId = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionId();
                        if (Constants.map.containsKey(questionId)) {
                            mvpPresenter.totalCount1(questionId, Constants.map.get(questionId), majorId, isExam, isPractice, 0, makeQuest, time, Constants.mapAnswer.get(questionId));
                        }
                        finish();
                    } else {
                        backPop();
                    }
                } else {
                    finish();
                }

                break;
            case R.id.quest_title://分享
                MobclickAgent.onEvent(this, "click_share");
                showShare();
                break;
            case R.id.cb_collect://收藏
                // The click has already toggled the box, so its new state chooses the request;
                // addCollect or cancalCollect reverts the box if the server refuses.
                if (cbCollect.isChecked()) {
                    mvpPresenter.collectQuest(majorId, questionId, single);
                } else {
                    mvpPresenter.cancelCollect(majorId, questionId, single);
                }
                break;
            case R.id.tv_answer://答案解析
                // Sets isError to 2 on every press. Sign "QWyk" uses showAnweryc and other signs
                // use showAnalysis, each given the current toggle before it flips.
                isError = 2;
                if (fragmentList != null && fragmentList.size() > 0) {
                    if (sign.equals("QWyk")) {
                        if (isShowAnswer) {
                            ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).showAnweryc(true);
                        } else {
                            ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).showAnweryc(false);
                        }
                    } else {
                        if (isShowAnswer) {
                            ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).showAnalysis(true);
                        } else {
                            ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).showAnalysis(false);
                        }
                    }

                    isShowAnswer = !isShowAnswer;
                }


                break;
            case R.id.tv_note://笔记
                //显示笔记
                mvpPresenter.questIsNote(questionId, single);
                break;
            case R.id.tv_question_card://题卡
                final QuestCardPop questCardPop = new QuestCardPop();
                questCardPop.initPop(Quest2Activity.this);
                questCardPop.setOnClickListener(new QuestCardPop.OnReportClickListener() {
                    @Override
                    public void onReportClick(int str) {
                        // The popup gives the chosen page index, and the jump fires
                        // onPageSelected, which reports the page being left.
                        vpContainer.setCurrentItem(str);
                    }
                });
                break;
            case R.id.tv_submit://交卷
                if (types.equals("lianxi")) {
                    ToastUtils.showToast(this, "练习模式无法交卷");
                } else {
                    //判断是否做完
                    int backNum = 0;
                    // In mapList, 0 marks an unanswered page, while getQuest stores 1 or 2 for
                    // answers restored from records. For example, three zeros give the "3
                    // unanswered" prompt.
                    for (int i = 0; i < Constants.mapList.size(); i++) {
                        for (Integer value : Constants.mapList.get(i).values()) {
                            if (value == 0) {
                                backNum++;
                            }
                        }
                    }
                    if (backNum > 0) {
                        handPapers("您还有" + backNum + "道题未解答，确定交卷吗？");

                    } else {
                        handPapers("完成做答是否确认交卷！");

                    }
                }

                break;
        }
    }


    /**
     * 交卷弹窗
     */
    private void showDialog2() {
        // The result dialog gets the question count, the formatted time and the number of right
        // answers from Constants.map.
        final ComitQuestDialog comitQuestDialog = new ComitQuestDialog(this, size, format2, countRightAnswers());
        //保存错题再去做1个模拟
        comitQuestDialog.setYesOnclickListener(new ComitQuestDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                // Starts a new instance that, in its onCreate, rebuilds the wrong-answer list from
                // the same static Constants.map. Daily-practice sessions pass mode "6" and the
                // every id, and other sessions pass mode "1".
                if (geNoAswer().length() == 0) {
                    ToastUtils.showToast(Quest2Activity.this, "棒棒哒，暂无错题");
                    return;
                }
                intent = new Intent(Quest2Activity.this, Quest2Activity.class);
                intent.putExtra("majorId", majorId);
                intent.putExtra("types", types);
                intent.putExtra("count", 0);
                intent.putExtra("sign", sign);
                intent.putExtra("majorName", title);
                intent.putExtra("exprieDay", day1);
                if (wrong.equals("5")||wrong.equals("6")) {//每日一练
                    intent.putExtra("wrong", "6");
                    intent.putExtra("every", every);
                } else {
                    intent.putExtra("wrong", "1");
                }
                startActivity(intent);
            }
        });
        //重新交卷再去刷一次
        comitQuestDialog.setOnTestClickListener(new ComitQuestDialog.onReTestOnclickListener() {
            @Override
            public void onTestClick() {
                if (wrong.equals("5") || wrong.equals("6")) {
                    // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity from it. This path fetches a fresh daily set in
                    // "ceshi" mode.
                    intent = new Intent(JsxlApplication.getContext(), Quest2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("wrong", "5");
                    intent.putExtra("types", "ceshi");
                    intent.putExtra("sign", "Qwlx");
                    JsxlApplication.getContext().startActivity(intent);
                } else {
                    //保存所有题目答案去请求提交
                    mvpPresenter.commintQuestion(time);
                    intent = new Intent(Quest2Activity.this, Quest2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("majorId", majorId);
                    intent.putExtra("types", types);
                    intent.putExtra("count", 0);
                    intent.putExtra("sign", sign);
                    intent.putExtra("majorName", title);
                    intent.putExtra("exprieDay", day1);
                    intent.putExtra("wrong", "4");
                    startActivity(intent);
                }
            }
        });
        //确定按钮
        comitQuestDialog.setNoOnclickListener(new ComitQuestDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                //记录结果
                if (Integer.parseInt(comitQuestDialog.getResult()) > 85 && sign.equals("QWmn")) {
                    mvpPresenter.doQuestions();
                }
                // Reports the page still on screen, which no page change has reported yet. In mode
                // "1" it is also removed from the wrong list whatever its result.
                if (Constants.map.containsKey(questionId)) {
                    if (wrong.equals("3") || wrong.equals("5")) {
                        majorId = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionMajorId();
                    }
                    if (!wrong.equals("6")) {
                        mvpPresenter.totalCount1(questionId, Constants.map.get(questionId), majorId, isExam, isPractice, 0, makeQuest, time, Constants.mapAnswer.get(questionId));
                    }
                    if (wrong.equals("1")) {
                        mvpPresenter.questDel(questionId);
                    }
                }
                // Dismisses the confirmation dialog opened by handPapers, which is the last dialog
                // stored in questDialog.
                questDialog.dismiss();
                if (wrong.equals("5")||wrong.equals("6")) {
                    String result = comitQuestDialog.getResult();
                    // Daily practice sends its score with the every id set in questEveryQuestion
                    // or passed in by the caller; other modes submit with the session start time.
                    mvpPresenter.questEvery(every, result);
                } else {
                    mvpPresenter.commintQuestion(time);
                }
                intent = new Intent(Quest2Activity.this, MainActivity.class);
                intent.putExtra("quest", "1");
                startActivity(intent);
            }
        });
        //生成海报
        comitQuestDialog.setOnSharingPostersOnclickListener(new ComitQuestDialog.onSharingPostersOnclickListener() {
            @Override
            public void onSharingPosters(String score) {

                // 生成海报
                String url = "https://app.quizbank.example/activityquestion/write/AppSharingPosters?token=" + SPUtils.getInstance().getString("token") + "&score=" + score;
                startActivity(new Intent(Quest2Activity.this, MySimulationActivity.class).putExtra("url", url).putExtra("title", "我的海报"));

            }
        });
        comitQuestDialog.show();


    }

    /**
     * 获取当前显示题的信息
     */
    private void getData() {
        //获取当前问题的id
        questionId = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionId();
        // Reads the current fragment into questionId, majorId (modes "3" and "5" only), type and
        // the activity's questionDescribe; nextOrLast and getQuest call it so later collect, note
        // and report calls target the visible question.
        if (wrong.equals("3") || wrong.equals("5")) {
            majorId = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionMajorId();
        }
        type = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionType();
        questionDescribe = ((QuestionContext2Fragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionDescribe();

        if (questionDescribe != null) {
            if (type == 1) {
                tvType.setText("单项选择题 B型题");
            } else if (type == 2) {
                tvType.setText("多项选择题 B型题");
            }
        } else {
            if (type == 1) {
                tvType.setText("单项选择题");
            } else if (type == 2) {
                tvType.setText("多项选择题");
            }
        }
        single = 0;
    }

    @Override
    public void getQuest(QuestBean bean) {

        // A failed or empty response only shows a toast; the pages and static maps are left
        // unchanged.
        if (bean.isSuccess() && bean.getQuestions().size() > 0) {
            // Clears the static answer state of any earlier session before restoring the records
            // of this one.
            Constants.mapList.clear();
            Constants.map.clear();
            Constants.mapAnswer.clear();
            List<QuestBean.AnswerRecordListBean> answerRecordList = bean.getAnswerRecordList();
            List<Integer> integers = new ArrayList<>();
            // Only practice mode restores earlier answers, storing each record's error flag and
            // answer under its question id.
            if (types.equals("lianxi") && answerRecordList != null && answerRecordList.size() > 0) {
                for (QuestBean.AnswerRecordListBean answerRecordListBean : answerRecordList) {
                    integers.add(answerRecordListBean.getQuestionId());
                    Constants.map.put(answerRecordListBean.getQuestionId() + "", answerRecordListBean.getIsError());
                    Constants.mapAnswer.put(answerRecordListBean.getQuestionId() + "", answerRecordListBean.getAnswer());
                }
                max = Collections.max(integers);
            }

            size = bean.getQuestions().size();
            tvCount.setText("1/" + size);

            // A session with access days, modes "1", "4", "5" and "6", and sign "QWjtjx" build
            // every question. All other cases are limited to the remaining allowance.
            remainingQuestCount = availablenum;
            if (day1 > 0 || wrong.equals("1") || wrong.equals("4") || wrong.equals("5") || wrong.equals("6") || sign.equals("QWjtjx")) {//错题，每日一练，测试重做不算刷题赚积分
                for (int i = 0; i < bean.getQuestions().size(); i++) {
                    majorId = bean.getQuestions().get(i).getMajorId() + "";
                    idMap = new HashMap<>();
                    idMap.put(bean.getQuestions().get(i).getId(), 0);
                    String choose = "";
                    if (Constants.map.containsKey(bean.getQuestions().get(i).getId())) {
                        Integer integer = Constants.map.get(bean.getQuestions().get(i).getId());
                        // A restored answer is stored as its error flag plus 1 (right 0 becomes 1,
                        // wrong 1 becomes 2), so 0 stays free to mean unanswered.
                        idMap.put(bean.getQuestions().get(i).getId(), integer + 1);
                        choose = (Constants.mapAnswer.get(bean.getQuestions().get(i).getId()));
                    }
                    Constants.mapList.add(idMap);
                    // Keys use the index the fragment is about to take, which matches the page
                    // position as long as fragmentList started empty.
                    collectJudge.put(fragmentList.size(), bean.getQuestions().get(i).isIscollect());
                    checkBoxFragment = new QuestionContext2Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("questionsBean", bean.getQuestions().get(i));
                    bundle.putInt("size", fragmentList.size());
                    bundle.putString("types", types);
                    bundle.putString("majorId", majorId);
                    bundle.putString("sign", sign);
                    bundle.putInt("position", 2);
                    bundle.putInt("pos", i);
                    bundle.putInt("total_questions", size);
                    bundle.putString("answerString", choose);
                    bundle.putString("ficPath", bean.getFicPath());
                    checkBoxFragment.setArguments(bundle);
                    fragmentList.add(checkBoxFragment);

                }
            } else {
                // No allowance still builds one page (doQuest 1) behind the buy dialog. For
                // example, with 50 questions and an allowance of 10, ten pages are built; an
                // allowance of 1 builds one page and opens the dialog at once.
                if (remainingQuestCount <= 0) {//没有刷题次数
                    doQuest = 1;
                    //刷题赚积分、在线考题（不限定）-->兑换题库弹窗
                    buyDialog();
                } else {
                    int size = bean.getQuestions().size();
                    if (size > remainingQuestCount) {//总题目大于可做题
                        doQuest = remainingQuestCount;
                        if (doQuest == 1) {
                            buyDialog();
                        }
                    } else {
                        doQuest = bean.getQuestions().size();
                    }

                }
                for (int j = 0; j < doQuest; j++) {
                    majorId = bean.getQuestions().get(j).getMajorId() + "";
                    //初始化设置所有题目全为【未做】状态
                    idMap = new HashMap<>();
                    idMap.put(bean.getQuestions().get(j).getId(), 0);
                    String choose = "";

                    if (Constants.map.containsKey(bean.getQuestions().get(j).getId())) {
                        Integer integer = Constants.map.get(bean.getQuestions().get(j).getId());
                        idMap.put(bean.getQuestions().get(j).getId(), integer + 1);
                        choose = (Constants.mapAnswer.get(bean.getQuestions().get(j).getId()));
                    }
                    Constants.mapList.add(idMap);
                    collectJudge.put(fragmentList.size(), bean.getQuestions().get(j).isIscollect());
                    checkBoxFragment = new QuestionContext2Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("questionsBean", bean.getQuestions().get(j));
                    bundle.putInt("size", fragmentList.size());
                    bundle.putString("types", types);
                    bundle.putString("majorId", majorId);
                    bundle.putString("sign", sign);
                    // Limited pages pass position 1 where the unlimited branch passes 2;
                    // total_questions still reads the full count from the field size.
                    bundle.putInt("position", 1);
                    bundle.putInt("pos", j);
                    bundle.putInt("total_questions", size);
                    bundle.putString("answerString", choose);
                    bundle.putString("ficPath", bean.getFicPath());
                    checkBoxFragment.setArguments(bundle);
                    fragmentList.add(checkBoxFragment);
                }

            }
            // Must follow the loops so the pager shows the new fragments before it is moved and
            // before getData reads the current item.
            adapter.notifyDataSetChanged();
            if (answerRecordList != null && answerRecordList.size() > 0) {
                for (int i = 0; i < Constants.mapList.size(); i++) {
                    // Reopens the page holding the largest question id among the restored records,
                    // searching the one-key maps in page order.
                    if (Constants.mapList.get(i).keySet().contains(max + "")) {
                        vpContainer.setCurrentItem(i);
                        break;
                    }
                }
            }
            //清空空白处的提示文字
            ivEmpty.setText("");
            getData();
            questionLoading = true;
            initTimer();
            // Page 0 does not trigger onPageSelected on first display, so its collect state is
            // applied here.
            if (collectJudge.get(0)) {
                cbCollect.setChecked(true);
            } else {
                cbCollect.setChecked(false);
            }

        } else {
            //加载错误
            ToastUtils.showToast(JsxlApplication.getContext(), "加载错误,请联系工作人员");
        }
    }

    @Override
    public void addCollect(BaseBean bean) {
        // On failure the checkbox is set back from collectJudge, which still holds the state the
        // server last confirmed.
        if (bean.isSuccess()) {
            MobclickAgent.onEvent(JsxlApplication.getContext(), "quest_collect");
            collectJudge.put(vpContainer.getCurrentItem(), true);
            ToastUtils.showToast(this, bean.getMessage());
        } else {
            ToastUtils.showToast(this, bean.getMessage());
            cbCollect.setChecked(collectJudge.get(vpContainer.getCurrentItem()));
        }
    }

    @Override
    public void cancalCollect(BaseBean bean) {
        if (bean.isSuccess()) {
            // Mirrors addCollect: the stored flag changes only on success, and a failure restores
            // the checkbox from it.
            collectJudge.put(vpContainer.getCurrentItem(), false);
            ToastUtils.showToast(this, bean.getMessage());
        } else {
            ToastUtils.showToast(this, bean.getMessage());
            cbCollect.setChecked(collectJudge.get(vpContainer.getCurrentItem()));
        }
    }

    @Override
    public void commintQuestion(BaseBean bean) {

    }

    @Override
    public void addNote(BaseBean bean) {
        if (bean.isSuccess()) {
            MobclickAgent.onEvent(JsxlApplication.getContext(), "quest_add_note");

        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void updateNote(BaseBean bean) {
        if (bean.isSuccess()) {
            ToastUtils.showToast(this, bean.getMessage());
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void getQuestNote(QuestNoteBean bean) {
        // The success flag arrives as a string and is compared with "true". A missing note sets
        // form 0 and an empty text; an existing note sets form 1 and keeps its id for
        // updateQuestNote.
        if (bean.getSuccess().equals("true")) {
            userNote = bean.getUserNote();
            if (userNote == null) {
                form = 0;
                noteContent = "";
            } else {
                form = 1;
                noteId = userNote.getId();
                noteContent = userNote.getNoteContent();
            }
            noteDialog = new QuestNoteDialog(this, noteContent);
            noteDialog.show();
            noteDialog.setYesOnclickListener(new QuestNoteDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(String str) {
                    //判断之前是否记录过，之前记录过则进行修改，无记录则是第一次进行记录
                    if (form == 0) {
                        mvpPresenter.addQuestNote(majorId, questionId, single, str);
                    } else {
                        mvpPresenter.updateQuestNote(noteId, str);
                    }
                    // Saving goes to addQuestNote for a new note and to updateQuestNote for an
                    // existing one; the dialog closes without waiting for addNote or updateNote.
                    noteDialog.dismiss();
                }
            });
        }

    }

    @Override
    public void doQuestions(BaseBean bean) {

    }

    @Override
    public void questEvery(BaseBean bean) {

    }

    @Override
    public void count1(BaseBean bean) {
        //刷题赚积分
        if (bean.isSuccess()) {
            // The server's remaining allowance replaces the local count, so onPageSelected judges
            // the low-allowance warning on the latest value.
            remainingQuestCount = bean.getAvailablenum();
        }
    }

    @Override
    public void questDel(BaseBean bean) {
        if (!bean.isSuccess()) {
            ToastUtils.showToast(this, "删除失败");
        }
    }

    @Override
    public void questTest(QuestBean bean) {
        // A null or empty list opens a dialog whose only button finishes the activity; otherwise
        // the shared loader builds the pages.
        if (bean.getQuestions() == null || bean.getQuestions().size() <= 0) {
            singleDialog = new QuestSingleDialog(this);
            singleDialog.setTitle("提示");
            singleDialog.setMessage("该单元暂无题目，请返回");
            //确定按钮
            singleDialog.setYesOnclickListener("退出", new QuestSingleDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    finish();
                }
            });
            singleDialog.show();
        } else {
            getQuest(bean);
        }
    }

    @Override
    public void againQuest(QuestBean bean) {
        getQuest(bean);
    }


    @Override
    public void questEveryQuestion(EveryQuestBean bean) {
        if (bean.isSuccess()) {
            // Keeps the daily set's id for the later questEvery call, then wraps the questions in
            // a QuestBean marked successful. It has no answer records, so nothing is restored.
            every = bean.getEntity().getId() + "";
            QuestBean questBean = new QuestBean();
            questBean.setQuestions(bean.getQuestions());
            questBean.setSuccess(true);
            getQuest(questBean);
        } else {
            ToastUtils.showToast(JsxlApplication.getContext(), bean.getMessage());
        }
    }

    @Override
    public void nextOrLast(int position) {
        // Refreshes the current question data before moving; the page change itself then fires
        // onPageSelected, which reports the page being left.
        getData();
        //上一页或下一页
        if (position == 0) {//上一页
            int currentItem = vpContainer.getCurrentItem();
            vpContainer.setCurrentItem(currentItem - 1);
        } else if (position == 1) {
            int currentItem = vpContainer.getCurrentItem();
            // Uses the same last-allowed-page check as onPageSelected, but without excluding modes
            // "5" and "6", so at the limit the buy dialog opens instead of moving forward.
            if (Constants.mapList.size() == currentItem + 1 && availablenum > 0 && Constants.mapList.size() == availablenum && !sign.equals("QWjtjx")) {
                buyDialog();
            } else {
                vpContainer.setCurrentItem(currentItem + 1);
            }
        }
    }

    //退出弹出提示
    private void backPop() {
        //放置何种样式的弹框
        questDialog = new QuestDialog(this);
        questDialog.setTitle("提示");
        questDialog.setMessage("退出后将无法纪录本次考试，是否退出？");
        //确定按钮
        questDialog.setYesOnclickListener("取消", new QuestDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                questDialog.dismiss();
            }
        });
        //取消按钮
        questDialog.setNoOnclickListener("退出", new QuestDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                questDialog.dismiss();
                finish();
            }
        });
        questDialog.show();

    }

    //交卷
    private void handPapers(String message) {
        //放置何种样式的弹框
        questDialog = new QuestDialog(this);
        questDialog.setTitle("提示");
        questDialog.setMessage(message);
        //确定按钮
        questDialog.setYesOnclickListener("交卷", new QuestDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                questDialog.dismiss();
                showDialog2();
            }
        });
        //取消按钮
        questDialog.setNoOnclickListener("取消", new QuestDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                questDialog.dismiss();
            }
        });
        questDialog.show();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back mirrors the back button: practice reports the current answer and finishes, and
        // other modes ask first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (types.equals("lianxi")) {
                if (Constants.map.containsKey(questionId)) {
                    mvpPresenter.totalCount1(questionId, Constants.map.get(questionId), majorId, isExam, isPractice, 0, makeQuest, time, Constants.mapAnswer.get(questionId));
                }
                finish();
            } else {
                backPop();
            }

        }
        // Returns true for every key, so all key-up events stop here, not only back.
        return true;
    }
}
