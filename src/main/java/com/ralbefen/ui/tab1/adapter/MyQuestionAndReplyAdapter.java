/*
 * Binds question entries to rows that show the title as HTML, a badge for the suggestion type, a
 * reply count and, when there are replies, one reply under a status label. RecyclerView calls
 * onCreateViewHolder before any bind, and that call stores the parent's Context in a field.
 * onBindViewHolder then uses that Context for drawables, HTML rendering and starting activities.
 * Tapping a row opens NewAskActivity with type 1 and the entry's id.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.NewAskActivity;
import com.ralbefen.ui.tab1.bean.QuestionAndReplyBean;
import com.ralbefen.utils.HtmlUtils;

import java.util.List;

/**
 * 我的提问和我的回答的adapter
 */
public class MyQuestionAndReplyAdapter extends RecyclerView.Adapter<MyQuestionAndReplyAdapter.MyQuestionAndReplyHolder> {

    /**
     * The adapter keeps the list it was given, and every bind and getItemCount read it directly,
     * so changes to it must be followed by a notify call on this adapter.
     */
    private List<QuestionAndReplyBean.EntityBean.ListBean> list;
    private Context context;

    public MyQuestionAndReplyAdapter(List<QuestionAndReplyBean.EntityBean.ListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyQuestionAndReplyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.miss_item1, viewGroup, false);
        return new MyQuestionAndReplyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyQuestionAndReplyHolder holder, @SuppressLint("RecyclerView") final int position) {
        HtmlUtils.setHtml(context,holder.tvTile, list.get(position).getTitle());
        // The three sugType checks map 1 to the course badge, 3 to the question badge and 2 to the
        // other badge; any other value leaves the badge as the layout or an earlier bind of this
        // recycled holder left it.
        if (list.get(position).getSugType() == 1) {
            holder.tvType3.setText("课");
            holder.tvType3.setBackground(context.getResources().getDrawable(R.mipmap.course_miss));
        }
        if (list.get(position).getSugType() == 3) {
            holder.tvType3.setText("题");
            holder.tvType3.setBackground(context.getResources().getDrawable(R.mipmap.quest_miss));
        }
        if (list.get(position).getSugType() == 2) {
            holder.tvType3.setText("其他");
            holder.tvType3.setBackground(context.getResources().getDrawable(R.mipmap.other_miss));
        }
        // With no replies the answer block is hidden, but the count line below still shows, e.g.
        // "0人回答".
        if (list.get(position).getReplyList().size() != 0&&list.get(position).getReplyList().size()>0) {
            holder.rlAnswer.setVisibility(View.VISIBLE);

            // Status 0 shows the last reply (index size-1) and status 1 shows the first, so with
            // three replies that is index 2 versus index 0; the run of leading spaces is longer
            // for status 1, whose label is longer.
            if (list.get(position).getStatus() == 0) {
                holder.tvBest.setText("[答案]");
                int size = list.get(position).getReplyList().size();
                holder.tvAnswer1.setText("           " + list.get(position).getReplyList().get(size-1).getContent());
            }
            if (list.get(position).getStatus() == 1) {
                holder.tvBest.setText("[最佳答案]");
                holder.tvAnswer1.setText("                    " + list.get(position).getReplyList().get(0).getContent());
            }

        } else {
            holder.rlAnswer.setVisibility(View.GONE);
        }
        holder.tvAnswerNum.setText(list.get(position).getReplyList().size() + "人回答");
        // The listener captures the position from bind time and reads whichever entry sits at that
        // index when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NewAskActivity.class).putExtra("type", 1).putExtra("id", list.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyQuestionAndReplyHolder extends RecyclerView.ViewHolder {
        private TextView tvType3, tvTile, tvBest, tvAnswer1, tvAnswerNum;
        private RelativeLayout rlAnswer;


        public MyQuestionAndReplyHolder(View itemView) {
            super(itemView);
            tvType3 = itemView.findViewById(R.id.tv_type3);
            tvTile = itemView.findViewById(R.id.tv_tile);
            tvBest = itemView.findViewById(R.id.tv_best);
            tvAnswer1 = itemView.findViewById(R.id.tv_answer1);
            tvAnswerNum = itemView.findViewById(R.id.tv_answer_num);
            rlAnswer = itemView.findViewById(R.id.rl_answer);
        }
    }
}
