/*
 * Shows one single- or multiple-choice question of a simulated exam and records the option picks.
 * getBundleArguments fills the fields from the fragment arguments, and initView then renders
 * everything from them: the numbered question HTML in WebViews, an optional image, an optional
 * audio or video icon, the labels of the navigation buttons, and in answer mode the user's answer,
 * the correct answer and the analysis. Option clicks come back from
 * SimulationChoiceQuestionAdapter and are stored in the static maps on Constants, keyed by
 * question id. Previous, next and submit are handed to the host activity through
 * SimulationQuestionNextOrLastClickListener.
 */
package com.ralbefen.ui.tab2.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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

import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab1.activity.BigImageActivity;
import com.ralbefen.ui.tab1.activity.PlayActivity;
import com.ralbefen.ui.tab2.adapter.SimulationChoiceQuestionAdapter;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.ui.tab2.interfaces.SimulationQuestionNextOrLastClickListener;
import com.ralbefen.utils.HtmlUtils;
import com.ralbefen.utils.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SimulationChoiceQuestionFragment extends BaseFragment {


    @BindView(R.id.tv_question)
    WebView tvQuestion;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.rv_item1)
    RecyclerView rvItem;


    @BindView(R.id.last_question)
    TextView lastQuestion;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.tv_submit_answer)
    TextView tvSubmitAnswer;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.tv_myanswer)
    TextView tvMyanswer;
    @BindView(R.id.tv_rightanswer)
    TextView tvRightanswer;
    @BindView(R.id.tv_solution)
    TextView tvSolution;
    @BindView(R.id.lin_explain)
    LinearLayout linExplain;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_item_2)
    ImageView rvItem2;


    /**
     * Options passed to the adapter; getAnswer reads questionsBean.getItems() instead when it
     * turns ids into letters.
     */
    private List<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.ItemsBean> items;
    private SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean questionsBean;
    private List<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean> questions;
    private SimulationQuestionNextOrLastClickListener listener;
    /**
     * Arrives as a zero-based index string and is turned into the one-based display number in
     * initView, so "0" becomes "1".
     */
    private String currentQuestion = "";
    private String currentFragmentPosition = "";
    private String activityQuestionPath = "";
    private SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.UserAnswerBean userAnswerBean;
    private String type = "";
    private boolean isAnswer = false;
    private boolean isError = false;
    private String questionMainContent;
    /**
     * Maps option position to option id for a multiple-choice question. The same instance is put
     * into Constants.multipleChoiceHashMap, so later removals also show up there.
     */
    private HashMap<Integer, String> multipleAnswer = new HashMap<>();
    private SimulationChoiceQuestionAdapter simulationChoiceQuestionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields to the view returned by the base class, and the
        // Unbinder is kept so onDestroyView can undo the binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_simulation_choice_question);
        // initView reads the fields filled here, so it depends on this running first.
        getBundleArguments();
    }

    @Override
    public void initView(View view) {
        // Throws ClassCastException if the host activity does not implement
        // SimulationQuestionNextOrLastClickListener.
        listener = (SimulationQuestionNextOrLastClickListener) getActivity();
        // Integer.valueOf throws NumberFormatException if the argument was missing or not numeric.
        currentQuestion = Integer.valueOf(currentQuestion) + 1 + "";
        String questionContentType=questionsBean.getQuestionContentType();
        // For "random" and "isRequest" with a non-null content type, the main stem goes into
        // tvQuestion and the numbered sub-question into the extra tvContent view. Without a
        // content type, only the numbered question is shown.
        if (type.equals("random")||type.equals("isRequest")) {
            if(questionContentType==null){
                tvQuestion.loadDataWithBaseURL(null, currentQuestion+"、"+questionsBean.getQuestionContent(), "text/html; charset=utf-8", "utf-8", null);
            }else {
                tvQuestion.loadDataWithBaseURL(null, questionsBean.getQuestionMainContent(), "text/html; charset=utf-8", "utf-8", null);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.loadDataWithBaseURL(null, currentQuestion+"、"+questionsBean.getQuestionContent(), "text/html; charset=utf-8", "utf-8", null);
            }

        } else {
            // Other types append the score and the suggested time: score 2 and time 1 give "...
            // (分值:2分  建议用时:1分钟)". The HTML loaded below uses this plain string.
            String content = questionsBean.getQuestionContent() + "  (分值:" + questionsBean.getScore() + "分" + "  建议用时:" + questionsBean.getRecommendUseTime() + "分钟)";
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, questionsBean.getQuestionContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), questionsBean.getQuestionContent().length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), questionsBean.getQuestionContent().length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvQuestion.loadDataWithBaseURL(null, currentQuestion+"、"+content, "text/html; charset=utf-8", "utf-8", null);

        }
        //如果有试题音视频
        if(questionsBean.getQuestionAnswerVideo()!=null&&!questionsBean.getQuestionAnswerVideo().equals("")){
            rvItem2.setVisibility(View.VISIBLE);
            final String questionAnswerVideo=questionsBean.getQuestionAnswerVideo();
            // Picks the icon from the last four characters. Any suffix other than ".mp3" or ".mp4"
            // leaves the icon unset, but the view stays clickable. A value shorter than four
            // characters throws StringIndexOutOfBoundsException.
            String substring=questionAnswerVideo.substring(questionAnswerVideo.length() - 4);
            if(substring.equals(".mp3")){
                Glide.with(getContext()).load(R.mipmap.que_voice).into(rvItem2);
            }else if(substring.equals(".mp4")){
                Glide.with(getContext()).load(R.mipmap.que_video).into(rvItem2);

            }
            rvItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击图片跳转
                    Intent intent = new Intent(getContext(),PlayActivity.class);
                    intent.putExtra("playUrl",questionAnswerVideo);
                    intent.putExtra("pointId","");
                    intent.putExtra("headUrl", "http://static.learning.example/upload/medm/image/temp");
                    getContext().startActivity(intent);
                }
            });
        }

        // On the last question, the display number equals questions.size(). For example, index "4"
        // with five questions gives 5 == 5, and the button reads "关闭" in answer mode or "交卷"
        // otherwise.
        if (Integer.valueOf(currentQuestion) == questions.size()) {
            if (isAnswer) {
                nextQuestion.setText("关闭");
            } else {
                nextQuestion.setText("交卷");
            }
        } else {
            nextQuestion.setText("下一题");
        }
        // The first question disables the previous button and greys it out.
        if (currentQuestion.equals("1")) {
            lastQuestion.setEnabled(false);
            lastQuestion.setTextColor(getActivity().getResources().getColor(R.color.black_error));
            lastQuestion.setBackgroundResource(R.drawable.shape_grey_radius);
        } else {
            lastQuestion.setEnabled(true);
            lastQuestion.setTextColor(getActivity().getResources().getColor(R.color.white));
            lastQuestion.setBackgroundResource(R.drawable.shape_green_radius);
        }
        if(isAnswer){
            String myAnswer ="";
            // With no user answer or an empty one, the placeholder "未做题" is used, and getAnswer
            // returns it unchanged.
            if (userAnswerBean != null && !userAnswerBean.getAnswer().equals("")) {
                myAnswer = userAnswerBean.getAnswer();
            }else {
                myAnswer = "未做题";
            }
            tvMyanswer.setText("【您的答案】" + getAnswer(myAnswer));
            tvRightanswer.setText("【正确答案】" + getAnswer(questionsBean.getAnswerId()));//答案
            String answerAnalysis="";
            // A null or empty analysis falls back to "略".
            if(questionsBean.getQuestionAnalysis()!=null&&!questionsBean.getQuestionAnalysis().equals("")){
                answerAnalysis=questionsBean.getQuestionAnalysis();
            }else {
                answerAnalysis="略";
            }
            HtmlUtils.setHtml(getActivity(),tvSolution,"【题目详解】"+answerAnalysis);
            linExplain.setVisibility(View.VISIBLE);
        } else {
            linExplain.setVisibility(View.GONE);
        }
        if (questionsBean.getQuesitonImage() != null && !questionsBean.getQuesitonImage().equals("")) {
            // The image URL is the "image_path" argument followed by the question's image name,
            // and the same URL opens in BigImageActivity.
            Glide.with(getContext()).load(activityQuestionPath + questionsBean.getQuesitonImage()).into(ivQuestion);
            ivQuestion.setVisibility(View.VISIBLE);
        } else {
            ivQuestion.setVisibility(View.GONE);
        }
        simulationChoiceQuestionAdapter = new SimulationChoiceQuestionAdapter(items, questionsBean, isAnswer, type);
        rvItem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        rvItem.setAdapter(simulationChoiceQuestionAdapter);
        simulationChoiceQuestionAdapter.setAswerClick(new SimulationChoiceQuestionAdapter.OnAswerClick() {
            @Override
            public void OnAswerClick(String questionId, int position) {
                // Single choice: the picked option id replaces any earlier one under this question
                // id, and the adapter highlights only that position.
                if (questionsBean.getQuestionType() == 1) {//单选题
                    Constants.choiceQuestionHashMap.put(questionsBean.getId(), questionId);
                    simulationChoiceQuestionAdapter.changeSelected(position);
                } else if (questionsBean.getQuestionType() ==2) {//多选题
                    // Multiple choice: a second click on the same position removes it. The adapter
                    // receives the whole selected set, and the submit button appears after the
                    // first toggle.
                    if (multipleAnswer.containsKey(position)) {
                        multipleAnswer.remove(position);
                    } else {
                        multipleAnswer.put(position, questionId);
                        Constants.multipleChoiceHashMap.put(questionsBean.getId(), multipleAnswer);
                    }
                    simulationChoiceQuestionAdapter.changeSelected(multipleAnswer.keySet());
                    tvSubmitAnswer.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Turns a comma-separated list of option ids into option letters by matching each id against
     * the items. Example: items with ids 11, 12, 13 and types A, B, C, and answer "13,11" on a
     * multiple-choice question give "A、C", in item order rather than answer order. Single choice
     * only checks the first id. Unmatched ids are skipped, and other question types return "".
     */
    private String getAnswer(String answer) {
        String leteres = "";
        if(answer.equals("未做题")){
            return answer;
        }else {
            List<String> answers = Arrays.asList(answer.split(","));
            for (int i = 0; i < questionsBean.getItems().size(); i++) {
                for (int j = 0; j < answers.size(); j++) {
                    if(questionsBean.getQuestionType()==1){
                        if(answers.get(0).equals(questionsBean.getItems().get(i).getId()+"")){
                            leteres=questionsBean.getItems().get(i).getItemType();
                        }
                    }else if (questionsBean.getQuestionType()==2){
                        if(answers.get(j).equals(questionsBean.getItems().get(i).getId()+"")){
                            if(leteres.equals("")){
                                leteres=questionsBean.getItems().get(i).getItemType();
                            }else {
                                leteres = leteres+ "、" + questionsBean.getItems().get(i).getItemType();
                            }

                        }
                    }

                }
            }
            return leteres;
        }

    }

    /**
     * Throws NullPointerException if no arguments bundle was set or "question" is absent. The user
     * answer is taken from the question itself.
     */
    public void getBundleArguments() {
        Bundle arguments = getArguments();
        items = arguments.getParcelableArrayList("itemsBean");
        questions = arguments.getParcelableArrayList("questions");
        questionsBean = arguments.getParcelable("question");
        currentQuestion = arguments.getString("currentQuestion");
        currentFragmentPosition = arguments.getString("position");
        activityQuestionPath = arguments.getString("image_path");
        type = arguments.getString("type");
        // A missing flag defaults to false, which means question mode with no answers shown.
        isAnswer = arguments.getBoolean("isAnswer", false);
        isError = arguments.getBoolean("isError", false);
        userAnswerBean = questionsBean.getUserAnswer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so nothing may touch them once the view
        // is destroyed.
        unbinder.unbind();
    }


    @OnClick({R.id.iv_question, R.id.last_question, R.id.next_question, R.id.tv_submit_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_question:
                Intent intent = new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("image", activityQuestionPath + questionsBean.getQuesitonImage());
                startActivity(intent);
                break;
            case R.id.last_question:
                // The host receives 0 for previous and 1 for next.
                listener.nextOrLast(0);
                break;
            case R.id.next_question:
                listener.nextOrLast(1);
                break;
            case R.id.tv_submit_answer:
                // The toast shows right after the listener returns, whatever the listener did.
                listener.submitAnaswer();
                ToastUtils.showToast(getContext(), "提交成功！");
                break;
            default:
                break;
        }
    }

    /**
     * The getters concatenate with "" to return Strings, so a null question content comes back as
     * "null".
     */
    public String getQuestionId() {
        return "" + questionsBean.getId();
    }
    public String getQuestionType() {
        return "" + questionsBean.getQuestionType();
    }

    public String getQuestionContent() {
        return "" + questionsBean.getQuestionContent();
    }
}
