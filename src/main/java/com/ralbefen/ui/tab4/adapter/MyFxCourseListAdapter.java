/*
 * Lists distribution courses, and for each one shows the commission the user would earn. The
 * constructor unpacks the response bean into the course list, the distributor level and the image
 * base path. Each bind fills the title, a rounded cover image, the price, the earnings and the
 * teachers. It also installs a click listener that opens CourseDetailActivity with the course and
 * earnings details. The earnings come from the price times a percentage chosen by level. The proxy
 * and earnings fields are shared by every row and are overwritten on each bind.
 */
package com.ralbefen.ui.tab4.adapter;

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
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab4.bean.MyFxCourseBean;

import java.util.List;

public class MyFxCourseListAdapter extends RecyclerView.Adapter<MyFxCourseListAdapter.NoteCourseHolder> {
    List<MyFxCourseBean.EntityBean.ListBean> list;
    private Context context;
    private int fxLevel = 2;
    private String ficPath;
    private double earnings;
    private int proxy;

    /**
     * The bean and its entity must be non-null, since both are dereferenced here. fxLevel is
     * replaced by the bean's value, so its default of 2 only holds until construction.
     */
    public MyFxCourseListAdapter(MyFxCourseBean bean) {
        super();
        this.list = bean.getEntity().getList();
        this.fxLevel = bean.getFxLevel();
        this.ficPath = bean.getFicPath();
    }

    @NonNull
    @Override
    public NoteCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_course_item, parent, false);

        return new NoteCourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteCourseHolder holder, final int position) {

        holder.rexiaoTitle02.setText(list.get(position).getCourse().getName());
        // Cover paths are relative and get ficPath prepended before loading. The image is clipped
        // to 10-pixel rounded corners.
        Glide.with(context).load(ficPath + list.get(position).getCourse().getMobileLogo()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.rexiaoImage02);
        holder.rexiaoPrice02.setText("￥" + list.get(position).getCourse().getCurrentPrice());

        // Both views are set visible on every bind, so a recycled row always shows the earnings.
        holder.rexiaoTitleResult.setVisibility(View.VISIBLE);
        holder.rexiaoTitleResultImg.setVisibility(View.VISIBLE);

        // Level 2 uses the second-tier percentage; any other level falls back to the first-tier
        // one.
        if (fxLevel == 2) {
            proxy = list.get(position).getTwoProxy();
        } else {
            proxy = list.get(position).getOneProxy();
        }
        // The proxy is treated as a percent. A price of 200 with a proxy of 15 gives 200 / 100.0 *
        // 15 = 30.0, which displays as "/ 赚30.0" in Java's default double text.
        earnings = list.get(position).getCourse().getCurrentPrice() / 100.0 * proxy;
        holder.rexiaoTitleResult.setText("/ " + "赚" + earnings);

        holder.rexiaoTeacher02.setText("主讲讲师：" + list.get(position).getCourse().getTeacherNames());

        // The listener captures the position as it was at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The proxy is recomputed here because the shared field holds whatever row was
                // bound last, not the clicked one.
                if (fxLevel == 2) {
                    proxy = list.get(position).getTwoProxy();
                } else {
                    proxy = list.get(position).getOneProxy();
                }
                double earnings = list.get(position).getCourse().getCurrentPrice() / 100.0 * proxy;

                Intent intent = new Intent(context, CourseDetailActivity.class);
                // Every extra is sent as a String, including numbers and the level, so the
                // receiving activity has to read them as strings. "v" carries the computed
                // earnings.
                intent.putExtra("courseId", "" + list.get(position).getCourse().getId());
                intent.putExtra("v", "" + earnings);
                intent.putExtra("flag", "1");
                intent.putExtra("currentPrice", "" + list.get(position).getCourse().getCurrentPrice());
                intent.putExtra("leaveflag", "" + fxLevel);
                intent.putExtra("name", list.get(position).getCourse().getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views. rexiaoTitleResultImg is looked up and used as a TextView.
     */
    public class NoteCourseHolder extends RecyclerView.ViewHolder {
        private TextView rexiaoTitle02, rexiaoPrice02, rexiaoTeacher02, rexiaoTitleResult, rexiaoTitleResultImg;
        private View view;
        private ImageView rexiaoImage02;

        public NoteCourseHolder(View view) {
            super(view);
            rexiaoImage02 = view.findViewById(R.id.rexiao_image02);
            rexiaoTitle02 = view.findViewById(R.id.rexiao_title02);
            rexiaoTitleResult = view.findViewById(R.id.rexiao_price_result);
            rexiaoTitleResultImg = view.findViewById(R.id.rexiao_price_result_img);
            rexiaoPrice02 = view.findViewById(R.id.rexiao_price02);
            rexiaoTeacher02 = view.findViewById(R.id.rexiao_teacher02);
            this.view = view.findViewById(R.id.view1);
        }
    }
}
