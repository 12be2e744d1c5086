/*
 * Shows course items as a title with an optional rounded image, and reports each tap by its
 * position to a listener given at construction. refresh replaces the contents in place and redraws
 * every row.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.database.DataInfo;

import java.util.List;

/**
 * @des 课程
 */
public class SujectCourseAdapter extends RecyclerView.Adapter <SujectCourseAdapter.CourseItemHolder> {
    private Context mCxt;
    /**
     * The caller's list is kept by reference and later changed in place by refresh, so the caller
     * sees the same changes.
     */
    private List<DataInfo> parentData;
    private OnClickItemListener listener;

    public SujectCourseAdapter(Context mContext, List<DataInfo> parentData, OnClickItemListener listener) {
        super();
        this.parentData = parentData;
        this.listener = listener;
        this.mCxt = mContext;
    }

    /**
     * Clears and then copies, so the argument must be a different list object; clearing first
     * would empty it too. A full redraw follows because no finer change is reported.
     */
    public void refresh(List<DataInfo> list) {
        parentData.clear();
        parentData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's context.
        View inflate = LayoutInflater.from(mCxt).inflate(R.layout.suject_item, parent, false);
        return new CourseItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseItemHolder holder, int position) {
        DataInfo dataInfo = this.parentData.get(position);
        // A null entry is skipped without binding anything.
        if (dataInfo == null) return;
        holder.titleCollect.setText(dataInfo.getSujectTitle());
        // Only a non-null, non-empty image address is loaded, with corners rounded by 10 pixels.
        if (dataInfo.getSujectTitleImg() != null && !dataInfo.getSujectTitleImg().equals("")) {
            Glide.with(mCxt).load(dataInfo.getSujectTitleImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.imageCourseCollect);
        } else {
            // Clearing cancels any pending load into this view and removes the image a recycled
            // row showed before.
            Glide.with(mCxt).clear(holder.imageCourseCollect);
        }
        // The lambda captures the bound position, and that value is what the listener receives.
        holder.itemView.setOnClickListener(v -> listener.OnClickItem(position));
    }

    @Override
    public int getItemCount() {
        return  this.parentData.size();
    }

    public class CourseItemHolder extends RecyclerView.ViewHolder {
        private TextView titleCollect;
        private ImageView imageCourseCollect;

        public CourseItemHolder(View itemView) {
            super(itemView);
            titleCollect = itemView.findViewById(R.id.title_collect);
            imageCourseCollect = itemView.findViewById(R.id.image_courseCollect);
        }
    }
    /**
     * Receives the adapter position of the tapped course.
     */
    public interface OnClickItemListener {
        void OnClickItem(int position);
    }


}
