/*
 * Renders live sessions from the home data as RecyclerView rows, each with name, content, booking
 * count, price label, time range, booking or live state and up to three teachers with round
 * avatars. The context comes from the parent in onCreateViewHolder and is then used by
 * onBindViewHolder for Glide loads and navigation, so binding relies on a holder having been
 * created first. Avatar URLs are the constructor's path with each teacher's picPath appended.
 * Tapping a row opens the session detail when a token is stored, otherwise the login screen.
 */
package com.ralbefen.ui.tab1.adapter;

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

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.LiveListDetailActivity;
import com.ralbefen.ui.tab1.bean.HomeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.LiveHolder> {
    private List<HomeBean.LivtListBean> livtList;
    private Context context;
    private Intent intent;
    private String ficPath;
    /**
     * Scratch field overwritten on every bind; the click listener reads livtList.get(position)
     * instead, since by click time this field holds whichever row was bound last.
     */
    private HomeBean.LivtListBean livtListBean;
    /**
     * path is prepended as-is to each teacher's picPath to form avatar URLs; no separator is
     * inserted between them.
     */
    public LiveListAdapter(String path,List<HomeBean.LivtListBean> livtList) {
        this.livtList = livtList;
        this.ficPath=path;
    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context= parent.getContext();
      View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.live_item, parent, false);
        return new LiveHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, final int position) {
        livtListBean= livtList.get(position);
        holder.tvLiveName.setText(livtListBean.getName());
        holder.tvLiveContext.setText("主讲内容:"+ livtListBean.getCourseInfoUrl());
        holder.tvLiveOreder.setText(livtListBean.getOrdernum()+"人预约");
        // A price other than the exact string "0.00" is shown with a yen sign, e.g. "12.50"
        // becomes "¥12.50", and "0" also takes this branch as "¥0"; a price of "0.00" shows 专属
        // when isShow is "1" and 免费 when isShow is empty, null or anything else.
        if(!livtListBean.getCurrentPrice().equals("0.00")){
            holder.tvPrice2.setText("¥"+livtListBean.getCurrentPrice());
        }else {
            if(!TextUtils.isEmpty(livtListBean.getIsShow())) {
                if (livtListBean.getIsShow().equals("1")) {
                    holder.tvPrice2.setText("专属");
                } else {
                    holder.tvPrice2.setText("免费");
                }
            }else {
                holder.tvPrice2.setText("免费");
            }
        }

        // Both times go through new Date and the same yyyy-MM-dd HH:mm pattern, formatted in the
        // default time zone and locale.
        Date date=new Date(livtListBean.getLiveBeginTime());
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String beginTime = sdformat.format(date);
        //直播结束时间
        Date date2=new Date(livtListBean.getLoseTime());
        SimpleDateFormat sdformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String endTime = sdformat2.format(date2);
        // Drops the date part of the end time: the start index is the length of the text before
        // the first space plus one, which is 11 for this pattern, so a value ending in " 21:30"
        // yields "21:30" and the label reads the full start, a dash, then only the end clock time.
        String endTime2=endTime.substring(endTime.substring(0,endTime.indexOf(" ")).length()+1,endTime.length());
        holder.tvCourTime.setText("直播时间: "+beginTime+"-"+endTime2);
        // Status 1 shows booked; any other value shows not booked.
        if(livtList.get(position).getStatus()==1){
            holder.tvLiveOrederType.setText("已预约");
        }else {
            holder.tvLiveOrederType.setText("未预约");
        }

        // When LiveListDetailActivity.isEffectiveDate accepts the current time against the start
        // and end dates, the live badge replaces the booking label, otherwise the reverse; both
        // branches set both views because holders are recycled.
        if(LiveListDetailActivity. isEffectiveDate(new Date(),date,date2)){
            holder.tvLive.setVisibility(View.VISIBLE);
            holder.tvLiveOrederType.setVisibility(View.GONE);
        }else {
            holder.tvLive.setVisibility(View.GONE);
            holder.tvLiveOrederType.setVisibility(View.VISIBLE);
        }

        // At most three teachers are shown, taken from the front of the list; any beyond the third
        // are ignored.
        List<HomeBean.LivtListBean.TeacherListBean> teacherList= livtListBean.getTeacherList();
        if(null!=teacherList&&teacherList.size()>0){
            // The branch taken depends only on the list size, not on i, so every pass applies the
            // same settings and the result equals a single pass.
            for( int i=0;i<teacherList.size();i++){
                if(teacherList.size()==1){
                    holder.tvTeacher1.setText(teacherList.get(0).getName());
                    // Each size branch sets visibility for every slot it uses, so a holder reused
                    // from a row with more teachers hides the extra slots; CircleCrop makes the
                    // avatar round.
                    Glide.with(context).load(ficPath+teacherList.get(0).getPicPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.rexiaoImage01);
                    holder.tvTeacher2.setVisibility(View.GONE);
                    holder. rexiaoImage02.setVisibility(View.GONE);
                    holder.rexiaoImage03.setVisibility(View.GONE);
                    holder.tvTeacher3.setVisibility(View.GONE);
                    holder.ll_teacher_1.setVisibility(View.VISIBLE);
                    holder.ll_teacher_2.setVisibility(View.GONE);
                    holder.ll_teacher_3.setVisibility(View.GONE);
                }
                if(teacherList.size()==2){
                    holder.tvTeacher1.setText(teacherList.get(0).getName());
                    Glide.with(context).load(ficPath+teacherList.get(0).getPicPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.rexiaoImage01);
                    holder.tvTeacher2.setText(teacherList.get(1).getName());
                    Glide.with(context).load(ficPath+teacherList.get(1).getPicPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.rexiaoImage02);
                    holder.tvTeacher2.setVisibility(View.VISIBLE);
                    holder.rexiaoImage02.setVisibility(View.VISIBLE);
                    holder.tvTeacher3.setVisibility(View.GONE);
                    holder.rexiaoImage03.setVisibility(View.GONE);
                    holder.ll_teacher_1.setVisibility(View.VISIBLE);
                    holder.ll_teacher_2.setVisibility(View.VISIBLE);
                    holder.ll_teacher_3.setVisibility(View.GONE);
                }
                if(teacherList.size()>=3){
                    holder.tvTeacher1.setText(teacherList.get(0).getName());
                    Glide.with(context).load(ficPath+teacherList.get(0).getPicPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.rexiaoImage01);
                    holder.tvTeacher2.setText(teacherList.get(1).getName());
                    Glide.with(context).load(ficPath+teacherList.get(1).getPicPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.rexiaoImage02);
                    holder.tvTeacher3.setText(teacherList.get(2).getName());
                    Glide.with(context).load(ficPath+teacherList.get(2).getPicPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.rexiaoImage03);
                    holder.ll_teacher_1.setVisibility(View.VISIBLE);
                    holder.ll_teacher_2.setVisibility(View.VISIBLE);
                    holder.tvTeacher2.setVisibility(View.VISIBLE);
                    holder.rexiaoImage02.setVisibility(View.VISIBLE);
                    holder.tvTeacher3.setVisibility(View.VISIBLE);
                    holder.rexiaoImage03.setVisibility(View.VISIBLE);
                    holder.ll_teacher_3.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // With a null or empty teacher list all three teacher rows are hidden; the name texts
            // and images inside are left as they were.
            holder.ll_teacher_1.setVisibility(View.GONE);
            holder.ll_teacher_2.setVisibility(View.GONE);
            holder.ll_teacher_3.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-null, non-empty value saved under "token" leads to the detail screen;
                // anything else sends the user to the login screen.
                if(SPUtils.getInstance().getString("token")!=null&&!"".equals(SPUtils.getInstance().getString("token"))){
                    intent=new Intent(context, LiveListDetailActivity.class);
                    // The session id goes out as a string extra, looked up by the position
                    // captured at bind time.
                    intent.putExtra("liveId",livtList.get(position).getId()+"");
                    context.startActivity(intent);
                }else {
                    intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });
    }




    @Override
    public int getItemCount() {
        // The adapter keeps the list reference passed to the constructor, so changes to that same
        // list appear only after a notify call.
        return livtList.size();
    }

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
        private LinearLayout ll_teacher_1;
        private LinearLayout ll_teacher_2;
        private LinearLayout ll_teacher_3;

        /**
         * Looks up every row view once per holder so binding does no searches; the three
         * LinearLayouts are what onBindViewHolder hides or shows by teacher count.
         */
        public LiveHolder(View itemView) {
            super(itemView);
            tvLiveName =  itemView.findViewById(R.id.tv_live_name);
            tvLiveContext =  itemView.findViewById(R.id.tv_live_context);
            tvCourTime =  itemView.findViewById(R.id.tv_cour_time);
            tvTeacher1 =  itemView.findViewById(R.id.tv_teacher_1);
            tvTeacher2 =  itemView.findViewById(R.id.tv_teacher_2);
            tvTeacher3 =  itemView.findViewById(R.id.tv_teacher_3);
            tvPrice2 =  itemView.findViewById(R.id.tv_price2);
            tvLiveOreder =  itemView.findViewById(R.id.tv_live_oreder);
            rexiaoImage01 = itemView.findViewById(R.id.rexiao_image01);
            rexiaoImage02 = itemView.findViewById(R.id.rexiao_image02);
            rexiaoImage03 = itemView.findViewById(R.id.rexiao_image03);
            tvLiveOrederType =  itemView.findViewById(R.id.tv_live_oreder_type);
            tvLive =  itemView.findViewById(R.id.tv_live);
            ll_teacher_1 =itemView.findViewById(R.id.ll_teacher_1);
            ll_teacher_2 =itemView.findViewById(R.id.ll_teacher_2);
            ll_teacher_3 =itemView.findViewById(R.id.ll_teacher_3);
        }
    }
}
