/*
 * Binds the options of one question as CheckBox rows, taking them from one of three item lists in
 * a fixed priority: errorItems first, then itemsBeans, then moldBean, and the same order drives
 * getItemCount and the click handler. When isAnswer is "yes" for the itemsBeans or moldBean list,
 * the correct option and the user's option get their own backgrounds by mapping the letters A to F
 * onto positions 0 to 5. Checked state is pushed in from outside, with changeSelected(int) for
 * single choice and changeSelected(Set) for multiple choice, each followed by a full refresh. A
 * tap toggles the row's CheckBox and reports the item id and position to the OnAswerClick
 * listener, which must be registered through setAswerClick before any tap.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QueationAnswerNewB1Adapter extends RecyclerView.Adapter<QueationAnswerNewB1Adapter.QueationAnswerNewB1Holder> {
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> itemsBeans;
    private List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> errorItems;
    private List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> moldBean;
    /**
     * Set from the parent in onCreateViewHolder and used to read colors during binding.
     */
    private Context context;
    private String useAnswer;
    private String isAnswer;
    private String questionAnswer;
    /**
     * Both answer indices are fields kept across binds, so a letter outside A to F leaves the
     * value from the previous bind, which is 0 before any letter has matched.
     */
    private int rightAnswer;//正确答案
    private int userAnswer;//用户答案
    private int tag;
    //当前选择位置 默认是50 肯定是选不到的
    int selectedIndex = 50;
    /**
     * Null until changeSelected(Set) is called; once non-empty it decides every row's checked
     * state.
     */
    List<Integer> keyList;

    private OnAswerClick aswerClick;

    public QueationAnswerNewB1Adapter(List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> itemsBeans, List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> errorItems, List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> moldBean, Context context, String isAnswer, String questionAnswer, String useAnswer, int tag) {
        this.isAnswer = isAnswer;
        this.questionAnswer = questionAnswer;
        this.itemsBeans = itemsBeans;
        this.errorItems = errorItems;
        this.useAnswer = useAnswer;
        this.moldBean = moldBean;
        this.tag = tag;
    }

    public void setAswerClick(OnAswerClick aswerClick) {
        this.aswerClick = aswerClick;
    }

    public interface OnAswerClick {
        void OnAswerClick(int questionId, int postion);
    }

    /**
     * Refreshes every row, not just the new one, so the previously selected row is rebound and
     * unchecked.
     */
    public void changeSelected(int positon) {
        //刷新适配器
        selectedIndex = positon;
        notifyDataSetChanged();
    }

    //多选 显示状态
    public void changeSelected(Set<Integer> mSelectSet) {
        // Copied into a list so onBindViewHolder can test membership of a row position with
        // contains.
        keyList = new ArrayList<>(mSelectSet);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QueationAnswerNewB1Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.answer_new_item, parent, false);
        return new QueationAnswerNewB1Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final QueationAnswerNewB1Holder queationAnswerNewB1Holder, final int position) {
       // Error items win over question items, which win over mold items; the answer highlighting
       // below only runs for the last two sources.
       if (errorItems != null) {
            queationAnswerNewB1Holder.cb.setText(errorItems.get(position).getQuestionItemType());
            queationAnswerNewB1Holder.answer.setText(errorItems.get(position).getQuestionItemContent());
        } else if(itemsBeans != null) {
           queationAnswerNewB1Holder.cb.setText(itemsBeans.get(position).getQuestionItemType());
           queationAnswerNewB1Holder.answer.setText(itemsBeans.get(position).getQuestionItemContent());
           // isAnswer and questionAnswer are dereferenced directly here, so both must be non-null
           // whenever itemsBeans or moldBean supplies the rows.
           if (isAnswer.equals("yes")) {
               //正确答案：B     用户答案：A
               if (useAnswer != null) {
                   if (useAnswer.equals("A")) {
                       userAnswer = 0;
                   } else if (useAnswer.equals("B")) {
                       userAnswer = 1;
                   } else if (useAnswer.equals("C")) {
                       userAnswer = 2;
                   } else if (useAnswer.equals("D")) {
                       userAnswer = 3;
                   } else if (useAnswer.equals("E")) {
                       userAnswer = 4;
                   } else if (useAnswer.equals("F")) {
                       userAnswer = 5;
                   }
               }
               // For example, questionAnswer "B" gives rightAnswer 1, so the second row gets the
               // correct-answer background.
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
               // The correct row is checked first, so when the user chose the right letter only
               // the correct-answer background appears; with correct "B" and user "A", row 1 gets
               // the correct background and row 0 the user background.
               if (rightAnswer == position) {
                   queationAnswerNewB1Holder.cb.setTextColor(context.getResources().getColor(R.color.white));
                   queationAnswerNewB1Holder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
               } else if (position == userAnswer&&useAnswer!=null) {
                   queationAnswerNewB1Holder.cb.setTextColor(context.getResources().getColor(R.color.white));
                   queationAnswerNewB1Holder.cb.setBackgroundResource(R.drawable.simulation_question_me_onclick_check);
               }
           }
       }else
           {
            // Same letter-to-position mapping and highlighting as the itemsBeans branch, applied
            // to the mold item list.
            queationAnswerNewB1Holder.cb.setText(moldBean.get(position).getQuestionItemType());
            queationAnswerNewB1Holder.answer.setText(moldBean.get(position).getQuestionItemContent());
            if (isAnswer.equals("yes")) {
                //正确答案：B 用户答案：A
                if (useAnswer != null) {
                    if (useAnswer.equals("A")) {
                        userAnswer = 0;
                    } else if (useAnswer.equals("B")) {
                        userAnswer = 1;
                    } else if (useAnswer.equals("C")) {
                        userAnswer = 2;
                    } else if (useAnswer.equals("D")) {
                        userAnswer = 3;
                    } else if (useAnswer.equals("E")) {
                        userAnswer = 4;
                    } else if (useAnswer.equals("F")) {
                        userAnswer = 5;
                    }
                }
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
                if (rightAnswer == position) {
                    queationAnswerNewB1Holder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    queationAnswerNewB1Holder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                } else if (position == userAnswer&&useAnswer!=null) {
                    queationAnswerNewB1Holder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    queationAnswerNewB1Holder.cb.setBackgroundResource(R.drawable.simulation_question_me_onclick_check);
                }
            }
        }
        // Runs after the highlighting, so its text color replaces the one set above: white for the
        // row at selectedIndex and black for every other row.
        if (selectedIndex == position) {
            queationAnswerNewB1Holder.cb.setChecked(true);
            queationAnswerNewB1Holder.cb.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            queationAnswerNewB1Holder.cb.setChecked(false);
            queationAnswerNewB1Holder.cb.setTextColor(context.getResources().getColor(R.color.black));
        }
        // 多选 选中状态
        if (keyList != null && keyList.size() > 0) {
            // Overrides the single-choice checked state for every row while keyList is non-empty,
            // but leaves the text colors set above.
            if (keyList.contains(position)) {
                queationAnswerNewB1Holder.cb.setChecked(true);
            } else {
                queationAnswerNewB1Holder.cb.setChecked(false);
            }
        }
        if (itemsBeans != null) {
            queationAnswerNewB1Holder.cb.setText(itemsBeans.get(position).getQuestionItemType());
            queationAnswerNewB1Holder.answer.setText(itemsBeans.get(position).getQuestionItemContent());
        }

        queationAnswerNewB1Holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle gives immediate feedback; the next changeSelected call rebinds all
                // rows and sets their final checked state.
                queationAnswerNewB1Holder.cb.setChecked(!queationAnswerNewB1Holder.cb.isChecked());
                // The id comes from whichever list supplies the rows, in the same priority as
                // binding.
                if (errorItems != null) {
                    aswerClick.OnAswerClick(errorItems.get(position).getId(), position);
                } else if (itemsBeans != null) {
                    aswerClick.OnAswerClick(itemsBeans.get(position).getId(), position);
                } else {
                    aswerClick.OnAswerClick(moldBean.get(position).getId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With errorItems and itemsBeans both null, moldBean must be non-null or this throws.
        if (errorItems != null) {
            return errorItems.size();
        } else if (itemsBeans != null) {
            return itemsBeans.size();
        } else {
            return moldBean.size();
        }

    }

    /**
     * Finds the option letter CheckBox and the option text view once per inflated row.
     */
    public class QueationAnswerNewB1Holder extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView answer;

        public QueationAnswerNewB1Holder(@NonNull View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            answer = itemView.findViewById(R.id.answer);

        }
    }

}
