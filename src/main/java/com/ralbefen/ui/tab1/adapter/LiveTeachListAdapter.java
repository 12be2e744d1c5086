/*
 * Shows a course's teachers as RecyclerView rows, one per entry of the list passed in, and opens
 * TeacherDetailActivity for the tapped teacher. onCreateViewHolder inflates live_teacher_list and
 * keeps the parent Context, which binding then uses for Glide and for the click's Intent. Picture
 * addresses are the ficPath prefix joined to each teacher's picture path.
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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.TeacherDetailActivity;
import com.ralbefen.ui.tab1.bean.LiveDetailBean;

import java.util.List;

public class LiveTeachListAdapter extends RecyclerView.Adapter<LiveTeachListAdapter.TeachListHolder> {
    private List<LiveDetailBean.LiveCourseBean.TeacherListBean> teachers;
    private Context context;
    @BindView(R.id.iv_teacher)
    ImageView ivTeacher;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_style)
    TextView tvStyle;

    /**
     * Prefix placed before every teacher picture path when loading images.
     */
    private String ficPath;


    public LiveTeachListAdapter(List<LiveDetailBean.LiveCourseBean.TeacherListBean> teachers, String ficPath) {
        this.teachers = teachers;
        this.ficPath = ficPath;
    }

    @NonNull
    @Override
    public TeachListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stored for onBindViewHolder, which needs a Context for Glide and for starting the detail
        // screen.
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.live_teacher_list, viewGroup, false);
        return new TeachListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TeachListHolder teachListHolder, int i) {
        LiveDetailBean.LiveCourseBean.TeacherListBean bean = teachers.get(i);
        // Name and education are joined with a dash, so a teacher with name A and education B
        // reads "A-B".
        teachListHolder.tvName.setText(bean.getName() + "-" + bean.getEducation());
        String prep2 = teachers.get(i).getPrep2();
        // A null prep2 hides the subject line, while any non-null value, even an empty one, shows
        // the line with the 主讲专业 label. Visibility is set in both cases because recycled rows keep
        // the previous teacher's state.
        if (prep2 == null) {
            teachListHolder.tvSubject.setVisibility(View.GONE);
        } else {
            teachListHolder.tvSubject.setVisibility(View.VISIBLE);
            teachListHolder.tvSubject.setText("主讲专业:" + prep2);
        }
        teachListHolder.tvStyle.setText("授课风格:" + teachers.get(i).getTeacheringStyle());
        // The picture is drawn with its corners rounded by a 10-pixel radius.
        Glide.with(context).load(ficPath + bean.getPicPath()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(teachListHolder.ivTeacher);

        // The teacher id is read from the list only at tap time and sent as a string extra named
        // teacherId.
        teachListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TeacherDetailActivity.class);
                intent.putExtra("teacherId", teachers.get(i).getId() + "");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return teachers.size();
    }

    /**
     * Holds the four views of a row, looked up once when the row is created.
     */
    public class TeachListHolder extends RecyclerView.ViewHolder {
        private ImageView ivTeacher;
        private TextView tvName;
        private TextView tvSubject;
        private TextView tvStyle;

        public TeachListHolder(@NonNull View itemView) {
            super(itemView);
            ivTeacher = itemView.findViewById(R.id.iv_teacher);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSubject = itemView.findViewById(R.id.tv_subject);
            tvStyle = itemView.findViewById(R.id.tv_style);

        }
    }

}
