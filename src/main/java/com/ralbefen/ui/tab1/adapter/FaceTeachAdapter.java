/*
 * Binds course entries to cards that show the name, start date, lesson count, current and original
 * price, and up to three teachers. Teacher avatars are loaded with Glide and circle-cropped, and
 * each URL is the string given to setFicPath followed by the teacher's pic path, so setFicPath
 * should be called before rows bind. Tapping a card opens CourseDetailActivity with the course id
 * as a string and the course name. The context captured in onCreateViewHolder is used both for
 * Glide and for starting the activity.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab1.bean.CourseListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FaceTeachAdapter extends RecyclerView.Adapter<FaceTeachAdapter.FaceTeachHolder> {
    private List<CourseListBean.EntityBean> entity;
    private Context context;
    /**
     * Holds only the most recently bound item; the click handler reads the list again by position
     * rather than using this field.
     */
    private CourseListBean.EntityBean entityBean;
    /**
     * Prefixed to every teacher pic path when building avatar URLs; read at bind time, so a later
     * change affects only rows bound afterwards.
     */
    private String ficPath;

    public String getFicPath() {
        return ficPath;
    }
    public void setFicPath(String ficPath) {
        this.ficPath=ficPath;
    }
    public FaceTeachAdapter(List<CourseListBean.EntityBean> entity){this.entity=entity;}
    @NonNull
    @Override
    public FaceTeachHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        context=parent.getContext();
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.face_teach_item,parent,false);
        return new FaceTeachHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaceTeachHolder holder, final int position) {
        entityBean=entity.get(position);
         holder.faceCourseMane.setText(entityBean.getName());
        // The start time is taken as milliseconds since the epoch and shown as year-month-day in
        // the device time zone, e.g. 0 shows 1970-01-01 in UTC.
        Date date = new Date(entityBean.getLiveBeginTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        holder.faceCourseTime.setText("开班时间："+sdf.format(date));
        holder.courseTime1.setText("课时:"+entityBean.getLessionNum());
        // Appending "" turns the price into text, since setText with an int would be read as a
        // resource id.
        holder.faceCoursePrice.setText(entityBean.getCurrentPrice()+"");
        holder.coursePrice.setText("原价："+"¥"+entityBean.getSourcePrice());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, CourseDetailActivity.class);
                // The id goes out as a string extra, read from the list at the bind-time position
                // when the card is tapped.
                intent.putExtra("courseId",entity.get(position).getId()+"");
                intent.putExtra("name",entity.get(position).getName());
                context.startActivity(intent);
            }
        });



        //加入教师头像
        List<CourseListBean.EntityBean.TeachersBean> teachers= entityBean.getTeachers();
        // With no teachers, all three name and avatar slots are hidden; otherwise all six views
        // are shown first, so a recycled row that hid them earlier shows them again before the
        // count trims them.
        if (teachers.size()==0){
            holder.tvTeacher1.setVisibility(View.GONE);
            holder.rexiaoImage01.setVisibility(View.GONE);
            holder.tvTeacher2.setVisibility(View.GONE);
            holder.rexiaoImage02.setVisibility(View.GONE);
            holder.rexiaoImage03.setVisibility(View.GONE);
            holder.tvTeacher3.setVisibility(View.GONE);
        }else {
            holder.tvTeacher1.setVisibility(View.VISIBLE);
            holder.rexiaoImage01.setVisibility(View.VISIBLE);
            holder.tvTeacher2.setVisibility(View.VISIBLE);
            holder.rexiaoImage02.setVisibility(View.VISIBLE);
            holder.tvTeacher3.setVisibility(View.VISIBLE);
            holder.rexiaoImage03.setVisibility(View.VISIBLE);
            // Which branch runs depends only on the list's size: one teacher fills slot 1 and
            // hides slots 2 and 3, two teachers fill slots 1 and 2 and hide slot 3, and three or
            // more fill all three slots.
            for (int i = 0; i < teachers.size(); i++) {

                if (teachers.size()==1){
                    holder.tvTeacher1.setText(teachers.get(0).getName());
                    Glide.with(context).load(ficPath+teachers.get(0).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.rexiaoImage01);
                    holder.tvTeacher2.setVisibility(View.GONE);
                    holder.rexiaoImage02.setVisibility(View.GONE);
                    holder.rexiaoImage03.setVisibility(View.GONE);
                    holder.tvTeacher3.setVisibility(View.GONE);

                }
                if (teachers.size()==2){
                    holder.tvTeacher1.setText(teachers.get(0).getName());
                    Glide.with(context).load(ficPath+teachers.get(0).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(holder.rexiaoImage01);
                    holder.tvTeacher2.setText(teachers.get(1).getName());
                    Glide.with(context).load(ficPath+teachers.get(1).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(holder.rexiaoImage02);
                    holder.tvTeacher3.setVisibility(View.GONE);
                    holder.rexiaoImage03.setVisibility(View.GONE);
                }
                // Teachers past the third are not shown; a list of five fills the slots from
                // indices 0, 1 and 2 only.
                if (teachers.size()>=3){
                    holder.tvTeacher1.setText(teachers.get(0).getName());
                    Glide.with(context).load(ficPath+teachers.get(0).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(holder.rexiaoImage01);

                    holder.tvTeacher2.setText(teachers.get(1).getName());
                    Glide.with(context).load(ficPath+teachers.get(1).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(holder.rexiaoImage02);

                    holder.tvTeacher3.setText(teachers.get(2).getName());
                    Glide.with(context).load(ficPath+teachers.get(2).getPicPath())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(holder.rexiaoImage03);

                }
            }
        }

    }


    @Override
    public int getItemCount() {
        // Reads the list size directly, so the list passed to the constructor must be non-null.
        return entity.size();
    }

    /**
     * Looks up the card's eight text views and three avatar views once, so binding does not search
     * the view tree again.
     */
    public class FaceTeachHolder extends RecyclerView.ViewHolder{

        private TextView faceCourseMane,faceCourseTime,courseTime1,faceCoursePrice,coursePrice,tvTeacher1,tvTeacher2,tvTeacher3;
        private ImageView rexiaoImage01,rexiaoImage02,rexiaoImage03;

        public FaceTeachHolder(@NonNull View itemView) {
            super(itemView);
            faceCourseMane=(TextView)itemView.findViewById(R.id.face_course_mane);
            faceCourseTime=(TextView)itemView.findViewById(R.id.face_course_time);
            courseTime1=(TextView)itemView.findViewById(R.id.course_time1);
            faceCoursePrice=(TextView)itemView.findViewById(R.id.face_course_price);
            coursePrice=(TextView)itemView.findViewById(R.id.course_price);
            tvTeacher1=(TextView)itemView.findViewById(R.id.tv_teacher_1);
            tvTeacher2=(TextView)itemView.findViewById(R.id.tv_teacher_2);
            tvTeacher3=(TextView)itemView.findViewById(R.id.tv_teacher_3);

            rexiaoImage01=(ImageView)itemView.findViewById(R.id.rexiao_image01);
            rexiaoImage02=(ImageView)itemView.findViewById(R.id.rexiao_image02);
            rexiaoImage03=(ImageView)itemView.findViewById(R.id.rexiao_image03);
        }

    }

}
