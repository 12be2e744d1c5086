/*
 * Applies the same row logic as the similar-question list, fed instead by the related-question
 * list bean. Each row shows a title and, when it is nonzero, a praise count, and tapping a row
 * opens the detail screen. It inflates the same related_item layout.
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
import com.ralbefen.ui.tab1.bean.QuestRelatedListDetailBean;

import java.util.List;

//相关提问
public class RelatedAskAdater extends RecyclerView.Adapter<RelatedAskAdater.RelatedAskHolder> {
    private Context context;
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<QuestRelatedListDetailBean.EntityBean.ListBean> listBeans;

    public RelatedAskAdater(List<QuestRelatedListDetailBean.EntityBean.ListBean> similarQuestionList) {
        this.listBeans = similarQuestionList;
    }

    @Override
    @NonNull
    public RelatedAskHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.related_item, viewGroup, false);
        return new RelatedAskHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedAskHolder holder, int position) {
        holder.tvTitleLike.setText(listBeans.get(position).getTitle());

        // Zero praise hides the badge; otherwise a count such as 12 shows as "12". Setting
        // visibility in both branches keeps recycled rows correct.
        if (listBeans.get(position).getPraiseNum() == 0) {
            holder.tvZan.setVisibility(View.GONE);
        } else {
            holder.tvZan.setVisibility(View.VISIBLE);
            holder.tvZan.setText(listBeans.get(position).getPraiseNum() + "");
        }
        //跳转详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts NewAskActivity with type 1 and the tapped item's id, using the context
                // saved in onCreateViewHolder.
                context.startActivity(new Intent(context, NewAskActivity.class)
                        .putExtra("type", 1)
                        .putExtra("id", listBeans.get(position).getId()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Holds the title and praise views from related_item.
     */
    public class RelatedAskHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleLike;
        private TextView tvZan;

        public RelatedAskHolder(View view) {
            super(view);

            tvTitleLike = (TextView) view.findViewById(R.id.tv_title_like);
            tvZan = (TextView) view.findViewById(R.id.tv_zan);
        }
    }
}
