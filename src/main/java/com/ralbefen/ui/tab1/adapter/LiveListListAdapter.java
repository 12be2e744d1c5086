/*
 * Binds live course entries into RecyclerView rows, one row per entry of the list given to the
 * constructor. onCreateViewHolder inflates the live_item layout and keeps the parent's Context.
 * onBindViewHolder later uses that Context for Glide image loads and for starting
 * LiveListDetailActivity. Each bind fills a row from one entry: name, content, booking count,
 * price label, broadcast time span, booking state, a live marker and up to three teacher slots.
 * Teacher pictures are loaded from the ficPath prefix joined to each teacher's picture path.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.LiveListDetailActivity;
import com.ralbefen.ui.tab1.bean.LiveListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveListListAdapter extends RecyclerView.Adapter<LiveListListAdapter.LiveHolder> {


    /**
     * Backing entries: the row count, every bind and every click read from this list by position.
     */
    private List<LiveListBean.LivtListBean> livtList;
    /**
     * Set on each onCreateViewHolder call. Binding relies on a holder having been created first,
     * which RecyclerView always does before binding it.
     */
    private Context context;
    /**
     * Holds only the entry of the most recent bind and is overwritten on every onBindViewHolder
     * call; the click handler does not read it.
     */
    private LiveListBean.LivtListBean livtListBean;
    private Intent intent;
    /**
     * Prefix joined in front of each teacher picture path to form the address Glide loads.
     */
    private String ficPath;


    public LiveListListAdapter(List<LiveListBean.LivtListBean> livtList, String ficPath) {
        this.ficPath = ficPath;
        this.livtList = livtList;
    }


    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept here because binding and the click handler need a Context but only receive views
        // and positions.
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.live_item, viewGroup, false);
        return new LiveHolder(itemView);
    }


    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull final LiveHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        livtListBean = livtList.get(i);
        viewHolder.tvLiveName.setText(livtListBean.getName());
        viewHolder.tvLiveContext.setText("主讲内容:" + livtListBean.getCourseInfoUrl());
        viewHolder.tvLiveOreder.setText(livtListBean.getOrdernum() + "人预约");
        // Only the exact string "0.00" counts as free, so any other text is shown after the ¥
        // sign. A free entry shows 专属 when isShow is "1" and 免费 otherwise, including when isShow
        // is null or empty.
        if (!livtListBean.getCurrentPrice().equals("0.00")) {
            viewHolder.tvPrice2.setText("¥" + livtListBean.getCurrentPrice());
        } else {
            if (!TextUtils.isEmpty(livtListBean.getIsShow()) && livtListBean.getIsShow().equals("1")) {
                viewHolder.tvPrice2.setText("专属");
            } else {
                viewHolder.tvPrice2.setText("免费");
            }
        }
        // Begin and end times are epoch milliseconds, and both are formatted in the device's
        // default time zone with the same pattern.
        Date date = new Date(livtListBean.getLiveBeginTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formDate = sdf.format(date);
        Date date1 = new Date(livtListBean.getLoseTime());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formDate1 = sdf2.format(date1);
        // 结束时间只保留时分部分
        String substring = formDate1.substring(0, formDate1.indexOf(" "));
        // substring holds the date part before the first space, so starting one character past its
        // length skips the space and keeps only the hours and minutes. The label therefore reads
        // the full begin date and time, a dash, then the end time of day.
        String substring1 = formDate1.substring(substring.length() + 1, formDate1.length());
        viewHolder.tvCourTime.setText("直播时间: " + formDate + "-" + substring1);
        // Status 1 means booked; every other value shows as not booked.
        if (livtListBean.getStatus() == 1) {
            viewHolder.tvLiveOrederType.setText("已预约");
        } else {
            viewHolder.tvLiveOrederType.setText("未预约");
        }

        Date nowDate = new Date();
        // When isEffectiveDate accepts the current time against the begin and end dates, the live
        // marker replaces the booking state; otherwise the booking state shows and the marker is
        // hidden. Both branches set both views because recycled rows keep the previous entry's
        // visibility.
        if (LiveListDetailActivity.isEffectiveDate(nowDate, date, date1)) {
            viewHolder.tvLive.setVisibility(View.VISIBLE);
            viewHolder.tvLiveOrederType.setVisibility(View.GONE);

        } else {
            viewHolder.tvLive.setVisibility(View.GONE);
            viewHolder.tvLiveOrederType.setVisibility(View.VISIBLE);
        }
        // At most three teachers are shown, and the branch is chosen by list size, so a list of
        // five fills three slots and ignores the rest. Every branch sets each slot's visibility
        // explicitly, for the same recycling reason as above. A null or empty list hides all three
        // slot containers.
        final List<LiveListBean.LivtListBean.TeacherListBean> teacherList = livtListBean.getTeacherList();
        if (teacherList != null && teacherList.size() > 0) {
            for (int j = 0; j < teacherList.size(); j++) {
                // One teacher: slot one is filled and slots two and three are hidden. Every
                // teacher picture is cropped to a circle.
                if (teacherList.size() == 1) {
                    viewHolder.tvTeacher1.setText(teacherList.get(0).getName());

                    Glide.with(context)
                            .load(ficPath + teacherList.get(0).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(viewHolder.rexiaoImage01);
                    viewHolder.tvTeacher2.setVisibility(View.GONE);
                    viewHolder.rexiaoImage02.setVisibility(View.GONE);
                    viewHolder.rexiaoImage03.setVisibility(View.GONE);
                    viewHolder.tvTeacher3.setVisibility(View.GONE);
                    viewHolder.ll_teacher_1.setVisibility(View.VISIBLE);
                    viewHolder.ll_teacher_2.setVisibility(View.GONE);
                    viewHolder.ll_teacher_3.setVisibility(View.GONE);
                }
                // Two teachers: slots one and two are filled and made visible, and slot three is
                // hidden.
                if (teacherList.size() == 2) {
                    viewHolder.tvTeacher1.setText(teacherList.get(0).getName());

                    Glide.with(context)
                            .load(ficPath + teacherList.get(0).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(viewHolder.rexiaoImage01);

                    viewHolder.tvTeacher2.setText(teacherList.get(1).getName());
                    Glide.with(context)
                            .load(ficPath + teacherList.get(1).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(viewHolder.rexiaoImage02);
                    viewHolder.tvTeacher2.setVisibility(View.VISIBLE);
                    viewHolder.rexiaoImage02.setVisibility(View.VISIBLE);
                    viewHolder.tvTeacher3.setVisibility(View.GONE);
                    viewHolder.rexiaoImage03.setVisibility(View.GONE);
                    viewHolder.ll_teacher_1.setVisibility(View.VISIBLE);
                    viewHolder.ll_teacher_2.setVisibility(View.VISIBLE);
                    viewHolder.ll_teacher_3.setVisibility(View.GONE);
                }
                // Three or more teachers: the first three entries fill the three slots and all of
                // them are made visible.
                if (teacherList.size() >= 3) {
                    viewHolder.tvTeacher1.setText(teacherList.get(0).getName());
                    Glide.with(context)
                            .load(ficPath + teacherList.get(0).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))

                            .into(viewHolder.rexiaoImage01);
                    viewHolder.tvTeacher2.setText(teacherList.get(1).getName());
                    Glide.with(context)
                            .load(ficPath + teacherList.get(1).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(viewHolder.rexiaoImage02);
                    viewHolder.tvTeacher3.setText(teacherList.get(2).getName());
                    Glide.with(context)
                            .load(ficPath + teacherList.get(2).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(viewHolder.rexiaoImage03);
                    viewHolder.tvTeacher2.setVisibility(View.VISIBLE);
                    viewHolder.rexiaoImage02.setVisibility(View.VISIBLE);
                    viewHolder.tvTeacher3.setVisibility(View.VISIBLE);
                    viewHolder.rexiaoImage03.setVisibility(View.VISIBLE);
                    viewHolder.ll_teacher_1.setVisibility(View.VISIBLE);
                    viewHolder.ll_teacher_2.setVisibility(View.VISIBLE);
                    viewHolder.ll_teacher_3.setVisibility(View.VISIBLE);
                }
            }

        } else {
            viewHolder.ll_teacher_1.setVisibility(View.GONE);
            viewHolder.ll_teacher_2.setVisibility(View.GONE);
            viewHolder.ll_teacher_3.setVisibility(View.GONE);
        }

        // The listener captures the bound position and reads that entry's id only when tapped. It
        // passes the id as a string extra named liveId to LiveListDetailActivity.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, LiveListDetailActivity.class);
                intent.putExtra("liveId", livtList.get(i).getId() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return livtList.size();
    }


    /**
     * Caches a row's views, looked up once by id from live_item, so binding needs no repeated
     * findViewById calls.
     */
    public class LiveHolder extends RecyclerView.ViewHolder {
        private TextView tvLiveName;
        private TextView tvLiveContext;
        private TextView tvCourTime;
        private TextView tvTeacher1;
        private TextView tvTeacher2;
        private TextView tvTeacher3;
        private TextView tvPrice2;
        private TextView tvLiveOreder;
        private ImageView rexiaoImage01;
        private ImageView rexiaoImage02;
        private ImageView rexiaoImage03;
        private TextView tvLiveOrederType;
        private TextView tvLive;
        /**
         * Toggled together with the teacher name and picture views according to how many teachers
         * an entry has.
         */
        private LinearLayout ll_teacher_1;
        private LinearLayout ll_teacher_2;
        private LinearLayout ll_teacher_3;

        public LiveHolder(@NonNull View itemView) {
            super(itemView);
            tvLiveName = itemView.findViewById(R.id.tv_live_name);
            tvLiveContext = itemView.findViewById(R.id.tv_live_context);
            tvCourTime = itemView.findViewById(R.id.tv_cour_time);
            tvTeacher1 = itemView.findViewById(R.id.tv_teacher_1);
            tvTeacher2 = itemView.findViewById(R.id.tv_teacher_2);
            tvTeacher3 = itemView.findViewById(R.id.tv_teacher_3);
            tvPrice2 = itemView.findViewById(R.id.tv_price2);
            tvLiveOreder = itemView.findViewById(R.id.tv_live_oreder);
            rexiaoImage01 = itemView.findViewById(R.id.rexiao_image01);
            rexiaoImage02 = itemView.findViewById(R.id.rexiao_image02);
            rexiaoImage03 = itemView.findViewById(R.id.rexiao_image03);
            tvLiveOrederType = itemView.findViewById(R.id.tv_live_oreder_type);
            tvLive = itemView.findViewById(R.id.tv_live);
            ll_teacher_1 = itemView.findViewById(R.id.ll_teacher_1);
            ll_teacher_2 = itemView.findViewById(R.id.ll_teacher_2);
            ll_teacher_3 = itemView.findViewById(R.id.ll_teacher_3);

        }
    }
}
