/*
 * Displays the answer options of a single question as checkbox rows in a RecyclerView. The rows
 * can come from one of four question lists: mock-exam questions, mock-exam wrong answers, answer
 * review, or stage tests. The caller changes the selection through changeSelected, which rebinds
 * every row. Review mode ("yes") instead highlights the options stored as the user's answer. Each
 * row renders its option content as plain text, or as an image when the content holds an <img>
 * tag. Clicks toggle the checkbox and report the option id and position through OnAswerClick.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.utils.MyImagview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class QuestionAnswerNewAdapter extends RecyclerView.Adapter<QuestionAnswerNewAdapter.QueationAnswerNewHolder> {

    /**
     * The four lists are alternative sources. onBindViewHolder and getItemCount use the first
     * non-null one, in the order erroritems, itemsBean, questionList, stageListBean. Only element
     * 0 is read from it, and its getItems() are the rows, so the chosen list must be non-empty.
     */
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> itemsBean;
    private List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> questionList;//查看答案的接口
    private List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean> erroritems;//模考错题
    private List<StageTestListBean.EntityBean.QuestionListBean> stageListBean;//闯关测试
    /**
     * Position of the checked option for single-choice questions (question tag 1). It starts at
     * 50, so no row is checked until changeSelected(int) is called, unless a question has more
     * than 50 options.
     */
    int selectedIndex = 50;//记录选择的选项
    private Context context;
    /**
     * Compared with "yes" with no null check, so it must be non-null. "yes" switches the
     * questionList and stageListBean branches to review mode and makes clicks stop toggling the
     * checkbox.
     */
    private String isAnswer;
    /**
     * A single option letter; the review branches map A–F onto option positions 0–5 in userAnswer.
     */
    private String usersAnswer;
    private OnAswerClick aswerClick;
    private int userAnswer;//模考接口中用户的答案
    private int rightAnswer;
    /**
     * Checked positions for multiple-choice questions, filled by changeSelected(Set); while it is
     * null or empty the multi-choice check step is skipped entirely.
     */
    List<Integer> keyList;
    /**
     * Scratch position for each letter of a multi-choice stored answer; as a field it keeps its
     * value from one loop pass and bind to the next.
     */
    private int moreCheck;

    /**
     * Exactly one list is expected to be non-null; the others are ignored once an earlier one in
     * the priority order is non-null. The context stored here is replaced by the parent's context
     * in onCreateViewHolder.
     */
    public QuestionAnswerNewAdapter(List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> itemsBean, List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean> erroritems,
                                    List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> questionList,
                                    List<StageTestListBean.EntityBean.QuestionListBean> stageListBean,
                                    Context context, String isAnswer, String usersAnswer) {
        this.itemsBean = itemsBean;
        this.context = context;
        this.erroritems = erroritems;
        this.isAnswer = isAnswer;
        this.usersAnswer = usersAnswer;
        this.questionList = questionList;
        this.stageListBean = stageListBean;
    }

    /**
     * Must be set before the first row click on erroritems, itemsBean or stageListBean data,
     * because the click listener calls aswerClick with no null check.
     */
    public void setAswerClick(OnAswerClick aswerClick) {
        this.aswerClick = aswerClick;
    }

    /**
     * Receives the clicked option item's id and its adapter position.
     */
    public interface OnAswerClick {
        void OnAswerClick(int id, int position); //点击后的回调
    }

    /**
     * Rebinds every row rather than one, so the previously checked row is unchecked in the same
     * pass.
     */
    public void changeSelected(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    /**
     * The set is copied into a list only for contains checks. An empty set leaves keyList empty,
     * and binding then leaves each checkbox's state as it was.
     */
    public void changeSelected(Set<Integer> position) {
        keyList = new ArrayList<>(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QueationAnswerNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor context with the parent's, which is used for colors in every
        // bind.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.answer_new_item, parent, false);
        return new QueationAnswerNewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final QueationAnswerNewHolder queationAnswerNewHolder, final int position) {
        // Mock-exam wrong-answer data: selection state first, then the option label and content.
        if (erroritems != null) {
            // Tag 1 is treated as single choice and follows selectedIndex; any other tag is
            // treated as multiple choice and follows keyList.
            if (erroritems.get(0).getQuestionTag() == 1) {
                //记录个人选择项
                if (selectedIndex == position) {
                    queationAnswerNewHolder.cb.setChecked(true);
                    queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    queationAnswerNewHolder.cb.setChecked(false);
                    queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                }
            } else {
                if (keyList != null && keyList.size() > 0) {
                    if (keyList.contains(position)) {
                        queationAnswerNewHolder.cb.setChecked(true);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        queationAnswerNewHolder.cb.setChecked(false);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            }
            // The item type string becomes the checkbox label beside the content.
            queationAnswerNewHolder.cb.setText(erroritems.get(0).getItems().get(position).getQuestionItemType());
            // Content containing "<img" is shown as an image, and the text view is hidden;
            // otherwise the content is shown as text and the image is hidden.
            if (erroritems.get(0).getItems().get(position).getQuestionItemContent().indexOf("<img") == -1) {
                queationAnswerNewHolder.answer.setVisibility(View.VISIBLE);
                queationAnswerNewHolder.imgContent.setVisibility(View.GONE);
                queationAnswerNewHolder.answer.setText(erroritems.get(0).getItems().get(position).getQuestionItemContent());
            } else {
                //加载图片
                queationAnswerNewHolder.answer.setVisibility(View.GONE);
                queationAnswerNewHolder.imgContent.setVisibility(View.VISIBLE);
                // The URL is taken as the text between "src=" and "/>" with its surrounding quote
                // characters removed. For <img src="pic.png"/>, split[1] is "pic.png" with quotes
                // followed by "/>". split1[0] is the quoted name, dropping the last character
                // removes the closing quote, and substring(1) removes the opening one, leaving
                // pic.png. Content with no "src=" makes split[1] out of bounds.
                String http = erroritems.get(0).getItems().get(position).getQuestionItemContent();
                String[] split = http.split("src=");
                String[] split1 = split[1].split("/>");
                String substring = split1[0].substring(0, split1[0].length() - 1);
                String httpUrl = substring.substring(1, substring.length());
                queationAnswerNewHolder.imgContent.setImageURL(httpUrl);
            }
        } else if (itemsBean != null) {
            if (itemsBean.get(0).getQuestionTag() == 1) {
                //记录个人选择项
                if (selectedIndex == position) {
                    queationAnswerNewHolder.cb.setChecked(true);
                    queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    queationAnswerNewHolder.cb.setChecked(false);
                    queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                }
            } else {
                if (keyList != null && keyList.size() > 0) {
                    if (keyList.contains(position)) {
                        queationAnswerNewHolder.cb.setChecked(true);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        queationAnswerNewHolder.cb.setChecked(false);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            }
            queationAnswerNewHolder.cb.setText(itemsBean.get(0).getItems().get(position).getQuestionItemType());
            if (itemsBean.get(0).getItems().get(position).getQuestionItemContent().indexOf("<img") == -1) {
                queationAnswerNewHolder.answer.setVisibility(View.VISIBLE);
                queationAnswerNewHolder.imgContent.setVisibility(View.GONE);
                queationAnswerNewHolder.answer.setText(itemsBean.get(0).getItems().get(position).getQuestionItemContent());
            } else {
                //加载图片
                queationAnswerNewHolder.answer.setVisibility(View.GONE);
                queationAnswerNewHolder.imgContent.setVisibility(View.VISIBLE);
                String http = itemsBean.get(0).getItems().get(position).getQuestionItemContent();
                String[] split = http.split("src=");
                String[] split1 = split[1].split("/>");
                String substring = split1[0].substring(0, split1[0].length() - 1);
                String httpUrl = substring.substring(1, substring.length());
                queationAnswerNewHolder.imgContent.setImageURL(httpUrl);
            }
        } else if (questionList != null) {
            // Answer-review data: content is bound first, and selection and highlighting are
            // applied only in review mode.
            queationAnswerNewHolder.cb.setText(questionList.get(0).getItems().get(position).getQuestionItemType());
            if (questionList.get(0).getItems().get(position).getQuestionItemContent().indexOf("<img") == -1) {
                queationAnswerNewHolder.answer.setVisibility(View.VISIBLE);
                queationAnswerNewHolder.imgContent.setVisibility(View.GONE);
                queationAnswerNewHolder.answer.setText(questionList.get(0).getItems().get(position).getQuestionItemContent());
            } else {
                //加载图片
                queationAnswerNewHolder.answer.setVisibility(View.GONE);
                queationAnswerNewHolder.imgContent.setVisibility(View.VISIBLE);
                String http = questionList.get(0).getItems().get(position).getQuestionItemContent();
                String[] split = http.split("src=");
                String[] split1 = split[1].split("/>");
                String substring = split1[0].substring(0, split1[0].length() - 1);
                String httpUrl = substring.substring(1, substring.length());
                queationAnswerNewHolder.imgContent.setImageURL(httpUrl);
            }

            // In review mode the user's stored answer is drawn by changing the row's text color
            // and background, on top of the checkbox state.
            if (isAnswer.equals("yes")) {
                if (questionList.get(0).getQuestionTag() == 1) {
                    //记录个人选择项
                    if (selectedIndex == position) {
                        queationAnswerNewHolder.cb.setChecked(true);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        queationAnswerNewHolder.cb.setChecked(false);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                    // Maps the correct-answer letter A–F to positions 0–5; any other value leaves
                    // rightAnswer unchanged.
                    String questionAnswer = questionList.get(0).getQuestionAnswer();
                    if (questionAnswer.equals("A")) {
                        rightAnswer = 0;
                    } else if (questionAnswer.equals("B")) {
                        rightAnswer = 1;
                    } else if (questionAnswer.equals("C")) {
                        rightAnswer = 2;
                    } else if (questionAnswer.equals("D")) {
                        rightAnswer = 3;
                    } else if (questionAnswer.equals("E")) {
                        rightAnswer = 4;
                    } else if (questionAnswer.equals("F")) {
                        rightAnswer = 5;
                    }
                    // usersAnswer is mapped only when the question also carries a non-empty stored
                    // answer string, so userAnswer keeps its previous value otherwise.
                    if (usersAnswer != null && questionList.get(0).getUserAnswer() != null && !questionList.get(0).getUserAnswer().getUserAnswerString().equals("")) {
                        if (usersAnswer.equals("A")) {
                            userAnswer = 0;
                        } else if (usersAnswer.equals("B")) {
                            userAnswer = 1;
                        } else if (usersAnswer.equals("C")) {
                            userAnswer = 2;
                        } else if (usersAnswer.equals("D")) {
                            userAnswer = 3;
                        } else if (usersAnswer.equals("E")) {
                            userAnswer = 4;
                        } else if (usersAnswer.equals("F")) {
                            userAnswer = 5;
                        }
                    }
                    // Only the row whose position equals the mapped letter gets the highlight
                    // background, for example "C" gives position 2.
                    if (position == userAnswer && questionList.get(0).getUserAnswer() != null && !questionList.get(0).getUserAnswer().getUserAnswerString().equals("")) {
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                        queationAnswerNewHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                    }
                } else {
                    // Multiple choice in review mode: the stored answer is a comma-separated list
                    // of letters, and each letter highlights its own row.
                    if (questionList.get(0).getUserAnswer() != null && !TextUtils.isEmpty(questionList.get(0).getUserAnswer().getUserAnswerString())) {
                        // For "A,C" the list is ["A","C"]. Each row's bind walks both letters, so
                        // row 0 and row 2 are highlighted, and no other row is.
                        List<String> moreList = Arrays.asList(questionList.get(0).getUserAnswer().getUserAnswerString().split(","));
                        for (int i = 0; i < moreList.size(); i++) {
                            String roundAnswer = moreList.get(i);
                            if (roundAnswer.equals("A")) {
                                moreCheck = 7;
                            } else if (roundAnswer.equals("B")) {
                                moreCheck = 1;
                            } else if (roundAnswer.equals("C")) {
                                moreCheck = 2;
                            } else if (roundAnswer.equals("D")) {
                                moreCheck = 3;
                            } else if (roundAnswer.equals("E")) {
                                moreCheck = 4;
                            } else if (roundAnswer.equals("F")) {
                                moreCheck = 5;
                            } else if (roundAnswer.equals("G")) {
                                moreCheck = 6;
                            }
                            // A is first stored as 7 and rewritten to 0 here, while the else
                            // branch rejects roundAnswer "A". So "A" can only ever highlight
                            // position 0, and B–G highlight positions 1–6.
                            if (moreCheck == 7) {
                                moreCheck = 0;
                                if (moreCheck == position) {
                                    queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                                    queationAnswerNewHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                                }
                            } else {
                                if (moreCheck == position && !roundAnswer.equals("A")) {
                                    queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                                    queationAnswerNewHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Stage-test data, used when the other three lists are null. The option content is
            // rendered here and again after the mode-specific block, and that later pass also sets
            // visibility.
            queationAnswerNewHolder.cb.setText(stageListBean.get(0).getItems().get(position).getQuestionItemType());
            if (stageListBean.get(0).getItems().get(position).getQuestionItemContent().indexOf("<img") == -1) {
                queationAnswerNewHolder.answer.setText(stageListBean.get(0).getItems().get(position).getQuestionItemContent());
            } else {
                //加载图片
                String http = stageListBean.get(0).getItems().get(position).getQuestionItemContent();
                String[] split = http.split("src=");
                String[] split1 = split[1].split("/>");
                String substring = split1[0].substring(0, split1[0].length() - 1);
                String httpUrl = substring.substring(1, substring.length());
                queationAnswerNewHolder.imgContent.setImageURL(httpUrl);
            }

            // Review mode for stage tests, with the same single- and multi-choice highlighting as
            // the answer-review branch.
            if (isAnswer.equals("yes")) {
                if (stageListBean.get(0).getQuestionTag() == 1) {
                    //记录个人选择项
                    if (selectedIndex == position) {
                        queationAnswerNewHolder.cb.setChecked(true);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        queationAnswerNewHolder.cb.setChecked(false);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                    String questionAnswer = stageListBean.get(0).getQuestionAnswer();
                    if (questionAnswer.equals("A")) {
                        rightAnswer = 0;
                    } else if (questionAnswer.equals("B")) {
                        rightAnswer = 1;
                    } else if (questionAnswer.equals("C")) {
                        rightAnswer = 2;
                    } else if (questionAnswer.equals("D")) {
                        rightAnswer = 3;
                    } else if (questionAnswer.equals("E")) {
                        rightAnswer = 4;
                    } else if (questionAnswer.equals("F")) {
                        rightAnswer = 5;
                    }
                    //用户选择的
                    if (usersAnswer != null) {
                        if (usersAnswer.equals("A")) {
                            userAnswer = 0;
                        } else if (usersAnswer.equals("B")) {
                            userAnswer = 1;
                        } else if (usersAnswer.equals("C")) {
                            userAnswer = 2;
                        } else if (usersAnswer.equals("D")) {
                            userAnswer = 3;
                        } else if (usersAnswer.equals("E")) {
                            userAnswer = 4;
                        } else if (usersAnswer.equals("F")) {
                            userAnswer = 5;
                        }
                    }
                    // This requires a non-empty stored answer string.
                    if (position == userAnswer && stageListBean.get(0).getUserAnswer() != null && !TextUtils.isEmpty(stageListBean.get(0).getUserAnswer().getUserAnswerString())) {
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                        queationAnswerNewHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                    }
                } else {
                    // Same comma-separated letter walk as above, for example "B,D" highlights rows
                    // 1 and 3.
                    if (stageListBean.get(0).getUserAnswer() != null && !TextUtils.isEmpty(stageListBean.get(0).getUserAnswer().getUserAnswerString())) {
                        List<String> moreList = Arrays.asList(stageListBean.get(0).getUserAnswer().getUserAnswerString().split(","));
                        for (int i = 0; i < moreList.size(); i++) {
                            String roundAnswer = moreList.get(i);
                            if (roundAnswer.equals("A")) {
                                moreCheck = 7;
                            } else if (roundAnswer.equals("B")) {
                                moreCheck = 1;
                            } else if (roundAnswer.equals("C")) {
                                moreCheck = 2;
                            } else if (roundAnswer.equals("D")) {
                                moreCheck = 3;
                            } else if (roundAnswer.equals("E")) {
                                moreCheck = 4;
                            } else if (roundAnswer.equals("F")) {
                                moreCheck = 5;
                            } else if (roundAnswer.equals("G")) {
                                moreCheck = 6;
                            }
                            if (moreCheck == 7) {
                                //对应下面的A选项
                                moreCheck = 0;
                                if (moreCheck == position) {
                                    queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                                    queationAnswerNewHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                                }
                            } else {
                                if (moreCheck == position && !roundAnswer.equals("A")) {
                                    queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                                    queationAnswerNewHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                                }
                            }
                        }
                    }
                }
            } else {
                // Outside review mode, stage tests show the live selection from selectedIndex or
                // keyList, as the mock-exam branches do.
                if (stageListBean.get(0).getQuestionTag() == 1) {
                    //记录个人选择项
                    if (selectedIndex == position) {
                        queationAnswerNewHolder.cb.setChecked(true);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        queationAnswerNewHolder.cb.setChecked(false);
                        queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                } else {
                    if (keyList != null && keyList.size() > 0) {
                        if (keyList.contains(position)) {
                            queationAnswerNewHolder.cb.setChecked(true);
                            queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                        } else {
                            queationAnswerNewHolder.cb.setChecked(false);
                            queationAnswerNewHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                }
                queationAnswerNewHolder.cb.setText(stageListBean.get(0).getItems().get(position).getQuestionItemType());
            }
            // This pass sets the visibility of answer and imgContent for stage items, which the
            // first rendering pass did not. It uses the same "<img" test and URL extraction.
            if (stageListBean.get(0).getItems().get(position).getQuestionItemContent().indexOf("<img") == -1) {
                queationAnswerNewHolder.answer.setVisibility(View.VISIBLE);
                queationAnswerNewHolder.imgContent.setVisibility(View.GONE);
                queationAnswerNewHolder.answer.setText(stageListBean.get(0).getItems().get(position).getQuestionItemContent());
            } else {
                //加载图片
                queationAnswerNewHolder.answer.setVisibility(View.GONE);
                queationAnswerNewHolder.imgContent.setVisibility(View.VISIBLE);
                String http = stageListBean.get(0).getItems().get(position).getQuestionItemContent();
                String[] split = http.split("src=");
                String[] split1 = split[1].split("/>");
                String substring = split1[0].substring(0, split1[0].length() - 1);
                String httpUrl = substring.substring(1, substring.length());
                queationAnswerNewHolder.imgContent.setImageURL(httpUrl);
            }
        }
        // The listener is attached on every bind and captures this bind's position.
        queationAnswerNewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In review mode the row's click only makes the checkbox unclickable; otherwise it
                // flips the checkbox immediately, before the caller rebinds through
                // changeSelected.
                if (isAnswer.equals("yes")) {
                    queationAnswerNewHolder.cb.setClickable(false);
                } else {
                    queationAnswerNewHolder.cb.setChecked(!queationAnswerNewHolder.cb.isChecked());
                }
                // No callback is made for questionList data. Each other source reports the option
                // item's id with its position.
                if (erroritems != null) {
                    aswerClick.OnAswerClick(erroritems.get(0).getItems().get(position).getId(), position);
                } else if (itemsBean != null) {
                    aswerClick.OnAswerClick(itemsBean.get(0).getItems().get(position).getId(), position);
                } else if (stageListBean != null) {
                    aswerClick.OnAswerClick(stageListBean.get(0).getItems().get(position).getId(), position);
                }
            }
        });
    }

    /**
     * Counts the options of the first question in the same priority order as binding; with all
     * four lists null, the stageListBean branch is reached and throws.
     */
    @Override
    public int getItemCount() {
        if (erroritems != null) {
            return erroritems.get(0).getItems().size();
        } else if (itemsBean != null) {
            return itemsBean.get(0).getItems().size();
        } else if (questionList != null) {
            return questionList.get(0).getItems().size();
        } else {
            return stageListBean.get(0).getItems().size();
        }
    }

    /**
     * Holds the option's checkbox label, its text content and its image content. The web view is
     * looked up but not used by this adapter.
     */
    public class QueationAnswerNewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView answer;
        public WebView web;
        private MyImagview imgContent;

        /**
         * The ids come from answer_new_item, the layout inflated in onCreateViewHolder.
         */
        public QueationAnswerNewHolder(@NonNull View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            answer = itemView.findViewById(R.id.answer);
            web = itemView.findViewById(R.id.web);
            imgContent = itemView.findViewById(R.id.img_content);
        }
    }
}
