/*
 * Renders the answer options of one simulated exam question, showing the selection and, in review
 * mode, the answer key. onBindViewHolder styles each option in layers. First it applies the local
 * selection (keyList for several choices, selectedIndex for one). Next it applies the saved user
 * answer when type is "isRequest" and nothing is chosen locally. Last it applies the key when
 * isAnswer is true, and each later layer overwrites the styles set by earlier ones. A click
 * outside review mode toggles the CheckBox and reports to OnAswerClick; the highlight changes only
 * when changeSelected is called, which rebinds every row.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class SimulationChoiceQuestionAdapter extends RecyclerView.Adapter<SimulationChoiceQuestionAdapter.VH> {
    private List<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.ItemsBean> items;
    private Context context;
    /**
     * 50 marks that no single option has been chosen, and the restore step in bind runs only while
     * it still holds 50.
     */
    private int selectedIndex = 50;
    /**
     * Positions chosen on a multiple-choice question; when non-empty, it takes precedence over
     * selectedIndex.
     */
    private List<Integer> keyList;
    private boolean isAnswer = false;
    private SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean questionsBean;
    private String type = "";

    /**
     * No context is taken here. It is set in onCreateViewHolder, which runs before any bind.
     */
    public SimulationChoiceQuestionAdapter(List<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.ItemsBean> items, SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean questionsBean, boolean isAnswer, String type) {
        this.items = items;
        this.questionsBean = questionsBean;
        this.isAnswer = isAnswer;
        this.type = type;
    }

    //点击接口
    public interface OnAswerClick {
        /**
         * Receives the option's id as a string together with its position.
         */
        void OnAswerClick(String key, int position);
    }

    private SimulationChoiceQuestionAdapter.OnAswerClick aswerClick;

    /**
     * Must be set before the user taps an option outside review mode, because the click handler
     * calls it without a null check.
     */
    public void setAswerClick(SimulationChoiceQuestionAdapter.OnAswerClick aswerClick) {
        this.aswerClick = aswerClick;
    }

    public void changeSelected(int index) {
        selectedIndex = index;
        this.notifyDataSetChanged();
    }
    /**
     * Copies the set into a list so bind can test contains(position). An empty set falls back to
     * the selectedIndex styling.
     */
    public void changeSelected(Set<Integer> keyset) {
        keyList = new ArrayList<>(keyset);
        this.notifyDataSetChanged();
    }

    @Override
    public SimulationChoiceQuestionAdapter.VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context is kept for onBindViewHolder, which uses it for HTML rendering and colours.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.simulation_answer_item, viewGroup, false);
        return new SimulationChoiceQuestionAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimulationChoiceQuestionAdapter.VH vh, @SuppressLint("RecyclerView") final int position) {
        SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.ItemsBean itemsBean = items.get(position);
        // Option text goes through HtmlUtils, while the CheckBox shows the option's item type as
        // its label.
        HtmlUtils.setHtml(context,vh.answer,itemsBean.getItemContent());

        vh.cb.setText(itemsBean.getItemType());
        SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean.UserAnswerBean userAnswer = questionsBean.getUserAnswer();
        if(keyList != null && keyList.size()>0){
            if(keyList.contains(position)){
                vh.cb.setChecked(true);
                vh.cb.setTextColor(context.getResources().getColor(R.color.black));
                vh.itemView.setBackgroundResource(R.drawable.simulation_question_check_item);
                vh.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
            } else {
                vh.cb.setChecked(false);
                vh.cb.setTextColor(Color.parseColor("#222222"));
                vh.itemView.setBackground(null);
                vh.cb.setBackgroundResource(R.drawable.simulation_question_un_onclick_check);
            }
        } else {
            if(selectedIndex == position) {
                vh.cb.setChecked(true);
                vh.cb.setTextColor(context.getResources().getColor(R.color.black));
                vh.itemView.setBackgroundResource(R.drawable.simulation_question_check_item);
                vh.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
            } else {
                vh.cb.setChecked(false);
                vh.cb.setTextColor(Color.parseColor("#222222"));
                vh.itemView.setBackground(null);
                vh.cb.setBackgroundResource(R.drawable.simulation_question_un_onclick_check);
            }
        }
        // answerId stays empty unless the question carries a saved, non-empty answer.
        String answerId = "";
        if(userAnswer != null && !userAnswer.getAnswer().equals("")){
            answerId = userAnswer.getAnswer();
        }
        // Restores a saved answer only when nothing is chosen locally. For example, a saved answer
        // "37" highlights the option whose id is 37 and records 37 against the question id in
        // Constants.choiceQuestionHashMap.
        if(type.equals("isRequest") && selectedIndex == 50 && (keyList == null || keyList.isEmpty())){
            if(!answerId.equals("")){
                Constants.choiceQuestionHashMap.put(questionsBean.getId(),answerId);
                if((""+itemsBean.getId()).equals(answerId)){
                    vh.cb.setTextColor(context.getResources().getColor(R.color.white));
                    vh.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                    vh.itemView.setBackgroundResource(R.drawable.simulation_question_check_item);
                }else {
                    vh.cb.setTextColor(Color.parseColor("#222222"));
                    vh.cb.setBackgroundResource(R.drawable.simulation_question_un_onclick_check);
                    vh.itemView.setBackground(null);
                }
            }
        }

        if(isAnswer){
            // The key is a comma-separated id list, so "12,15" gives ["12","15"]; only the
            // multiple-choice branch uses the split.
            List<String> rightAnswer = Arrays.asList(questionsBean.getAnswerId().split(","));
            // Single choice: the correct option is always highlighted. When the saved answer
            // differs, the option the user picked gets the error drawables, and every other option
            // is reset.
            if(questionsBean.getQuestionType() == 1){//单选
                if(questionsBean.getAnswerId().equals(answerId)){//判断我选择结果跟正确答案一样
                    if(questionsBean.getAnswerId().equals(""+itemsBean.getId())){//就是正确答案
                        vh.cb.setTextColor(context.getResources().getColor(R.color.white));
                        vh.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                        vh.itemView.setBackgroundResource(R.drawable.simulation_question_check_item);
                    }else {
                        vh.cb.setTextColor(Color.parseColor("#222222"));
                        vh.cb.setBackgroundResource(R.drawable.simulation_question_un_onclick_check);
                        vh.itemView.setBackground(null);
                    }
                }else {
                    if(questionsBean.getAnswerId().equals(""+itemsBean.getId())){//就是正确答案
                        vh.cb.setTextColor(context.getResources().getColor(R.color.white));
                        vh.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                        vh.itemView.setBackgroundResource(R.drawable.simulation_question_check_item);
                    }else if(answerId.equals(""+itemsBean.getId())){//当前item是我选择的错误答案
                        vh.cb.setTextColor(context.getResources().getColor(R.color.white));
                        vh.cb.setBackgroundResource(R.drawable.simulation_question_me_onclick_check);
                        vh.itemView.setBackgroundResource(R.drawable.simulation_question_check_error_item);
                    }else {
                        vh.cb.setTextColor(Color.parseColor("#222222"));
                        vh.cb.setBackgroundResource(R.drawable.simulation_question_un_onclick_check);
                        vh.itemView.setBackground(null);
                    }
                }


            }else if(questionsBean.getQuestionType() == 2){//多选
                // Multiple choice: options whose id is in the key are highlighted, and other
                // options keep whatever the earlier steps set.
                for(int i = 0;i<rightAnswer.size();i++){
                    if(rightAnswer.get(i).equals(""+itemsBean.getId())){
                        vh.cb.setTextColor(context.getResources().getColor(R.color.white));
                        vh.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                        vh.itemView.setBackgroundResource(R.drawable.simulation_question_check_item);
                    }
                }
            }
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In review mode clicks do nothing. Otherwise the CheckBox is toggled at once, and
                // the listener gets the id taken from the position captured at bind time.
                if(!isAnswer){
                    vh.cb.setChecked(!vh.cb.isChecked());
                    aswerClick.OnAswerClick("" + items.get(position).getId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
                return items.size();
        }

    class VH extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView answer;

        /**
         * Looks up the CheckBox and the content TextView in simulation_answer_item.
         */
        public VH(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            answer = (TextView) itemView.findViewById(R.id.answer);
        }
    }
}
