/*
 * Shows a swipeable set of questions from one of three collections, chosen by the questionType
 * extra (0, 1 or 2), with one QuestionFragment per question, and reports the user's result for
 * each question as they leave it. onCreate asks the presenter for the chosen collection, and the
 * matching callback (errorList, collectList or noteList) loads the fragments into the ViewPager
 * and records the question on screen. A page change, the back icon and the Back key each look up
 * the departing question in the static Constants.map, which initView empties first. When an entry
 * exists, its int value is sent through totalCount, and a value of 0 also triggers questDel.
 */
package com.ralbefen.ui.tab2.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.QuestionFragmentPagerAdapter;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab2.fragment.QuestionFragment;
import com.ralbefen.ui.tab2.presenter.QuestErrorListPresenter;
import com.ralbefen.ui.tab2.view.ErrorListView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.CustomDialog;
import com.ralbefen.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionErrorDetailActivity extends MvpActivity<QuestErrorListPresenter> implements ErrorListView {


    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.question_pager)
    ViewPager questionPager;
    /**
     * Comes from the intent and goes to the presenter request and into every fragment's arguments.
     */
    private String majorId;
    /**
     * Only its sign matters: it sets isMake.
     */
    private int day;
    private int doQuest;
    /**
     * Kept in the same order as fragmentList, so index i in one matches index i in the other;
     * answerIdOf relies on this.
     */
    private List<QuestBean.QuestionsBean> questions;
    /**
     * Holds QuestionFragment instances, cast back on every read.
     */
    private List fragmentList;
    private QuestionFragmentPagerAdapter adapter;
    @BindView(R.id.title_error)
    TextView titleError;
    @BindView(R.id.quest_back)
    ImageView questBack;
    /**
     * Id of the question last recorded as on screen; onPageSelected reads it before overwriting
     * it, so there it names the page being left.
     */
    private String questionId;
    /**
     * The per-question major id read from the fragment, separate from the screen-wide majorId.
     */
    private String majorId1;
    /**
     * The int value stored in Constants.map for the question being reported; it is passed to
     * totalCount, and 0 also deletes the question.
     */
    private int error;
    private String answerId;
    private int questionType;
    private CustomDialog customDialog;
    private List<QuestBean.QuestionsBean> questionsCollectList;
    /**
     * 0 when day <= 0, otherwise 1; for example day 3 gives 1, and day 0 or -2 gives 0. It is sent
     * as the last totalCount argument.
     */
    private int isMake;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_error_detail);
        /*
            * questionType:0：错题 1：收藏 2：笔记
       */
        LogUtils.dTag("QuestionErrorDetailActivity","onCreate");
        majorId = getIntent().getStringExtra("majorId");
        day = getIntent().getIntExtra("day", 0);
        doQuest = getIntent().getIntExtra("doQuest", 0);
        isMake = day <= 0 ? 0 : 1;
        // With the default -1 none of the three branches runs, so no list is requested and
        // initView sets no title.
        questionType = getIntent().getIntExtra("questionType", -1);
        if (questionType == 0) {
            mvpPresenter.errorDeatil("QWerror", majorId);
            Log.i("tagaaa", "onCreate: "+majorId);
        } else if (questionType == 1) {
            mvpPresenter.colloctDeatil("QWcollect", majorId);
        } else if (questionType == 2) {
            mvpPresenter.noteDeatil("QWnote", majorId);
        }

        initView();
    }

    private void initView() {
        // Constants.map is static and shared, so it is emptied here so that entries from an
        // earlier screen are not reported for this one.
        Constants.map.clear();
        if (questionType == 0) {
            titleError.setText("历史错题");
        } else if (questionType == 1) {
            titleError.setText("我的收藏");
        } else if (questionType == 2) {
            titleError.setText("我的笔记");
        }
        questBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no fragments, because nothing is loaded yet or the list is empty, nothing
                // is reported and the screen just closes.
                if (fragmentList != null && fragmentList.size() > 0) {
                    questionId = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionId();
                    majorId1 = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionMajorId();
                    answerId = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getAnswerId();
                    // Only questions that have an entry in Constants.map are reported; the stored
                    // value becomes the error argument.
                    if (Constants.map.containsKey(questionId)) {//如果map中包含这个id的话
                        error = Constants.map.get(questionId);
                        // isMake follows the day rule; it is set on entry and again in
                        // onPageSelected.
                        mvpPresenter.totalCount(answerId, questionId, error, majorId1, 0, 1, 0, isMake);
                        // A stored value of 0 also removes the question through questDel, after
                        // the report.
                        if (error == 0) {
                            mvpPresenter.questDel(questionId);
                        }
                    }
                }
                // Runs whether or not anything was reported.
                finish();
            }
        });
        // Created here, before the list callbacks append to it.
        fragmentList = new ArrayList();
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (fragmentList != null && fragmentList.size() > 0) {
                    // questionId still names the page being left, so this gets that question's
                    // answer id, and the report below is for the previous page, not the new one.
                    answerId = answerIdOf(questionId);
                    // The position is zero-based, so position 2 of 10 questions shows "3/10".
                    tvCount.setText((position + 1) + "/" + questions.size());
                    if (Constants.map.containsKey(questionId)) {//如果map中包含这个id的话
                        error = Constants.map.get(questionId);
                        // isMake is recomputed with the same day rule as onCreate, and that same 0
                        // or 1 is passed as the last argument.
                        if (day <= 0) {
                            isMake = 0;
                            mvpPresenter.totalCount(answerId, questionId, error, majorId1, 0, 1, 0, 0);
                        } else {
                            isMake = 1;
                            mvpPresenter.totalCount(answerId, questionId, error, majorId1, 0, 1, 0, 1);
                        }
                        if (error == 0) {
                            mvpPresenter.questDel(questionId);
                        }

                    }
                    // Only after the report does questionId move to the newly shown question,
                    // ready for the next page change or exit.
                    questionId = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionId();
                    majorId1 = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionMajorId();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Scans questions in order for a matching id and returns the answer id of the fragment at the
     * same index. It returns null for a null id or an id not in the list.
     */
    private String answerIdOf(String id) {
        for (int i = 0; i < questions.size(); i++) {
            if (id != null && id.equals(questions.get(i).getId())) {
                return ((QuestionFragment) fragmentList.get(i)).getAnswerId();
            }
        }
        return null;
    }

    @Override
    protected QuestErrorListPresenter createPresenter() {
        return new QuestErrorListPresenter(this);
    }

    /**
     * On success, builds one fragment per question, each given the question, its index, majorId,
     * the response's ficPath, questionType and the whole response, then shows them in the pager.
     * An unsuccessful response changes nothing.
     */
    @Override
    public void errorList(QuestBean questBean) {
        if (questBean.isSuccess()) {
            questions = questBean.getQuestions();

            for (int i = 0; i < questBean.getQuestions().size(); i++) {
                Bundle bundle = new Bundle();
                QuestionFragment fragment = new QuestionFragment();
                bundle.putSerializable("questionsBean", (Serializable) questBean.getQuestions().get(i));
                bundle.putInt("position", i);
                bundle.putString("majorId", majorId);
                bundle.putString("ficPath", questBean.getFicPath());
                bundle.putInt("questionType", questionType);
                bundle.putSerializable("errorBean", questBean);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            adapter = new QuestionFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
            questionPager.setAdapter(adapter);
            tvCount.setText("1/" + questBean.getQuestions().size());
            // The index extra, default 0, is used only for questionType 2; other types stay on the
            // first page.
            if (questionType == 2) {
                int index = getIntent().getIntExtra("index", 0);
                questionPager.setCurrentItem(index);
            }
            // Reading the current fragment needs at least one question; with an empty list,
            // questionId and majorId1 keep their previous values.
            if (questBean.getQuestions().size() != 0) {
                questionId = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionId();
                majorId1 = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionMajorId();
            }
        }
    }

    /**
     * Builds the pager the same way as errorList, but questions is assigned before the success
     * check, not after it.
     */
    @Override
    public void collectList(QuestBean collectLists) {
        questions = collectLists.getQuestions();
        if (collectLists.isSuccess()) {
            for (int i = 0; i < collectLists.getQuestions().size(); i++) {
                Bundle bundle = new Bundle();
                QuestionFragment fragment = new QuestionFragment();
                bundle.putSerializable("questionsBean", (Serializable) collectLists.getQuestions().get(i));
                bundle.putInt("position", i);
                bundle.putString("majorId", majorId);
                bundle.putString("ficPath", collectLists.getFicPath());
                bundle.putInt("questionType", questionType);
                bundle.putSerializable("errorBean", collectLists);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            adapter = new QuestionFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
            questionPager.setAdapter(adapter);
            tvCount.setText("1/" + collectLists.getQuestions().size());
            if (questionType == 2) {
                int index = getIntent().getIntExtra("index", 0);
                questionPager.setCurrentItem(index);
            }
            if (collectLists.getQuestions().size() != 0) {
                questionId = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionId();
                majorId1 = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionMajorId();
            }
        }
    }

    /**
     * Builds the pager the same way as errorList for the note response, and again assigns
     * questions before the success check.
     */
    @Override
    public void noteList(QuestBean noteList) {
        questions = noteList.getQuestions();
        if (noteList.isSuccess()) {
            for (int i = 0; i < noteList.getQuestions().size(); i++) {
                Bundle bundle = new Bundle();
                QuestionFragment fragment = new QuestionFragment();
                bundle.putSerializable("questionsBean", (Serializable) noteList.getQuestions().get(i));
                bundle.putInt("position", i);
                bundle.putString("majorId", majorId);
                bundle.putString("ficPath", noteList.getFicPath());
                bundle.putInt("questionType", questionType);
                bundle.putSerializable("errorBean", noteList);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            adapter = new QuestionFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
            questionPager.setAdapter(adapter);
            tvCount.setText("1/" + noteList.getQuestions().size());
            if (questionType == 2) {
                int index = getIntent().getIntExtra("index", 0);
                questionPager.setCurrentItem(index);
            }
            if (noteList.getQuestions().size() != 0) {
                questionId = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionId();
                majorId1 = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionMajorId();
            }

        }
    }

    @Override
    public void count1(BaseBean baseBean) {
        baseBean.isSuccess();
    }

    @Override
    public void questDel(BaseBean baseBean) {
        // A successful delete needs no action; only a failure shows a toast.
        if (baseBean.isSuccess()) {

        } else {
            ToastUtils.showToast(this, "失败");
        }
    }

    /**
     * Back reports the current question the same way as the back icon and then closes the screen.
     * Every key code returns true, so all key-up events are marked as handled here.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            if (fragmentList != null && fragmentList.size() > 0) {
                questionId = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionId();
                majorId1 = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getQuestionMajorId();
                if (Constants.map.containsKey(questionId)) {//如果map中包含这个id的话
                    error = Constants.map.get(questionId);
                    answerId = ((QuestionFragment) fragmentList.get(questionPager.getCurrentItem())).getAnswerId();
                    mvpPresenter.totalCount(answerId, questionId, error, majorId1, 0, 1, 0, isMake);
                    if (error == 0) {
                        mvpPresenter.questDel(questionId);
                    }
                }
            }
            finish();
        }
        return true;
    }

}
