/*
 * Displays one question stem and its sub-questions, taking them from whichever of four serialized
 * stem beans the arguments carry, checked in the order error-set, mock list, mock review, then
 * stage test. getBundleArgment copies the arguments and the host activity into fields, and
 * initView builds the page from those fields. The adapter's tap callback turns each choice into a
 * SubmitNewA1 call on the presenter. The next button's label decides in onClickListener whether a
 * tap moves on, opens the hand-in dialog or closes the activity, and the dialog counts unanswered
 * questions from the shared Constants lists.
 */
package com.ralbefen.ui.tab2.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.ralbefen.ui.tab2.adapter.MoldLookAnswerAdapter;
import com.ralbefen.ui.tab2.adapter.MoldLookAnswerAdapter2;
import com.ralbefen.ui.tab2.adapter.QuestionNewB1Adapter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the view for QuestionSubmitNewA1Presenter, so the presenter's results come back through
 * the interface methods at the end of the class.
 */
public class QuestionNewB1Fragment extends MvpFragment<QuestionSubmitNewA1Presenter> implements QuestionSubmitNewA1View {
    private WebView webQuestionContent;
    private RecyclerView rvItems;
    private RelativeLayout rlItem;
    private Button btnLast;
    private Button btnNext;
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> items;
    private WebView webQuestionStemContent;
    private LinearLayout llAnswers;
    private RecyclerView rvAnswers;
    private LinearLayout llContent;
    private TextView rvAnswerContent;
    private WebView webAnswerContent;
    /**
     * When non-null, this bean wins over the other three in initView. It also sends the hand-in
     * button straight to the activity's submitError instead of the counting dialog.
     */
    private MkErrorListBean.TkQuestionStemListBean mkErrorListBean;
    /**
     * Set by the single-choice branch of each tap callback to the option letter and passed as the
     * last argument of SubmitNewA1, so it holds the letter chosen most recently on this page.
     */
    private String userAnswerString;
    /**
     * Refers to the same list object as Constants.mapsList rather than a copy, so entries put
     * there elsewhere are seen when the unanswered count is computed.
     */
    private List<Map<Integer, Integer>> mapList = Constants.mapsList;
    private QuestionNextOrLastClickListener listener;
    /**
     * Read from the arguments as this page's index, where any value above 0 recolours the back
     * button. The hand-in path later overwrites it with the unanswered count shown in the dialog.
     */
    private int i;
    /**
     * Static, so every instance of this fragment shares it. It is reassigned from getActivity()
     * just before each submit call.
     */
    public static QuestionListNewActivity activity;
    private QuestDialog questDialog;
    private MkQuestionListBean.TkQuestionStemListBean mkQuestionListBean;
    private StageTestListBean.EntityBean stageBean;
    /**
     * Sent with every submit, in place of the paperId string that the adapter hands to the tap
     * callback.
     */
    private int paperId;
    private int paperType;
    private MoldLookAnswerBean.TkQuestionStemListBean moldLookAnswerBean;
    /**
     * In review mode only "MK" and "Stage" show the analysis panel, and any other value hides it.
     */
    private String topicType;
    /**
     * Total question count from the arguments. It is used with the stem's getNum() and its
     * sub-question count to tell whether this is the last page.
     */
    private int size;
    private List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean> questionList;
    private List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> questionList1;
    private List<StageTestListBean.EntityBean.QuestionListBean> questionList2;
    private int questionNum;
    /**
     * Compared with "yes" in initView and onClickListener without a null check, so the arguments
     * must carry it. It selects review mode, the 完成 label and the analysis panel.
     */
    private String isAnswer;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_question_new_b1);
        // Fills the fields that initView reads without null checks, such as isAnswer and
        // topicType, along with the four stem beans.
        getBundleArgment();
    }

    @Override
    public void initView(View v) {
        TextView tvType = v.findViewById(R.id.tv_question_type);

        webQuestionContent = v.findViewById(R.id.web_questionStemContent);
        rvItems = v.findViewById(R.id.rv_items);
        rlItem = v.findViewById(R.id.rl_item);
        btnLast = v.findViewById(R.id.btn_last);
        btnNext = v.findViewById(R.id.btn_next);
        webQuestionStemContent = v.findViewById(R.id.web_questionStemContent);
        llAnswers = v.findViewById(R.id.ll_answers);
        rvAnswers = v.findViewById(R.id.rv_answers);
        llContent = v.findViewById(R.id.ll_content);
        rvAnswerContent = v.findViewById(R.id.tv_answerContent);
        webAnswerContent = v.findViewById(R.id.web_answerContent);
        // Both buttons share onClickListener, which tells them apart by view id.
        btnLast.setOnClickListener(onClickListener);
        btnNext.setOnClickListener(onClickListener);
        //判断此题是不是第一题
        if (i > 0) {
            //按钮根据页数改变
            btnLast.setBackground(getResources().getDrawable(R.drawable.mk_next_bg));
            btnLast.setTextColor(getResources().getColor(R.color.white));
        }

        //如果是回顾答案，显示解析
        if (isAnswer.equals("yes")) {
            //模考解析
            if (topicType.equals("MK")) {
                // Review under MK fills the answers list from moldLookAnswerBean, so that bean
                // must be non-null whenever isAnswer is "yes" and topicType is "MK".
                llAnswers.setVisibility(View.VISIBLE);
                MoldLookAnswerAdapter moldLookAnswerAdapter = new MoldLookAnswerAdapter(null, null, moldLookAnswerBean.getQuestionList());
                rvAnswers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvAnswers.setAdapter(moldLookAnswerAdapter);
                // Analysis with no '<' anywhere is treated as plain text. The web view is hidden
                // but keeps its space (INVISIBLE), and the text view shows the string.
                if (moldLookAnswerBean.getAnalysis().indexOf("<") == -1) {
                    webAnswerContent.setVisibility(View.INVISIBLE);
                    rvAnswerContent.setText(moldLookAnswerBean.getAnalysis());
                } else {
                    // HTML without a video tag goes to the web view unchanged, and the text view
                    // is removed from the layout (GONE).
                    if(moldLookAnswerBean.getAnalysis().indexOf("<video")==-1){
                        rvAnswerContent.setVisibility(View.GONE);
                        webAnswerContent.loadDataWithBaseURL(null, moldLookAnswerBean.getAnalysis(), "text/html; charset=UTF-8", "utf-8", null);
                    }else{
                        // Splits at the first "controls" only. For example, '<video src=a
                        // controls>' becomes '<video src=a style="width:auto;max-width:100%"
                        // controls >', which lets the video shrink to the view width. If
                        // "controls" is absent, the HTML is loaded unchanged.
                        String items[] = moldLookAnswerBean.getAnalysis().split("controls", 2);
                        String content = items.length < 2 ? moldLookAnswerBean.getAnalysis() : items[0]+ "style=\"width:auto;max-width:100%\" " + "controls "+items[1];
                        webAnswerContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }
                }
            }else if(topicType.equals("Stage")){
                // Follows the same display rules as the MK branch, but reads stageBean and shows
                // its sub-questions through MoldLookAnswerAdapter2.
                llAnswers.setVisibility(View.VISIBLE);
                MoldLookAnswerAdapter2 moldLookAnswerAdapter = new MoldLookAnswerAdapter2(null, null, stageBean.getQuestionList());
                rvAnswers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvAnswers.setAdapter(moldLookAnswerAdapter);
                if (stageBean.getAnalysis().indexOf("<") == -1) {
                    webAnswerContent.setVisibility(View.INVISIBLE);
                    rvAnswerContent.setText(stageBean.getAnalysis());
                } else {
                    if(stageBean.getAnalysis().indexOf("<video")==-1){
                        rvAnswerContent.setVisibility(View.GONE);
                        webAnswerContent.loadDataWithBaseURL(null, stageBean.getAnalysis(), "text/html; charset=UTF-8", "utf-8", null);
                    }else{
                        String items[] = stageBean.getAnalysis().split("controls", 2);
                        String content = items.length < 2 ? stageBean.getAnalysis() : items[0]+ "style=\"width:auto;max-width:100%\" " + "controls "+items[1];
                        webAnswerContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }
                }
            }else {
                //其他类型不显示解析
                llAnswers.setVisibility(View.GONE);
            }
        } else {
            //不是回顾答案，直接隐藏即可
            llAnswers.setVisibility(View.GONE);
        }

        //模考错题
        if (mkErrorListBean != null) {
            // This is zero when the stem's sub-questions end at the last of size questions. With
            // size 20, getNum() 18 and three sub-questions, 20 - 18 - 3 + 1 = 0, so the button
            // reads 完成 in review or 交卷 otherwise, and onClickListener acts on that text.
            int num = size - mkErrorListBean.getNum() - mkErrorListBean.getQuestionList().size()+1;
            if (num == 0) {
                if(isAnswer.equals("yes")){
                    btnNext.setText("完成");
                }else {
                    btnNext.setText("交卷");
                }
            } else {
                //当题目不是最后一小题的时候，显示下一题
                btnNext.setText("下一题");
            }
            //题干里有图片时需要加上宽度样式，否则不需要加
            if (mkErrorListBean.getQuestionStemContent().indexOf("<img") == -1) {
                webQuestionContent.loadDataWithBaseURL(null, mkErrorListBean.getQuestionStemContent(), "text/html; charset=UTF-8", "utf-8", null);
            } else {
                // indexOf already found "<img", so the split always gives two parts. Only the
                // first image gets the width style: 'x<img src=a>' becomes 'x <img
                // style="width:auto;max-width:100%"  src=a>'.
                String items[] = mkErrorListBean.getQuestionStemContent().split("<img", 2);
                String content = items[0] + " <img  style=\"width:auto;max-width:100%\" " + items[1];
                webQuestionContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
            }
            // Only B1 and A3/A4 stems get a banner here, and other stem types leave tvType with
            // its layout text.
            if (mkErrorListBean.getQuestionStemType().equals("B1")) {
                SpannableStringBuilder builder = new SpannableStringBuilder("【B1型题】以下提供若干组试题，每组试题共用在试题前列出的备选答案，请从中选择与问题关系最密切的答案。");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.checked_green));
                // Colours the first 6 characters, which are exactly the bracketed label 【B1型题】.
                builder.setSpan(foregroundColorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvType.setText(builder);
            } else if (mkErrorListBean.getQuestionStemType().equals("A3/A4")) {
                SpannableStringBuilder builder = new SpannableStringBuilder("【A3/A4型题】以下提供若干个案例，每个案例下设若干道试题，请根据案例所提供的信息，在每一道试题下面的备选答案中钻则最佳答案。");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.checked_green));
                // The label 【A3/A4型题】 is 9 characters long, hence the end index 9.
                builder.setSpan(foregroundColorSpan, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvType.setText(builder);
            }
            questionList = mkErrorListBean.getQuestionList();

            // The adapter takes one of four lists by constructor position, here the first slot for
            // error-set sub-questions, plus the review flag isAnswer.
            QuestionNewB1Adapter adapter = new QuestionNewB1Adapter(questionList, null,null,null,isAnswer);
            rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvItems.setAdapter(adapter);
            // Each tap reports the sub-question position, the answer, and the dotime and time
            // values, which are forwarded to the presenter unchanged.
            adapter.setOnClick(new QuestionNewB1Adapter.setonClick() {
                // Lives on the callback object, so it persists between taps, but it is cleared
                // before each multi-select id list is built.
                private String user="";
                @Override
                public void setOnClick(int position, String userAnwer,int dotime,int time,String paperId ) {
                    // The questionTag of the sub-question at position decides single or multi
                    // mode.
                    if (mkErrorListBean.getQuestionList().get(position).getQuestionTag() == 1) {
                        // The option index becomes its letter for the last argument, "0" to "5"
                        // giving A to F and later indices the letters after F.
                        if (userAnwer.equals("0")) {
                            userAnswerString = "A";
                        } else if (userAnwer.equals("1")) {
                            userAnswerString = "B";
                        } else if (userAnwer.equals("2")) {
                            userAnswerString = "C";
                        } else if (userAnwer.equals("3")) {
                            userAnswerString = "D";
                        } else if (userAnwer.equals("4")) {
                            userAnswerString = "E";
                        }else if (userAnwer.equals("5")) {
                            userAnswerString = "F";
                        } else {
                            userAnswerString = String.valueOf((char) ('A' + Integer.parseInt(userAnwer)));
                        }

                        // Uses userAnwer as an index into the sub-question's items and sends that
                        // item's id as a string, along with the fixed 10 and the fragment's
                        // paperId field. The callback's own paperId parameter is not used. A
                        // non-numeric answer throws NumberFormatException.
                        mvpPresenter.SubmitNewA1(mkErrorListBean.getQuestionList().get(position).getId(), mkErrorListBean.getQuestionList().get(position).getItems().get(Integer.valueOf(userAnwer)).getId() + "",
                                10, mkErrorListBean.getQuestionList().get(position).getQuestionStemId(), dotime, time, mkErrorListBean.getQuestionList().get(position).getQuestionType(), QuestionNewB1Fragment.this.paperId, mkErrorListBean.getTpqId(), QuestionNewB1Fragment.this.paperType,userAnswerString);
                    }else {
                        // Multi-select sends the ids of the items whose letters are in userAnwer.
                        // For example, "B,D" joins the ids of items 1 and 3, and the raw "B,D"
                        // goes as the last argument.
                        String[] split = userAnwer.split(",");
                        // Keys 0, 1, 2 follow the order of the letters in userAnwer, so the ids
                        // are joined in the order the letters arrive, not sorted by item.
                        Map<Integer,Integer> map = new TreeMap<Integer, Integer>();
                        user = "";
                        for (int i = 0; i < split.length; i++) {
                            // Only the first char of each part is read, so each part must begin
                            // with a capital letter. A leading space would give a negative index
                            // and throw.
                            map.put(i,mkErrorListBean.getQuestionList().get(position).getItems().get(split[i].charAt(0) - 'A').getId());
                            // The trailing comma is cut off before the submit. An empty userAnwer
                            // splits into one empty part, and charAt(0) on it throws before any
                            // submit happens.
                            user += map.get(i)+",";
                        }
                        //多选提交参数
                        mvpPresenter.SubmitNewA1(mkErrorListBean.getQuestionList().get(position).getId(), user.substring(0, user.length() - 1),
                                10, mkErrorListBean.getQuestionList().get(position).getQuestionStemId(), dotime, time, mkErrorListBean.getQuestionList().get(position).getQuestionType(), QuestionNewB1Fragment.this.paperId, mkErrorListBean.getTpqId(), QuestionNewB1Fragment.this.paperType,userAnwer);
                    }
                }
            });
        } else {
            //模考列表
            if (mkQuestionListBean != null) {
                // Stored in the items field rather than questionList. The same last-page rule as
                // the error-set branch then sets the button text.
                items = mkQuestionListBean.getQuestionList();
                int num = size - mkQuestionListBean.getNum() - items.size() + 1;
                if (num == 0) {
                    if(isAnswer.equals("yes")){
                        btnNext.setText("完成");
                    }else {
                        btnNext.setText("交卷");
                    }
                } else {
                    //当题目不是最后一小题的时候，显示下一题
                    btnNext.setText("下一题");
                }
                //题干里有图片时需要加上宽度样式，否则不需要加
                if (mkQuestionListBean.getQuestionStemContent().indexOf("<img") == -1) {
                    webQuestionContent.loadDataWithBaseURL(null, mkQuestionListBean.getQuestionStemContent(), "text/html; charset=UTF-8", "utf-8", null);
                } else {
                    String items[] = mkQuestionListBean.getQuestionStemContent().split("<img", 2);
                    String content = items[0] + " <img  style=\"width:auto;max-width:100%\" " + items[1];
                    webQuestionContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                }
                if (mkQuestionListBean.getQuestionStemType().equals("B1")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("【B1型题】以下提供若干组试题，每组试题共用在试题前列出的备选答案，请从中选择与问题关系最密切的答案。");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.checked_green));
                    builder.setSpan(foregroundColorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvType.setText(builder);
                } else if (mkQuestionListBean.getQuestionStemType().equals("A3/A4")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("【A3/A4型题】以下提供若干个案例，每个案例下设若干道试题，请根据案例所提供的信息，在每一道试题下面的备选答案中钻则最佳答案。");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.checked_green));
                    builder.setSpan(foregroundColorSpan, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvType.setText(builder);
                }
                // The mock list goes in the adapter's second slot.
                QuestionNewB1Adapter adapter = new QuestionNewB1Adapter(null, items,null,null,isAnswer);
                rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvItems.setAdapter(adapter);
                adapter.setOnClick(new QuestionNewB1Adapter.setonClick() {
                    private String user="";
                    @Override
                    public void setOnClick(int position, String userAnwer,int dotime,int time,String paperId) {
                        // The single or multi choice is taken from the sub-question at position,
                        // as in the error-set branch.
                        if (mkQuestionListBean.getQuestionList().get(position).getQuestionTag() == 1) {
                            if (userAnwer.equals("0")) {
                                userAnswerString = "A";
                            } else if (userAnwer.equals("1")) {
                                userAnswerString = "B";
                            } else if (userAnwer.equals("2")) {
                                userAnswerString = "C";
                            } else if (userAnwer.equals("3")) {
                                userAnswerString = "D";
                            } else if (userAnwer.equals("4")) {
                                userAnswerString = "E";
                            }else if (userAnwer.equals("5")) {
                                userAnswerString = "F";
                            } else {
                                userAnswerString = String.valueOf((char) ('A' + Integer.parseInt(userAnwer)));
                            }
                            // Submits like the error-set single choice, with tpqId taken from
                            // mkQuestionListBean.
                            mvpPresenter.SubmitNewA1(mkQuestionListBean.getQuestionList().get(position).getId(), mkQuestionListBean.getQuestionList().get(position).getItems().get(Integer.valueOf(userAnwer)).getId() + "",
                                    10, mkQuestionListBean.getQuestionList().get(position).getQuestionStemId(), dotime, time, mkQuestionListBean.getQuestionList().get(position).getQuestionType(), QuestionNewB1Fragment.this.paperId, mkQuestionListBean.getTpqId(), QuestionNewB1Fragment.this.paperType,userAnswerString);
                        }else {
                            String[] split = userAnwer.split(",");
                            Map<Integer,Integer> map = new TreeMap<Integer, Integer>();
                            user = "";
                            for (int i = 0; i < split.length; i++) {
                                // Letters map to item indexes as in the error-set branch. For
                                // example, "A,C" sends the ids of items 0 and 2 joined by a comma.
                                map.put(i,mkQuestionListBean.getQuestionList().get(position).getItems().get(split[i].charAt(0) - 'A').getId());
                                user += map.get(i)+",";
                            }
                            //多选提交参数
                            mvpPresenter.SubmitNewA1(mkQuestionListBean.getQuestionList().get(position).getId(), user.substring(0, user.length() - 1),
                                    10, mkQuestionListBean.getQuestionList().get(position).getQuestionStemId(), dotime, time, mkQuestionListBean.getQuestionList().get(position).getQuestionType(), QuestionNewB1Fragment.this.paperId, mkQuestionListBean.getTpqId(), QuestionNewB1Fragment.this.paperType,userAnwer);
                        }
                    }
                });
            } else {
                //模考回顾答案
                if (moldLookAnswerBean != null) {
                    // Review of a finished mock, where the sub-questions fill the adapter's third
                    // slot.
                    questionList1 = moldLookAnswerBean.getQuestionList();
                    int num = size - moldLookAnswerBean.getNum() - questionList1.size() + 1;
                    if (num == 0) {
                        if(isAnswer.equals("yes")){
                            btnNext.setText("完成");
                        }else {
                            btnNext.setText("交卷");
                        }
                    } else {
                        //当题目不是最后一小题的时候，显示下一题
                        btnNext.setText("下一题");
                    }
                    //题干里有图片时需要加上宽度样式，否则不需要加
                    if (moldLookAnswerBean.getQuestionStemContent().indexOf("<img") == -1) {
                        webQuestionContent.loadDataWithBaseURL(null, moldLookAnswerBean.getQuestionStemContent(), "text/html; charset=UTF-8", "utf-8", null);
                    } else {
                        String items[] = moldLookAnswerBean.getQuestionStemContent().split("<img", 2);
                        String content = items[0] + " <img  style=\"width:auto;max-width:100%\" " + items[1];
                        webQuestionContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }
                    if (moldLookAnswerBean.getQuestionStemType().equals("B1")) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("【B1型题】以下提供若干组试题，每组试题共用在试题前列出的备选答案，请从中选择与问题关系最密切的答案。");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.checked_green));
                        builder.setSpan(foregroundColorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvType.setText(builder);
                    } else if (moldLookAnswerBean.getQuestionStemType().equals("A3/A4")) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("【A3/A4型题】以下提供若干个案例，每个案例下设若干道试题，请根据案例所提供的信息，在每一道试题下面的备选答案中钻则最佳答案。");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.checked_green));
                        builder.setSpan(foregroundColorSpan, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvType.setText(builder);
                    }

                    // No tap callback is attached to this adapter, so choices in this branch never
                    // reach the presenter.
                    QuestionNewB1Adapter adapter = new QuestionNewB1Adapter(null, null, moldLookAnswerBean.getQuestionList(),null,isAnswer);
                    rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rvItems.setAdapter(adapter);
                }else {
                    //阶段测试
                    questionList2 = stageBean.getQuestionList();
                    // Reached whenever the other three beans are null, so stageBean must be
                    // present here because it is not null-checked.
                    int num = size - stageBean.getNum() - questionList2.size() + 1;
                    if (num == 0) {
                        if(isAnswer.equals("yes")){
                            btnNext.setText("完成");
                        }else {
                            btnNext.setText("交卷");
                        }
                    } else {
                        //当题目不是最后一小题的时候，显示下一题
                        btnNext.setText("下一题");
                    }
                    // Stage stems get the same first-image width style as the other branches.
                    if (stageBean.getQuestionStemContent().indexOf("<img") == -1) {
                        webQuestionContent.loadDataWithBaseURL(null, stageBean.getQuestionStemContent(), "text/html; charset=UTF-8", "utf-8", null);
                    } else {
                        String items[] = stageBean.getQuestionStemContent().split("<img", 2);
                        String content = items[0] + " <img  style=\"width:auto;max-width:100%\" " + items[1];
                        webQuestionContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
                    }

                    if (stageBean.getQuestionStemType().equals("B1")) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("【B1型题】以下提供若干组试题，每组试题共用在试题前列出的备选答案，请从中选择与问题关系最密切的答案。");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.checked_green));
                        builder.setSpan(foregroundColorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvType.setText(builder);
                    } else if (stageBean.getQuestionStemType().equals("A3/A4")) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("【A3/A4型题】以下提供若干个案例，每个案例下设若干道试题，请根据案例所提供的信息，在每一道试题下面的备选答案中钻则最佳答案。");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.checked_green));
                        builder.setSpan(foregroundColorSpan, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvType.setText(builder);
                    }

                    // Stage sub-questions fill the adapter's fourth slot, and unlike mock review a
                    // tap callback is attached.
                    QuestionNewB1Adapter adapter = new QuestionNewB1Adapter(null, null, null,stageBean.getQuestionList(),isAnswer);
                    rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rvItems.setAdapter(adapter);

                    adapter.setOnClick(new QuestionNewB1Adapter.setonClick() {
                        private String user="";
                        @Override
                        public void setOnClick(int position, String userAnwer,int dotime,int time,String paperId) {
                            // The single or multi choice is taken from the sub-question at
                            // position, as in the error-set branch.
                            if (stageBean.getQuestionList().get(position).getQuestionTag() == 1) {
                                if (userAnwer.equals("0")) {
                                    userAnswerString = "A";
                                } else if (userAnwer.equals("1")) {
                                    userAnswerString = "B";
                                } else if (userAnwer.equals("2")) {
                                    userAnswerString = "C";
                                } else if (userAnwer.equals("3")) {
                                    userAnswerString = "D";
                                } else if (userAnwer.equals("4")) {
                                    userAnswerString = "E";
                                }else if (userAnwer.equals("5")) {
                                    userAnswerString = "F";
                                } else {
                                    userAnswerString = String.valueOf((char) ('A' + Integer.parseInt(userAnwer)));
                                }
                                // Sends stageBean's tpqId together with the same fixed 10 and
                                // fragment fields as the mock branches.
                                mvpPresenter.SubmitNewA1(stageBean.getQuestionList().get(position).getId(), stageBean.getQuestionList().get(position).getItems().get(Integer.valueOf(userAnwer)).getId() + "",
                                        10, stageBean.getQuestionList().get(position).getQuestionStemId(), dotime, time, stageBean.getQuestionList().get(position).getQuestionType(), QuestionNewB1Fragment.this.paperId, stageBean.getTpqId(), QuestionNewB1Fragment.this.paperType,userAnswerString);
                            }else {
                                String[] split = userAnwer.split(",");
                                Map<Integer,Integer> map = new TreeMap<Integer, Integer>();
                                user = "";
                                for (int i = 0; i < split.length; i++) {
                                    // Each letter's distance from 'A' picks the item, so "B,D"
                                    // sends the ids of items 1 and 3.
                                    map.put(i,stageBean.getQuestionList().get(position).getItems().get(split[i].charAt(0) - 'A').getId());
                                    user += map.get(i)+",";
                                }
                                //多选提交参数
                                mvpPresenter.SubmitNewA1(stageBean.getQuestionList().get(position).getId(), user.substring(0, user.length() - 1),
                                        10, stageBean.getQuestionList().get(position).getQuestionStemId(), dotime, time, stageBean.getQuestionList().get(position).getQuestionType(), QuestionNewB1Fragment.this.paperId, stageBean.getTpqId(), QuestionNewB1Fragment.this.paperType,userAnwer);
                            }
                        }
                    });
                }
            }

        }
    }



    /**
     * Navigation and hand-in are chosen from the next button's label, so the texts set in initView
     * must match these comparisons exactly.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_last:
                    // Passes 0 for back to the host listener, and the next branch passes 1 for
                    // forward.
                    listener.nextOrLast(0);
                    break;
                case R.id.btn_next:
                    if (btnNext.getText().equals("下一题")) {
                        listener.nextOrLast(1);
                    } else if (btnNext.getText().equals("交卷")) {
                        // Error-set hand-in skips the unanswered count and calls the activity's
                        // submitError directly.
                        if (mkErrorListBean != null && mkErrorListBean.getQuestionList() != null) {//模考错题交卷
                                activity = (QuestionListNewActivity) getActivity();
                                activity.submitError();
                        } else {
                            //统计未作答的题数，有未作答时提示数量，否则直接确认交卷
                            ArrayList<ArrayList<QuestionBaseBean.QuestionList>> questionLists = Constants.QuestionList;
                            // Reuses the field i as the counter. It starts at the entry count of
                            // the first list in Constants.QuestionList and drops by one for each
                            // entry whose getNum() is 1 or 2.
                            i = questionLists.get(0).size();
                            for (int i1 = 0; i1 < questionLists.get(0).size(); i1++) {
                                if(questionLists.get(0).get(i1).getNum()==1||questionLists.get(0).get(i1).getNum()==2){
                                    i--;
                                }
                            }
                            // Then drops by one for every value of 1 or 2 in each matching map of
                            // mapList, so mapList needs at least as many maps as that first list
                            // has entries, or get throws. With 10 entries, 6 marked 1 or 2 and two
                            // more such map values, i ends at 2.
                            for (int i1 = 0; i1 <Constants.QuestionList.get(0).size(); i1++) {
                                Map<Integer, Integer> maps = QuestionNewB1Fragment.this.mapList.get(i1);
                                Log.i("TAG", "onBindViewHolder: "+maps);
                                for (Integer integer : maps.values()) {
                                    if (integer==1||integer==2)
                                        i--;
                                }
                            }
                            // Any nonzero count, including a negative one, is shown in the
                            // message, and the user can hand in anyway or go back.
                            if (i!=0) {
                                questDialog = new QuestDialog(QuestionNewB1Fragment.this.getContext());
                                questDialog.setTitle("提示");
                                questDialog.setMessage("还有"+QuestionNewB1Fragment.this.i+"道题没有作答，确认交卷吗？");
                                questDialog.setYesOnclickListener("仍要交卷", new QuestDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        questDialog.dismiss();
                                        // The dialog closes first, then the activity is fetched
                                        // again at click time and submitTest performs the hand-in.
                                        activity = (QuestionListNewActivity) getActivity();
                                        activity.submitTest();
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
                                // With a count of zero, only a plain confirmation is shown before
                                // submitTest.
                                questDialog = new QuestDialog(QuestionNewB1Fragment.this.getContext());
                                questDialog.setTitle("提示");
                                questDialog.setMessage("是否确认交卷");
                                questDialog.setYesOnclickListener("交卷", new QuestDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        questDialog.dismiss();
                                        activity = (QuestionListNewActivity) getActivity();
                                        activity.submitTest();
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
                        }
                    }else if (btnNext.getText().equals("完成")) {
                        // Review mode ends by closing the host activity.
                        getActivity().finish();
                    }

                    break;
            }
        }
    };

    /**
     * Arguments must be set, since getArguments() is used without a null check. Missing int keys
     * read as 0 and missing string keys as null.
     */
    private void getBundleArgment() {
        Bundle bundle=getArguments();
        // Any of the four bean keys may be absent, and initView uses the first non-null bean in
        // its own order.
        mkQuestionListBean = (MkQuestionListBean.TkQuestionStemListBean) bundle.getSerializable("mkQuestionListBean");
        mkErrorListBean = (MkErrorListBean.TkQuestionStemListBean) bundle.getSerializable("mkErrorListBean");
        moldLookAnswerBean = (MoldLookAnswerBean.TkQuestionStemListBean) bundle.getSerializable("mkMoldListBean");
        stageBean = (StageTestListBean.EntityBean) bundle.getSerializable("StageBean");
        // Casts the host to QuestionListNewActivity, so a different host activity throws
        // ClassCastException.
        listener = (QuestionListNewActivity) getActivity();
        topicType = bundle.getString("topicType");
        size = bundle.getInt("size");
        i = bundle.getInt("i");
        paperId = bundle.getInt("paperId");
        paperType=bundle.getInt("paperType");
        questionNum = bundle.getInt("questionNum");
        isAnswer = bundle.getString("isAnswer");
    }

    @Override
    protected QuestionSubmitNewA1Presenter createPresenter() {
        // Gives the presenter this fragment as its view, so SubmitNewA1 and the other callbacks
        // below receive its results.
        return new QuestionSubmitNewA1Presenter(this);
    }

    @Override
    public void SubmitNewA1(QuestionSubmitNewA1Bean questionSubmitNewA1Bean) {
        // Reads the success flag of the answer submit without branching on it, so the page stays
        // as it is either way.
        questionSubmitNewA1Bean.isSuccess();
    }

    @Override
    public void SubmitFile(MkSubmitFileBean mkSubmitFileBean) {

    }

    @Override
    public void uploadFileError() {

    }

    @Override
    public void LookAnswer(MoldLookAnswerBean moldLookAnswerBean) {

    }

    @Override
    public void StageSubmit(StageSubmitBean stageSubmitBean) {

    }

    @Override
    public void SubmitNewSss(SubmitTestBean submitTestBean) {

    }

    @Override
    public void setProgress(int progress) {

    }
}
