/*
 * Shows a list of files in a RecyclerView, one row each, and passes taps on a row or its delete
 * icon to a listener given at construction. The adapter keeps the caller's list by reference, so
 * changes to that list show only after the caller notifies the adapter. Each bound row cuts a
 * label-and-phone prefix from the file name. The phone string is read from SPUtils again on every
 * check.
 */
package com.ralbefen.ui.tab4.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;

import java.io.File;
import java.util.List;

/**
 * 学习资料adapter
 */

public class StudyDataAdapter extends RecyclerView.Adapter<StudyDataAdapter.VH> {
    /**
     * Row count and click lookups both read this list, so a position handed out by a click is an
     * index into it.
     */
    private List<File> mFileName;
    private OnOpenClickListener listener;

    public StudyDataAdapter(List<File> fileName, OnOpenClickListener listener) {
        mFileName = fileName;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_data,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // For example, with a stored phone string of 11 characters, a name made of 考试大纲, a space,
        // the phone and then x.pdf is cut at index 16, leaving x.pdf.
        String name = mFileName.get(position).getName();

        // The shown name drops the label and the stored phone from the front of the file name: a
        // four-character label plus its space (5) plus the length of the stored phone string.
        if (name.startsWith("考试大纲 " + SPUtils.getInstance().getString("phone")) || name.startsWith("考官手册 " + SPUtils.getInstance().getString("phone")) || name.startsWith("学习计划 " + SPUtils.getInstance().getString("phone")) || name.startsWith("课程讲义 " + SPUtils.getInstance().getString("phone")) || name.startsWith("技能试题 " + SPUtils.getInstance().getString("phone")) || name.startsWith("资料下载 " + SPUtils.getInstance().getString("phone"))) {
            holder.tvName.setText(name.substring(5 + SPUtils.getInstance().getString("phone").length()));
        } else if (name.startsWith("试卷 " + SPUtils.getInstance().getString("phone"))) {
            // Same cut for the two-character label: "试卷 " is 3 characters.
            holder.tvName.setText(name.substring(3 + SPUtils.getInstance().getString("phone").length()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, while the file is read from the
                // list only when the tap happens.
                listener.onOpenItem(mFileName.get(position));
            }
        });
        holder.ivdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets both the bound index and the file; this adapter removes
                // nothing from the list itself.
                listener.onDeleteItem(position,mFileName.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFileName.size();
    }

    /**
     * Holds the name text and delete icon, found once when the row layout is inflated, so binding
     * a row does no view lookups.
     */
    class VH extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView ivdelete;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivdelete = itemView.findViewById(R.id.iv_delete_course);

        }
    }

    /**
     * Callers implement both methods; row taps go to onOpenItem and delete-icon taps go to
     * onDeleteItem.
     */
    public interface OnOpenClickListener{
        void onOpenItem(File fileName);
        void onDeleteItem(int position ,File fileName);
    }
}
