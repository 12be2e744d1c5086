/*
 * Shows course entities as rows with logo, name, price and teacher, and opens the second
 * course-detail screen for a tapped row. onCreateViewHolder caches the Context that binding and
 * the click handler both use. Each tap passes only the course id, converted to a string, as the
 * courseId extra.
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
import com.ralbefen.ui.tab1.activity.CourseDetail2Activity;
import com.ralbefen.ui.tab1.bean.CourseInfoBean2;

import java.util.List;

public class CourseList2Adapter extends RecyclerView.Adapter<CourseList2Adapter.CourseList2Holder> {

    private Context context;
    /**
     * Kept by reference as passed in; rows are read from it by position on bind and on tap.
     */
    private List<CourseInfoBean2.EntityBean> entity;

    public CourseList2Adapter(List<CourseInfoBean2.EntityBean> entity) {
        this.entity = entity;
    }

    @NonNull
    @Override
    public CourseList2Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_course, parent, false);
        return new CourseList2Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseList2Holder holder, @SuppressLint("RecyclerView") final int position) {
        // The mobile logo value is handed to Glide as is, with corners rounded to a 10-pixel
        // radius.
        Glide.with(context).load(entity.get(position).getMobileLogo()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.ivLogo);
        holder.tvTitle.setText(entity.get(position).getName());
        holder.tvPrice.setText("价格：" + entity.get(position).getCurrentPrice());
        holder.tvTeacher.setText("讲师：" + entity.get(position).getTeacherNames());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time picks the entity whose id is sent.
                Intent intent =new Intent(context, CourseDetail2Activity.class);
                intent.putExtra("courseId",entity.get(position).getId()+"");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entity.size();
    }

    public class CourseList2Holder extends RecyclerView.ViewHolder {

        private ImageView ivLogo;
        private TextView tvTitle;
        private TextView tvPrice;
        private TextView tvTeacher;

        /**
         * Looks up the logo, title, price and teacher views once per holder.
         */
        public CourseList2Holder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.textView);
            tvPrice = view.findViewById(R.id.price);
            tvTeacher = view.findViewById(R.id.teacher);
        }
    }
}
