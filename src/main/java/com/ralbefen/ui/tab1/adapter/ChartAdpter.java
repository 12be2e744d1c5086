/*
 * Lists private-message conversations, one row per entry showing the sender's name and a reply
 * count. Tapping a row opens ChartActivity for that conversation. The list given to the
 * constructor is read directly on each bind, and a null list counts as empty. The parent's Context
 * is kept when holders are created and is used to start the activity.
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
import com.ralbefen.ui.tab1.activity.ChartActivity;
import com.ralbefen.ui.tab1.bean.AliYunChart;

import java.util.List;

public class ChartAdpter extends RecyclerView.Adapter<ChartAdpter.ChartHolder> {
    private Context context;
    private List<AliYunChart.LivePrivateLetterSendToMeslBean> livePrivateLetterSendToMesl;

    public ChartAdpter(List<AliYunChart.LivePrivateLetterSendToMeslBean> livePrivateLetterSendToMesl) {
        this.livePrivateLetterSendToMesl = livePrivateLetterSendToMesl;
    }


    @NonNull
    @Override
    public ChartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for the click handler, which needs a Context to build the Intent and start the
        // activity.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_item, parent, false);
        return new ChartAdpter.ChartHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChartHolder holder, final int position) {
        holder.tvFind.setText(livePrivateLetterSendToMesl.get(position).getSendUsername());
        // A count of 3 is shown as "回复(3)".
        holder.tvReplayNum.setText("回复(" + livePrivateLetterSendToMesl.get(position).getNum() + ")");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras go under the keys "liveId", "toUserId" and "toUserName", and the
                // receiving activity must read the same keys. Values come from the entry at the
                // position captured at bind time.
                Intent intent = new Intent(context, ChartActivity.class);
                intent.putExtra("liveId", livePrivateLetterSendToMesl.get(position).getLiveId());
                intent.putExtra("toUserId", livePrivateLetterSendToMesl.get(position).getUserId());
                intent.putExtra("toUserName", livePrivateLetterSendToMesl.get(position).getSendUsername());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so no bind is attempted and the list is never
        // dereferenced.
        if (livePrivateLetterSendToMesl == null || livePrivateLetterSendToMesl.size() == 0) {
            return 0;
        } else {
            return livePrivateLetterSendToMesl.size();
        }
    }

    public class ChartHolder extends RecyclerView.ViewHolder {
        private TextView tvReplayNum;
        private TextView tvFind;

        public ChartHolder(View itemView) {
            super(itemView);
            tvReplayNum = (TextView) itemView.findViewById(R.id.tv_reply);
            tvFind = (TextView) itemView.findViewById(R.id.tv_find);
        }
    }
}
