/*
 * Renders a chat thread. A message goes on the right when its user id matches the id saved under
 * "userId" and on the left otherwise. Taps on a row's cancel view are reported to a
 * BackOnClickListener together with that row's message. The list is kept by reference, and a null
 * list shows as empty. Each row's layout holds both sides; binding hides one side and fills the
 * other.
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
import com.ralbefen.ui.tab1.bean.PrivateMessageBean;

import java.util.List;

public class ChartItemAdpter extends RecyclerView.Adapter<ChartItemAdpter.ChartHolder> {
    private Context context;
    private List<PrivateMessageBean.LivePrivateLettersBean> livePrivateLetters;

    /**
     * Must be set through setBackOnClickListener before any cancel view is tapped, because the
     * click handler calls it without a null check.
     */
    private BackOnClickListener backOnClickListener;

    public ChartItemAdpter(List<PrivateMessageBean.LivePrivateLettersBean> livePrivateLetters) {
        this.livePrivateLetters = livePrivateLetters;
    }


    public void setBackOnClickListener(BackOnClickListener backOnClickListener) {
        this.backOnClickListener = backOnClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ChartHolder holder, @SuppressLint("RecyclerView") final int position) {

        String userId = livePrivateLetters.get(position).getUserId();
        // equals is called on the stored id, so a message whose user id is null simply compares
        // unequal and lands on the left.
        String userId1 = SPUtils.getInstance().getString("userId");
        if (userId1.equals(userId)) {
            // Both sides' visibility is set on every bind because holders are reused; setting only
            // one would let the other side stay visible from a previously bound message.
            holder.llLeft.setVisibility(View.GONE);
            holder.rlRight.setVisibility(View.VISIBLE);
            holder.tvName1.setText(livePrivateLetters.get(position).getSendUsername());
            holder.tvRight.setText(livePrivateLetters.get(position).getContent());

        } else {
            holder.rlRight.setVisibility(View.GONE);
            holder.llLeft.setVisibility(View.VISIBLE);
            holder.tvName.setText(livePrivateLetters.get(position).getSendUsername());
            holder.tvLeft.setText(livePrivateLetters.get(position).getContent());
        }

        // A new listener is attached on each bind, replacing the one from the holder's earlier
        // row, so a tap reports the message at this bind's position.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound row's message bean itself rather than its index.
                backOnClickListener.BackOnClickListener(livePrivateLetters.get(position));
            }
        });
    }

    @NonNull
    @Override
    public ChartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quest_chart, parent, false);
        return new ChartHolder(view);
    }

    @Override
    public int getItemCount() {
        if (livePrivateLetters == null || livePrivateLetters.size() == 0) {
            return 0;
        } else {
            return livePrivateLetters.size();
        }
    }

    /**
     * Finds both sides' views once per inflated row: tvName and tvLeft are filled for the left
     * side, tvName1 and tvRight for the right side.
     */
    public class ChartHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvName1;
        private RelativeLayout rlRight;
        private LinearLayout llLeft;
        private TextView tvLeft;
        private TextView tvRight;
        private TextView tvCancel;

        public ChartHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name5);
            tvName1 = (TextView) itemView.findViewById(R.id.tv_name6);
            rlRight = (RelativeLayout) itemView.findViewById(R.id.right);
            llLeft = (LinearLayout) itemView.findViewById(R.id.left);
            tvLeft = (TextView) itemView.findViewById(R.id.text_left);
            tvRight = (TextView) itemView.findViewById(R.id.text_right);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
        }
    }

    /**
     * Single callback, invoked with the message whose row's cancel view was tapped.
     */
    public interface BackOnClickListener {
        void BackOnClickListener(PrivateMessageBean.LivePrivateLettersBean livePrivateLettersBean);
    }
}
