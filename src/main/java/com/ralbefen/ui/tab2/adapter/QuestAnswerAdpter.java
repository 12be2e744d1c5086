/*
 * Shows one question's options as rows, each with a lettered box and a TextView or WebView for its
 * content. Two selection states are kept: selectedIndex for one choice and keyList for many.
 * Whichever changeSelected was called last decides which state drives the checked look. A tap only
 * flips the box locally and passes the option's id and position to the listener set by
 * setAswerClick, which must then call changeSelected for the choice to persist across redraws.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.QuestBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Options of one question, lettered A, B, C... A tap flips the row's box and reports the item id
 * and position; the caller keeps the selection and calls changeSelected.
 */
public class QuestAnswerAdpter extends RecyclerView.Adapter<QuestAnswerAdpter.VH> {
    /**
     * Letter labels by position: position 0 is A and position 2 is C.
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private List<QuestBean.QuestionsBean.ItemsBean> items;
    private Context context;
    private OnAswerClick aswerClick;
    private int selectedIndex = -1;//单选选中项
    private List<Integer> keyList;//多选选中项

    public QuestAnswerAdpter(List<QuestBean.QuestionsBean.ItemsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setAswerClick(OnAswerClick aswerClick) {
        this.aswerClick = aswerClick;
    }

    public interface OnAswerClick {
        void OnAswerClick(String itemId, int position);
    }

    /**
     * Single-choice mode. Nulling keyList makes onBindViewHolder compare against selectedIndex;
     * for example, position 1 checks B only.
     */
    public void changeSelected(int position) {
        selectedIndex = position;
        keyList = null;
        notifyDataSetChanged();
    }

    /**
     * Multi-choice mode. The set is copied to a list, and selectedIndex is left unchanged but
     * ignored while keyList is non-null.
     */
    public void changeSelected(Set<Integer> positions) {
        keyList = new ArrayList<>(positions);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.answer_new_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        final QuestBean.QuestionsBean.ItemsBean item = items.get(position);
        // Multi mode wins whenever keyList is set: with keyList [0, 2], rows A and C are checked
        // and green.
        boolean checked = keyList != null ? keyList.contains(position) : selectedIndex == position;
        holder.cb.setChecked(checked);
        holder.cb.setTextColor(context.getResources().getColor(checked ? R.color.status_green : R.color.black));
        // The modulo wraps labels: position 26 shows A again.
        holder.cb.setText(String.valueOf(LETTERS.charAt(position % LETTERS.length())));
        String content = item.getQuestionItemContent();
        // 含图片的选项用WebView显示
        if (content != null && content.contains("<img")) {
            holder.answer.setVisibility(View.GONE);
            holder.web.setVisibility(View.VISIBLE);
            holder.web.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf-8", null);
        } else {
            holder.web.setVisibility(View.GONE);
            holder.answer.setVisibility(View.VISIBLE);
            holder.answer.setText(content);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips only the visible box. The next notifyDataSetChanged redraws from the
                // stored selection, so an unreported change is lost.
                holder.cb.setChecked(!holder.cb.isChecked());
                if (aswerClick != null) {
                    aswerClick.OnAswerClick(item.getId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView answer;
        private WebView web;

        public VH(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            // The box itself ignores taps, so the row's click listener handles every tap.
            cb.setClickable(false);
            answer = itemView.findViewById(R.id.answer);
            web = itemView.findViewById(R.id.web);
            // The img_content view is hidden in every row, since images show through the WebView
            // instead.
            itemView.findViewById(R.id.img_content).setVisibility(View.GONE);
        }
    }
}
