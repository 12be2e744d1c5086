/*
 * Shows one exam question and checks the user's choices against it as they tap. The question, its
 * number, the media list and the collected-id lists come in through the fragment arguments.
 * `initView` fills the question text, the media and option lists and the collection icon. The
 * option adapter's click callback records choices in `listMap` and then calls
 * `judgeAnswer`/`judgeAnswer2` and `setExplain`, which also write a 0/1 entry into
 * `Constants.map`. Collect and note buttons call the presenter, and its results come back through
 * the `QuestionView` callbacks, which change the icon, the collection flag or the note dialog.
 */
package com.ralbefen.ui.tab2.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab2.adapter.QuestAnswerAdpter;
import com.ralbefen.ui.tab2.adapter.QuestVideoAndVoiceAdpter;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab2.bean.QuestNoteBean;
import com.ralbefen.ui.tab2.presenter.QuestionPresenter;
import com.ralbefen.ui.tab2.view.QuestionView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.HtmlUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.QuestNoteDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@SuppressLint("ValidFragment")
public class QuestionFragment extends MvpFragment<QuestionPresenter> implements QuestionView {
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_question_card)
    TextView tvQuestionCard;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.iv_judge)
    ImageView ivJudge;
    @BindView(R.id.question_tv)
    WebView questionTv;
    @BindView(R.id.question_tv1)
    WebView questionTv1;
    @BindView(R.id.tv_myanswer)
    TextView tvMyanswer;
    @BindView(R.id.tv_rightanswer)
    TextView tvRightanswer;
    @BindView(R.id.tv_solution)
    WebView tvSolution;
    @BindView(R.id.lin_explain)
    LinearLayout linExplain;
    @BindView(R.id.rv_item1)
    RecyclerView rvItem;
    @BindView(R.id.rv_item2)
    RecyclerView rvItem2;
    @BindView(R.id.rv_item3)
    RecyclerView rvItem3;

    /**
     * Read from the arguments: 0 marks the question collected only when its id is in `list`, and 1
     * marks it collected unconditionally.
     */
    private int questionType;
    private QuestAnswerAdpter answerAdpter;
    private QuestVideoAndVoiceAdpter questVideoAndVoiceAdpter;
    private QuestBean.QuestionsBean questionsBean;
    /**
     * 0 when the server returned no note and 1 when one exists; decides whether the note dialog's
     * confirm adds or updates.
     */
    private int form;
    private int noteId;
    private String noteContent;
    private String majorid;
    private String ficPath;
    /**
     * Ids from both comma-separated collected-id strings of the `errorBean` argument, merged into
     * one list for the membership check in `initView`.
     */
    private List<String> list;
    private boolean isCollection = false;
    private Drawable collectDraw, unCollectDraw;
    private List<String> letterList;
    /**
     * Indexed by option position, so position 0 is A and position 2 is C; positions past 25 have
     * no letter.
     */
    private String[] letterNames = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private QuestNoteBean.UserNoteBean userNote;
    private QuestNoteDialog noteDialog;
    /**
     * Maps option position to that option's answer id; being a `TreeMap`, its keys iterate in
     * ascending position, so joined ids and letters always come out in option order.
     */
    private Map<Integer, String> listMap = new TreeMap<>();
    /**
     * The shown question number: the zero-based "position" argument plus one, so position 4
     * displays as "5.".
     */
    private int index;


    @Override
    protected QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the base class inflated; the returned `Unbinder`
        // must be released in `onDestroyView`.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views after the view is destroyed; `super` runs first.
        unbinder.unbind();
    }

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        // Reads the arguments right after choosing the layout, because `initView` uses
        // `questionsBean`, `index`, `ficPath`, `questionType` and `list` filled here.
        this.setContentView(R.layout.error_content);
        getBundleArgments();
    }

    private void getBundleArgments() {
        Bundle bundle = this.getArguments();
        questionsBean = (QuestBean.QuestionsBean) bundle.getSerializable("questionsBean");
        index = bundle.getInt("position") + 1;
        majorid = bundle.getString("majorId");
        ficPath = bundle.getString("ficPath");
        questionType = bundle.getInt("questionType");
        list = new ArrayList<>();
        // Requires an "errorBean" argument with non-null collected-id strings; `split(",")` on
        // "12,15" yields "12" and "15", each compared later against the question id as a string.
        QuestBean errorBean = (QuestBean) bundle.getSerializable("errorBean");
        List<String> list1 = Arrays.asList(errorBean.getCollectquestionBids().split(","));
        list.addAll(list1);
        List<String> list2 = Arrays.asList(errorBean.getCollectquestionids().split(","));
        list.addAll(list2);

    }

    @Override
    public void initView(View view) {

        letterList = new ArrayList<>(Arrays.asList(letterNames));
        // With a description present, the media row sits in `rvItem3` under the description;
        // without one, `rvItem2` shows it and `rvItem3` is hidden, matching how `doOperation`
        // assigns the two WebViews.
        if (questionsBean.getQuestionDescribe() != null) {
            questVideoAndVoiceAdpter = new QuestVideoAndVoiceAdpter(questionsBean.getListVoiceAndVideoBeans(), getActivity(), ficPath);
            rvItem3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvItem3.setAdapter(questVideoAndVoiceAdpter);
        } else {
            questVideoAndVoiceAdpter = new QuestVideoAndVoiceAdpter(questionsBean.getListVoiceAndVideoBeans(), getActivity(), ficPath);
            rvItem2.setVisibility(View.VISIBLE);
            rvItem2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvItem2.setAdapter(questVideoAndVoiceAdpter);
            rvItem3.setVisibility(View.GONE);
        }


        // Bounds are set because `setCompoundDrawables` draws a drawable only with its bounds set.
        collectDraw = getResources().getDrawable(R.mipmap.question_collection);
        collectDraw.setBounds(0, 0, collectDraw.getMinimumWidth(), collectDraw.getMinimumHeight());//必须设置图片大小，否则不显示
        answerAdpter = new QuestAnswerAdpter(questionsBean.getItems(), getActivity());
        rvItem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvItem.setAdapter(answerAdpter);
        // Only here is collection taken from the id list; for any other `questionType` except 1,
        // `isCollection` stays false.
        if (questionType == 0) {
            if (list != null && list.size() > 0) {
                if (list.contains(questionsBean.getId() + "")) {
                    tvCollection.setCompoundDrawables(null, collectDraw, null, null);
                    isCollection = true;
                }
            }
        }
        if (questionType == 1) {
            tvCollection.setCompoundDrawables(null, collectDraw, null, null);
            isCollection = true;
        }
        // Each option tap shows the explanation block, and then the path depends on the question's
        // own type. Type 1 is a single choice, and type 2 toggles multiple choices. Other types
        // only show the block.
        answerAdpter.setAswerClick(new QuestAnswerAdpter.OnAswerClick() {
            @Override
            public void OnAswerClick(String answer, int postion) {
                linExplain.setVisibility(View.VISIBLE);
                if (questionsBean.getQuestionType() == 1) {
                    // Clearing first keeps at most one entry, so a new tap replaces the old
                    // choice.
                    listMap.clear();
                    listMap.put(postion, answer);
                    answerAdpter.changeSelected(postion);
                    judgeAnswer(answer);
                    setExplain();
                }
                if (questionsBean.getQuestionType() == 2) {
                    // Tapping a selected option removes it, so selecting and deselecting the same
                    // option leaves the map empty.
                    if (listMap.containsKey(postion)) {
                        listMap.remove(postion);
                    } else {
                        listMap.put(postion, answer);
                    }
                    judgeAnswer2();
                }
            }
        });

        // Runs after the listener is set; `setExplain` here shows the answer and solution with an
        // empty "my choice" and writes nothing to `Constants.map`, since `listMap` is still empty.
        doOperation();
        setExplain();
    }

    //一些UI操作
    private void doOperation() {
        // With a description, `questionTv` shows the description and `questionTv1` the numbered
        // content; otherwise the numbered content goes to `questionTv` and `questionTv1` is
        // hidden.
        if (questionsBean.getQuestionDescribe() != null) {
            questionTv1.loadDataWithBaseURL(null, (index) + "." + questionsBean.getQuestionContent(), "text/html", "UTF-8", null);
            questionTv.loadDataWithBaseURL(null, questionsBean.getQuestionDescribe(), "text/html", "UTF-8", null);
        } else {
            questionTv.loadDataWithBaseURL(null, (index) + "." + questionsBean.getQuestionContent(), "text/html", "UTF-8", null);
            questionTv1.setVisibility(View.GONE);
        }
    }

    /**
     * 获取当前试题id
     */
    public String getQuestionId() {
        return questionsBean.getId();
    }

    public String getQuestionMajorId() {
        return questionsBean.getMajorId();
    }

    //拼接选项
    public String getAnswerId() {
        // Joins the selected answer ids in position order with commas and no trailing comma, e.g.
        // {0:"11", 2:"13"} gives "11,13"; empty selection gives "".
        String all_item = "";
        for (Integer key : listMap.keySet()) {
            all_item = all_item + (all_item.equals("") ? "" : ",") + listMap.get(key);
        }
        return all_item;
    }

    /**
     * 填充解析和正确答案
     */
    private void setExplain() {
        // Returns early without a solution, leaving the answer texts and `Constants.map`
        // unchanged.
        if (questionsBean == null || questionsBean.getQuestionSolution() == null) return;
        String myLeter = "";
        // Turns each selected position into its letter with a trailing comma, e.g. positions 0 and
        // 2 give "A,C,".
        for (Integer key : listMap.keySet()) {
            myLeter = myLeter + letterList.get(key) + ",";
        }
        String questionAnswer = questionsBean.getQuestionAnswer();
        //正确答案的选项id转字母
        questionAnswer = "," + questionAnswer + ",";
        // Only positions 0 to 13 get letters; answer ids of later items stay as raw ids.
        for (int i = 0; i < questionsBean.getItems().size(); i++) {
            if (i == 0) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(0).getId() + ",", ",A,");
            }
            if (i == 1) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(1).getId() + ",", ",B,");
            }
            if (i == 2) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(2).getId() + ",", ",C,");
            }
            if (i == 3) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(3).getId() + ",", ",D,");
            }
            if (i == 4) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(4).getId() + ",", ",E,");
            }
            if (i == 5) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(5).getId() + ",", ",F,");
            }
            if (i == 6) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(6).getId() + ",", ",G,");
            }
            if (i == 7) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(7).getId() + ",", ",H,");
            }
            if (i == 8) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(8).getId() + ",", ",I,");
            }
            if (i == 9) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(9).getId() + ",", ",J,");
            }
            if (i == 10) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(10).getId() + ",", ",K,");
            }
            if (i == 11) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(11).getId() + ",", ",L,");
            }
            if (i == 12) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(12).getId() + ",", ",M,");
            }
            if (i == 13) {
                questionAnswer = questionAnswer.replace("," + questionsBean.getItems().get(13).getId() + ",", ",N,");
            }
        }
        // Strips the wrapping commas, so ",A,C," becomes "A,C".
        questionAnswer = questionAnswer.substring(1, questionAnswer.length() - 1);

        HtmlUtils.setHtml(getActivity(), tvMyanswer, "<b><tt>我的选项：</tt></b>" + (!myLeter.equals("") ? myLeter.substring(0, myLeter.length() - 1) : ""));
        HtmlUtils.setHtml(getActivity(), tvRightanswer, "<b><tt>正确答案：</tt></b>" + questionAnswer);
        tvSolution.loadDataWithBaseURL(null, "<b><tt>题目详解：</tt></b>" + questionsBean.getQuestionSolution(), "text/html", "UTF-8", null);
        // Writes 0 when the chosen letters equal the correct letters and 1 otherwise. Example:
        // "A,C," trimmed to "A,C" against "A,C" gives 0. With nothing selected, no entry is
        // written.
        if (myLeter.length() > 0) {
            if (myLeter.substring(0, myLeter.length() - 1).equals(questionAnswer)) {
                Constants.map.put(questionsBean.getId(), 0);
            } else {
                Constants.map.put(questionsBean.getId(), 1);
            }
        }

    }

    /**
     * 判断答案
     */
    private void judgeAnswer(String answerid) {
        ivJudge.setVisibility(View.VISIBLE);
        // Exact string comparison, so multi-choice ids must be joined in the same order and format
        // as the stored answer.
        if (answerid.equals(questionsBean.getQuestionAnswer()))
            ivJudge.setImageResource(R.mipmap.icon_answer_right);
        else
            ivJudge.setImageResource(R.mipmap.icon_answer_error);
    }


    /**
     * 判断多选题答案
     */
    private void judgeAnswer2() {
        String s = "";
        // Entries come out in position order, giving "11,13," for positions 0 and 2 before the
        // trailing comma is cut.
        for (Map.Entry<Integer, String> entry : listMap.entrySet()) {
            s = s + entry.getValue() + ",";
        }
        if (s.length() > 0) {
            judgeAnswer(s.substring(0, s.length() - 1));
        } else {
            // An empty selection hides the judge icon and drops the question's entry from
            // `Constants.map`.
            ivJudge.setVisibility(View.GONE);
            Constants.map.remove(questionsBean.getId());
        }
        setExplain();


    }


    @Override
    public void addCollect(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // Reached after the presenter's collect request returns; the flag flips only on
            // success, so a failed request leaves the next tap trying to collect again.
            collectDraw = getResources().getDrawable(R.mipmap.question_collection);
            collectDraw.setBounds(0, 0, collectDraw.getMinimumWidth(), collectDraw.getMinimumHeight());//必须设置图片大小，否则不显示
            tvCollection.setCompoundDrawables(null, collectDraw, null, null);
            isCollection = true;
        } else {
            ToastUtils.showToast(getContext(), baseBean.getMessage());
        }
    }

    @Override
    public void cancalCollect(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // Success swaps to the uncollected icon and clears the flag, so the next tap collects
            // again; the server message is toasted in both branches.
            unCollectDraw = getResources().getDrawable(R.mipmap.icon_question_collection1);
            unCollectDraw.setBounds(0, 0, unCollectDraw.getMinimumWidth(), unCollectDraw.getMinimumHeight());//必须设置图片大小，否则不显示
            tvCollection.setCompoundDrawables(null, unCollectDraw, null, null);
            isCollection = false;
            ToastUtils.showToast(getContext(), baseBean.getMessage());
        } else {
            ToastUtils.showToast(getContext(), baseBean.getMessage());
        }
    }

    @Override
    public void addNote(BaseBean baseBean) {
        if (!baseBean.isSuccess())
            ToastUtils.showToast(getContext(), baseBean.getMessage());
    }

    @Override
    public void updateNote(BaseBean baseBean) {
        if (baseBean.isSuccess())
            ToastUtils.showToast(getContext(), baseBean.getMessage());
        else
            ToastUtils.showToast(getContext(), baseBean.getMessage());
    }

    @Override
    public void getQuestNote(QuestNoteBean questNoteBean) {
        // Opens the note dialog only when the success field is the string "true", prefilled with
        // the existing note or an empty string.
        if (questNoteBean.getSuccess().equals("true")) {
            userNote = questNoteBean.getUserNote();
            if (userNote == null) {
                form = 0;//当前无笔记
                noteContent = "";
            } else {
                form = 1;//当前有笔记
                noteId = userNote.getId();
                noteContent = userNote.getNoteContent();
            }
            noteDialog = new QuestNoteDialog(getContext(), noteContent);
            noteDialog.show();
            noteDialog.setYesOnclickListener(new QuestNoteDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(String content) {
                    // `form` and `noteId` are read when the user confirms, so they hold the values
                    // from the last note fetch.
                    if (form == 0) {
                        mvpPresenter.addQuestNote(questionsBean.getMajorId(), questionsBean.getId(), 0, content);
                    } else {
                        mvpPresenter.updateQuestNote(noteId, content);
                    }
                    noteDialog.dismiss();
                }
            });
        }
    }

    @OnClick({R.id.tv_answer, R.id.tv_question_card, R.id.tv_collection, R.id.tv_note, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_answer:
                // `INVISIBLE` hides the explanation but keeps its layout space.
                if (linExplain.getVisibility() == View.VISIBLE) {
                    linExplain.setVisibility(View.INVISIBLE);
                } else {
                    linExplain.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_question_card:
                ToastUtils.showToast(getContext(), "该模块暂不支持此功能");
                break;
            case R.id.tv_collection:
                // The request depends on the local flag, which changes only in the
                // `addCollect`/`cancalCollect` success paths.
                if (!isCollection) {
                    mvpPresenter.collectQuest(majorid, questionsBean.getId() + "", 0);
                } else {
                    mvpPresenter.cancelCollect(majorid, questionsBean.getId() + "", 0);
                }
                break;
            case R.id.tv_note:
                mvpPresenter.questIsNote(questionsBean.getId(), 0);
                break;
            case R.id.tv_submit:
                ToastUtils.showToast(getContext(), "该模块暂不支持此功能");
                break;
        }
    }
}
