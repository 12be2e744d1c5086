/*
 * Runs a paged question session. onCreate reads the major, mode and expiry from the Intent and
 * asks the presenter for questions. The getQuest callback then builds one QuestionContextFragment
 * per question into the ViewPager, capped at six when the remaining-day count is not positive.
 * Paging keeps questionId, the collect checkbox and the counter in step with the visible page, and
 * the buttons send collect, note and answer actions to the presenter or to the current fragment.
 * Answer results live in the static Constants.map, which this screen clears at start, counts for
 * the exit dialog and reads when it reports the current question on exit; a Timer drives a
 * per-second clock that starts once questions load, is torn down in onPause and is rebuilt in
 * onResume.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.activity.PointActivity;
import com.ralbefen.ui.tab1.interfaces.QuestionNextOrLastClickListener;
import com.ralbefen.ui.tab2.adapter.QuestionFragmentPagerAdapter;
import com.ralbefen.ui.tab2.bean.EveryQuestBean;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab2.bean.QuestNoteBean;
import com.ralbefen.ui.tab2.fragment.QuestionContextFragment;
import com.ralbefen.ui.tab2.presenter.QuestPresent;
import com.ralbefen.ui.tab2.view.QuestView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.CustomDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.QuestDialog;
import com.ralbefen.widget.QuestNoteDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * Presenter results arrive through the QuestView callbacks, and nextOrLast, from
 * QuestionNextOrLastClickListener, moves the pager one page back or forward.
 */
public class QuestActivity extends MvpActivity<QuestPresent> implements QuestView, QuestionNextOrLastClickListener {

    @BindView(R.id.quest_back)
    ImageView questBack;
    @BindView(R.id.quest_title)
    TextView questTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_question_card)
    TextView tvQuestionCard;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private String majorId;
    private int count;//数量
    private String types;
    private Intent intent;
    private String title;//题库分类
    private List<Fragment> fragmentList;
    private QuestionContextFragment checkBoxFragment;
    private Map<Integer, Boolean> answerIsShow;//选择题答案显示
    private Map<Integer, Boolean> collectJudge;//收藏
    private Map<Integer, Integer> answerJudge;//答案正错
    private QuestionFragmentPagerAdapter adapter;
    /**
     * Compared with "QWlk" to skip the purchase prompt, and with "QWyk" to choose showAnweryc over
     * showAnalysis.
     */
    private String sign;
    private QuestDialog questDialog;
    /**
     * Passed unchanged to the collect, cancel-collect, note and add-note presenter calls; every
     * assignment in this class sets it to 0.
     */
    private int single = 0;
    private int answerNumber = 0;
    private String questionId;
    private String noteContent;
    private QuestNoteBean.UserNoteBean userNote;
    /**
     * Elapsed seconds on the clock; it keeps its value across pause and resume because only the
     * Timer is rebuilt, not this counter.
     */
    private int second = 0;
    /**
     * Set once questions have loaded, so onResume restarts the clock only after getQuest
     * succeeded.
     */
    private boolean questionLoading = false;
    private boolean isCllect;
    private int progressNow;//当前进度
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Session start in epoch seconds, sent as the time argument of totalCount1 on exit.
     */
    private int time;
    /**
     * Direction of the next answer tap: true reveals, false hides; it flips after every tap.
     */
    private boolean isShowAnswer;//点击答案
    private String day;
    /**
     * Remaining days parsed from exprieDay; at or below zero, at most six questions load, and
     * reaching the sixth page opens the purchase dialog unless sign is "QWlk".
     */
    private int day1;
    private QuestNoteDialog noteDialog;
    /**
     * 0 when the current question has no note yet, so saving adds one; 1 when it has one, so
     * saving updates noteId.
     */
    private int form;
    private int noteId;
    private CustomDialog customDialog;
    /**
     * Total question count from the server, kept even when fewer pages are built.
     */
    private int size;
    /**
     * Mode flags sent with totalCount1; both stay 0 until a page with index above 0 is selected,
     * after which exactly one is 1, depending on whether types is "ceshi".
     */
    private int isPractice = 0;
    private int isExam = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest);
        intent = getIntent();
        majorId = intent.getStringExtra("majorId");
        title = intent.getStringExtra("majorName");
        types = intent.getStringExtra("types");
        count = intent.getIntExtra("count", 0);
        sign = intent.getStringExtra("sign");
        day = intent.getStringExtra("exprieDay");
        // exprieDay must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException on null or on other text.
        day1 = Integer.parseInt(day);//小于等于零时只能浏览前几题，需购买

        // The getQuest callback fills collectJudge and fragmentList and uses the adapter, all of
        // which initView below creates.
        mvpPresenter.getQuest(majorId, 0);
        Date date = new Date();
        long l = date.getTime();
        // Epoch milliseconds divided by 1000 give whole seconds, e.g. 1700000000123 ms becomes
        // 1700000000.
        time = Integer.valueOf(String.valueOf(l / 1000));
        // Resets the shared wrong-answer counter for this session.
        Constants.countWrong = 0;
        initView();
    }

    @Override
    protected QuestPresent createPresenter() {
        return new QuestPresent(this);
    }

    private void initView() {
        // Shared map from question id to result. countRightAnswers counts value 0 as correct and
        // showDialog uses its size as "done".
        Constants.map.clear();
        questTitle.setText(title);
        answerIsShow = new HashMap<>();
        collectJudge = new HashMap<>();
        fragmentList = new ArrayList<>();
        adapter = new QuestionFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContainer.setAdapter(adapter);
        // Practice mode ("lianxi") starts with isShowAnswer true, so the first answer tap reveals;
        // every other mode makes the first tap pass false.
        if (types.equals("lianxi")) {
            isShowAnswer = true;
        } else {
            isShowAnswer = false;
        }

        //ViewPager的滑动监听
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // During a drag, i is the left-most visible page, so its player is paused as soon
                // as scrolling starts.
                QuestionContextFragment item = (QuestionContextFragment) fragmentList.get(i);
                item.pausePlayer();
            }

            @Override
            public void onPageSelected(int i) {
                // The counter is 1-based: page index 4 of 20 shows "5/20".
                tvCount.setText(i + 1 + "/" + size);
                // getQuest puts a collectJudge entry for every page index it builds, so this
                // unboxing finds a value.
                cbCollect.setChecked(collectJudge.get(i));
                // Index 5 is the sixth page; with day1 <= 0 at most six pages exist, so the prompt
                // appears each time that page is selected.
                if (day1 <= 0 && vpContainer.getCurrentItem() >= 5 && !sign.equals("QWlk")) {//先浏览后付费模式
                    buyDialog();
                }
                if (i > 0) {
                    if (types.equals("ceshi")) {
                        isPractice = 0;
                        isExam = 1;
                    } else {
                        isExam = 0;
                        isPractice = 1;
                    }
                    Constants.map.containsKey(questionId);
                }
                // Keeps questionId on the visible page, so that collect, note and exit reporting
                // act on it.
                questionId = ((QuestionContextFragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionId();
            }

            //滚动状态变化时调用
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }

    /**
     * Counts the entries of Constants.map whose value is 0; e.g. {a:0, b:1, c:0} gives 2, and an
     * empty map gives 0.
     */
    public int countRightAnswers() {
        int rightCount = 0;
        Iterator<String> iter = Constants.map.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            int anInt = Constants.map.get(key);
            if (anInt == 0) {
                rightCount++;
            }
        }
        return rightCount;
    }

    /**
     * Both buttons dismiss the dialog, open another screen and finish this one, so the session
     * ends either way.
     */
    private void buyDialog() {
        customDialog = new CustomDialog(this);
        customDialog.setTitle("提示");
        customDialog.setMessage("您需要分享题库获得积分，享受免费题库使用权限，或在线购买题库使用权限。");
        customDialog.setYesOnclickListener("在线购买", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                customDialog.dismiss();
                intent = new Intent(QuestActivity.this, BuyQuestBankAct.class);
                startActivity(intent);
                finish();
            }
        });
        customDialog.setNoOnclickListener("积分兑换", new CustomDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                customDialog.dismiss();
                intent = new Intent(QuestActivity.this, PointActivity.class);
                startActivity(intent);
                finish();
            }
        });
        customDialog.show();
    }

    /**
     * The timer == null guard means repeated calls, from getQuest and then onResume, never
     * schedule a second task.
     */
    private void initTimer() {
        if (timer == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread; only the label update is posted to the UI thread.
                    second += 1;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Seconds become a Date offset from the epoch, and formatting it in
                            // UTC with "mm:ss" renders the elapsed time, e.g. second 75 shows
                            // "01:15".
                            Date data = new Date(second * 1000);
                            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                            tvTime.setText(sdf.format(data));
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
        // Both references are cancelled and cleared so initTimer builds a fresh Timer on resume,
        // since a cancelled java.util.Timer cannot be scheduled again.
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }


    @OnClick({R.id.tv_question_card, R.id.cb_collect, R.id.tv_submit, R.id.tv_note, R.id.tv_answer, R.id.quest_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quest_back:
                // Practice mode leaves directly; other modes show the score dialog first.
                if (types.equals("lianxi")) {
                    finish();
                } else {
                    showDialog();
                }
                break;
            case R.id.tv_question_card:
                Intent intent = new Intent(this, QuestionCardActivity.class);
                intent.putExtra("count", size);//传题目总数
                // QuestionCardActivity returns the chosen page index as the "now" extra, which
                // onActivityResult handles.
                startActivityForResult(intent, 0);
                break;
            case R.id.cb_collect:
                // The checkbox has already toggled when the click arrives, so checked means
                // collect; addCollect or cancalCollect puts it back if the request fails.
                if (cbCollect.isChecked()) {
                    mvpPresenter.collectQuest(majorId, questionId, single);
                } else {
                    mvpPresenter.cancelCollect(majorId, questionId, single);
                }
                break;
            case R.id.tv_submit:
                if (types.equals("lianxi")) {
                    ToastUtils.showToast(this, "练习模式无法交卷");
                } else {
                    showDialog();
                }
                break;
            case R.id.tv_note:
                // Fetches the note for the current question; getQuestNote opens the editor with
                // the result.
                mvpPresenter.questIsNote(questionId, single);
                break;
            case R.id.tv_answer:
                // Sign "QWyk" uses showAnweryc and any other sign uses showAnalysis; both receive
                // the current isShowAnswer.
                if (sign.equals("QWyk")) {
                    if (isShowAnswer) {
                        ((QuestionContextFragment) fragmentList.get(vpContainer.getCurrentItem())).showAnweryc(true);
                    } else {
                        ((QuestionContextFragment) fragmentList.get(vpContainer.getCurrentItem())).showAnweryc(false);
                    }
                } else {
                    if (isShowAnswer) {
                        ((QuestionContextFragment) fragmentList.get(vpContainer.getCurrentItem())).showAnalysis(true);
                    } else {
                        ((QuestionContextFragment) fragmentList.get(vpContainer.getCurrentItem())).showAnalysis(false);
                    }
                }
                // The flag belongs to the activity, not to a page, so after a reveal on one page
                // the next tap on another page hides.
                isShowAnswer = !isShowAnswer;
                break;
        }
    }

    /**
     * "Done" is the number of entries in the shared map and "correct" comes from
     * countRightAnswers. "退出" reports and finishes; "继续" only closes the dialog.
     */
    private void showDialog() {
        questDialog = new QuestDialog(this);
        questDialog.setTitle("提示");
        questDialog.setMessage("总共" + size + "道题，已做" + Constants.map.size() + "道题，做对" + countRightAnswers() + "道题，是否继续答题？");
        questDialog.setYesOnclickListener("退出", new QuestDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Refreshes questionId from the visible page so the reported result matches what
                // is on screen.
                getData();
                // Only the current question's result is sent, and only if that question is in the
                // map.
                if (Constants.map.containsKey(questionId)) {
                    mvpPresenter.totalCount1(questionId, Constants.map.get(questionId), majorId, isExam, isPractice, 0, 0, time, "");
                }
                questDialog.dismiss();
                finish();
            }

        });
        questDialog.setNoOnclickListener("继续", new QuestDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                questDialog.dismiss();
            }
        });
        questDialog.show();
    }

    /**
     * Syncs questionId with the visible page and resets single; it runs before paging and before
     * exit reporting.
     */
    private void getData() {
        questionId = ((QuestionContextFragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionId();
        single = 0;
    }

    @Override
    public void getQuest(QuestBean bean) {
        if (bean.isSuccess()) {
            // size is the full question count, used by the counter and the dialogs even when only
            // up to six pages are built below.
            size = bean.getQuestions().size();
            tvCount.setText("1/" + size);
            if (day1 <= 0) {//过期
                // Expired case builds min(6, count) pages, e.g. 10 questions give 6 pages and 4
                // give 4.
                int min = 6;
                if (bean.getQuestions().size() < 6) {
                    min = bean.getQuestions().size();
                }
                for (int i = 0; i < min; i++) {
                    // The map key and the "size" argument are both the fragment's own page index,
                    // read before the add.
                    collectJudge.put(fragmentList.size(), bean.getQuestions().get(i).isIscollect());
                    checkBoxFragment = new QuestionContextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("questionsBean", (Serializable) bean.getQuestions().get(i));
                    bundle.putInt("size", fragmentList.size());
                    bundle.putString("types", types);
                    bundle.putString("majorId", majorId);
                    bundle.putString("sign", sign);
                    bundle.putInt("position", 1);//表明过期
                    checkBoxFragment.setArguments(bundle);
                    fragmentList.add(checkBoxFragment);
                }
            } else {//未过期
                for (int i = 0; i < bean.getQuestions().size(); i++) {
                    collectJudge.put(fragmentList.size(), bean.getQuestions().get(i).isIscollect());
                    checkBoxFragment = new QuestionContextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("questionsBean", (Serializable) bean.getQuestions().get(i));
                    bundle.putInt("size", fragmentList.size());
                    bundle.putString("types", types);
                    bundle.putString("majorId", majorId);
                    bundle.putString("sign", sign);
                    bundle.putInt("position", 2);//表明未过期
                    checkBoxFragment.setArguments(bundle);
                    fragmentList.add(checkBoxFragment);
                }
            }
            // The adapter was given fragmentList itself, so it only needs to be told that the list
            // grew.
            adapter.notifyDataSetChanged();
            if (!fragmentList.isEmpty()) {
                // Guarded because an empty question list builds no fragments.
                questionId = ((QuestionContextFragment) fragmentList.get(vpContainer.getCurrentItem())).getQuestionId();
            }
            single = 0;
            // Marks loading as done so that later onResume calls restart the clock.
            questionLoading = true;
            initTimer();
            // Boolean.TRUE.equals also handles a missing entry when no questions loaded.
            if (Boolean.TRUE.equals(collectJudge.get(0))) {//判断是否收藏
                cbCollect.setChecked(true);
            } else {
                cbCollect.setChecked(false);
            }
        }
    }

    @Override
    public void addCollect(BaseBean bean) {
        if (bean.isSuccess()) {
            // Stored under the page that is visible when the response arrives.
            collectJudge.put(vpContainer.getCurrentItem(), true);
            ToastUtils.showToast(this, bean.getMessage());
        } else {
            ToastUtils.showToast(this, bean.getMessage());
            // On failure the checkbox goes back to the last confirmed state for the visible page.
            cbCollect.setChecked(collectJudge.get(vpContainer.getCurrentItem()));
        }
    }

    @Override
    public void cancalCollect(BaseBean bean) {
        if (bean.isSuccess()) {
            collectJudge.put(vpContainer.getCurrentItem(), false);
            ToastUtils.showToast(this, bean.getMessage());
        } else {
            ToastUtils.showToast(this, bean.getMessage());
            cbCollect.setChecked(collectJudge.get(vpContainer.getCurrentItem()));
        }
    }

    @Override
    public void addNote(BaseBean bean) {
        if (!bean.isSuccess()) {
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
        // getSuccess is a String here, compared with "true"; any other value shows nothing.
        if (bean.getSuccess().equals("true")) {
            userNote = bean.getUserNote();
            if (userNote == null) {
                // form and noteId tell the dialog's save handler whether to add or to update.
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
                public void onYesClick(String string) {
                    if (form == 0) {//添加笔记
                        mvpPresenter.addQuestNote(majorId, questionId, single, string);
                    } else {//修改笔记
                        mvpPresenter.updateQuestNote(noteId, string);
                    }
                    noteDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void nextOrLast(int flag) {
        getData();
        // Flag 0 goes back and 1 goes forward; ViewPager clamps out-of-range indices, so stepping
        // past either end stays put. Any other flag only refreshes questionId.
        if (flag == 0) {//上一题
            int nowPage = vpContainer.getCurrentItem();
            vpContainer.setCurrentItem(nowPage - 1);
        } else if (flag == 1) {//下一题
            int nowPage = vpContainer.getCurrentItem();
            vpContainer.setCurrentItem(nowPage + 1);
        }
    }

    @Override
    public void count1(BaseBean bean) {
    }

    @Override
    public void doQuestions(BaseBean bean) {

    }

    @Override
    public void questDel(BaseBean bean) {

    }

    @Override
    public void questEvery(BaseBean bean) {

    }

    @Override
    public void questEveryQuestion(EveryQuestBean bean) {

    }

    @Override
    public void againQuest(QuestBean bean) {

    }

    @Override
    public void questTest(QuestBean questBean) {

    }

    @Override
    public void commintQuestion(BaseBean bean) {

    }

    /**
     * The yes button, labelled cancel, only dismisses; the no button, labelled exit, finishes
     * without reporting.
     */
    private void backPop() {
        questDialog = new QuestDialog(this);
        questDialog.setTitle("提示");
        questDialog.setMessage("退出后将无法纪录本次考试，是否继续？");
        questDialog.setYesOnclickListener("取消", new QuestDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                questDialog.dismiss();
            }
        });
        questDialog.setNoOnclickListener("退出", new QuestDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                finish();
            }
        });
        questDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent moves the pager, and a missing "now" extra means page 0.
        if (data != null) {
            int i = data.getIntExtra("now", 0);
            vpContainer.setCurrentItem(i);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back in practice mode finishes; in other modes it opens the score dialog instead of
        // leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (types.equals("lianxi")) {
                finish();
            } else {
                showDialog();
            }
        }
        // Returns true for every key, so this activity consumes all key-up events.
        return true;
    }


}
