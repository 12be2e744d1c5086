/*
 * Shows a list of majors as buttons, at most one of which is highlighted. A tap only reports its
 * position through OnTestClick. The highlight moves only when the caller then calls
 * changeSelected, which rebinds every row.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.QuestTestListBean;

import java.util.List;

public class QuestTestAdpter extends RecyclerView.Adapter<QuestTestAdpter.VH> {
    /**
     * Starts at 1000, so no row matches and nothing is highlighted until changeSelected runs,
     * unless the list has more than 1000 entries.
     */
    private int selectedIndex = 1000;
    private Context context;
    private OnTestClick testClick;
    private List<QuestTestListBean.EntityBean> entity;

    public interface OnTestClick {
        void onTestClick(int position);
    }

    public QuestTestAdpter(List<QuestTestListBean.EntityBean> entity) {
        this.entity = entity;
    }

    public void setOnTestClick(OnTestClick testClick) {
        this.testClick = testClick;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false);
        return new VH(view);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old selection returns to the outlined style
     * and the new one is highlighted. For example, changeSelected(2) makes row 2 white on
     * coner_green and every other row status_green text on coner_green_white_line.
     */
    public void changeSelected(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        holder.tvQuestTest.setText(entity.get(position).getMajorname());
        if (selectedIndex == position) {
            holder.tvQuestTest.setTextColor(Color.WHITE);
            holder.tvQuestTest.setBackground(context.getResources().getDrawable(R.drawable.coner_green));
        } else {
            holder.tvQuestTest.setTextColor(context.getResources().getColor(R.color.status_green));
            holder.tvQuestTest.setBackground(context.getResources().getDrawable(R.drawable.coner_green_white_line));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the position; this adapter does not change selectedIndex on a tap.
                testClick.onTestClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entity.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private TextView tvQuestTest;

        public VH(View itemView) {
            super(itemView);
            tvQuestTest = itemView.findViewById(R.id.tv_quest_test);
        }
    }
}
