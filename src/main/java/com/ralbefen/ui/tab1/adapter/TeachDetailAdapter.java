/*
 * Lists a teacher's courses, one row per course, each with a shortened name and a divider that is
 * hidden under the last row. Tapping a row opens CourseDetailActivity for that course. The buy
 * button opens a payment-method dialog whose two buttons each start a payment activity for the
 * same course id. Click handlers read the course from the list at click time, using the position
 * captured at bind.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.AliPayActivity;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab1.activity.WeiPayActivity;
import com.ralbefen.ui.tab1.bean.TeacherDetailBean;
import com.ralbefen.widget.CustomDialog;

import java.util.List;

public class TeachDetailAdapter extends RecyclerView.Adapter<TeachDetailAdapter.TeachDetailHolder> {

    private List<TeacherDetailBean.CoursesBean> courses;
    /**
     * Taken from the parent in onCreateViewHolder and used by every click handler to show the
     * dialog and start activities.
     */
    private Context context;
    private Intent intent;
    private CustomDialog customDialog;
    /**
     * Overwritten on every bind, so it holds only the most recently bound course; the click
     * handlers do not read it.
     */
    private TeacherDetailBean.CoursesBean coursesBean;
    private String entityId;

    public TeachDetailAdapter(List<TeacherDetailBean.CoursesBean> courses) {
        this.courses = courses;
    }

    @NonNull
    @Override
    public TeachDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teacher_detail, parent, false);
        return new TeachDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeachDetailHolder holder, final int position) {
        coursesBean = courses.get(position);
        String name = coursesBean.getName();
        // Names longer than 16 characters are cut to their first 16 plus "...", so a 20-character
        // name shows as 19 characters; names of 16 or fewer show unchanged.
        holder.tvCourseList.setText(name.length() > 16 ? name.substring(0, 16) + "..." : name);
        // The divider is hidden only on the last row: with 5 courses, position 4 gets GONE and
        // positions 0 to 3 stay VISIBLE. Both branches are needed because a recycled holder keeps
        // its previous visibility.
        if (courses.size()==position+1){
            holder.view1.setVisibility(View.GONE);
        } else {
            holder.view1.setVisibility(View.VISIBLE);
        }

        holder.tvBuyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on each tap and kept in the field so that the button
                // callbacks can dismiss it after starting the activity.
                customDialog = new CustomDialog(context, "请选择支付方式", "支付宝", "微信");
                customDialog.show();
                customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                    @Override
                    public void onAlogClickRight() {
                        // The right button starts AliPayActivity and the left button starts
                        // WeiPayActivity; both pass from "course" and the course id as a string,
                        // so id 42 becomes "42".
                        intent = new Intent(context, AliPayActivity.class);
                        intent.putExtra("from", "course");
                        intent.putExtra("entityId", ""+courses.get(position).getId());
                        context.startActivity(intent);
                        customDialog.dismiss();

                    }

                    @Override
                    public void onAlogClickLeft() {
                        intent = new Intent(context, WeiPayActivity.class);
                        intent.putExtra("from", "course");
                        intent.putExtra("entityId", ""+courses.get(position).getId());
                        context.startActivity(intent);
                        customDialog.dismiss();

                    }
                });

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the course detail with the id as a string and the full, untruncated name.
                intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId",""+courses.get(position).getId());
                intent.putExtra("name",courses.get(position).getName());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class TeachDetailHolder extends RecyclerView.ViewHolder {

        private TextView tvCourseList;
        private TextView tvBuyCourse;
        private View view1;

        public TeachDetailHolder(View itemView) {
            super(itemView);
            tvCourseList = itemView.findViewById(R.id.tv_course_list);
            tvBuyCourse = itemView.findViewById(R.id.tv_buy_course);
            view1 = itemView.findViewById(R.id.view1);
        }
    }
}
