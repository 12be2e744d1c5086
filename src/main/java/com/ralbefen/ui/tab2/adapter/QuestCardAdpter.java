/*
 * Renders a numbered grid of cards from the shared Constants.mapList, one card per map, styling
 * each card by the status values in its map and passing taps to the listener set through
 * setOnTestClick. The list reference is read once when the adapter is built. After that, changes
 * made inside that same list show up after a notify call, but assigning a new list to
 * Constants.mapList is not seen by this adapter.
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
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;

import java.util.List;
import java.util.Map;

public class QuestCardAdpter extends RecyclerView.Adapter<QuestCardAdpter.VH> {
    private List<Map<String, Integer>> mapList = Constants.mapList;
    private Context context;
    private OnTestClick testClick;

    public interface OnTestClick {
        void onTestClick(int position);
    }

    public void setOnTestClick(OnTestClick testClick) {
        this.testClick = testClick;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
        return new VH(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Card labels are one-based, so position 0 shows "1".
        holder.tvCard.setText(position + 1 + "");
        // Every value in the card's map restyles the same view, so when a map has several entries
        // only the last one iterated decides the look. Status 0 gives the gray outline with the
        // chose colour, 1 gives white text on green, and any other value, such as 2, gives white
        // text on red.
        for (int status : mapList.get(position).values()) {
            if (status == 0) {
                holder.tvCard.setTextColor(context.getResources().getColor(R.color.chose));
                holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_gray_line));
            } else if (status == 1) {
                holder.tvCard.setTextColor(Color.WHITE);
                holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_green));
            } else {
                holder.tvCard.setTextColor(Color.WHITE);
                holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_red));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the zero-based adapter position, not the number printed on
                // the card.
                testClick.onTestClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mapList.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private TextView tvCard;

        public VH(View itemView) {
            super(itemView);
            tvCard = itemView.findViewById(R.id.tv_card);
        }
    }
}
