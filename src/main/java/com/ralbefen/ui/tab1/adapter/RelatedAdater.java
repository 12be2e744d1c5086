/*
 * Lists similar questions by title with their praise count, and opens the question detail screen
 * for the tapped one. The context saved when holders are created is the one used to start that
 * screen.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.NewAskActivity;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;

import java.util.List;

public class RelatedAdater extends RecyclerView.Adapter<RelatedAdater.RelatedHolder> {
    private Context context;

    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private List<QuestDetailBean.EntityBean.OtherSuggestBean> similarQuestionList;

    public RelatedAdater(List<QuestDetailBean.EntityBean.OtherSuggestBean> similarQuestionList) {
        this.similarQuestionList = similarQuestionList;
    }

    @Override
    @NonNull
    public RelatedHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.related_item, viewGroup, false);
        return new RelatedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedHolder holder, int position) {
        holder.tvTitleLike.setText(similarQuestionList.get(position).getTitle());

        // A praise count of 0 hides the badge; any other value is shown as text, e.g. 5 gives "5".
        // Both branches set visibility, so a recycled holder never keeps an old badge.
        if (similarQuestionList.get(position).getPraiseNum() == 0) {
            holder.tvZan.setVisibility(View.GONE);
        } else {
            holder.tvZan.setVisibility(View.VISIBLE);
            holder.tvZan.setText(similarQuestionList.get(position).getPraiseNum() + "");
        }
        //跳转详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the extra "type" set to 1 and the question id under
                // "id".
                context.startActivity(new Intent(context, NewAskActivity.class)
                        .putExtra("type", 1)
                        .putExtra("id", similarQuestionList.get(position).getId()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return similarQuestionList.size();
    }

    /**
     * Holds the title and praise views inflated from related_item.
     */
    public class RelatedHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleLike;
        private TextView tvZan;

        public RelatedHolder(View view) {
            super(view);

            tvTitleLike = (TextView) view.findViewById(R.id.tv_title_like);
            tvZan = (TextView) view.findViewById(R.id.tv_zan);
        }
    }
}
