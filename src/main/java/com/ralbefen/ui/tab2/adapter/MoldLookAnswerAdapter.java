/*
 * Shows one answer row for each entry in the third constructor list. Each row has the question
 * number with a correct-answer label, the correct answer text, and the user's answer. A given
 * answer is tinted red; otherwise a red placeholder is shown. The context is captured when the
 * first row view is inflated.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;

import java.util.List;

public class MoldLookAnswerAdapter extends RecyclerView.Adapter<MoldLookAnswerAdapter.MoldLookAnswerHolder> {


    /**
     * Drives both the row count and every bound value, and the adapter position indexes straight
     * into it.
     */
    private List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> moldBean;
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> itemsBeans;
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> erroritems;

    private Context context;//上下文


    public MoldLookAnswerAdapter(List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> erroritems , List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> itemsBeans, List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> moldBean) {
        this.itemsBeans = itemsBeans;
        this.erroritems = erroritems;
    this.moldBean = moldBean;
    }



    @NonNull
    @Override
    public MoldLookAnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured from the parent on each inflation so rows can use it later.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.look_answer_new_item_b1,parent,false);
        return new MoldLookAnswerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoldLookAnswerHolder holder, int position) {
        // The question number goes in brackets before the label, so number 3 reads "[3] 正确答案".
        holder.tvNum.setText("["+moldBean.get(position).getQuestionNum()+"] 正确答案");
        holder.tvRightAnswer.setText(moldBean.get(position).getQuestionAnswer());
        // The outer test already needs a non-null answer object and a non-empty string, so the
        // inner emptiness test always passes here.
        if(moldBean.get(position).getUserAnswer() != null && !TextUtils.isEmpty(moldBean.get(position).getUserAnswer().getUserAnswerString())) {
            if (!TextUtils.isEmpty(moldBean.get(position).getUserAnswer().getUserAnswerString()) ) {
                SpannableString ss2 = new SpannableString("您的答案 " + moldBean.get(position).getUserAnswer().getUserAnswerString());
                // The span starts at index 5, after the four-character prefix and its space, so
                // only the answer is coloured; for answer "AB" the text has 7 characters and
                // indexes 5 to 7 turn red.
                ss2.setSpan(new ForegroundColorSpan(Color.rgb(254,58,54)), 5, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvUserAnswer.setText(ss2);
            }

        }else {
            // Reached for a null answer object or an empty answer string; indexes 4 to 6 cover the
            // space and the placeholder character, in a slightly different red.
            SpannableString ss2 = new SpannableString("您的答案 无");
            ss2.setSpan(new ForegroundColorSpan(Color.rgb(232,74,81)),4,6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvUserAnswer.setText(ss2);
        }

    }//绑定页面


    @Override
    public int getItemCount() {
        // One row per entry of the answer list; a null list would throw here.
        return moldBean.size();
    }

    public class MoldLookAnswerHolder extends RecyclerView.ViewHolder{

        private TextView tvNum,tvRightAnswer,tvUserAnswer;

        public MoldLookAnswerHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvRightAnswer = itemView.findViewById(R.id.tv_rightAnswer);
            tvUserAnswer = itemView.findViewById(R.id.tv_userAnswer);

        }
    }
}
