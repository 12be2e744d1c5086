/*
 * An exam screen that loads one of four question sets through the presenter, depending on Intent
 * extras: mock-paper questions, that paper's error list, its answer review, or a stage test. Each
 * loader callback numbers stems and sub-questions and rebuilds the shared Constants.QuestionList
 * and Constants.mapsList, one single-entry map per sub-question where 0 means unmarked and 1 or 2
 * means answered. The same callback then adds one pager fragment per stem. In timed mode a
 * CountDownTimer writes hour, minute and second, and submitTest turns them into elapsed time. The
 * submit callbacks open a result dialog, which can restart this activity in error-list mode.
 */
package com.ralbefen.ui.tab2.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.interfaces.QuestionNextOrLastClickListener;
import com.ralbefen.ui.tab2.adapter.QuestionFragmentPagerAdapter;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.QuestionBaseBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.ui.tab2.bean.SubmitStageBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;
import com.ralbefen.ui.tab2.fragment.QuestionListnewFragment;
import com.ralbefen.ui.tab2.fragment.QuestionNewB1Fragment;
import com.ralbefen.ui.tab2.fragment.QuestionNewSkillsRFragment;
import com.ralbefen.ui.tab2.fragment.QuestionNewSkillsment;
import com.ralbefen.ui.tab2.presenter.QuestionListPresent;
import com.ralbefen.ui.tab2.view.QuestionListView;
import com.ralbefen.widget.ComitQuestDialog;
import com.ralbefen.widget.ComitQuestNewDialog;
import com.ralbefen.widget.QuestCardNewPop;
import com.ralbefen.widget.QuestCardPop;
import com.ralbefen.widget.QuestDialog;
import com.ralbefen.widget.QuestSingleDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts the question pager, receives presenter results through QuestionListView, pager navigation
 * through nextOrLast, and answer values from list fragments through sendValue.
 */
public class QuestionListNewActivity extends MvpActivity<QuestionListPresent> implements QuestionListView, QuestionNextOrLastClickListener, QuestionListnewFragment.MyListener {



    private RelativeLayout relTop;
    private ImageView questBack;
    private TextView tvSize;
    private ViewPager vpQuestion;
    private LinearLayout linBottom;
    private TextView tvAnswer;
    private TextView tvQuestionCard;
    private CheckBox cbCollect;
    private TextView tvNote;
    private TextView tvChangeError;
    private ImageView imgAnswer;
    private ImageView imgQuestionCard;
    private ImageView imgCollect;
    private ImageView imgNote;
    private ImageView imgChangeError;
    private LinearLayout llQuestionCard;
    private RelativeLayout relColck;
    private TextView tvColck;
    private Button btnNext;
    private QuestionFragmentPagerAdapter adapter;
    /**
     * Defaults to true when the extra is absent. When set, MK papers load their error list, no
     * countdown runs and the back actions simply finish.
     */
    private boolean isError;
    /**
     * Review mode. Also defaults to true, so a caller must pass false for both isAnswer and
     * isError to get a timed answering session.
     */
    private boolean isAnswer;
    /**
     * hour, minute and second hold the time remaining at the last countdown tick; submitTest
     * subtracts them from the exam length to get the time used.
     */
    private long hour;
    private long minute;
    private long second;
    /**
     * errorture, userscore and rightanswer are filled by sendValue from a list fragment and are
     * not read elsewhere in this class.
     */
    private int errorture;
    private int userscore;
    private String rightanswer;
    private QuestDialog questDialog;
    private List<Fragment> fragments;
    private CountDownTimer timer;
    /**
     * paperType is rewritten during the session: initView swaps it for MK review, and submitTest
     * and the timer's submit path change it to 2 or 4 for Stage papers before it reaches the
     * result dialog and the restart Intent.
     */
    private int  paperId, paperType,examTime;
    /**
     * Stems of an MK paper being answered; only getQuestionList sets it, and both the pager
     * listener and the submit click index it by page position.
     */
    private List<MkQuestionListBean.TkQuestionStemListBean> tkQuestionStemList;
    /**
     * Flattened list with one entry per sub-question, so a stem with three sub-questions
     * contributes three entries; it becomes element 0 of Constants.QuestionList.
     */
    private ArrayList<QuestionBaseBean.QuestionList> questionBaseBeans;
    /**
     * Scratch map; each loop pass creates a new one, so every entry of Constants.mapsList is a
     * distinct map object.
     */
    private HashMap<Integer, Integer> idMap;
    /**
     * Total number of sub-questions after expansion, not the number of stems; it is shown as the
     * denominator in the page header.
     */
    private int size;
    private QuestionNewB1Fragment questionNewB1Fragment;
    /**
     * Either "yes" or "no", chosen in initView and passed to every fragment under the key
     * "isAnswer".
     */
    private String lookAnswer;
    /**
     * Countdown length in milliseconds, examTime minutes times 60,000; for example 90 minutes
     * gives 5,400,000.
     */
    private int timeStemp;
    /**
     * Stems from the error-list load; onPageSelected reads it when isError is set.
     */
    private List<MkErrorListBean.TkQuestionStemListBean> tkErrorQuestionStemList;
    /**
     * Stems from the answer-review load; onPageSelected reads it in review mode.
     */
    private List<MoldLookAnswerBean.TkQuestionStemListBean> tkQuestionStemList2;
    private String topicType;
    /**
     * Stage test stems; used by the pager listener the same way tkQuestionStemList is for MK
     * papers.
     */
    private List<StageTestListBean.EntityBean> stageentity;
    /**
     * These three fields, with questionNewB1Fragment, hold only the most recently created fragment
     * of each kind; the loaders overwrite them for each stem.
     */
    private QuestionListnewFragment questionListnewFragment;
    private QuestionNewSkillsment questionNewSkillsment;
    private QuestionNewSkillsRFragment questionNewSkillsRFragment;
    private MyCountDownTimer myCountDownTimer = null;
    /**
     * Elapsed time in milliseconds. It is sent to the presenter as seconds and formatted by
     * showDialog2.
     */
    private int userTime;
    /**
     * Recomputed from the answer maps each time a submit prompt is built.
     */
    private int unansweredCount;
    /**
     * Refers to the same list object as Constants.mapsList; the loaders here clear and refill that
     * list instead of replacing it, so this reference keeps seeing current marks.
     */
    private List<Map<Integer, Integer>> mapList = Constants.mapsList;
  private String questionStemType;
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_question_list);
        paperId = getIntent().getIntExtra("paperId", 0);
        paperType = getIntent().getIntExtra("paperType", 0);
        // topicType must be supplied: getStringExtra returns null for a missing extra, and
        // initView calls equals on it.
        topicType = getIntent().getStringExtra("topicType");
        examTime = getIntent().getIntExtra("examTime", 0);
        isError = getIntent().getBooleanExtra("isError", true);
        isAnswer = getIntent().getBooleanExtra("isAnswer", true);
        initView();
    }

    /**
     * Binds views and click handlers, sets the bottom-bar icons to their starting states, and
     * chooses a mode. It then asks the presenter for the matching question set and attaches an
     * empty pager whose fragments arrive later through the loader callbacks.
     */
    private void initView() {
        relTop = (RelativeLayout) findViewById(R.id.rel_top);
        questBack = (ImageView) findViewById(R.id.quest_back);
        tvSize = (TextView) findViewById(R.id.tv_size);
        vpQuestion = (ViewPager) findViewById(R.id.vp_question);
        linBottom = (LinearLayout) findViewById(R.id.lin_bottom);
        tvAnswer = (TextView) findViewById(R.id.tv_answer);
        tvQuestionCard = (TextView) findViewById(R.id.tv_question_card);
        cbCollect = (CheckBox) findViewById(R.id.cb_collect);
        tvNote = (TextView) findViewById(R.id.tv_note);
        tvChangeError = (TextView) findViewById(R.id.tv_change_error);
        imgAnswer = (ImageView) findViewById(R.id.img_answer);
        imgQuestionCard = (ImageView) findViewById(R.id.img_question_card);
        imgCollect = (ImageView) findViewById(R.id.img_collect);
        imgNote = (ImageView) findViewById(R.id.img_note);
        imgChangeError = (ImageView) findViewById(R.id.img_change_error);
        llQuestionCard = (LinearLayout) findViewById(R.id.ll_question_card);
        relColck = (RelativeLayout) findViewById(R.id.rel_colck);
        tvColck = (TextView) findViewById(R.id.tv_colck);
        btnNext = (Button) findViewById(R.id.btn_next);
        questBack.setOnClickListener(onClickListener);
        llQuestionCard.setOnClickListener(onClickListener);
        btnNext.setOnClickListener(onClickListener);
        // Starting look of the bottom bar: the answer, collect and error-report items use their
        // unchecked icons and grey text, and the question-card item is shown in black.
        imgAnswer.setBackgroundResource(R.mipmap.icon_question_answer_nocheck);
        tvAnswer.setTextColor(getResources().getColor(R.color.color_69));
        imgQuestionCard.setBackgroundResource(R.mipmap.icon_question_card);
        tvQuestionCard.setTextColor(getResources().getColor(R.color.black));
        imgCollect.setBackgroundResource(R.mipmap.icon_collect_state_nocheck);
        cbCollect.setTextColor(getResources().getColor(R.color.color_69));
        imgChangeError.setBackgroundResource(R.mipmap.icon_question_change_error_nocheck);
        tvChangeError.setTextColor(getResources().getColor(R.color.color_69));


        // Any topicType other than "MK" or "Stage" triggers no load, and the pager stays empty.
        if (topicType.equals("MK")) {
            if (isAnswer) {
                lookAnswer = "yes";
                relColck.setVisibility(View.GONE);
                // MK review swaps paperType: 2 becomes 1 and every other value becomes 2. For
                // example, a paper opened with type 1 in review becomes 2 and takes the else
                // branch below, calling LookAnswer(paperId, 1).
                if (paperType == 2) {
                    paperType = 1;
                } else {
                    paperType = 2;
                }
            } else {
                // Error-list mode hides the clock. Only the remaining case, neither review nor
                // error list, starts the countdown and shows it.
                if (isError) {
                    lookAnswer = "no";
                    relColck.setVisibility(View.GONE);
                } else {
                    lookAnswer = "no";
                    timeStemp = examTime * 60 * 1000;
                    getCountDownTime();
                    relColck.setVisibility(View.VISIBLE);
                }
            }
            // paperType 1 sends code 2 to the presenter (ErrorList with 2, 1); any other value
            // sends 4 to ErrorList or 1 to LookAnswer and getQuestionList. The last ErrorList
            // argument here is 1, where submitError uses 2.
            if (paperType == 1) {
                if (isError) {
                    mvpPresenter.ErrorList(paperId, 2, 1);
                } else {
                    if (isAnswer) {
                        mvpPresenter.LookAnswer(paperId, 2);
                    } else {
                        mvpPresenter.getQuestionList(paperId, 2);
                    }

                }


            } else {
                if (isError) {
                    mvpPresenter.ErrorList(paperId, 4, 1);
                } else {
                    if (isAnswer) {
                        mvpPresenter.LookAnswer(paperId, 1);
                    } else {
                        mvpPresenter.getQuestionList(paperId, 1);
                    }
                }

            }
        } else if (topicType.equals("Stage")) {
            // Stage papers ignore isError: review hides the clock, otherwise the countdown starts.
            // Both cases load through getStageList.
            if (isAnswer) {
                lookAnswer = "yes";
                relColck.setVisibility(View.GONE);
            } else {
                lookAnswer = "no";
                timeStemp = examTime * 60 * 1000;
                getCountDownTime();
                relColck.setVisibility(View.VISIBLE);
            }
            mvpPresenter.getStageList(paperId);
        }




        // The adapter keeps this list, so loader callbacks can append fragments to it and then
        // call notifyDataSetChanged.
        fragments = new ArrayList<>();
        adapter = new QuestionFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpQuestion.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one attached to the pager.
        vpQuestion.setOffscreenPageLimit(2);
        vpQuestion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last page index this listener has seen; comparing the reported position with it
            // tells forward moves from backward ones.
            private int currentPosition = 0;
            private String direction = "";

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a scroll, position is the leftmost visible page, so it exceeds
                // currentPosition only once a forward move reaches the next page. The page left
                // behind is position - 1. For example, moving from page 3 to page 4 makes stem 3
                // submit.
                if (position > currentPosition) {
                    currentPosition = position;

                    direction = "right";
                    // Auto-submit on leaving a page applies only when paperType is 2, and only to
                    // "SSS" and "RRR" stems. The casts rely on fragments and the stem list sharing
                    // indexes, as the loaders add one fragment per stem in order.
                    if (paperType == 2) {
                        if (topicType.equals("MK")) {
                            if (tkQuestionStemList != null) {
                                if (tkQuestionStemList.size() > 0) {
                                    if (tkQuestionStemList.get(position - 1) != null) {
                                        if (tkQuestionStemList.get(position - 1).getQuestionStemType().equals("SSS")) {

                                            QuestionNewSkillsment fragment = (QuestionNewSkillsment) fragments.get(position - 1);
                                            fragment.submit();
                                        } else if (tkQuestionStemList.get(position - 1).getQuestionStemType().equals("RRR")) {

                                            // "RRR" pages get isPlaying called before submit.
                                            QuestionNewSkillsRFragment fragment = (QuestionNewSkillsRFragment) fragments.get(position - 1);
                                            fragment.isPlaying();
                                            fragment.submit();
                                            //此处执行从左到右滑动的业务逻辑
                                        }

                                    }
                                }
                            }
                        } else if (topicType.equals("Stage")) {
                            if (stageentity != null) {
                                if (stageentity.size() > 0) {
                                    if (stageentity.get(position - 1) != null) {
                                        if (stageentity.get(position - 1).getQuestionStemType().equals("SSS")) {

                                            QuestionNewSkillsment fragment = (QuestionNewSkillsment) fragments.get(position - 1);
                                            fragment.submit();
                                        } else if (stageentity.get(position - 1).getQuestionStemType().equals("RRR")) {

                                            QuestionNewSkillsRFragment fragment = (QuestionNewSkillsRFragment) fragments.get(position - 1);
                                            fragment.isPlaying();
                                            fragment.submit();
                                            //此处执行从左到右滑动的业务逻辑
                                        }

                                    }
                                }
                            }

                        }
                    }
                }

                // A backward move reports the new, lower page at once, so the page just left is
                // position + 1.
                if (position < currentPosition) {
                    currentPosition = position;
                    direction = "left";
                    // The same paperType 2 rule and the same "SSS"/"RRR" handling as the forward
                    // case, applied to the page on the right.
                    if (paperType == 2) {

                        if (topicType.equals("MK")) {
                            if (tkQuestionStemList != null) {
                                if (tkQuestionStemList.size() > 0) {
                                    if (tkQuestionStemList.get(position + 1) != null) {
                                        if (tkQuestionStemList.get(position + 1).getQuestionStemType().equals("SSS")) {

                                            QuestionNewSkillsment fragment = (QuestionNewSkillsment) fragments.get(position + 1);
                                            fragment.submit();
                                        } else if (tkQuestionStemList.get(position + 1).getQuestionStemType().equals("RRR")) {

                                            QuestionNewSkillsRFragment fragment = (QuestionNewSkillsRFragment) fragments.get(position + 1);
                                            fragment.isPlaying();
                                            fragment.submit();
                                        }
                                    }
                                }
                            }
                        } else if (topicType.equals("Stage")) {
                            if (stageentity != null) {
                                if (stageentity.size() > 0) {
                                    if (stageentity.get(position + 1) != null) {
                                        if (stageentity.get(position + 1).getQuestionStemType().equals("SSS")) {

                                            QuestionNewSkillsment fragment = (QuestionNewSkillsment) fragments.get(position + 1);
                                            fragment.submit();
                                        } else if (stageentity.get(position + 1).getQuestionStemType().equals("RRR")) {

                                            QuestionNewSkillsRFragment fragment = (QuestionNewSkillsRFragment) fragments.get(position + 1);
                                            fragment.isPlaying();
                                            fragment.submit();
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {

                // The header shows the selected stem's first question number over the sub-question
                // total, for example "5/40". The list is chosen by mode because each loader fills
                // a different field.
                if (topicType.equals("MK")) {
                    if (isError) {
                        tvSize.setText(tkErrorQuestionStemList.get(position).getNum() + "/" + size);
                    } else {

                        if (isAnswer) {
                            tvSize.setText(tkQuestionStemList2.get(position).getNum() + "/" + size);
                        } else {
                            tvSize.setText(tkQuestionStemList.get(position).getNum() + "/" + size);
                        }
                    }

                } else if (topicType.equals("Stage")) {
                    tvSize.setText(stageentity.get(position).getNum() + "/" + size);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The back arrow and the next button share one handler; the question-card entry opens the
     * answer card.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.quest_back:
                case R.id.btn_next:
                    // Submitting applies only to a timed session. The current "SSS" or "RRR" page
                    // is made to submit first, so its answer is stored before the unanswered
                    // questions are counted.
                    if (!isAnswer && !isError) {
                        if (tkQuestionStemList != null) {
                            if (tkQuestionStemList.size() > 0) {
                                if (tkQuestionStemList.get(vpQuestion.getCurrentItem()) != null) {
                                    if (tkQuestionStemList.get(vpQuestion.getCurrentItem()).getQuestionStemType().equals("SSS")) {

                                        QuestionNewSkillsment fragment = (QuestionNewSkillsment) fragments.get(vpQuestion.getCurrentItem());
                                        fragment.submit();
                                    } else if (tkQuestionStemList.get(vpQuestion.getCurrentItem()).getQuestionStemType().equals("RRR")) {

                                        QuestionNewSkillsRFragment fragment = (QuestionNewSkillsRFragment) fragments.get(vpQuestion.getCurrentItem());
                                        fragment.isPlaying();
                                        fragment.submit();
                                    }
                                }
                            }
                        }

                        // Starts from the number of flattened questions and subtracts one for
                        // every map whose value is 1 or 2. For example, 10 questions with 7 marked
                        // maps leaves 3 unanswered.
                        unansweredCount = Constants.QuestionList.get(0).size();
                        for (int i = 0; i < Constants.QuestionList.get(0).size(); i++) {
                            Map<Integer, Integer> map = mapList.get(i);
                            Log.i("TAG", "onBindViewHolder: " + map);
                            for (int value : map.values()) {
                                if (value == 1||value==2) {
                                    unansweredCount--;
                                }
                            }
                        }

                        // A non-zero count shows a warning that includes the count; zero shows a
                        // plain confirmation. The confirm button in either dialog cancels the
                        // countdown and submits.
                        if (unansweredCount != 0) {
                            questDialog = new QuestDialog(QuestionListNewActivity.this);
                            questDialog.setTitle("提示");
                            questDialog.setMessage("还有"+unansweredCount+"道题没有作答，确认交卷吗？");
                            questDialog.setYesOnclickListener("仍要交卷", new QuestDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    questDialog.dismiss();
                                    timer.cancel();
                                    // Points mapsLookAnswerList at the same list object as
                                    // mapsList; it is an assignment, not a copy.
                                    Constants.mapsLookAnswerList = Constants.mapsList;
                                    submitTest();
                                }
                            });
                            questDialog.setNoOnclickListener("返回做题", new QuestDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    questDialog.dismiss();
                                }
                            });
                            questDialog.show();

                        } else {
                            questDialog = new QuestDialog(QuestionListNewActivity.this);
                            questDialog.setTitle("提示");
                            questDialog.setMessage("是否确认交卷");
                            questDialog.setYesOnclickListener("交卷", new QuestDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {

                                    questDialog.dismiss();
                                    timer.cancel();
                                    Constants.mapsLookAnswerList = Constants.mapsList;
                                    submitTest();

                                }
                            });
                            questDialog.setNoOnclickListener("取消", new QuestDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    questDialog.dismiss();
                                }
                            });
                            questDialog.show();
                        }
                    } else {
                        // In review and error-list modes both buttons only close the screen.
                        if (isError) {
                            finish();
                        } else {

                            finish();
                        }
                    }

                    break;

                // Opens the answer card for the current paper size and mode.
                case R.id.ll_question_card:
                    int currentItem = vpQuestion.getCurrentItem();
                    QuestCardNewPop questCardNewPop = new QuestCardNewPop(size, isAnswer, paperType);
                    questCardNewPop.initPop(QuestionListNewActivity.this);
                    questCardNewPop.setOnClickListener(new QuestCardPop.OnReportClickListener() {
                        @Override
                        public void onReportClick(int pos) {
                            // The entry tapped on the card stores its 1-based stem index in nums,
                            // so the pager moves to nums - 1. For example, a sub-question of stem
                            // 3 opens page 2.
                            int num = Constants.QuestionList.get(0).get(pos).getNums();
                            vpQuestion.setCurrentItem(num - 1);
                        }
                    });
                    break;

            }
        }
    };


    @Override
    protected QuestionListPresent createPresenter() {
        return new QuestionListPresent(this);
    }

    @Override
    public void getQuestionList(MkQuestionListBean mkQuestionListBean) {


        tkQuestionStemList = mkQuestionListBean.getTkQuestionStemList();

        size = mkQuestionListBean.getTkQuestionStemList().size();
        questionStemType = mkQuestionListBean.getTkQuestionStemList().get(unansweredCount).getQuestionStemType();
        int num = 0;
        //动态计算总数
        questionBaseBeans = new ArrayList<>();
        for (int i = 0; i < mkQuestionListBean.getTkQuestionStemList().size(); i++) {
            num = num + 1;
            // In this branch the base entries use each sub-question's id; in the single-question
            // branch below, the stem's own id is used.
            if (mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().size() >= 2) {
                int size1 = mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().size();
                size = size + size1 - 1;
                for (int j = 0; j < mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().size(); j++) {

                    mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().get(j).setQuestionNum(num + j);
                    QuestionBaseBean.QuestionList baseBean = new QuestionBaseBean.QuestionList();
                    baseBean.setId("" + mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().get(j).getId());
                    baseBean.setNum(0);
                    baseBean.setNums(i + 1);
                    questionBaseBeans.add(baseBean);
                }

                // Advances num to the last number used by this stem; the stem's own number is then
                // that value minus the count plus one, which is its first sub-question.
                num = num + mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().size() - 1;
                mkQuestionListBean.getTkQuestionStemList().get(i).setNum(num - mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().size() + 1);
            } else {
                mkQuestionListBean.getTkQuestionStemList().get(i).setNum(num);
                mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).setQuestionNum(num);
                QuestionBaseBean.QuestionList baseBean = new QuestionBaseBean.QuestionList();
                baseBean.setId("" + mkQuestionListBean.getTkQuestionStemList().get(i).getId());
                baseBean.setNum(0);
                baseBean.setNums(i + 1);
                questionBaseBeans.add(baseBean);

            }
            // nums is the 1-based stem index, used by the answer card to find the pager page.
            mkQuestionListBean.getTkQuestionStemList().get(i).setNums(i + 1);
        }
        tvSize.setText(1 + "/" + size);
        // Constants.QuestionList holds exactly one list, at index 0, which the answer card and the
        // submit count read.
        Constants.QuestionList.clear();
        Constants.QuestionList.add(questionBaseBeans);
        // Entry i becomes the map {i+1=0}, so with five questions the list is {1=0}, {2=0} up to
        // {5=0}.
        Constants.mapsList.clear();
        for (int i = 0; i < questionBaseBeans.size(); i++) {
            idMap = new HashMap<>();
            questionBaseBeans.get(i).setQuestionNum(i + 1);
            idMap.put(questionBaseBeans.get(i).getQuestionNum(), 0);
            Constants.mapsList.add(idMap);
        }
        Constants.mapsLookAnswerList = Constants.mapsList;

        // The stem type picks the fragment: "A1" and "A2" use the list fragment, "SSS" the skills
        // fragment, "B1" and "A3/A4" the B1 fragment, and "RRR" the recording skills fragment.
        // Other types add no page.
        for (int i = 0; i < mkQuestionListBean.getTkQuestionStemList().size(); i++) {

            if (i < tkQuestionStemList.size()) {
                if (mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A1") || mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A2")) {
                    questionListnewFragment = new QuestionListnewFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mkQuestionListBean", mkQuestionListBean.getTkQuestionStemList().get(i));
                    bundle.putSerializable("mkErrorListBean", null);
                    bundle.putSerializable("mkMoldListBean", null);
                    bundle.putString("topicType", topicType);
                    bundle.putInt("size", size);
                    bundle.putInt("i", i);
                    bundle.putInt("pos", i);
                    bundle.putString("isAnswer", lookAnswer);
                    // The fragment gets its stem's first question number so it can number its own
                    // items.
                    bundle.putInt("questionNum", mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                    bundle.putInt("paperId", paperId);
                    // Fragments receive paperType 3 for Stage papers; otherwise list and B1
                    // fragments get 2 and both skills fragments get 4.
                    bundle.putInt("paperType", topicType.equals("Stage")?3:2);
                    questionListnewFragment.setArguments(bundle);
                    fragments.add(questionListnewFragment);

                } else if (mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("SSS")) {

                    questionNewSkillsment = new QuestionNewSkillsment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mkQuestionListBean", mkQuestionListBean.getTkQuestionStemList().get(i));
                    bundle.putSerializable("mkErrorListBean", null);
                    bundle.putSerializable("mkMoldListBean", null);
                    bundle.putString("topicType", topicType);
                    bundle.putInt("size", size);
                    bundle.putInt("i", i);
                    bundle.putInt("pos", i);
                    bundle.putString("isAnswer", lookAnswer);
                    bundle.putInt("paperId", paperId);
                    bundle.putInt("paperType", topicType.equals("Stage")?3:4);
                    bundle.putInt("questionNum", mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());

                    questionNewSkillsment.setArguments(bundle);
                    fragments.add(questionNewSkillsment);

                } else if (mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("B1") || mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A3/A4")) {
                    questionNewB1Fragment = new QuestionNewB1Fragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mkQuestionListBean", mkQuestionListBean.getTkQuestionStemList().get(i));
                    bundle.putSerializable("mkErrorListBean", null);
                    bundle.putSerializable("mkMoldListBean", null);
                    bundle.putString("topicType", topicType);
                    bundle.putInt("size", size);
                    bundle.putInt("i", i);
                    bundle.putInt("pos", i);
                    bundle.putString("isAnswer", lookAnswer);
                    bundle.putInt("questionNum", mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                    bundle.putInt("paperId", paperId);
                    bundle.putInt("paperType", topicType.equals("Stage")?3:2);
                    questionNewB1Fragment.setArguments(bundle);
                    fragments.add(questionNewB1Fragment);

                } else if (mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("RRR")) {
                    questionNewSkillsRFragment = new QuestionNewSkillsRFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mkQuestionListBean", mkQuestionListBean.getTkQuestionStemList().get(i));
                    bundle.putSerializable("mkErrorListBean", null);
                    bundle.putSerializable("mkMoldListBean", null);
                    bundle.putString("topicType", topicType);
                    bundle.putInt("size", size);
                    bundle.putInt("i", i);
                    bundle.putInt("pos", i);
                    bundle.putString("isAnswer", lookAnswer);
                    bundle.putInt("paperId", paperId);
                    bundle.putInt("paperType", topicType.equals("Stage")?3:4);
                    bundle.putInt("questionNum", mkQuestionListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                    questionNewSkillsRFragment.setArguments(bundle);
                    fragments.add(questionNewSkillsRFragment);
                }

            }
        }
        // Makes the pager pick up the fragments just appended.
        adapter.notifyDataSetChanged();

    }


    @Override
    public void StageList(StageTestListBean stageTestListBean) {
        if (stageTestListBean.getEntity().size() > 0) {
            stageentity = stageTestListBean.getEntity();
            size = stageTestListBean.getEntity().size();

            //动态计算总数
            questionBaseBeans = new ArrayList<>();
            int num = 0;
            for (int i = 0; i < stageTestListBean.getEntity().size(); i++) {
                num = num + 1;
                if (stageTestListBean.getEntity().get(i).getQuestionList().size() >= 2) {
                    int size1 = stageTestListBean.getEntity().get(i).getQuestionList().size();
                    size = size + size1 - 1;
                    for (int j = 0; j < stageTestListBean.getEntity().get(i).getQuestionList().size(); j++) {
                        QuestionBaseBean.QuestionList baseBean = new QuestionBaseBean.QuestionList();
                        stageTestListBean.getEntity().get(i).getQuestionList().get(j).setQuestionNum(num + j);
                        baseBean.setId("" + stageTestListBean.getEntity().get(i).getQuestionList().get(j).getId());
                        baseBean.setNum(0);
                        baseBean.setNums(i + 1);
                        // Answers are copied only in review; in answering mode every entry starts
                        // without them.
                        if(isAnswer) {
                            if (stageTestListBean.getEntity().get(i).getQuestionList().get(j).getUserAnswer() != null
                                    && !TextUtils.isEmpty(stageTestListBean.getEntity().get(i).getQuestionList().get(j).getUserAnswer().getUserAnswerString())) {
                                if (stageTestListBean.getEntity().get(i).getQuestionList().get(j).getQuestionAnswer() != null
                                        && !TextUtils.isEmpty(stageTestListBean.getEntity().get(i).getQuestionList().get(j).getQuestionAnswer())) {
                                    baseBean.setQuestionAnswer(stageTestListBean.getEntity().get(i).getQuestionList().get(j).getQuestionAnswer());
                                    baseBean.setUserAnswer(stageTestListBean.getEntity().get(i).getQuestionList().get(j).getUserAnswer().getUserAnswerString());
                                }
                            }
                        }
                        questionBaseBeans.add(baseBean);
                    }
                    num = num + stageTestListBean.getEntity().get(i).getQuestionList().size() - 1;
                    stageTestListBean.getEntity().get(i).setNum(num - stageTestListBean.getEntity().get(i).getQuestionList().size() + 1);
                } else {
                    stageTestListBean.getEntity().get(i).setNum(num);
                    stageTestListBean.getEntity().get(i).getQuestionList().get(0).setQuestionNum(num);
                    QuestionBaseBean.QuestionList baseBean = new QuestionBaseBean.QuestionList();
                    baseBean.setId("" + stageTestListBean.getEntity().get(i).getId());
                    baseBean.setNum(0);
                    baseBean.setNums(i + 1);

                    if(isAnswer) {
                        if (stageTestListBean.getEntity().get(i).getQuestionList().get(0).getUserAnswer() != null
                                && !TextUtils.isEmpty(stageTestListBean.getEntity().get(i).getQuestionList().get(0).getUserAnswer().getUserAnswerString())) {
                            if (stageTestListBean.getEntity().get(i).getQuestionList().get(0).getQuestionAnswer() != null
                                    && !TextUtils.isEmpty(stageTestListBean.getEntity().get(i).getQuestionList().get(0).getQuestionAnswer())) {
                                baseBean.setQuestionAnswer(stageTestListBean.getEntity().get(i).getQuestionList().get(0).getQuestionAnswer());
                                baseBean.setUserAnswer(stageTestListBean.getEntity().get(i).getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                            }
                        }
                    }
                    questionBaseBeans.add(baseBean);
                }
                stageTestListBean.getEntity().get(i).setNums(i + 1);
            }
            tvSize.setText(1 + "/" + size);
            Constants.QuestionList.clear();
            Constants.QuestionList.add(questionBaseBeans);
            // Rebuilds the per-question marks: in review, 1 where the user answer equals the
            // correct one, 2 where it differs, and 0 where either is missing or empty. Answering
            // mode leaves every mark at 0.
            Constants.mapsList.clear();
            for (int i = 0; i < questionBaseBeans.size(); i++) {
                idMap = new HashMap<>();
                questionBaseBeans.get(i).setQuestionNum(i + 1);
                if (isAnswer) {
                    if (questionBaseBeans.get(i).getUserAnswer() != null
                            && !TextUtils.isEmpty(questionBaseBeans.get(i).getUserAnswer())) {
                        if (questionBaseBeans.get(i).getQuestionAnswer() != null
                                && !TextUtils.isEmpty(questionBaseBeans.get(i).getQuestionAnswer())) {
                            if(questionBaseBeans.get(i).getQuestionAnswer().equals(questionBaseBeans.get(i).getUserAnswer())){
                                idMap.put(questionBaseBeans.get(i).getQuestionNum(), 1);
                            }else {
                                idMap.put(questionBaseBeans.get(i).getQuestionNum(), 2);
                            }
                        } else {
                            idMap.put(questionBaseBeans.get(i).getQuestionNum(), 0);
                        }
                    }else{
                        idMap.put(questionBaseBeans.get(i).getQuestionNum(), 0);
                    }
                } else {
                    idMap.put(questionBaseBeans.get(i).getQuestionNum(), 0);
                }

                Constants.mapsList.add(idMap);
            }
            Constants.mapsLookAnswerList = Constants.mapsList;
            // Stage fragments receive their stem under "StageBean" and null for the other bean
            // keys, with the same type-to-fragment mapping as the MK loader.
            for (int i = 0; i < stageTestListBean.getEntity().size(); i++) {
                if (i < stageentity.size()) {
                    if (stageTestListBean.getEntity().get(i).getQuestionStemType().equals("A1") || stageTestListBean.getEntity().get(i).getQuestionStemType().equals("A2")) {
                        questionListnewFragment = new QuestionListnewFragment();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mkQuestionListBean", null);
                        bundle.putSerializable("mkErrorListBean", null);
                        bundle.putSerializable("mkMoldListBean", null);
                        bundle.putSerializable("StageBean", stageTestListBean.getEntity().get(i));
                        bundle.putString("topicType", topicType);

                        bundle.putInt("size", size);
                        bundle.putInt("i", i);
                        bundle.putInt("pos", i);
                        bundle.putString("isAnswer", lookAnswer);
                        bundle.putInt("questionNum", stageTestListBean.getEntity().get(i).getQuestionList().get(0).getQuestionNum());
                        bundle.putInt("paperId", paperId);
                        bundle.putInt("paperType", topicType.equals("Stage")?3:2);
                        questionListnewFragment.setArguments(bundle);
                        fragments.add(questionListnewFragment);

                    } else if (stageTestListBean.getEntity().get(i).getQuestionStemType().equals("SSS")) {

                        questionNewSkillsment = new QuestionNewSkillsment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mkQuestionListBean", null);
                        bundle.putSerializable("mkErrorListBean", null);
                        bundle.putSerializable("mkMoldListBean", null);
                        bundle.putSerializable("StageBean", stageTestListBean.getEntity().get(i));
                        bundle.putString("topicType", topicType);
                        bundle.putInt("size", size);
                        bundle.putInt("i", i);
                        bundle.putInt("pos", i);
                        bundle.putString("isAnswer", lookAnswer);
                        bundle.putInt("paperId", paperId);
                        bundle.putInt("paperType", topicType.equals("Stage")?3:4);
                        bundle.putInt("questionNum", stageTestListBean.getEntity().get(i).getQuestionList().get(0).getQuestionNum());
                        questionNewSkillsment.setArguments(bundle);
                        fragments.add(questionNewSkillsment);

                    } else if (stageTestListBean.getEntity().get(i).getQuestionStemType().equals("B1") || stageTestListBean.getEntity().get(i).getQuestionStemType().equals("A3/A4")) {
                        questionNewB1Fragment = new QuestionNewB1Fragment();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mkQuestionListBean", null);
                        bundle.putSerializable("mkErrorListBean", null);
                        bundle.putSerializable("mkMoldListBean", null);
                        bundle.putSerializable("StageBean", stageTestListBean.getEntity().get(i));
                        bundle.putString("topicType", topicType);
                        bundle.putInt("size", size);
                        bundle.putInt("i", i);
                        bundle.putInt("pos", i);
                        bundle.putString("isAnswer", lookAnswer);
                        bundle.putInt("questionNum", stageTestListBean.getEntity().get(i).getQuestionList().get(0).getQuestionNum());
                        bundle.putInt("paperId", paperId);
                        bundle.putInt("paperType", topicType.equals("Stage")?3:2);
                        questionNewB1Fragment.setArguments(bundle);
                        fragments.add(questionNewB1Fragment);

                    } else if (stageTestListBean.getEntity().get(i).getQuestionStemType().equals("RRR")) {
                        questionNewSkillsRFragment = new QuestionNewSkillsRFragment();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mkQuestionListBean", null);
                        bundle.putSerializable("mkErrorListBean", null);
                        bundle.putSerializable("mkMoldListBean", null);
                        bundle.putSerializable("StageBean", stageTestListBean.getEntity().get(i));
                        bundle.putString("topicType", topicType);
                        bundle.putInt("size", size);
                        bundle.putInt("i", i);
                        bundle.putInt("pos", i);
                        bundle.putString("isAnswer", lookAnswer);
                        bundle.putInt("paperId", paperId);
                        bundle.putInt("paperType", topicType.equals("Stage")?3:4);
                        bundle.putInt("questionNum", stageTestListBean.getEntity().get(i).getQuestionList().get(0).getQuestionNum());
                        questionNewSkillsRFragment.setArguments(bundle);
                        fragments.add(questionNewSkillsRFragment);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void StageSubmit(SubmitStageBean submitTestBean) {
        if(submitTestBean.isSuccess()){
            showDialog2();
        }
    }

    @Override
    public void SubmitNewA1(QuestionSubmitNewA1Bean questionSubmitNewA1Bean) {
        questionSubmitNewA1Bean.isSuccess();
    }

    @Override
    public void SubmitNewSss(SubmitTestBean submitTestBean) {

    }

    @Override
    public void SubmitTest(SubmitTestBean submitTestBean) {
        if(submitTestBean.isSuccess()){
            showDialog2();
        }

    }

    /**
     * Requests the error list again with last argument 2, where initView uses 1.
     */
    public void submitError() {
        mvpPresenter.ErrorList(paperId, 2, 2);
    }

    @Override
    public void ErrorList(MkErrorListBean mkErrorListBean, int type) {
        if (mkErrorListBean.isSuccess()) {
            if (type == 1) {
                tkErrorQuestionStemList = mkErrorListBean.getTkQuestionStemList();
                size = mkErrorListBean.getTkQuestionStemList().size();
                int num = 0;
                //动态计算总数
                questionBaseBeans = new ArrayList<>();
                for (int i = 0; i < mkErrorListBean.getTkQuestionStemList().size(); i++) {
                    num = num + 1;
                    if (mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().size() >= 2) {
                        int size1 = mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().size();
                        size = size + size1 - 1;
                        for (int j = 0; j < mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().size(); j++) {
                            QuestionBaseBean.QuestionList baseBean = new QuestionBaseBean.QuestionList();
                            mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().get(j).setQuestionNum(num + j);
                            baseBean.setId("" + mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().get(j).getId());
                            baseBean.setNum(0);
                            baseBean.setNums(i + 1);
                            questionBaseBeans.add(baseBean);
                        }
                        num = num + mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().size() - 1;
                        mkErrorListBean.getTkQuestionStemList().get(i).setNum(num - mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().size() + 1);
                    } else {
                        mkErrorListBean.getTkQuestionStemList().get(i).setNum(num);
                        mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).setQuestionNum(num);
                        QuestionBaseBean.QuestionList baseBean = new QuestionBaseBean.QuestionList();
                        baseBean.setId("" + mkErrorListBean.getTkQuestionStemList().get(i).getId());
                        baseBean.setNum(0);
                        baseBean.setNums(i + 1);
                        questionBaseBeans.add(baseBean);
                    }
                    mkErrorListBean.getTkQuestionStemList().get(i).setNums(i + 1);
                }
                tvSize.setText(1 + "/" + size);
                Constants.QuestionList.clear();
                Constants.QuestionList.add(questionBaseBeans);
                // Unlike the other loaders, this one leaves Constants.mapsLookAnswerList pointing
                // at the same object as before; since mapsList is refilled in place, that is still
                // the shared list when both already referred to it.
                Constants.mapsList.clear();
                for (int i = 0; i < questionBaseBeans.size(); i++) {
                    idMap = new HashMap<>();
                    questionBaseBeans.get(i).setQuestionNum(i + 1);
                    idMap.put(questionBaseBeans.get(i).getQuestionNum(), 0);
                    Constants.mapsList.add(idMap);
                }
                for (int i = 0; i < mkErrorListBean.getTkQuestionStemList().size(); i++) {

                    if (i < tkErrorQuestionStemList.size()) {
                        if (mkErrorListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A1") || mkErrorListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A2")) {
                            questionListnewFragment = new QuestionListnewFragment();

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mkQuestionListBean", null);
                            bundle.putSerializable("mkErrorListBean", null);
                            bundle.putSerializable("mkMoldListBean", null);
                            bundle.putSerializable("StageBean", null);
                            // Bundle keeps one value per key, so this put replaces the null stored
                            // under "mkErrorListBean" two lines above.
                            bundle.putSerializable("mkErrorListBean", mkErrorListBean.getTkQuestionStemList().get(i));
                            bundle.putString("topicType", topicType);

                            bundle.putInt("size", size);
                            bundle.putInt("i", i);
                            bundle.putInt("pos", i);
                            bundle.putString("isAnswer", lookAnswer);
                            bundle.putInt("questionNum", mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                            bundle.putInt("paperId", paperId);
                            bundle.putInt("paperType", topicType.equals("Stage")?3:2);
                            questionListnewFragment.setArguments(bundle);
                            fragments.add(questionListnewFragment);

                        } else if (mkErrorListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("SSS")) {

                            questionNewSkillsment = new QuestionNewSkillsment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mkQuestionListBean", null);
                            bundle.putSerializable("mkErrorListBean", null);
                            bundle.putSerializable("mkMoldListBean", null);
                            bundle.putSerializable("StageBean", null);
                            bundle.putSerializable("mkErrorListBean", mkErrorListBean.getTkQuestionStemList().get(i));
                            bundle.putString("topicType", topicType);
                            bundle.putInt("size", size);
                            bundle.putInt("i", i);
                            bundle.putInt("pos", i);
                            bundle.putString("isAnswer", lookAnswer);
                            bundle.putInt("paperId", paperId);
                            bundle.putInt("paperType", topicType.equals("Stage")?3:4);
                            bundle.putInt("questionNum", mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                            questionNewSkillsment.setArguments(bundle);
                            fragments.add(questionNewSkillsment);

                        } else if (mkErrorListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("B1") || mkErrorListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A3/A4")) {
                            questionNewB1Fragment = new QuestionNewB1Fragment();

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mkQuestionListBean", null);
                            bundle.putSerializable("mkErrorListBean", null);
                            bundle.putSerializable("mkMoldListBean", null);
                            bundle.putSerializable("StageBean", null);
                            bundle.putSerializable("mkErrorListBean", mkErrorListBean.getTkQuestionStemList().get(i));
                            bundle.putString("topicType", topicType);
                            bundle.putInt("size", size);
                            bundle.putInt("i", i);
                            bundle.putInt("pos", i);
                            bundle.putString("isAnswer", lookAnswer);
                            bundle.putInt("questionNum", mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                            bundle.putInt("paperId", paperId);
                            bundle.putInt("paperType", topicType.equals("Stage")?3:2);
                            questionNewB1Fragment.setArguments(bundle);
                            fragments.add(questionNewB1Fragment);

                        } else if (mkErrorListBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("RRR")) {
                            questionNewSkillsRFragment = new QuestionNewSkillsRFragment();

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mkQuestionListBean", null);
                            bundle.putSerializable("mkErrorListBean", null);
                            bundle.putSerializable("mkMoldListBean", null);
                            bundle.putSerializable("StageBean", null);
                            bundle.putSerializable("mkErrorListBean", mkErrorListBean.getTkQuestionStemList().get(i));
                            bundle.putString("topicType", topicType);
                            bundle.putInt("size", size);
                            bundle.putInt("i", i);
                            bundle.putInt("pos", i);
                            bundle.putString("isAnswer", lookAnswer);
                            bundle.putInt("paperId", paperId);
                            bundle.putInt("paperType", topicType.equals("Stage")?3:4);
                            bundle.putInt("questionNum", mkErrorListBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                            questionNewSkillsRFragment.setArguments(bundle);
                            fragments.add(questionNewSkillsRFragment);
                        }

                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                showDialog2();
            }
        } else {
            finish();
        }


    }

    @Override
    public void LookAnswer(MoldLookAnswerBean moldLookAnswerBean) {
        tkQuestionStemList2 = moldLookAnswerBean.getTkQuestionStemList();

        size = moldLookAnswerBean.getTkQuestionStemList().size();


        //动态计算总数
        questionBaseBeans = new ArrayList<>();
        int num = 0;
        for (int i = 0; i < moldLookAnswerBean.getTkQuestionStemList().size(); i++) {
            num = num + 1;
            if (moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().size() >= 2) {
                int size1 = moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().size();
                size = size + size1 - 1;
                for (int j = 0; j < moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().size(); j++) {
                    QuestionBaseBean.QuestionList baseBean = new QuestionBaseBean.QuestionList();
                    moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(j).setQuestionNum(num + j);
                    baseBean.setId("" + moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(j).getId());
                    baseBean.setNum(0);
                    baseBean.setNums(i + 1);
                    // A sub-question's answers are copied only when the user answer object exists
                    // and its text is non-empty.
                    if (paperType == 1) {
                        if (moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(j).getUserAnswer() != null
                                && !TextUtils.isEmpty(moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(j).getUserAnswer().getUserAnswerString())) {
                            baseBean.setQuestionAnswer(moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(j).getQuestionAnswer());
                            baseBean.setUserAnswer(moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(j).getUserAnswer().getUserAnswerString());
                        }
                    }

                    questionBaseBeans.add(baseBean);
                }
                num = num + moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().size() - 1;
                moldLookAnswerBean.getTkQuestionStemList().get(i).setNum(num - moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().size() + 1);
            } else {
                moldLookAnswerBean.getTkQuestionStemList().get(i).setNum(num);
                moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).setQuestionNum(num);
                QuestionBaseBean.QuestionList baseBean = new QuestionBaseBean.QuestionList();
                baseBean.setId("" + moldLookAnswerBean.getTkQuestionStemList().get(i).getId());
                baseBean.setNum(0);
                baseBean.setNums(i + 1);
                if (paperType == 1) {
                    if (moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getUserAnswer() != null
                            && !moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getUserAnswer().getUserAnswerString().equals("")) {
                        baseBean.setQuestionAnswer(moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionAnswer());
                        baseBean.setUserAnswer(moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                    }
                }
                questionBaseBeans.add(baseBean);
            }
            moldLookAnswerBean.getTkQuestionStemList().get(i).setNums(i + 1);
        }
        tvSize.setText(1 + "/" + size);
        Constants.QuestionList.clear();
        Constants.QuestionList.add(questionBaseBeans);
        Constants.mapsList.clear();
        for (int i = 0; i < questionBaseBeans.size(); i++) {
            idMap = new HashMap<>();
            questionBaseBeans.get(i).setQuestionNum(i + 1);

            idMap.put(questionBaseBeans.get(i).getQuestionNum(), 0);

            Constants.mapsList.add(idMap);
        }
        // Indexes mapsList by questionNum - 1, which equals i because numbers were just assigned
        // as i + 1. For example, user "A" against correct "A" marks 1, "B" against "C" marks 2,
        // and no user answer leaves 0.
        if (paperType == 1) {
            for (int i = 0; i < questionBaseBeans.size(); i++) {
                questionBaseBeans.get(i).setQuestionNum(i + 1);
                String userAnswer = questionBaseBeans.get(i).getUserAnswer();
                String questionAnswer = questionBaseBeans.get(i).getQuestionAnswer();
                if (userAnswer != null && questionAnswer != null) {
                    if (userAnswer.equals(questionAnswer)) {
                        Constants.mapsList.get(questionBaseBeans.get(i).getQuestionNum() - 1).put(questionBaseBeans.get(i).getQuestionNum(), 1);
                    } else {
                        Constants.mapsList.get(questionBaseBeans.get(i).getQuestionNum() - 1).put(questionBaseBeans.get(i).getQuestionNum(), 2);
                    }
                } else {
                    Constants.mapsList.get(questionBaseBeans.get(i).getQuestionNum() - 1).put(questionBaseBeans.get(i).getQuestionNum(), 0);
                }

            }
        }

        for (int i = 0; i < moldLookAnswerBean.getTkQuestionStemList().size(); i++) {

            if (i < moldLookAnswerBean.getTkQuestionStemList().size()) {
                if (moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A1") || moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A2")) {
                    questionListnewFragment = new QuestionListnewFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mkQuestionListBean", null);
                    // Review fragments receive their stem under "mkMoldListBean".
                    bundle.putSerializable("mkMoldListBean", moldLookAnswerBean.getTkQuestionStemList().get(i));
                    bundle.putSerializable("mkErrorListBean", null);
                    bundle.putSerializable("StageBean", null);
                    bundle.putString("topicType", topicType);
                    bundle.putInt("size", size);
                    bundle.putInt("i", i);
                    bundle.putInt("pos", i);
                    bundle.putString("isAnswer", lookAnswer);
                    bundle.putInt("questionNum", moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                    bundle.putInt("paperId", paperId);
                    bundle.putInt("paperType", topicType.equals("Stage")?3:2);
                    questionListnewFragment.setArguments(bundle);
                    fragments.add(questionListnewFragment);

                } else if (moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("SSS")) {

                    questionNewSkillsment = new QuestionNewSkillsment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mkQuestionListBean", null);
                    bundle.putSerializable("mkMoldListBean", moldLookAnswerBean.getTkQuestionStemList().get(i));
                    bundle.putSerializable("mkErrorListBean", null);
                    bundle.putSerializable("StageBean", null);
                    bundle.putString("topicType", topicType);
                    bundle.putInt("size", size);
                    bundle.putInt("i", i);
                    bundle.putInt("pos", i);
                    bundle.putString("isAnswer", lookAnswer);
                    bundle.putInt("paperId", paperId);
                    bundle.putInt("paperType", topicType.equals("Stage")?3:4);
                    bundle.putInt("questionNum", moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                    questionNewSkillsment.setArguments(bundle);
                    fragments.add(questionNewSkillsment);

                } else if (moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("B1") || moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("A3/A4")) {
                    questionNewB1Fragment = new QuestionNewB1Fragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mkQuestionListBean", null);
                    bundle.putSerializable("mkMoldListBean", moldLookAnswerBean.getTkQuestionStemList().get(i));
                    bundle.putSerializable("mkErrorListBean", null);
                    bundle.putSerializable("StageBean", null);
                    bundle.putString("topicType", topicType);
                    bundle.putInt("size", size);
                    bundle.putInt("i", i);
                    bundle.putInt("pos", i);
                    bundle.putString("isAnswer", lookAnswer);
                    bundle.putInt("questionNum", moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                    bundle.putInt("paperId", paperId);
                    bundle.putInt("paperType", topicType.equals("Stage")?3:2);
                    questionNewB1Fragment.setArguments(bundle);
                    fragments.add(questionNewB1Fragment);

                } else if (moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionStemType().equals("RRR")) {
                    questionNewSkillsRFragment = new QuestionNewSkillsRFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mkQuestionListBean", null);
                    bundle.putSerializable("mkMoldListBean", moldLookAnswerBean.getTkQuestionStemList().get(i));
                    bundle.putSerializable("mkErrorListBean", null);
                    bundle.putSerializable("StageBean", null);
                    bundle.putString("topicType", topicType);
                    bundle.putInt("size", size);
                    bundle.putInt("i", i);
                    bundle.putInt("pos", i);
                    bundle.putString("isAnswer", lookAnswer);
                    bundle.putInt("questionNum", moldLookAnswerBean.getTkQuestionStemList().get(i).getQuestionList().get(0).getQuestionNum());
                    bundle.putInt("paperId", paperId);
                    bundle.putInt("paperType", topicType.equals("Stage")?3:4);
                    questionNewSkillsRFragment.setArguments(bundle);
                    fragments.add(questionNewSkillsRFragment);
                }

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void nextOrLast(int type) {
        if (type == 0) {
            int currentItem = vpQuestion.getCurrentItem();
            vpQuestion.setCurrentItem(currentItem - 1);

        } else if (type == 1) {

            int currentItem = vpQuestion.getCurrentItem();
            vpQuestion.setCurrentItem(currentItem + 1);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Letter form of the last answer index received by sendValue.
     */
    private String userAnswerString;
    private int useranswer;

    @Override
    public void sendValue(int useranswer, int error, int score, String rightanswer) {
        this.useranswer = useranswer;
        this.errorture = error;
        this.userscore = score;
        this.rightanswer = rightanswer;
        if (useranswer == 0) {
            userAnswerString = "A";
        } else if (useranswer == 1) {
            userAnswerString = "B";
        } else if (useranswer == 2) {
            userAnswerString = "C";
        } else if (useranswer == 3) {
            userAnswerString = "D";
        } else if (useranswer == 4) {
            userAnswerString = "E";
        } else if (useranswer == 5) {
            userAnswerString = "F";
        }
    }

    private void getCountDownTime() {
        // Counts down timeStemp milliseconds with a tick every second, writing the remaining time
        // into the hour, minute and second fields that submitTest reads.
        timer = new CountDownTimer(timeStemp, 1000) {
            private String hh;
            private String mm;
            private String ss;

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds, and
                // ignores the days in the display. For example, 3,725,000 ms gives hour 1, minute
                // 2, second 5 and shows "1:02:05".
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long h = (millisUntilFinished - day * (24 * 60 * 60 * 1000));
                hour = h / (60 * 60 * 1000);
                long m = h - hour * (60 * 60 * 1000);
                minute = m / (60 * 1000);
                second = (m - minute * (60 * 1000)) / 1000;
                if (minute < 10) {
                    mm = "0" + minute;
                } else {
                    mm = String.valueOf(minute);
                }
                if (second < 10) {
                    ss = "0" + second;
                } else {
                    ss = String.valueOf(second);
                }

                // Only a zero hour is padded, to "00"; other hours print without padding.
                if (String.valueOf(hour).equals("0")) {
                    hh = "00";
                } else {
                    hh = String.valueOf(hour);
                }
                tvColck.setText(hh + ":" + mm + ":" + ss);
            }

            @Override
            public void onFinish() {
                // When time runs out, a single-button dialog asks for submission; its button
                // submits as though the whole exam time was used.
                tvColck.setText("00:00:00");

                QuestSingleDialog questSingleDialog = new QuestSingleDialog(QuestionListNewActivity.this);
                questSingleDialog.setTitle("提示");
                questSingleDialog.setMessage("考试时间已结束，请交卷");
                questSingleDialog.setYesOnclickListener("交卷", new QuestSingleDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        questSingleDialog.dismiss();
                        timer.cancel();
                        // Full exam length in milliseconds; for 90 minutes the presenter receives
                        // 5,400 seconds.
                        userTime = examTime * 60 * 1000;
                        Constants.mapsLookAnswerList = Constants.mapsList;
                        // As in submitTest: MK papers by paper type, Stage papers through
                        // SubmitStage with paperType rewritten to 2 or 4.
                        if (!topicType.equals("MK")) {
                            paperType = paperType == 1 ? 2 : 4;
                            mvpPresenter.SubmitStage(paperId, userTime / 1000);
                        } else if (paperType == 1) {
                            mvpPresenter.SubmitTest(paperId, userTime / 1000, 2);
                        } else {
                            mvpPresenter.SubmitTest(paperId, userTime / 1000, 4);
                        }


                        // The result dialog opens here straight away, in addition to the one the
                        // submit callbacks open on success.
                        showDialog2();
                    }
                });
                questSingleDialog.show();

            }
        };
        timer.start();
    }

    /**
     * Countdown that shows minutes and seconds through timeParse. When it finishes, its dialog
     * opens the result dialog without calling the presenter.
     */
    private class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            String time = timeParse(millisUntilFinished);
            tvColck.setText(time);

        }

        @Override
        public void onFinish() {
            QuestSingleDialog questSingleDialog = new QuestSingleDialog(QuestionListNewActivity.this);
            questSingleDialog.setTitle("提示");
            questSingleDialog.setMessage("考试时间已结束，请交卷");
            questSingleDialog.setYesOnclickListener("交卷", new QuestSingleDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    questSingleDialog.dismiss();


                    Constants.mapsLookAnswerList = Constants.mapsList;
                    showDialog2();
                }
            });
            questSingleDialog.show();
        }
    }

    /**
     * 时间转换
     */
    public static String timeParse(long duration) {
        String time = "";
        long minute = duration / 60000;
        long seconds = duration % 60000;
        long second = Math.round((float) seconds / 1000);
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (second < 10) {
            time += "0";
        }
        time += second;
        return time;
    }


    /**
     * Elapsed time is the exam length minus the time remaining at the last tick. For example, a
     * 30-minute exam with 12 minutes 30 seconds left gives 1,800,000 - 720,000 - 30,000 =
     * 1,050,000 ms, sent as 1,050 seconds. If no tick has run yet, all three fields are 0 and the
     * full exam time is reported.
     */
    public void submitTest() {
        if (Integer.valueOf(String.valueOf(hour)) == 0) {
            userTime = examTime * 60 * 1000 - (Integer.valueOf(String.valueOf(minute)) * 60 * 1000) - (Integer.valueOf(String.valueOf(second)) * 1000);
        } else {
            userTime = examTime * 60 * 1000 - (Integer.valueOf(String.valueOf(hour)) * 60 * 60 * 1000) - (Integer.valueOf(String.valueOf(minute)) * 60 * 1000) - (Integer.valueOf(String.valueOf(second)) * 1000);
        }
        if (!isAnswer && !isError) {
            timer.cancel();
        }
        // MK papers send code 2 for paperType 1 and 4 otherwise. Stage papers first rewrite
        // paperType the same way, and showDialog2 and the restart Intent then see the new value.
        if (topicType.equals("MK")) {
            if (paperType == 1) {
                mvpPresenter.SubmitTest(paperId, userTime / 1000, 2);
            } else {
                mvpPresenter.SubmitTest(paperId, userTime / 1000, 4);
            }
        } else {
            if (paperType == 1) {
                paperType = 2;
                mvpPresenter.SubmitStage(paperId, userTime / 1000);
            } else {
                paperType = 4;
                mvpPresenter.SubmitStage(paperId, userTime / 1000);
            }
        }
    }

    /**
     * Counts the keys of Constants.Newmap whose value is 0; showDialog2 passes the count to the
     * result dialog.
     */
    public int countZeroEntries() {
        int num = 0;
        for (String key : Constants.Newmap.keySet()) {
            if (Constants.Newmap.get(key) == 0) {
                num++;
            }
        }
        return num;
    }

    private void showDialog2() {
        // Formatting elapsed milliseconds as a UTC time turns them into minutes and seconds of a
        // duration; for example, 1,050,000 ms gives "17分30秒".
        SimpleDateFormat format = new SimpleDateFormat("mm分ss秒");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String s = format.format(Integer.valueOf(userTime));
        // The dialog receives the sub-question total, the formatted time, the zero count, the
        // current paperType and the topicType.
        final ComitQuestNewDialog comitQuestDialog = new ComitQuestNewDialog(this, size, s,countZeroEntries(), paperType,topicType);
        comitQuestDialog.setYesOnclickListener(new ComitQuestDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                List<Map<Integer, Integer>> mapsList = Constants.mapsList;
                int num = 0;
                int num1 = 0;
                // Counts answered questions (any non-zero mark) in num1 and correct ones (mark 1)
                // in num. For example, 10 answered with 8 correct leads to the error-list restart,
                // while 0 answered makes both counts 0 and shows the no-errors message.
                for(int i =0;i<mapsList.size();i++){

                    Set<Integer> integers = mapsList.get(i).keySet();
                    for(Integer key :integers){
                        //拿到value
                        int value = mapsList.get(i).get(key);
                        if(value==0){
                            continue;
                        }else if(value==1){
                            num++;
                            num1++;
                        }else {
                            num1++;
                        }
                    }
                }
                if(num==num1){


                    QuestSingleDialog questSingleDialog = new QuestSingleDialog(QuestionListNewActivity.this);
                    questSingleDialog.setTitle("提示");
                    questSingleDialog.setMessage("当前试卷没有错题，请点击返回上一级按钮返回");
                    questSingleDialog.setYesOnclickListener("确定", new QuestSingleDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            questSingleDialog.dismiss();

                        }
                    });
                    questSingleDialog.show();


                }else {
                    finish();
                    // The application context is not an Activity, so Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                    Intent intent = new Intent(JsxlApplication.getContext(), QuestionListNewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The restart opens the same paper in error-list mode, passing the paperType
                    // that may have been rewritten during submission.
                    intent.putExtra("isError", true);
                    intent.putExtra("isAnswer", false);
                    intent.putExtra("topicType", topicType);
                    intent.putExtra("paperId", paperId);
                    intent.putExtra("paperType", paperType);
                    intent.putExtra("examTime", examTime);
                    JsxlApplication.getContext().startActivity(intent);

                }


            }
        });
        comitQuestDialog.setOnTestClickListener(new ComitQuestDialog.onReTestOnclickListener() {
            @Override
            public void onTestClick() {

            }
        });
        // The dialog's no button closes both the dialog and this screen.
        comitQuestDialog.setNoOnclickListener(new ComitQuestDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                comitQuestDialog.dismiss();
                finish();
            }
        });
        comitQuestDialog.setOnSharingPostersOnclickListener(new ComitQuestDialog.onSharingPostersOnclickListener() {
            @Override
            public void onSharingPosters(String type) {

            }
        });
        comitQuestDialog.show();
    }




    /**
     * Storage and audio permissions that checkPermission asks for; mPermissionList collects the
     * ones not yet granted on each check.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO};
    List<String>   mPermissionList = new ArrayList<>();


    private static final int PERMISSION_REQUEST = 1;//权限请求码
    /**
     * Clears the pending list, gathers every permission not yet granted and requests them all in
     * one call. When all are granted, no request is made.
     */
    public void checkPermission() {
        mPermissionList.clear();
        //逐个判断需要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //未通过的权限为mPermissionList添加内容
                mPermissionList.add(permissions[i]);
            }

        }

        //申请权限存在没有被允许的权限
        if (!mPermissionList.isEmpty()) {//未授予的权限为空--》不需要申请--》以下逻辑不执行
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_REQUEST);
        }
    }

    @Override
    public     void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i=0;i<permissions.length;i++){
            if(grantResults[i]==PackageManager.PERMISSION_DENIED){
                //被拒绝时引导用户去设置
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent,200);
            }
        }
    }


    //从设置页返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Permissions are requested again only when the settings page returns RESULT_OK for
        // request code 200.
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK&&requestCode==200){
            //再次申请权限
            checkPermission();
        }
    }
    /**
     * 定时提示,当时间到后强制销毁
     */
    public void showMyToast(final Toast toast, final int duration) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, duration);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isError && !isAnswer) {


                unansweredCount = Constants.QuestionList.get(0).size();
                for (int i = 0; i < Constants.QuestionList.get(0).size(); i++) {
                    Map<Integer, Integer> map = mapList.get(i);
                    Log.i("TAG", "onBindViewHolder: " + map);
                    for (int value : map.values()) {
                        if (value == 1||value==2) {
                            unansweredCount--;
                        }
                    }
                }

                if (unansweredCount != 0) {
                    questDialog = new QuestDialog(this);
                    questDialog.setTitle("提示");
                    questDialog.setMessage("还有"+unansweredCount+"道题没有作答，确认交卷吗？");
                    questDialog.setYesOnclickListener("仍要交卷", new QuestDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            questDialog.dismiss();
                            timer.cancel();
                            Constants.mapsLookAnswerList = Constants.mapsList;
                            submitTest();
                        }
                    });
                    questDialog.setNoOnclickListener("返回做题", new QuestDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            questDialog.dismiss();
                        }
                    });
                    questDialog.show();
                }

            } else {
                finish();
            }


        }
        // Every key is reported as handled, so none reaches the default handling, including the
        // default finish on back.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
