/*
 * Shows one question of a practice, error-review, mock-exam or stage-test paper, grades the
 * options the user taps and sends each answer to the presenter. getBundleArgment reads up to four
 * question beans plus paging and paper values from the arguments. initView then picks one path by
 * which bean is non-null: it draws the stem as styled text or in a WebView, attaches the option
 * adapter and, when isAnswer is "yes", fills an answer panel with statistics. Option taps update
 * listMap, and setExplain or setExplainError turn that selection into option ids and letters,
 * compare the letters with the reference answer, record 1 or 2 for the question in the shared
 * Constants.mapsList and call the presenter. The next button's label decides whether a tap moves
 * pages through the hosting activity, submits the paper after counting unanswered questions in
 * Constants.mapsList, or closes the activity.
 */
package com.ralbefen.ui.tab2.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.interfaces.QuestionNextOrLastClickListener;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.adapter.QuestionAnswerNewAdapter;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MkSubmitFileBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.QuestionBaseBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.StageSubmitBean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;
import com.ralbefen.ui.tab2.presenter.QuestionSubmitNewA1Presenter;
import com.ralbefen.ui.tab2.view.QuestionSubmitNewA1View;
import com.ralbefen.widget.QuestDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads all its input from the argument Bundle through the keys in getBundleArgment, receives
 * presenter results through the QuestionSubmitNewA1View callbacks and reports page moves and paper
 * submission to the hosting QuestionListNewActivity.
 */
public class QuestionListnewFragment extends MvpFragment<QuestionSubmitNewA1Presenter> implements QuestionSubmitNewA1View {

    private TextView tvQuestionType;
    private WebView webTimu;
    private Button btnLast;
    private Button btnNext;
    private RecyclerView rvItems;
    private RelativeLayout rlItem;
    /**
     * These four beans come from the arguments. initView checks mkErrorListBean first, then
     * mkQuestionListBean, moldLookAnswerBean and stageBean, and renders only the first one that is
     * non-null. stageBean can still feed the adapter and setExplain when it arrives together with
     * a mock bean.
     */
    private MkErrorListBean.TkQuestionStemListBean mkErrorListBean;
    private MkQuestionListBean.TkQuestionStemListBean mkQuestionListBean;
    private MoldLookAnswerBean.TkQuestionStemListBean moldLookAnswerBean;
    private StageTestListBean.EntityBean stageBean;
    /**
     * The hosting activity, cast in getBundleArgment. The previous and next buttons call
     * nextOrLast on it with 0 and 1.
     */
    private QuestionNextOrLastClickListener listener;
    /**
     * Chosen options, mapping option position to letter. Being a TreeMap, it iterates keys in
     * ascending order, so the letter strings built from it come out in option order: picking D and
     * then B yields "B,D". Single-choice taps leave at most one entry, and multiple-choice taps
     * add or remove entries.
     */
    private Map<Integer, String> listMap;
    /**
     * Letters by option position, from A at position 0 to Z at position 25. initView copies them
     * into letter, and letter.get(position) turns a tapped position into its label, so a position
     * above 25 would be out of range.
     */
    private String[] letterL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private List<String> letter;
    /**
     * Reference answer after the grading methods have turned its comma-separated option ids into
     * letters, for example "B,D". It is compared with the chosen letters as a plain string, so
     * order and separators must match exactly.
     */
    private String rightAnswer="";
    private List<?> items;
    private QuestionAnswerNewAdapter questionAnswerNewAdapter;
    private SpannableString spanString;
    private List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> erroritems;

    private LinearLayout llAnswer;
    private TextView tvRiaghtAnswer;
    private TextView tv_userAnswer;
    private TextView tvUseNum;
    private TextView tvLv;
    private TextView tvErrors;
    private TextView tvAnswerContent;
    private WebView webAnswerContent;
    /**
     * Number of questions in the paper, from the arguments. A page whose bean num equals size is
     * the last one, and there the next button becomes a submit or finish button instead of moving
     * on.
     */
    private int size;
    /**
     * Page index from the arguments, used in initView to style the previous button when it is
     * above 0. The submit handler later reuses this same field as its count of unanswered
     * questions.
     */
    private int i;
    private int pos;
    private String userAnswer;
    private String userAnswer1;
    private int questionNum;
    private MyListener myListener;
    /**
     * Position of the reference answer among the options, found from the letters A to F in the
     * answer panel code. The most-chosen wrong option is then searched among all other positions.
     */
    private int answer;
    /**
     * errorTure and userScore are set by the grading methods to 1 or 0 after each comparison and
     * are passed to the presenter with the answer. Because they are fields, a call that grades
     * nothing leaves the previous values in place.
     */
    private int errorTure;
    private int userScore;
    private int paperId;
    private int paperType;
    /**
     * Compared with "MK" in initView. Like isAnswer, it must be present in the arguments, since
     * calling equals on a null value throws.
     */
    private String topicType;
    /**
     * Static, so every instance of this fragment shares it. Each use assigns it from getActivity
     * right before calling submitError or submitTest, so it holds the current activity at that
     * moment.
     */
    public static QuestionListNewActivity activity;
    /**
     * This is the same list object as Constants.mapsList, not a copy. Marks that the grading
     * methods write through Constants.mapsList are therefore what the submit handler counts here.
     * Entry questionNum - 1 holds a map from questionNum to 1 for a right answer or 2 for a wrong
     * one.
     */
    private List<Map<Integer, Integer>> mapList = Constants.mapsList;
    /**
     * Equals "yes" when answers are being shown. That turns on the answer panel, the finish label
     * on the last page, and the adapter's answer display.
     */
    private String isAnswer;
    /**
     * Options of the stage-test question. setExplain refreshes this list from stageBean before it
     * maps letters to option ids.
     */
    private List<StageTestListBean.EntityBean.QuestionListBean.ItemsBean> items1;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        // The arguments are read here, in setContentLayout, because initView reads the bean, flag
        // and paging fields they fill. initView therefore depends on this having run first.
        setContentView(R.layout.fragment_question_listnew);
        getBundleArgment();
    }

    @Override
    protected QuestionSubmitNewA1Presenter createPresenter() {
        return new QuestionSubmitNewA1Presenter(this);
    }

    /**
     * Binds the views, then chooses one rendering path by which bean is set: error review, basic
     * practice, mock exam or stage test. Each path sets the next button label, draws the stem,
     * builds a QuestionAnswerNewAdapter from that bean's question list and attaches an
     * OnAswerClick that records taps in listMap and grades them. Every path reads its bean's
     * question list at index 0 only, so the list must hold at least one question.
     */
    @Override
    public void initView(View view) {
        tvQuestionType = view.findViewById(R.id.tv_question_type);
        webTimu = view.findViewById(R.id.web_timu);
        btnLast = view.findViewById(R.id.btn_last);
        btnNext = view.findViewById(R.id.btn_next);
        rvItems = view.findViewById(R.id.rv_items);
        rlItem = view.findViewById(R.id.rl_item);

        //答案相关
        llAnswer = view.findViewById(R.id.ll_answer);
        tvRiaghtAnswer = view.findViewById(R.id.tv_rightAnswer);
        tv_userAnswer = view.findViewById(R.id.tv_userAnswer);
        tvUseNum = view.findViewById(R.id.tv_useNum);
        tvLv = view.findViewById(R.id.tv_lv);
        tvErrors = view.findViewById(R.id.tv_errors);
        tvAnswerContent = view.findViewById(R.id.tv_answerContent);
        webAnswerContent = view.findViewById(R.id.web_answerContent);

        // Both buttons share one listener, which tells them apart by view id.
        btnLast.setOnClickListener(onClickListener);
        btnNext.setOnClickListener(onClickListener);
        // i is the page index, so every page after the first shows the previous button in the
        // active style, while the first page keeps the layout's default look.
        if (i > 0) {
            btnLast.setBackground(getResources().getDrawable(R.drawable.mk_next_bg));
            btnLast.setTextColor(getResources().getColor(R.color.white));
        }


        // For topicType "MK" with isAnswer "yes", this block fills the answer panel from
        // moldLookAnswerBean before the bean branches below run, so the bean must then be
        // non-null. If the page is a mock page, the mock-exam branch later fills the same views
        // again and replaces the adapter.
        if (topicType.equals("MK")) {
            if (isAnswer.equals("yes")) {//是否查看答案
                llAnswer.setVisibility(View.VISIBLE);
                // A user answer is shown only when it exists and is not an empty string. Otherwise
                // the text reads "none" and this block sets no adapter.
                if ( moldLookAnswerBean.getQuestionList().get(0).getUserAnswer() != null && !moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString().equals("")) {
                    tv_userAnswer.setText("您的答案：" + moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                    if (stageBean != null) {
                        // The adapter calls in this method pass four list slots in the order
                        // basic, error, mock and stage, then the context, isAnswer and a last
                        // string that holds either the user's answer or isAnswer. This call fills
                        // the mock slot, plus the stage slot when a stageBean is present.
                        questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null, null, moldLookAnswerBean.getQuestionList(), stageBean.getQuestionList(), getContext(), isAnswer, moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                    } else {
                        questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null, null, moldLookAnswerBean.getQuestionList(), null, getContext(), isAnswer, moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                    }
                    rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rvItems.setAdapter(questionAnswerNewAdapter);
                } else {
                    tv_userAnswer.setText("您的答案：无");
                }
                // The reference answer is shown as delivered. The letter lookup below expects it
                // to be a single letter from A to F.
                tvRiaghtAnswer.setText("参考答案：" + moldLookAnswerBean.getQuestionList().get(0).getQuestionAnswer());
                // Analysis with no "<" at all is treated as plain text: it goes to the TextView
                // and the WebView is hidden. Otherwise it goes to the WebView, with the video
                // width patch when it contains a video tag.
                if (moldLookAnswerBean.getAnalysis().indexOf("<") == -1) {
                    webAnswerContent.setVisibility(View.GONE);
                    tvAnswerContent.setText(moldLookAnswerBean.getAnalysis());
                } else {
                    if (moldLookAnswerBean.getAnalysis().indexOf("<video") == -1) {
                        tvAnswerContent.setVisibility(View.GONE);
                        // With a null base URL the WebView loads the markup against about:blank,
                        // so image and video sources in it need absolute URLs.
                        webAnswerContent.loadDataWithBaseURL(null, moldLookAnswerBean.getAnalysis(), "text/html; charset=UTF-8", "utf-8", null);
                    } else {
                        // The video tag gets a full-width style inserted just before the first
                        // "controls". For example, <video src="v.mp4" controls> becomes <video
                        // src="v.mp4" style="width:100%" controls >. Markup without "controls" is
                        // loaded unchanged.
                        String[] split = moldLookAnswerBean.getAnalysis().split("controls", 2);
                        String content = split.length < 2 ? moldLookAnswerBean.getAnalysis() : split[0] + "style=\"width:100%\" controls " + split[1];
                        webAnswerContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }
                }
                // Number of times the question has been answered, turned into text by string
                // concatenation.
                tvUseNum.setText(moldLookAnswerBean.getQuestionList().get(0).getUseNum() + "");
                NumberFormat numberFormat = NumberFormat.getInstance();
                // 不保留小数
                numberFormat.setMaximumFractionDigits(0);
                // Correct rate as a whole percent: (useNum - errorNum) / useNum * 100 in float,
                // formatted with no decimals. With useNum 40 and errorNum 10 this gives 75%. With
                // useNum 3 and errorNum 1 it gives 66.67, shown as 67%.
                String result = numberFormat.format((float) (moldLookAnswerBean.getQuestionList().get(0).getUseNum() - moldLookAnswerBean.getQuestionList().get(0).getErrorNum()) / (float) moldLookAnswerBean.getQuestionList().get(0).getUseNum() * 100);
                tvLv.setText(result + "%");
                //正确答案对应的选项下标
                String questionAnswer = moldLookAnswerBean.getQuestionList().get(0).getQuestionAnswer();
                // Only the letters A to F are recognised. Any other value, such as a multi-letter
                // answer, leaves answer at its previous value, which is 0 in a new fragment.
                if (questionAnswer.equals("A")) {
                    answer = 0;
                } else if (questionAnswer.equals("B")) {
                    answer = 1;
                } else if (questionAnswer.equals("C")) {
                    answer = 2;
                } else if (questionAnswer.equals("D")) {
                    answer = 3;
                } else if (questionAnswer.equals("E")) {
                    answer = 4;
                } else if (questionAnswer.equals("F")) {
                    answer = 5;
                }
                //统计错误选项最多
                ArrayList<Integer> arrayList = new ArrayList<Integer>();
                HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
                for (int j = 0; j < moldLookAnswerBean.getQuestionList().get(0).getItems().size(); j++) {
                    if (answer == j) {
                    } else {
                        arrayList.add(moldLookAnswerBean.getQuestionList().get(0).getItems().get(j).getClickNum());
                        hashMap.put(moldLookAnswerBean.getQuestionList().get(0).getItems().get(j).getClickNum(), moldLookAnswerBean.getQuestionList().get(0).getItems().get(j).getQuestionItemType());
                    }
                }
                // Collections.max needs a non-empty list, so the question must have at least one
                // option besides the reference answer, or this throws NoSuchElementException.
                String key = hashMap.get(Collections.max(arrayList));
                tvErrors.setText(key);
            } else {
                llAnswer.setVisibility(View.GONE);
            }
        }


        // Error-review page. Taps are graded by setExplainError, and on the last page the submit
        // label hands the paper to the activity's submitError.
        if (mkErrorListBean != null) {//错题
            // num equal to size marks the last page, for example num 10 of size 10. In error
            // review the last page shows the submit label even when answers are being shown.
            if ((size - mkErrorListBean.getNum()) == 0) {
                btnNext.setText("交卷");
            } else {
                btnNext.setText("下一题");
            }
            //富文本设置标题文字颜色
            String stem = mkErrorListBean.getQuestionStemContent();
            // A stem with no "<" is plain text: the type label and the stem share the TextView,
            // and the WebView is hidden.
            if (stem.indexOf("<") == -1) {
                // questionStemTag 1 labels a single-choice stem. Any other value adds the
                // multiple-choice tag "【多选】" after the type label.
                if (mkErrorListBean.getQuestionStemTag() == 1) {
                    String text = "【" + mkErrorListBean.getQuestionStemType() + "型题】" + mkErrorListBean.getQuestionStemContent();
                    spanString = new SpannableString(text);
                    int color = Color.rgb(0, 199, 88);//设置颜色
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    // The span covers characters 0 to 6, which is the full label when the type has
                    // two characters: "【" + "A1" + "型题】" is six characters long. The
                    // multiple-choice label adds the four characters of "【多选】", hence the 10 in
                    // the other case.
                    spanString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvQuestionType.setText(spanString);
                } else {
                    String text = "【" + mkErrorListBean.getQuestionStemType() + "型题】【多选】" + mkErrorListBean.getQuestionStemContent();
                    spanString = new SpannableString(text);
                    int color = Color.rgb(0, 199, 88);//设置颜色
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    spanString.setSpan(span, 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvQuestionType.setText(spanString);
                }
                // In the plain-text case the whole stem is in the TextView, so the WebView stays
                // hidden.
                webTimu.setVisibility(View.GONE);
            } else {
                // HTML stem: the TextView keeps only the type label, which is colored with a text
                // color instead of a span, and the stem goes to the WebView.
                tvQuestionType.setVisibility(View.VISIBLE);
                webTimu.setVisibility(View.VISIBLE);
                if (stem.indexOf("<img") != -1) {
                    // Only the first image gets the style, inserted right after its "<img". For
                    // example, "<p><img src="a.png">" becomes "<p> <img
                    // style="width:auto;max-width:100%"  src="a.png">". Later images are left
                    // unchanged.
                    String[] split = stem.split("<img", 2);
                    //修改图片宽度
                    stem = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    Log.i("TAG", "initView: 0" + stem);
                }
                // Markup without a video tag loads unchanged. With a video tag, the width style is
                // inserted before the first "controls", in the same way as in the analysis code
                // above.
                if (stem.indexOf("<video") == -1) {
                    webTimu.loadDataWithBaseURL(null, stem, "text/html; charset=UTF-8", "utf-8", null);
                } else {
                    String[] split = stem.split("controls", 2);//修改视频宽度
                    String content = split.length < 2 ? stem : split[0] + "style=\"width:100%\" controls " + split[1];
                    webTimu.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                }
                if (mkErrorListBean.getQuestionStemTag() == 1) {
                    tvQuestionType.setText("【" + mkErrorListBean.getQuestionStemType() + "型题】");
                    tvQuestionType.setTextColor(getContext().getResources().getColor(R.color.checked_green));
                } else {
                    tvQuestionType.setText("【" + mkErrorListBean.getQuestionStemType() + "型题】【多选】");
                    tvQuestionType.setTextColor(getContext().getResources().getColor(R.color.checked_green));
                }

            }

            // listMap and letter are created fresh for this page, so a new fragment starts with no
            // chosen options.
            listMap = new TreeMap<>();
            List<String> stringList = Arrays.asList(letterL);
            letter = new ArrayList<>(stringList);
            //第一页实例中的题目选项
            erroritems = mkErrorListBean.getQuestionList().get(0).getItems();
            // The stage list is passed to the adapter only when it is non-null and non-empty.
            // Otherwise the adapter gets just the error list, in its second slot.
            if (stageBean != null && stageBean.getQuestionList() != null && stageBean.getQuestionList().size() > 0) {
                questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null,
                        mkErrorListBean.getQuestionList(), null, stageBean.getQuestionList(),
                        getContext(), isAnswer, isAnswer);
            } else {
                questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null,
                        mkErrorListBean.getQuestionList(), null, null, getContext(), isAnswer, isAnswer);
            }
            rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvItems.setAdapter(questionAnswerNewAdapter);

            // Taps arrive with the tapped option position. questionStemTag 1 is single choice and
            // 2 is multiple choice, and in both cases a tap is graded and submitted at once.
            questionAnswerNewAdapter.setAswerClick(new QuestionAnswerNewAdapter.OnAswerClick() {
                @Override
                public void OnAswerClick(int parentPosition, int position) {
                    // Single choice: the map is cleared before the new entry is put, so tapping B
                    // after A leaves only {1: "B"}, and the adapter highlights that one position.
                    if (mkErrorListBean.getQuestionStemTag() == 1) {
                        myAnswer = letter.get(position);
                        listMap.clear();
                        listMap.put(position, myAnswer);
                        questionAnswerNewAdapter.changeSelected(position);
                        setExplainError();
                    }

                    if (mkErrorListBean.getQuestionStemTag() == 2) {
                        // Multiple choice toggles: tapping a chosen position removes it. Only
                        // positions 0 to 5 are added, as A to F, so taps on later options add
                        // nothing. Taps on positions 1, 3 and then 1 again leave {3: "D"}.
                        if (listMap.containsKey(position)) {
                            listMap.remove(position);
                        } else {
                            if (position == 0) {
                                listMap.put(position, "A");
                            } else if (position == 1) {
                                listMap.put(position, "B");
                            } else if (position == 2) {
                                listMap.put(position, "C");
                            } else if (position == 3) {
                                listMap.put(position, "D");
                            } else if (position == 4) {
                                listMap.put(position, "E");
                            } else if (position == 5) {
                                listMap.put(position, "F");
                            }
                        }
                        // In error review a multiple-choice toggle refreshes the highlight and
                        // submits the current selection.
                        questionAnswerNewAdapter.changeSelected(listMap.keySet());
                        setExplainError();
                    }
                }
            });

        } else {
            // Basic practice page. Its grading goes through setExplain, which works from
            // mkQuestionListBean.
            if (mkQuestionListBean != null) {// 基础
                if ((size - mkQuestionListBean.getNum()) == 0) {
                    // On the last page the button reads finish when answers are being shown, which
                    // closes the activity, and submit otherwise.
                    if (isAnswer.equals("yes")) {
                        btnNext.setText("完成");
                    } else
                        btnNext.setText("交卷");
                } else {
                    btnNext.setText("下一题");
                }

                String stem = mkQuestionListBean.getQuestionStemContent();
                // Same stem rendering as in error review: plain text with a colored label span, or
                // HTML in the WebView with the label alone in the TextView.
                if (stem.indexOf("<") == -1) {
                    if (mkQuestionListBean.getQuestionStemTag() == 1) {
                        String text = "【" + mkQuestionListBean.getQuestionStemType() + "型题】" + mkQuestionListBean.getQuestionStemContent();
                        spanString = new SpannableString(text);
                        int color = Color.rgb(0, 199, 88);//设置颜色
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        spanString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvQuestionType.setText(spanString);
                    } else {
                        String text = "【" + mkQuestionListBean.getQuestionStemType() + "型题】【多选】" + mkQuestionListBean.getQuestionStemContent();
                        spanString = new SpannableString(text);
                        int color = Color.rgb(0, 199, 88);//设置颜色
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        spanString.setSpan(span, 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvQuestionType.setText(spanString);
                    }
                    webTimu.setVisibility(View.GONE);
                } else {
                    tvQuestionType.setVisibility(View.VISIBLE);
                    webTimu.setVisibility(View.VISIBLE);
                    if (stem.indexOf("<img") != -1) {
                        String[] split = stem.split("<img", 2);
                        stem = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                        Log.i("TAG", "initView: 0" + stem);
                    }
                    // The video test reads the original stem, while the split works on the
                    // image-patched copy. The image patch adds no "<video", so both tests agree.
                    if (mkQuestionListBean.getQuestionStemContent().indexOf("<video") == -1) {
                        webTimu.loadDataWithBaseURL(null, stem, "text/html; charset=UTF-8", "utf-8", null);
                    } else {
                        String[] split = stem.split("controls", 2);
                        String content = split.length < 2 ? stem : split[0] + "style=\"width:100%\" controls " + split[1];
                        webTimu.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }
                    if (mkQuestionListBean.getQuestionStemTag() == 1) {
                        tvQuestionType.setText("【" + mkQuestionListBean.getQuestionStemType() + "型题】");
                        tvQuestionType.setTextColor(getContext().getResources().getColor(R.color.checked_green));
                    } else {
                        tvQuestionType.setText("【" + mkQuestionListBean.getQuestionStemType() + "型题】【多选】");
                        tvQuestionType.setTextColor(getContext().getResources().getColor(R.color.checked_green));
                    }
                }
                // listMap and letter start fresh for this page, as in the error branch.
                listMap = new TreeMap<>();
                List<String> stringList = Arrays.asList(letterL);
                letter = new ArrayList<>(stringList);
                //第一页实例中的题目选项
                items = mkQuestionListBean.getQuestionList().get(0).getItems();


                // The stored user answer is kept in userAnswer1, or null when the question has
                // none. The basic adapter below receives isAnswer as its last argument instead.
                if (mkQuestionListBean.getQuestionList().get(0).getUserAnswer() != null) {
                    userAnswer1 = mkQuestionListBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString();
                } else {
                    userAnswer1 = null;
                }
                // The basic question list takes the first adapter slot, and the other three slots
                // are empty.
                questionAnswerNewAdapter = new QuestionAnswerNewAdapter(mkQuestionListBean.getQuestionList(), null, null, null, getContext(), isAnswer, isAnswer);
                rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvItems.setAdapter(questionAnswerNewAdapter);

                if (listMap != null && listMap.size() > 0) {
                    if (mkQuestionListBean.getQuestionStemTag() == 1) {
                        for (Integer integer : listMap.keySet()) {
                            questionAnswerNewAdapter.changeSelected(integer);
                            setExplain();
                        }
                    }
                    if (mkQuestionListBean.getQuestionStemTag() == 2) {
                        questionAnswerNewAdapter.changeSelected(listMap.keySet());
                        setExplain();
                    }
                }

                // Same single- and multiple-choice handling as in error review, but graded by
                // setExplain, which reads mkQuestionListBean first.
                questionAnswerNewAdapter.setAswerClick(new QuestionAnswerNewAdapter.OnAswerClick() {
                    @Override
                    public void OnAswerClick(int parentPosition, int position) {
                        if (mkQuestionListBean.getQuestionStemTag() == 1) {
                            myAnswer = letter.get(position);
                            listMap.clear();
                            listMap.put(position, myAnswer);
                            questionAnswerNewAdapter.changeSelected(position);
                            setExplain();
                        }

                        if (mkQuestionListBean.getQuestionStemTag() == 2) {
                            if (listMap.containsKey(position)) {
                                listMap.remove(position);
                            } else {
                                if (position == 0) {
                                    listMap.put(position, "A");
                                } else if (position == 1) {
                                    listMap.put(position, "B");
                                } else if (position == 2) {
                                    listMap.put(position, "C");
                                } else if (position == 3) {
                                    listMap.put(position, "D");
                                } else if (position == 4) {
                                    listMap.put(position, "E");
                                } else if (position == 5) {
                                    listMap.put(position, "F");
                                }
                            }
                            questionAnswerNewAdapter.changeSelected(listMap.keySet());
                            setExplain();
                        }
                    }
                });
            } else if (moldLookAnswerBean != null) {//模拟试题
                // Mock-exam page. With isAnswer "yes", the answer panel is filled exactly as in
                // the MK block above.
                if (isAnswer.equals("yes")) {//是否查看答案
                    llAnswer.setVisibility(View.VISIBLE);
                    if (moldLookAnswerBean.getQuestionList().get(0).getUserAnswer() != null && !moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString().equals("")) {
                        tv_userAnswer.setText("您的答案：" + moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                        // This adapter is replaced further down in this branch by one that also
                        // receives the stage list when a stageBean is present.
                        questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null, null, moldLookAnswerBean.getQuestionList(), null, getContext(), isAnswer, moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                        rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        rvItems.setAdapter(questionAnswerNewAdapter);
                    } else {
                        tv_userAnswer.setText("您的答案：无");
                    }
                    tvRiaghtAnswer.setText("参考答案：" + moldLookAnswerBean.getQuestionList().get(0).getQuestionAnswer());
                    if (moldLookAnswerBean.getAnalysis().indexOf("<") == -1) {
                        webAnswerContent.setVisibility(View.GONE);
                        tvAnswerContent.setText(moldLookAnswerBean.getAnalysis());
                    } else {
                        if (moldLookAnswerBean.getAnalysis().indexOf("<video") == -1) {
                            tvAnswerContent.setVisibility(View.GONE);
                            webAnswerContent.loadDataWithBaseURL(null, moldLookAnswerBean.getAnalysis(), "text/html; charset=UTF-8", "utf-8", null);
                        } else {
                            String[] split = moldLookAnswerBean.getAnalysis().split("controls", 2);
                            String content = split.length < 2 ? moldLookAnswerBean.getAnalysis() : split[0] + "style=\"width:100%\" controls " + split[1];
                            webAnswerContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                        }
                    }
                    tvUseNum.setText(moldLookAnswerBean.getQuestionList().get(0).getUseNum() + "");
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    // 不保留小数
                    numberFormat.setMaximumFractionDigits(0);
                    String result = numberFormat.format((float) (moldLookAnswerBean.getQuestionList().get(0).getUseNum() - moldLookAnswerBean.getQuestionList().get(0).getErrorNum()) / (float) moldLookAnswerBean.getQuestionList().get(0).getUseNum() * 100);
                    tvLv.setText(result + "%");
                    //正确答案对应的选项下标
                    String questionAnswer = moldLookAnswerBean.getQuestionList().get(0).getQuestionAnswer();
                    if (questionAnswer.equals("A")) {
                        answer = 0;
                    } else if (questionAnswer.equals("B")) {
                        answer = 1;
                    } else if (questionAnswer.equals("C")) {
                        answer = 2;
                    } else if (questionAnswer.equals("D")) {
                        answer = 3;
                    } else if (questionAnswer.equals("E")) {
                        answer = 4;
                    } else if (questionAnswer.equals("F")) {
                        answer = 5;
                    }
                    //统计错误选项最多
                    ArrayList<Integer> arrayList = new ArrayList<Integer>();
                    HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
                    for (int a = 0; a < moldLookAnswerBean.getQuestionList().get(0).getItems().size(); a++) {
                        if (answer == a) {
                        } else {
                            arrayList.add(moldLookAnswerBean.getQuestionList().get(0).getItems().get(a).getClickNum());
                            hashMap.put(moldLookAnswerBean.getQuestionList().get(0).getItems().get(a).getClickNum(), moldLookAnswerBean.getQuestionList().get(0).getItems().get(a).getQuestionItemType());
                        }
                    }
                    String key = hashMap.get(Collections.max(arrayList));
                    tvErrors.setText(key);
                } else {
                    llAnswer.setVisibility(View.GONE);
                }

                // Same last-page rule as the basic page: finish while answers are shown, submit
                // otherwise, and next on every other page.
                if (size - moldLookAnswerBean.getNum() == 0) {
                    if (isAnswer.equals("yes")) {
                        btnNext.setText("完成");
                    } else
                        btnNext.setText("交卷");
                } else {
                    btnNext.setText("下一题");
                }

                // A plain-text stem is drawn with a colored label span, the same way as on the
                // other pages.
                if (moldLookAnswerBean.getQuestionStemContent().indexOf("<") == -1) {
                    if (moldLookAnswerBean.getQuestionStemTag() == 1) {
                        String text = "【" + moldLookAnswerBean.getQuestionStemType() + "型题】" + moldLookAnswerBean.getQuestionStemContent();
                        spanString = new SpannableString(text);
                        int color = Color.rgb(0, 199, 88);//设置颜色
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        spanString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvQuestionType.setText(spanString);
                    } else {
                        String text = "【" + moldLookAnswerBean.getQuestionStemType() + "型题】【多选】" + moldLookAnswerBean.getQuestionStemContent();
                        spanString = new SpannableString(text);
                        int color = Color.rgb(0, 199, 88);//设置颜色
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        spanString.setSpan(span, 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvQuestionType.setText(spanString);
                    }
                    webTimu.setVisibility(View.GONE);
                } else {
                    // HTML stem: the label and its color are set first, then the views are made
                    // visible, and then the stem is loaded with the image and video width patches.
                    if (moldLookAnswerBean.getQuestionStemTag() == 1) {
                        tvQuestionType.setText("【" + moldLookAnswerBean.getQuestionStemType() + "型题】");
                    } else {
                        tvQuestionType.setText("【" + moldLookAnswerBean.getQuestionStemType() + "型题】【多选】");
                    }
                    tvQuestionType.setTextColor(getContext().getResources().getColor(R.color.checked_green));
                    tvQuestionType.setVisibility(View.VISIBLE);
                    webTimu.setVisibility(View.VISIBLE);
                    String stem = moldLookAnswerBean.getQuestionStemContent();
                    if (stem.indexOf("<img") != -1) {
                        String[] split = stem.split("<img", 2);
                        stem = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                        Log.i("TAG", "initView: 0" + stem);
                    }
                    // On this page a stem without a video also hides the analysis TextView. The
                    // analysis checks just below decide its visibility again.
                    if (moldLookAnswerBean.getQuestionStemContent().indexOf("<video") == -1) {
                        tvAnswerContent.setVisibility(View.GONE);
                        webTimu.loadDataWithBaseURL(null, stem, "text/html; charset=UTF-8", "utf-8", null);
                    } else {
                        String[] split = stem.split("controls", 2);
                        String content = split.length < 2 ? stem : split[0] + "style=\"width:100%\" controls " + split[1];
                        webTimu.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }
                    // This analysis handling runs whatever isAnswer is. Plain text only makes the
                    // TextView visible, and its text is set only in the isAnswer block above. HTML
                    // analysis is loaded into the answer WebView, with the video patch when
                    // needed.
                    if (moldLookAnswerBean.getAnalysis().indexOf("<") == -1) {
                        tvAnswerContent.setVisibility(View.VISIBLE);
                    } else if (moldLookAnswerBean.getAnalysis().indexOf("<video") == -1) {
                        tvAnswerContent.setVisibility(View.GONE);
                        webAnswerContent.loadDataWithBaseURL(null, moldLookAnswerBean.getAnalysis(), "text/html; charset=UTF-8", "utf-8", null);
                    } else {
                        String[] split = moldLookAnswerBean.getAnalysis().split("controls", 2);
                        String content = split.length < 2 ? moldLookAnswerBean.getAnalysis() : split[0] + "style=\"width:100%\" controls " + split[1];
                        webAnswerContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }
                }
                listMap = new TreeMap<>();
                List<String> stringList = Arrays.asList(letterL);
                letter = new ArrayList<>(stringList);

                // The user answer is kept only when it exists and is non-empty, and it becomes the
                // adapter's last argument.
                if (moldLookAnswerBean.getQuestionList().get(0).getUserAnswer() != null && !moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString().equals("")) {
                    userAnswer1 = moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString();
                } else {
                    userAnswer1 = null;
                }

                // The stage list goes into the fourth slot when a stageBean came with the mock
                // bean.
                if (stageBean != null) {
                    questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null, null, moldLookAnswerBean.getQuestionList(), stageBean.getQuestionList(), getContext(), isAnswer, userAnswer1);
                } else {
                    questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null, null, moldLookAnswerBean.getQuestionList(), null, getContext(), isAnswer, userAnswer1);
                }

                rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvItems.setAdapter(questionAnswerNewAdapter);
                if (listMap != null && listMap.size() > 0) {
                    if (moldLookAnswerBean.getQuestionStemTag() == 1) {
                        for (Integer integer : listMap.keySet()) {
                            questionAnswerNewAdapter.changeSelected(integer);
                            setExplain();
                        }
                    }
                    if (moldLookAnswerBean.getQuestionStemTag() == 2) {
                        questionAnswerNewAdapter.changeSelected(listMap.keySet());
                        setExplain();
                    }
                }


                // Tap handling matches the other branches. setExplain grades from
                // mkQuestionListBean or stageBean, so on a mock page it submits only when a
                // stageBean was passed as well.
                questionAnswerNewAdapter.setAswerClick(new QuestionAnswerNewAdapter.OnAswerClick() {
                    @Override
                    public void OnAswerClick(int parentPosition, int position) {
                        if (moldLookAnswerBean.getQuestionStemTag() == 1) {
                            myAnswer = letter.get(position);
                            listMap.clear();
                            listMap.put(position, myAnswer);
                            questionAnswerNewAdapter.changeSelected(position);
                            setExplain();
                        }

                        if (moldLookAnswerBean.getQuestionStemTag() == 2) {
                            if (listMap.containsKey(position)) {
                                listMap.remove(position);
                            } else {
                                if (position == 0) {
                                    listMap.put(position, "A");
                                } else if (position == 1) {
                                    listMap.put(position, "B");
                                } else if (position == 2) {
                                    listMap.put(position, "C");
                                } else if (position == 3) {
                                    listMap.put(position, "D");
                                } else if (position == 4) {
                                    listMap.put(position, "E");
                                } else if (position == 5) {
                                    listMap.put(position, "F");
                                }
                            }
                            setExplain();
                        }
                    }
                });
            } else if (stageBean != null) {//阶段测试

                //是否查看答案
                if (isAnswer.equals("yes")) {
                    // Stage-test page. With isAnswer "yes", the answer panel is filled from the
                    // first question in the stage list.
                    llAnswer.setVisibility(View.VISIBLE);
                    // Here an empty answer string still counts as an answer and is shown. Only a
                    // missing answer object or a null string is reported as "none".
                    if (stageBean.getQuestionList().get(0).getUserAnswer() != null && stageBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString() != null) {
                        tv_userAnswer.setText("您的答案：" + stageBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                        String userAnswerString = stageBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString();
                        // This adapter gets no question list, only the user's answer string. It is
                        // replaced below by one built from the stage list.
                        questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null, null, null, null, getContext(), isAnswer, userAnswerString);
                        rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        rvItems.setAdapter(questionAnswerNewAdapter);
                    } else {
                        tv_userAnswer.setText("您的答案：无");
                    }
                    tvRiaghtAnswer.setText("参考答案：" + stageBean.getQuestionList().get(0).getQuestionAnswer());
                    if (stageBean.getAnalysis().indexOf("<") == -1) {
                        webAnswerContent.setVisibility(View.GONE);
                        tvAnswerContent.setText(stageBean.getAnalysis());
                    } else {
                        if (stageBean.getAnalysis().indexOf("<video") == -1) {
                            tvAnswerContent.setVisibility(View.GONE);
                            webAnswerContent.loadDataWithBaseURL(null, stageBean.getAnalysis(), "text/html; charset=UTF-8", "utf-8", null);
                        } else {
                            String[] split = stageBean.getAnalysis().split("controls", 2);
                            String content = split.length < 2 ? stageBean.getAnalysis() : split[0] + "style=\"width:100%\" controls " + split[1];
                            webAnswerContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                        }
                    }
                    tvUseNum.setText(stageBean.getQuestionList().get(0).getUseNum() + "");
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    // 不保留小数
                    numberFormat.setMaximumFractionDigits(0);
                    // Same correct-rate formula as on the mock page, applied to the stage
                    // question's useNum and errorNum.
                    String result = numberFormat.format((float) (stageBean.getQuestionList().get(0).getUseNum() - stageBean.getQuestionList().get(0).getErrorNum()) / (float) stageBean.getQuestionList().get(0).getUseNum() * 100);
                    tvLv.setText(result + "%");
                    //正确答案对应的选项下标
                    String questionAnswer = stageBean.getQuestionList().get(0).getQuestionAnswer();
                    if (questionAnswer.equals("A")) {
                        answer = 0;
                    } else if (questionAnswer.equals("B")) {
                        answer = 1;
                    } else if (questionAnswer.equals("C")) {
                        answer = 2;
                    } else if (questionAnswer.equals("D")) {
                        answer = 3;
                    } else if (questionAnswer.equals("E")) {
                        answer = 4;
                    } else if (questionAnswer.equals("F")) {
                        answer = 5;
                    }
                    //统计错误选项最多
                    ArrayList<Integer> arrayList = new ArrayList<Integer>();
                    HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
                    // Same tally of wrong-option click counts as on the mock page. It likewise
                    // needs at least one option besides the reference answer.
                    for (int b = 0; b < stageBean.getQuestionList().get(0).getItems().size(); b++) {
                        if (answer == b) {
                        } else {
                            arrayList.add(stageBean.getQuestionList().get(0).getItems().get(b).getClickNum());
                            hashMap.put(stageBean.getQuestionList().get(0).getItems().get(b).getClickNum(), stageBean.getQuestionList().get(0).getItems().get(b).getQuestionItemType());
                        }
                    }
                    String key = hashMap.get(Collections.max(arrayList));
                    tvErrors.setText(key);
                } else {
                    llAnswer.setVisibility(View.GONE);
                }

                // Same last-page rule for the button label as on the basic and mock pages.
                if (size - stageBean.getNum() == 0) {
                    if (isAnswer.equals("yes")) {
                        btnNext.setText("完成");
                    } else
                        btnNext.setText("交卷");
                } else {
                    btnNext.setText("下一题");
                }
                // The stem is drawn the same way as on the other pages, including the image and
                // video width patches for HTML.
                String stem = stageBean.getQuestionStemContent();
                if (stem.indexOf("<") == -1) {
                    if (stageBean.getQuestionStemTag() == 1) {
                        String text = "【" + stageBean.getQuestionStemType() + "型题】" + stageBean.getQuestionStemContent();
                        spanString = new SpannableString(text);
                        int color = Color.rgb(0, 199, 88);//设置颜色
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        spanString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvQuestionType.setText(spanString);
                    } else {
                        String text = "【" + stageBean.getQuestionStemType() + "型题】【多选】" + stageBean.getQuestionStemContent();
                        spanString = new SpannableString(text);
                        int color = Color.rgb(0, 199, 88);//设置颜色
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        spanString.setSpan(span, 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvQuestionType.setText(spanString);
                    }
                    webTimu.setVisibility(View.GONE);
                } else {
                    tvQuestionType.setVisibility(View.VISIBLE);
                    webTimu.setVisibility(View.VISIBLE);
                    if (stem.indexOf("<img") != -1) {
                        String[] split = stem.split("<img", 2);
                        stem = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                        Log.i("TAG", "initView: 0" + stem);
                    }
                    if (stageBean.getQuestionStemContent().indexOf("<video") == -1) {
                        webTimu.loadDataWithBaseURL(null, stem, "text/html; charset=UTF-8", "utf-8", null);
                    } else {
                        String[] split = stem.split("controls", 2);
                        String content = split.length < 2 ? stem : split[0] + "style=\"width:100%\" controls " + split[1];
                        webTimu.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }

                    if (stageBean.getQuestionStemTag() == 1) {
                        tvQuestionType.setText("【" + stageBean.getQuestionStemType() + "型题】");
                        tvQuestionType.setTextColor(getContext().getResources().getColor(R.color.checked_green));
                    } else {
                        tvQuestionType.setText("【" + stageBean.getQuestionStemType() + "型题】【多选】");
                        tvQuestionType.setTextColor(getContext().getResources().getColor(R.color.checked_green));
                    }
                }
                // listMap and letter start fresh for this page.
                listMap = new TreeMap<>();
                List<String> stringList = Arrays.asList(letterL);
                letter = new ArrayList<>(stringList);
                //第一页实例中的题目选项
                items = stageBean.getQuestionList().get(0).getItems();
                // Here the user answer is kept even when it is an empty string, as long as the
                // answer object exists.
                if (stageBean.getQuestionList().get(0).getUserAnswer() != null) {
                    userAnswer1 = stageBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString();
                } else {
                    userAnswer1 = null;
                }
                // The stage list takes the fourth slot, with the stored user answer as the last
                // argument.
                questionAnswerNewAdapter = new QuestionAnswerNewAdapter(null, null, null, stageBean.getQuestionList(), getContext(), isAnswer, userAnswer1);
                rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvItems.setAdapter(questionAnswerNewAdapter);
                if (listMap != null && listMap.size() > 0) {
                    if (stageBean.getQuestionStemTag() == 1) {
                        for (Integer integer : listMap.keySet()) {
                            questionAnswerNewAdapter.changeSelected(integer);
                            setExplain();
                        }
                    }
                    if (stageBean.getQuestionStemTag() == 2) {
                        questionAnswerNewAdapter.changeSelected(listMap.keySet());
                        setExplain();
                    }
                }
                // Taps are graded by setExplain, which falls through to its stage-test part
                // because mkQuestionListBean is null on this path.
                questionAnswerNewAdapter.setAswerClick(new QuestionAnswerNewAdapter.OnAswerClick() {
                    @Override
                    public void OnAswerClick(int parentPosition, int position) {
                        if (stageBean.getQuestionStemTag() == 1) {
                            myAnswer = letter.get(position);
                            listMap.clear();
                            listMap.put(position, myAnswer);
                            questionAnswerNewAdapter.changeSelected(position);
                            setExplain();
                        }
                        if (stageBean.getQuestionStemTag() == 2) {
                            if (listMap.containsKey(position)) {
                                listMap.remove(position);
                            } else {
                                if (position == 0) {
                                    listMap.put(position, "A");
                                } else if (position == 1) {
                                    listMap.put(position, "B");
                                } else if (position == 2) {
                                    listMap.put(position, "C");
                                } else if (position == 3) {
                                    listMap.put(position, "D");
                                } else if (position == 4) {
                                    listMap.put(position, "E");
                                } else if (position == 5) {
                                    listMap.put(position, "F");
                                }
                            }
                            questionAnswerNewAdapter.changeSelected(listMap.keySet());
                            setExplain();
                        }
                    }
                });
            }
        }
    }

    //提交错误习题答案
    String myAnswer = "";
    String myAnswerMap = "";

    /**
     * Grades the current listMap selection for the error-review question and submits it. From
     * listMap it builds three strings: the letters of the chosen positions, the letters stored in
     * the map, and the chosen option ids. It converts the reference answer from ids to letters,
     * compares, and writes 1 or 2 for the question into Constants.mapsList before calling
     * SubmitNewA1 with the ids and letters.
     */
    private void setExplainError() {
        if (mkErrorListBean != null && mkErrorListBean.getQuestionList() != null) {
            // userAnswer is a field, so it is cleared first to keep ids from an earlier tap out of
            // this submission.
            userAnswer = "";
            List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> items = mkErrorListBean.getQuestionList().get(0).getItems();
            String userAnswerss = "";
            String usermyAnswer = "";
            // The TreeMap iterates in ascending position order, so the chosen letters come out
            // sorted.
            for (Integer integer : listMap.keySet()) {     //遍历已选选项

                // Each entry adds its letter and a trailing comma, so positions 0 and 2 give
                // "A,C,". The last comma is removed before the string is compared or sent.
                userAnswerss += letter.get(integer) + ",";
                usermyAnswer += listMap.get(integer) + ",";

                // Letters A to F map to option ids.
                switch (listMap.get(integer)) {
                    case "A":
                        userAnswer = userAnswer + items.get(0).getId() + ",";
                        break;
                    case "B":
                        userAnswer = userAnswer + items.get(1).getId() + ",";
                        break;
                    case "C":
                        userAnswer = userAnswer + items.get(2).getId() + ",";
                        break;
                    case "D":
                        userAnswer = userAnswer + items.get(3).getId() + ",";
                        break;
                    case "E":
                        userAnswer = userAnswer + items.get(4).getId() + ",";
                        break;
                    case "F":
                        userAnswer = userAnswer + items.get(5).getId() + ",";
                        break;
                }
            }
            // questionAnswer holds option ids. Each of the first 14 option ids, matched whole
            // between commas, is replaced by its letter so it can be compared with the chosen
            // letters. With option ids 11, 12, 13, 14 and answer "12,14" this gives "B,D".
            rightAnswer = mkErrorListBean.getQuestionList().get(0).getQuestionAnswer();
            List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> items2 = mkErrorListBean.getQuestionList().get(0).getItems();
            // Wrapping the answer in commas lets the first and last ids match the ",id," pattern
            // too. The extra commas are stripped after the loop.
            rightAnswer = "," + rightAnswer + ",";
            // The loop index only selects which if applies, so each option id up to the fourteenth
            // is replaced once. Ids of options past N remain numbers in rightAnswer.
            for (int i = 0; i < items2.size(); i++) {
                if (i == 0) {
                    rightAnswer = rightAnswer.replace("," + items2.get(0).getId() + ",", ",A,");
                }
                if (i == 1) {
                    rightAnswer = rightAnswer.replace("," + items2.get(1).getId() + ",", ",B,");
                }
                if (i == 2) {
                    rightAnswer = rightAnswer.replace("," + items2.get(2).getId() + ",", ",C,");
                }
                if (i == 3) {
                    rightAnswer = rightAnswer.replace("," + items2.get(3).getId() + ",", ",D,");
                }
                if (i == 4) {
                    rightAnswer = rightAnswer.replace("," + items2.get(4).getId() + ",", ",E,");
                }
                if (i == 5) {
                    rightAnswer = rightAnswer.replace("," + items2.get(5).getId() + ",", ",F,");
                }
                if (i == 6) {
                    rightAnswer = rightAnswer.replace("," + items2.get(6).getId() + ",", ",G,");
                }
                if (i == 7) {
                    rightAnswer = rightAnswer.replace("," + items2.get(7).getId() + ",", ",H,");
                }
                if (i == 8) {
                    rightAnswer = rightAnswer.replace("," + items2.get(8).getId() + ",", ",I,");
                }
                if (i == 9) {
                    rightAnswer = rightAnswer.replace("," + items2.get(9).getId() + ",", ",J,");
                }
                if (i == 10) {
                    rightAnswer = rightAnswer.replace("," + items2.get(10).getId() + ",", ",K,");
                }
                if (i == 11) {
                    rightAnswer = rightAnswer.replace("," + items2.get(11).getId() + ",", ",L,");
                }
                if (i == 12) {
                    rightAnswer = rightAnswer.replace("," + items2.get(12).getId() + ",", ",M,");
                }
                if (i == 13) {
                    rightAnswer = rightAnswer.replace("," + items2.get(13).getId() + ",", ",N,");
                }
            }
            // Drops the wrapping commas, so ",B,D," becomes "B,D".
            rightAnswer = rightAnswer.substring(1, rightAnswer.length() - 1);
            List<ArrayList<QuestionBaseBean.QuestionList>> questionList = Constants.QuestionList;
            // Single choice: the chosen letter, taken from letter by position, is compared with
            // the converted reference answer. A match marks 1 under the question number, and
            // anything else marks 2.
            if (mkErrorListBean.getQuestionStemTag() == 1) {
                if (userAnswerss.length() > 0) {
                    if (userAnswerss.substring(0, userAnswerss.length() - 1).equals(rightAnswer)) {
                        // The per-question map sits at index questionNum - 1 and is keyed by
                        // questionNum, so question 3 writes {3: 1} into entry 2. questionNum must
                        // therefore be between 1 and the size of the list.
                        Constants.mapsList.get(mkErrorListBean.getQuestionList().get(0).getQuestionNum()-1).put(mkErrorListBean.getQuestionList().get(0).getQuestionNum(),1);
                        errorTure = 1;
                        userScore = 1;
                    } else {
                        Constants.mapsList.get(mkErrorListBean.getQuestionList().get(0).getQuestionNum()-1).put(mkErrorListBean.getQuestionList().get(0).getQuestionNum(),2);
                        errorTure = 0;
                        userScore = 0;
                    }
                }
                userAnswerss = usermyAnswer.substring(0, userAnswerss.length() - 1);
            }
            // Multiple choice compares the letters stored in listMap with the reference answer.
            // Both are in option order when the reference ids are listed in option order, so
            // choosing C and then A still matches "A,C".
            if (mkErrorListBean.getQuestionStemTag() == 2) {
                if (usermyAnswer.length() > 0) {
                    if (usermyAnswer.substring(0, userAnswerss.length() - 1).equals(rightAnswer)) {
                        Constants.mapsList.get(mkErrorListBean.getQuestionList().get(0).getQuestionNum()-1).put(mkErrorListBean.getQuestionList().get(0).getQuestionNum(),1);
                        errorTure = 0;
                        userScore = 0;
                    } else {
                        Constants.mapsList.get(mkErrorListBean.getQuestionList().get(0).getQuestionNum()-1).put( mkErrorListBean.getQuestionList().get(0).getQuestionNum(),2);
                        errorTure = 0;
                        userScore = 0;
                    }
                    userAnswerss = usermyAnswer.substring(0, usermyAnswer.length() - 1);
                }
            }
            // The trailing comma of the id list is removed only when something was chosen. With
            // nothing chosen, an empty string is sent.
            if (!TextUtils.isEmpty(userAnswer)) {
                userAnswer = userAnswer.substring(0, userAnswer.length() - 1);
            }
            // Submits the question id, the chosen option ids, the constant 10, the stem id, the
            // two result flags, the question type, the paper id, the stem's tpqId, the paper type
            // and the chosen letters. The presenter's reply comes back through SubmitNewA1.
            mvpPresenter.SubmitNewA1(mkErrorListBean.getQuestionList().get(0).getId(), userAnswer, 10, mkErrorListBean.getQuestionList().get(0).getQuestionStemId(), errorTure, userScore, mkErrorListBean.getQuestionList().get(0).getQuestionType(), paperId, mkErrorListBean.getTpqId(), paperType, userAnswerss);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement MyListener, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        myListener = (MyListener) getActivity();
    }

    //MkQuestionListBean 和 StageTestListBean
    public void setExplain() {
        // Grades and submits the current selection, using mkQuestionListBean when it is set and
        // otherwise stageBean. With neither bean, it does nothing. Marks are 1 for right and 2 for
        // wrong, matching what the submit handler counts. Basic questions go to SubmitNewA1 and
        // stage questions to StageSubmit.
        Integer wrongFlag = 2; //答错标记
        Integer rightFlag = 1; //答对标记
        if (mkQuestionListBean != null && mkQuestionListBean.getQuestionList() != null) {
            userAnswer = "";
            List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> items = mkQuestionListBean.getQuestionList().get(0).getItems();
            String userAnswerss = "";
            String usermyAnswer = "";

            // Builds the same three strings as setExplainError: letters by position, letters
            // stored in the map, and option ids, each with a trailing comma.
            for (Integer integer : listMap.keySet()) {                   //遍历已选选项
                userAnswerss += letter.get(integer) + ",";
                usermyAnswer += listMap.get(integer) + ",";
                // Same letter-to-id mapping as in setExplainError: A to F add an option id.
                switch (listMap.get(integer)) {
                    case "A":
                        userAnswer = userAnswer + items.get(0).getId() + ",";
                        break;
                    case "B":
                        userAnswer = userAnswer + items.get(1).getId() + ",";
                        break;
                    case "C":
                        userAnswer = userAnswer + items.get(2).getId() + ",";
                        break;
                    case "D":
                        userAnswer = userAnswer + items.get(3).getId() + ",";
                        break;
                    case "E":
                        userAnswer = userAnswer + items.get(4).getId() + ",";
                        break;
                    case "F":
                        userAnswer = userAnswer + items.get(5).getId() + ",";
                        break;
                }
            }

            // The reference answer's ids are converted to letters the same way as in
            // setExplainError, covering options A to N.
            rightAnswer = mkQuestionListBean.getQuestionList().get(0).getQuestionAnswer();
            List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> items2 = mkQuestionListBean.getQuestionList().get(0).getItems();
            rightAnswer = "," + rightAnswer + ",";
            for (int i = 0; i < items2.size(); i++) {
                if (i == 0) {
                    rightAnswer = rightAnswer.replace("," + items2.get(0).getId() + ",", ",A,");
                }
                if (i == 1) {
                    rightAnswer = rightAnswer.replace("," + items2.get(1).getId() + ",", ",B,");
                }
                if (i == 2) {
                    rightAnswer = rightAnswer.replace("," + items2.get(2).getId() + ",", ",C,");
                }
                if (i == 3) {
                    rightAnswer = rightAnswer.replace("," + items2.get(3).getId() + ",", ",D,");
                }
                if (i == 4) {
                    rightAnswer = rightAnswer.replace("," + items2.get(4).getId() + ",", ",E,");
                }
                if (i == 5) {
                    rightAnswer = rightAnswer.replace("," + items2.get(5).getId() + ",", ",F,");
                }
                if (i == 6) {
                    rightAnswer = rightAnswer.replace("," + items2.get(6).getId() + ",", ",G,");
                }
                if (i == 7) {
                    rightAnswer = rightAnswer.replace("," + items2.get(7).getId() + ",", ",H,");
                }
                if (i == 8) {
                    rightAnswer = rightAnswer.replace("," + items2.get(8).getId() + ",", ",I,");
                }
                if (i == 9) {
                    rightAnswer = rightAnswer.replace("," + items2.get(9).getId() + ",", ",J,");
                }
                if (i == 10) {
                    rightAnswer = rightAnswer.replace("," + items2.get(10).getId() + ",", ",K,");
                }
                if (i == 11) {
                    rightAnswer = rightAnswer.replace("," + items2.get(11).getId() + ",", ",L,");
                }
                if (i == 12) {
                    rightAnswer = rightAnswer.replace("," + items2.get(12).getId() + ",", ",M,");
                }
                if (i == 13) {
                    rightAnswer = rightAnswer.replace("," + items2.get(13).getId() + ",", ",N,");
                }
            }
            rightAnswer = rightAnswer.substring(1, rightAnswer.length() - 1);
            List<ArrayList<QuestionBaseBean.QuestionList>> questionList = Constants.QuestionList;

            if (mkQuestionListBean.getQuestionStemTag() == 1) {
                //判断题目是否正确
                if (userAnswerss.length() > 0 ) {
                    // A match writes rightFlag, and any other letter writes wrongFlag, into the
                    // question's map in Constants.mapsList.
                    if (userAnswerss.substring(0, userAnswerss.length() - 1).equals(rightAnswer)) {
                        Constants.mapsList.get(mkQuestionListBean.getQuestionList().get(0).getQuestionNum()-1).put(mkQuestionListBean.getQuestionList().get(0).getQuestionNum(), rightFlag);
                        errorTure = 1;
                        userScore = 1;
                    } else {
                        Constants.mapsList.get(mkQuestionListBean.getQuestionList().get(0).getQuestionNum()-1).put(mkQuestionListBean.getQuestionList().get(0).getQuestionNum(), wrongFlag);
                        errorTure = 0;
                        userScore = 0;
                    }
                    // The trailing comma is dropped, so the letters sent look like "B" rather than
                    // "B,".
                    userAnswerss = userAnswerss.substring(0, userAnswerss.length() - 1);
                }
            }
            // Multiple choice is compared using the letters stored in listMap, and the letters
            // sent to the presenter come from that same string.
            if (mkQuestionListBean.getQuestionStemTag() == 2) {
                if (usermyAnswer.length() > 0) {
                    if (usermyAnswer.substring(0, userAnswerss.length() - 1).equals(rightAnswer)) {
                        Constants.mapsList.get(mkQuestionListBean.getQuestionList().get(0).getQuestionNum()-1).put(mkQuestionListBean.getQuestionList().get(0).getQuestionNum(),rightFlag);
                        errorTure = 1;
                        userScore = 1;
                    } else {
                        Constants.mapsList.get(mkQuestionListBean.getQuestionList().get(0).getQuestionNum()-1).put(mkQuestionListBean.getQuestionList().get(0).getQuestionNum(),wrongFlag );
                        errorTure =0;
                        userScore = 0;
                    }
                    userAnswerss = usermyAnswer.substring(0, usermyAnswer.length() - 1);
                }
            }
            Log.i("TAG", "setExplainError: "+ Constants.mapsList);
            // As in error review, the id list loses its trailing comma only when it is non-empty.
            if (!TextUtils.isEmpty(userAnswer)) {
                userAnswer = userAnswer.substring(0, userAnswer.length() - 1);
            }
            // Same argument order as the error-review submission, filled from the basic question.
            mvpPresenter.SubmitNewA1(mkQuestionListBean.getQuestionList().get(0).getId(), userAnswer, 10, mkQuestionListBean.getQuestionList().get(0).getQuestionStemId(), errorTure, userScore, mkQuestionListBean.getQuestionList().get(0).getQuestionType(), paperId, mkQuestionListBean.getTpqId(), paperType, userAnswerss);
        } else {//阶段内
            // Stage-test part, also reached from a mock page that carries a stageBean.
            if (stageBean != null && stageBean.getQuestionList() != null) {
                rightAnswer = stageBean.getQuestionList().get(0).getQuestionAnswer();
                // items1 is refreshed from the bean on every call, so the ids come from the
                // current stage question.
                items1 = stageBean.getQuestionList().get(0).getItems();

                // str collects letters by position and nstr collects the letters stored in
                // listMap. For positions 0 to 5 the two agree, because taps store either
                // letter.get(position) or the same letters A to F.
                StringBuilder str = new StringBuilder();
                StringBuilder nstr = new StringBuilder();
                userAnswer = "";

                for (Integer integer : listMap.keySet()) {                   //遍历已选选项
                    str.append(letter.get(integer));
                    str.append(",");
                    nstr.append(listMap.get(integer));
                    nstr.append(",");

                    switch (listMap.get(integer)) {
                        case "A":
                            userAnswer = userAnswer + items1.get(0).getId() + ",";
                            break;
                        case "B":
                            userAnswer = userAnswer + items1.get(1).getId() + ",";
                            break;
                        case "C":
                            userAnswer = userAnswer + items1.get(2).getId() + ",";
                            break;
                        case "D":
                            userAnswer = userAnswer + items1.get(3).getId() + ",";
                            break;
                        case "E":
                            userAnswer = userAnswer + items1.get(4).getId() + ",";
                            break;
                        case "F":
                            userAnswer = userAnswer + items1.get(5).getId() + ",";
                            break;
                    }
                }
                // The same id-to-letter conversion is applied over items1.
                rightAnswer = "," + rightAnswer + ",";
                for (int i = 0; i < items1.size(); i++) {
                    if (i == 0) {
                        rightAnswer = rightAnswer.replace("," + items1.get(0).getId() + ",", ",A,");
                    }
                    if (i == 1) {
                        rightAnswer = rightAnswer.replace("," + items1.get(1).getId() + ",", ",B,");
                    }
                    if (i == 2) {
                        rightAnswer = rightAnswer.replace("," + items1.get(2).getId() + ",", ",C,");
                    }
                    if (i == 3) {
                        rightAnswer = rightAnswer.replace("," + items1.get(3).getId() + ",", ",D,");
                    }
                    if (i == 4) {
                        rightAnswer = rightAnswer.replace("," + items1.get(4).getId() + ",", ",E,");
                    }
                    if (i == 5) {
                        rightAnswer = rightAnswer.replace("," + items1.get(5).getId() + ",", ",F,");
                    }
                    if (i == 6) {
                        rightAnswer = rightAnswer.replace("," + items1.get(6).getId() + ",", ",G,");
                    }
                    if (i == 7) {
                        rightAnswer = rightAnswer.replace("," + items1.get(7).getId() + ",", ",H,");
                    }
                    if (i == 8) {
                        rightAnswer = rightAnswer.replace("," + items1.get(8).getId() + ",", ",I,");
                    }
                    if (i == 9) {
                        rightAnswer = rightAnswer.replace("," + items1.get(9).getId() + ",", ",J,");
                    }
                    if (i == 10) {
                        rightAnswer = rightAnswer.replace("," + items1.get(10).getId() + ",", ",K,");
                    }
                    if (i == 11) {
                        rightAnswer = rightAnswer.replace("," + items1.get(11).getId() + ",", ",L,");
                    }
                    if (i == 12) {
                        rightAnswer = rightAnswer.replace("," + items1.get(12).getId() + ",", ",M,");
                    }
                    if (i == 13) {
                        rightAnswer = rightAnswer.replace("," + items1.get(13).getId() + ",", ",N,");
                    }
                }
                rightAnswer = rightAnswer.substring(1, rightAnswer.length() - 1);
                List<ArrayList<QuestionBaseBean.QuestionList>> questionList = Constants.QuestionList;

                // Single choice compares str, without its last comma, with the converted reference
                // answer and records rightFlag or wrongFlag for the question.
                if (stageBean.getQuestionStemTag() == 1) {
                    //判断题目是否正确
                    if (str.length() > 0) {
                        if (str.substring(0, str.length() - 1).equals(rightAnswer)) {
                            Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum()-1).put(stageBean.getQuestionList().get(0).getQuestionNum(), rightFlag);
                            errorTure = 1;
                            userScore = 1;
                        } else {
                            Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum()-1).put(stageBean.getQuestionList().get(0).getQuestionNum(), wrongFlag);
                            errorTure = 0;
                            userScore = 0;
                        }
                        // str loses its trailing comma and is sent as the answer letters.
                        str = new StringBuilder(str.substring(0, str.length() - 1));
                    }
                }
                if (stageBean.getQuestionStemTag() == 2) {
                    if (nstr.length() > 0) {
                        if (nstr.substring(0, str.length() - 1).equals(rightAnswer)) {
                            Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum()-1).put(stageBean.getQuestionList().get(0).getQuestionNum(), rightFlag);
                            errorTure = 1;
                            userScore = 1;
                        } else {
                            Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum()-1).put(stageBean.getQuestionList().get(0).getQuestionNum(), wrongFlag);
                            errorTure = 0;
                            userScore = 0;
                        }
                        // For multiple choice, the letters sent are taken from nstr.
                        str = new StringBuilder(nstr.substring(0, nstr.length() - 1));
                    }
                }
                Log.i("TAG", "setExplainError: " + Constants.mapsList);
                if (!TextUtils.isEmpty(userAnswer)) {
                    userAnswer = userAnswer.substring(0, userAnswer.length() - 1);
                }
                // Stage answers go through StageSubmit with the same argument order as
                // SubmitNewA1, and the reply arrives in StageSubmit below.
                mvpPresenter.StageSubmit(stageBean.getQuestionList().get(0).getId(), userAnswer, 10, stageBean.getQuestionList().get(0).getQuestionStemId(), errorTure, userScore, stageBean.getQuestionList().get(0).getQuestionType(), paperId, stageBean.getTpqId(), paperType, str.toString());
            }

        }
    }

    /**
     * Must be implemented by the hosting activity, since onAttach casts to it. sendValue carries
     * three ints and an answer string.
     */
    public interface MyListener {
        void sendValue(int num, int i, int tag, String userAnswser);
    }

    @Override
    public void SubmitNewA1(QuestionSubmitNewA1Bean questionSubmitBean) {
    }

    /**
     * 阶段测试提交答案返回结果
     */
    @Override
    public void StageSubmit(StageSubmitBean questionSubmitNewA1Bean) {

        if (questionSubmitNewA1Bean.isSuccess()) {
        }
    }

    @Override
    public void SubmitFile(MkSubmitFileBean mkSubmitFileBean) {

    }

    @Override
    public void uploadFileError() {

    }

    @Override
    public void SubmitNewSss(SubmitTestBean submitTestBean) {

    }

    /**
     * Reads every input from the arguments, which must be set, because a null Bundle makes the
     * first getSerializable call throw. Any bean key may be absent, leaving that bean null, and
     * initView picks its path from the beans that are non-null. Missing int keys read as 0.
     */
    private void getBundleArgment() {
        Bundle arguments = getArguments();
        mkQuestionListBean = (MkQuestionListBean.TkQuestionStemListBean) arguments.getSerializable("mkQuestionListBean");
        mkErrorListBean = (MkErrorListBean.TkQuestionStemListBean) arguments.getSerializable("mkErrorListBean");

        moldLookAnswerBean = (MoldLookAnswerBean.TkQuestionStemListBean) arguments.getSerializable("mkMoldListBean");
        stageBean = (StageTestListBean.EntityBean) arguments.getSerializable("StageBean");
        // The activity is cast to QuestionListNewActivity and stored as the next/last listener, so
        // this fragment works only inside that activity.
        this.listener = (QuestionListNewActivity) getActivity();
        topicType = arguments.getString("topicType");
        size = arguments.getInt("size");
        i = arguments.getInt("i");
        pos = arguments.getInt("pos");
        paperId = arguments.getInt("paperId");
        paperType = arguments.getInt("paperType");
        questionNum = arguments.getInt("questionNum");
        isAnswer = arguments.getString("isAnswer");
    }


    /**
     * Returns the stem type of a basic practice question, or an empty string for the other kinds.
     */
    public String getQuestionType() {
        if (mkQuestionListBean != null) {
            return mkQuestionListBean.getQuestionStemType();
        } else {
            return "";
        }
    }

    @Override
    public void setProgress(int i) {

    }

    @Override
    public void LookAnswer(MoldLookAnswerBean moldLookAnswerBean) {

    }

    /**
     * One listener for both buttons. Its dialog field is kept so that the yes and no callbacks can
     * dismiss the dialog they belong to.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        private QuestDialog questDialog;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_last:
                    // 0 asks the activity for the previous page, and 1 below asks for the next
                    // one.
                    listener.nextOrLast(0);
                    break;
                case R.id.btn_next:
                    // The action follows the label set in initView: next moves on, submit hands in
                    // the paper, and finish closes the activity. The label strings set in initView
                    // and these comparisons must stay identical.
                    if (btnNext.getText().equals("下一题")) {
                        listener.nextOrLast(1);
                    } else if (btnNext.getText().equals("交卷")) {
                        // In error review, submitting goes straight to the activity's submitError,
                        // without counting unanswered questions.
                        if (mkErrorListBean != null && mkErrorListBean.getQuestionList() != null) {
                            activity = (QuestionListNewActivity) getActivity();
                            activity.submitError();
                        } else {
                            //交卷，统计未作答题数
                            List<ArrayList<QuestionBaseBean.QuestionList>> questionList = Constants.QuestionList;
                            // Counts unanswered questions by starting from the size of the first
                            // list in Constants.QuestionList and subtracting one for every 1 or 2
                            // found in the per-question maps. With 10 questions and 7 marked, 3
                            // remain. This overwrites the page index held in i.
                            i = questionList.get(0).size();
                            // mapList must have at least as many entries as that first question
                            // list, or get(j) goes out of range.
                            for (int j = 0; j < Constants.QuestionList.get(0).size(); j++) {
                                Map<Integer, Integer> map = mapList.get(j);
                                Log.i("TAG", "onBindViewHolder: " + map);
                                Collection<Integer> integerSet = map.values();
                                for (Integer integer : integerSet) {
                                    if (integer == 1 || integer == 2)
                                        i--;
                                }
                            }

                            // With unanswered questions, a warning dialog names their count and
                            // offers to submit anyway or go back. With none, a plain confirmation
                            // is shown. Both confirm through the activity's submitTest.
                            if (i != 0) {
                                questDialog = new QuestDialog(QuestionListnewFragment.this.getContext());
                                questDialog.setTitle("提示");
                                questDialog.setMessage("还有" + i + "道题没有作答，确认交卷吗？");
                                //确定
                                questDialog.setYesOnclickListener("仍要交卷", new QuestDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        questDialog.dismiss();
                                        activity = (QuestionListNewActivity) getActivity();
                                        activity.submitTest();
                                    }
                                });
                                //取消
                                questDialog.setNoOnclickListener("返回做题", new QuestDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        questDialog.dismiss();

                                    }
                                });
                                questDialog.show();

                            } else {
                                questDialog = new QuestDialog(QuestionListnewFragment.this.getContext());
                                questDialog.setTitle("提示");
                                questDialog.setMessage("是否确认交卷");
                                //确定
                                questDialog.setYesOnclickListener("交卷", new QuestDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        questDialog.dismiss();
                                        activity = (QuestionListNewActivity) getActivity();
                                        activity.submitTest();
                                    }
                                });
                                //取消
                                questDialog.setNoOnclickListener("取消", new QuestDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        questDialog.dismiss();

                                    }
                                });
                                questDialog.show();
                            }
                        }
                    } else if (btnNext.getText().equals("完成")) {
                        // Finish ends the hosting activity. The label appears only on the last
                        // page while answers are being viewed.
                        getActivity().finish();
                    }
                    break;
            }


        }
    };

}
