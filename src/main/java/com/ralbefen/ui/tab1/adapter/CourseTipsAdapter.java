/*
 * Shows each tip as a card with its title, a content line whose label is bold, and a begin time
 * formatted by TimeUtils.changeTimeMonth. The list is kept by reference and read again on every
 * bind.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.CourseTipsBean;
import com.ralbefen.utils.TimeUtils;
import com.ralbefen.widget.TextBoldSpan;

import java.util.List;

public class CourseTipsAdapter extends RecyclerView.Adapter<CourseTipsAdapter.VH> {
    private Context mContext;
    private List<CourseTipsBean.EntityBean> mData;


    public CourseTipsAdapter(Context mContext, List<CourseTipsBean.EntityBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_tips, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        CourseTipsBean.EntityBean entityBean = mData.get(i);
        // A null entry returns before any text is set on the holder.
        if (entityBean == null) return;
        //温馨提示
        SpannableStringBuilder sp = new SpannableStringBuilder("温馨提示：" + entityBean.getTipContent());
        // The span from 0 to 5 covers exactly the five characters of the "温馨提示：" prefix, including
        // the full-width colon, so only the label is bold.
        sp.setSpan(new TextBoldSpan(), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vh.contentTv.setText(sp);
        vh.titleTv.setText(entityBean.getTipTitle());
        // The raw tip begin time is converted by TimeUtils before display, so its format depends
        // on that helper.
        String time = TimeUtils.changeTimeMonth(entityBean.getTipBeginTime());
        vh.timeTv.setText(time);
    }

    class VH extends RecyclerView.ViewHolder {
        private ImageView ivCourse;
        private TextView titleTv;
        private TextView contentTv;
        private TextView timeTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivCourse = itemView.findViewById(R.id.iv_course);
            titleTv = itemView.findViewById(R.id.title_tv);
            contentTv = itemView.findViewById(R.id.content_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
        }
    }
}
