/*
 * Shows the teachers of one course in the same row layout as the teacher guide list: a photo from
 * imagePath plus picPath, the name with education, the main major and the teaching style. Tapping
 * a row opens TeacherDetailActivity with that teacher's id. Binding here never changes the
 * divider's visibility.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.TeacherDetailActivity;
import com.ralbefen.ui.tab1.bean.CourseDetailBean;

import java.util.List;

public class TeachListAdapter extends RecyclerView.Adapter<TeachListAdapter.TeachListHolder> {

    /**
     * Prefix joined directly before each picPath to form the image URL.
     */
    private String imagePath;
    private List<CourseDetailBean.TeachersBeanXX> teachers;
    private Context context;
    private Intent intent;

    public TeachListAdapter(String imagePath, List<CourseDetailBean.TeachersBeanXX> teachers) {
        this.imagePath = imagePath;
        this.teachers = teachers;
    }

    @NonNull
    @Override
    public TeachListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for Glide and for starting TeacherDetailActivity from row clicks.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teacher, parent, false);
        return new TeachListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeachListHolder holder,  @SuppressLint("RecyclerView") final int position) {

        holder.teacherName.setText(teachers.get(position).getName()+"-"+teachers.get(position).getEducation());
        // A null prep2 shows only the label, so no "null" text appears; any other value is
        // appended after the label.
        holder.teacherMajor.setText(teachers.get(position).getPrep2()!=null?"主讲专业: "+teachers.get(position).getPrep2():"主讲专业: ");
        holder.teacherStyle.setText("授课风格: "+teachers.get(position).getTeacheringStyle());
        // The URL is imagePath followed by picPath, so prefix "x/" and path "a.jpg" give
        // "x/a.jpg"; the corners are rounded with a radius of 10.
        Glide.with(context).load(imagePath+teachers.get(position).getPicPath()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.teacherImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent=new Intent(context, TeacherDetailActivity.class);
                // The id is read at click time from the position captured at bind and sent as a
                // string extra.
                intent.putExtra("teacherId",""+teachers.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // teachers must be non-null; an empty list shows no rows.
        return teachers.size();
    }

    public class TeachListHolder extends RecyclerView.ViewHolder {

        private ImageView teacherImage;
        private TextView teacherName;
        private TextView teacherMajor;
        private TextView teacherStyle;
        private View view1;

        public TeachListHolder(View itemView) {
            super(itemView);
            teacherImage = itemView.findViewById(R.id.teacher_image);
            teacherName = itemView.findViewById(R.id.teacher_name);
            teacherMajor = itemView.findViewById(R.id.teacher_major);
            teacherStyle = itemView.findViewById(R.id.teacher_style);
            view1 = itemView.findViewById(R.id.view1);
        }
    }
}
