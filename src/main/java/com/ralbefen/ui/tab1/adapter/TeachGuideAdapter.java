/*
 * Shows a list of teachers, one per row. Each row has a photo, the name joined to education, the
 * main major, the teaching style and a divider that is hidden under the last row. The photo URL is
 * the imagePath prefix plus the teacher's picPath, loaded by Glide with rounded corners. Tapping a
 * row opens TeacherDetailActivity for that teacher.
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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.TeacherDetailActivity;
import com.ralbefen.ui.tab1.bean.TeacherGuideBean;

import java.util.List;

public class TeachGuideAdapter extends RecyclerView.Adapter<TeachGuideAdapter.TeachGuideHolder> {

    /**
     * Base prefix joined directly before each picPath, so it has to carry any separator itself.
     */
    private String imagePath;
    private List<TeacherGuideBean.TeacherListBean> teacherList;
    private Context context;
    private Intent intent;
    /**
     * Holds the teacher of the most recent bind; the click handler reads teacherList at the
     * captured position instead.
     */
    private TeacherGuideBean.TeacherListBean bean;
    @BindView(R.id.view1)
    View view1;

    public TeachGuideAdapter(String imagePath, List<TeacherGuideBean.TeacherListBean> teacherList) {
        this.imagePath = imagePath;
        this.teacherList = teacherList;
    }

    @NonNull
    @Override
    public TeachGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for Glide and for starting the detail screen from the click handler.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teacher, parent, false);
        return new TeachGuideHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeachGuideHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both visibility branches are set because a recycled holder keeps the visibility it had
        // for its previous row; with 3 teachers, only position 2 hides the divider.
        if (teacherList.size()==position+1){
            holder.view1.setVisibility(View.GONE);
        }else{
            holder.view1.setVisibility(View.VISIBLE);
        }
        bean = teacherList.get(position);
        holder.teacherName.setText(bean.getName()+"-"+bean.getEducation());
        holder.teacherMajor.setText("主讲专业: "+bean.getPrep2());
        holder.teacherStyle.setText("授课风格: "+bean.getTeacheringStyle());
        // RoundedCorners(10) rounds the loaded bitmap's corners with a radius of 10 pixels.
        Glide.with(context).load(imagePath+bean.getPicPath()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.teacherImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent=new Intent(context, TeacherDetailActivity.class);
                // The id becomes a string through concatenation, so 7 becomes "7", and it is sent
                // as the teacherId extra.
                intent.putExtra("teacherId",""+teacherList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return teacherList.size();
    }

    public class TeachGuideHolder extends RecyclerView.ViewHolder {

        private ImageView teacherImage;
        private TextView teacherName;
        private TextView teacherMajor;
        private TextView teacherStyle;
        private View view1;

        public TeachGuideHolder(View itemView) {
            super(itemView);
            teacherImage = itemView.findViewById(R.id.teacher_image);
            teacherName = itemView.findViewById(R.id.teacher_name);
            teacherMajor = itemView.findViewById(R.id.teacher_major);
            teacherStyle = itemView.findViewById(R.id.teacher_style);
            view1 = itemView.findViewById(R.id.view1);
        }
    }
}
