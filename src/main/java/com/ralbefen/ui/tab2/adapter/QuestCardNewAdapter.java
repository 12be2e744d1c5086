/*
 * Draws the answer-card grid for a question set, reading each card's status map from the shared
 * Constants.mapsList and taking the card count from the size passed in. isAnswer picks between two
 * colour schemes. In answer mode a card shows which status it holds, and otherwise it only shows
 * whether its status is 1 or 2. Taps go to a QuestCardAdpter.OnTestClick set through
 * setOnTestClick.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.bean.QuestionBaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestCardNewAdapter extends RecyclerView.Adapter<QuestCardNewAdapter.QuestCardNewHolder> {
    private ArrayList<ArrayList<QuestionBaseBean.QuestionList>> questionLists = Constants.QuestionList;
    /**
     * Indexed by adapter position, so it must hold at least size maps, or binding a card past its
     * end throws IndexOutOfBoundsException.
     */
    private List<Map<Integer, Integer>> mapList = Constants.mapsList;
    private Context context;
    private QuestCardAdpter.OnTestClick testClick;
    /**
     * Returned by getItemCount, independent of how many maps the shared list contains.
     */
    private int size;
    private Boolean isAnswer;
    private int papaerType;

    /**
     * Pass isAnswer true to show results; papaerType is stored and checked while binding.
     */
    public QuestCardNewAdapter(int size, boolean isAnswer, int papaerType) {
        this.size = size;
        this.isAnswer = isAnswer;
        this.papaerType = papaerType;
    }

    public void setOnTestClick(QuestCardAdpter.OnTestClick testClick) {
        this.testClick = testClick;
    }

    @NonNull
    @Override
    public QuestCardNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
        return new QuestCardNewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestCardNewHolder holder, int position) {
        holder.tvCard.setText(position + 1 + "");
        ArrayList<ArrayList<QuestionBaseBean.QuestionList>> question = Constants.QuestionList;
        if (isAnswer) {
            // Both branches below map status to the same styles, so papaerType does not change how
            // a card looks. Status 0 keeps the gray outline and chose colour, 1 gives white on
            // coner_green, and anything else gives white on round_red.
            if (papaerType == 2) {
                Set<Integer> integers = mapList.get(position).keySet();
                // When one map has several keys, each overrides the style set by the previous one,
                // leaving the style of the last key iterated.
                for (Integer integer : integers) {
                    int status = mapList.get(position).get(integer);
                    if (status == 0) {
                        holder.tvCard.setTextColor(context.getResources().getColor(R.color.chose));
                        holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_gray_line));
                    } else if (status == 1) {
                        holder.tvCard.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.coner_green));
                    } else {
                        holder.tvCard.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_red));
                    }
                }
            } else {
                Set<Integer> integers = mapList.get(position).keySet();
                for (Integer integer : integers) {
                    int status = mapList.get(position).get(integer);
                    if (status == 0) {
                        holder.tvCard.setTextColor(context.getResources().getColor(R.color.chose));
                        holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_gray_line));
                    } else if (status == 1) {
                        holder.tvCard.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.coner_green));
                    } else {
                        holder.tvCard.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_red));
                    }
                }
            }
        } else {
            // Outside answer mode, status 1 and status 2 look alike, white on round_gray_line_new,
            // so the card does not show which of the two it holds. Status 0 or any other value
            // keeps the plain outline.
            for (int status : mapList.get(position).values()) {
                if (status == 1 || status == 2) {
                    holder.tvCard.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_gray_line_new));
                } else {
                    holder.tvCard.setTextColor(context.getResources().getColor(R.color.chose));
                    holder.tvCard.setBackground(context.getResources().getDrawable(R.drawable.round_gray_line));
                }
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the zero-based position; the label shown is position + 1.
                testClick.onTestClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // For example, size 20 yields cards labelled 1 to 20, which read maps 0 to 19.
        return size;
    }

    public class QuestCardNewHolder extends RecyclerView.ViewHolder {

        private  TextView tvCard;
        public QuestCardNewHolder(@NonNull View itemView) {
            super(itemView);
            tvCard = itemView.findViewById(R.id.tv_card);
        }
    }
    /**
     * setOnTestClick takes QuestCardAdpter.OnTestClick rather than this nested interface, so a
     * caller must implement that one.
     */
    public interface OnTestClick {
        void onTestClick(int position);
    }
}
