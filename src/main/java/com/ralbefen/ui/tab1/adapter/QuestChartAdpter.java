/*
 * Binds a thread of private messages. A message whose user id equals the stored login id goes on
 * the right with the sender's name, and any other message goes on the left under the fixed label
 * "教务". Each row also has a cancel button that hands its message to the listener registered
 * through setBackOnClickListener.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.AliYunChart;

import java.util.List;

public class QuestChartAdpter extends RecyclerView.Adapter<QuestChartAdpter.ChartHolder> {
    private List<AliYunChart.ListlivePrivateLettertwBean> listlivePrivateLettertw;
    private Context context;
    private QuestChartAdpter.BackOnClickListener backOnClickListener;

    public void setBackOnClickListener(BackOnClickListener backOnClickListener) {
        this.backOnClickListener = backOnClickListener;
    }

    public QuestChartAdpter(List<AliYunChart.ListlivePrivateLettertwBean> listlivePrivateLettertw) {
        this.listlivePrivateLettertw = listlivePrivateLettertw;
    }

    @Override
    public void onBindViewHolder(@NonNull ChartHolder holder, @SuppressLint("RecyclerView") int position) {

        // The stored login id is read again on every bind, so a change in preferences shows up the
        // next time rows are bound.
        String userId = listlivePrivateLettertw.get(position).getUserId();
        if (SPUtils.getInstance().getString("userId").equals(userId)) {
            // Both branches set the visibility of both bubbles, because a recycled holder may
            // still show the other side from its previous message.
            holder.llLeft.setVisibility(View.GONE);
            holder.rlRight.setVisibility(View.VISIBLE);
            holder.tvName1.setText(listlivePrivateLettertw.get(position).getSendUsername());
            holder.tvRight.setText(listlivePrivateLettertw.get(position).getContent());
        } else {
            holder.rlRight.setVisibility(View.GONE);
            holder.llLeft.setVisibility(View.VISIBLE);
            holder.tvName.setText("教务");
            holder.tvLeft.setText(listlivePrivateLettertw.get(position).getContent());
        }

        // The click uses the position captured at bind time and needs backOnClickListener to be
        // set; if no listener was set, the click throws.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backOnClickListener.BackOnClickListener(listlivePrivateLettertw.get(position));
            }
        });

    }

    @Override
    @NonNull
    public ChartHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quest_chart, viewGroup, false);
        return new ChartHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the adapter can be built before any messages
        // arrive.
        if (listlivePrivateLettertw == null || listlivePrivateLettertw.size() == 0) {
            return 0;
        } else {
            return listlivePrivateLettertw.size();
        }

    }

    /**
     * One holder carries both the left and the right bubble; binding chooses which half to show.
     */
    public class ChartHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvName1;
        private RelativeLayout rlRight;
        private LinearLayout llLeft;
        private TextView tvLeft;
        private TextView tvRight;
        private TextView tvCancel;

        public ChartHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name5);
            tvName1 = (TextView) view.findViewById(R.id.tv_name6);
            rlRight = (RelativeLayout) view.findViewById(R.id.right);
            llLeft = (LinearLayout) view.findViewById(R.id.left);
            tvLeft = (TextView) view.findViewById(R.id.text_left);
            tvRight = (TextView) view.findViewById(R.id.text_right);
            tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        }
    }

    /**
     * Receives the message whose cancel button was pressed.
     */
    public interface BackOnClickListener {
        void BackOnClickListener(AliYunChart.ListlivePrivateLettertwBean bean);
    }
}
