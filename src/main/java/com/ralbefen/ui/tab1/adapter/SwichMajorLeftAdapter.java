/*
 * Drives a selectable list of names in a RecyclerView, reading either the subject list (when the
 * mode string is "home") or the major list of a MajorBean. A parallel list of booleans records
 * which row is highlighted. Until the first tap, the first row is forced on. A tap clears every
 * flag, sets the tapped row, redraws all rows and passes that row's data to the listener that
 * matches the mode. Both listeners are called directly from onClick, so the matching setter has to
 * be called before any row is tapped.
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
import com.ralbefen.ui.tab1.bean.MajorBean;

import java.util.ArrayList;
import java.util.List;

public class SwichMajorLeftAdapter extends RecyclerView.Adapter<SwichMajorLeftAdapter.SwichMajorLeftHolder> {
    private MajorBean majorBean;
    /**
     * One highlight flag per row, sized in the constructor from the same list that getItemCount
     * reads, so index i matches row i.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    private Context context;
    /**
     * Stays false until the first tap; while it is false, every bind marks row 0 as selected
     * again.
     */
    private boolean isClick = false;
    /**
     * Mode string: "home" selects the subject list for sizing, text and the item-click listener;
     * any other value selects the major list and the quest-click listener.
     */
    private String major;
    private Intent intent;
    private OnMajorQuestClick majorQuestClick;
    private OnMajorItemClick majorItemClick;

    public SwichMajorLeftAdapter(MajorBean majorBean, String major) {
        this.majorBean = majorBean;
        this.major = major;
        if (major.equals("home")) {
            for (int i = 0; i < majorBean.getListSubject().size(); i++) {
                isClicks.add(false);
            }
        } else {
            for (int i = 0; i < majorBean.getListMajor().size(); i++) {
                isClicks.add(false);
            }
        }
    }

    @NonNull
    @Override
    public SwichMajorLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's context so onBindViewHolder can resolve the color resources.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_switch, parent, false);
        return new SwichMajorLeftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SwichMajorLeftHolder holder, int position) {
        // Example: with three rows and no tap yet, the flags become [true, false, false], so the
        // first row is green with its tag visible and the other two use the title color with their
        // tags hidden.
        if (!isClick) {
            isClicks.set(0, true);
        }
        if (isClicks.get(position)) {
            holder.tvMajor.setTextColor(context.getResources().getColor(R.color.status_green));
            holder.viewTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvMajor.setTextColor(context.getResources().getColor(R.color.title));
            holder.viewTag.setVisibility(View.INVISIBLE);
        }
        if (major.equals("home")) {
            holder.tvMajor.setText(majorBean.getListSubject().get(position).getSubjectName());
        } else {
            holder.tvMajor.setText(majorBean.getListMajor().get(position).getMajorname());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flag is cleared before the tapped one is set, which leaves exactly one row
                // highlighted. notifyDataSetChanged then rebinds every row, so the previous
                // highlight is repainted in the title color.
                isClick = true;
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                notifyDataSetChanged();
                if (major.equals("home")) {
                    // Hands the tapped subject's children, name and id to the item listener.
                    majorItemClick.onMajorClick(majorBean.getListSubject().get(position).getChildren(),majorBean.getListSubject().get(position).getSubjectName(),majorBean.getListSubject().get(position).getId());
                } else {
                    majorQuestClick.onMajorQuestClick(majorBean.getListMajor().get(position).getFormateMajor());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (major.equals("home")) {
            return majorBean.getListSubject().size();
        } else {
            return majorBean.getListMajor().size();
        }

    }

    public class SwichMajorLeftHolder extends RecyclerView.ViewHolder {
        private TextView tvMajor;
        private View viewTag;

        public SwichMajorLeftHolder(View itemView) {
            super(itemView);
            tvMajor = (TextView) itemView.findViewById(R.id.tv_major);
            viewTag = itemView.findViewById(R.id.view_tag);
        }
    }

    public void setMajorItemClick(OnMajorItemClick majorItemClick) {
        this.majorItemClick = majorItemClick;
    }

    public void setMajorQuestClick(OnMajorQuestClick majorQuestClick) {
        this.majorQuestClick = majorQuestClick;
    }

    public interface OnMajorQuestClick {
        void onMajorQuestClick(List<MajorBean.ListMajorBean.FormateMajorBean> list);
    }

    public interface OnMajorItemClick {
        void onMajorClick(List<MajorBean.ListSubjectBean.ChildrenBean> list,String title,String subjectId);
    }
}
