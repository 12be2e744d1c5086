/*
 * Shows one teacher's profile and course list. onCreate reads the "teacherId" intent extra and
 * asks the presenter for details, passing that id and the stored "subjectId" preference. The
 * presenter answers through detail(). On success it fills the text views, loads a circle-cropped
 * photo with Glide and attaches a vertical list of the teacher's courses. On failure it only shows
 * a toast.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.TeachDetailAdapter;
import com.ralbefen.ui.tab1.bean.TeacherDetailBean;
import com.ralbefen.ui.tab1.presenter.TeacherDetailPresenter;
import com.ralbefen.ui.tab1.view.TeacherDetailview;
import com.ralbefen.utils.ToastUtils;

import java.util.List;

public class TeacherDetailActivity extends MvpActivity<TeacherDetailPresenter> implements TeacherDetailview {
    @BindView(R.id.rv_course_list)
    RecyclerView rvCourseList;
    @BindView(R.id.tv_teacher_mame)
    TextView tvTeacherMame;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.tv_teacher_type)
    TextView tvTeacherType;
    @BindView(R.id.tv_teacher_present)
    TextView tvTeacherPresent;
    @BindView(R.id.iv_teacher_detail)
    ImageView ivTeacherDetail;
    @BindView(R.id.back)
    ImageView back;
    private String teacherId;
    private TeachDetailAdapter detailAdpter;
    private TeacherDetailBean.TeacherBean teacher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_detail);
        teacherId = getIntent().getStringExtra("teacherId");
        initView();
        // The subject id comes from SPUtils preferences, with "4" used when none is stored. The
        // result is delivered later through detail(), not returned here.
        mvpPresenter.teacherDeatil(SPUtils.getInstance().getString("subjectId","4"),teacherId);
    }

    @Override
    protected TeacherDetailPresenter createPresenter() {
        return new TeacherDetailPresenter(this);
    }

    private void initView() {
   back.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           finish();
       }
   });
    }

    @Override
    public void detail(TeacherDetailBean data) {
        // When the response is unsuccessful, only the server message is toasted and every view
        // keeps its layout default.
        if (data.isSuccess()) {
            teacher = data.getTeacher();
            // Name and education are joined with no separator.
            tvTeacherMame.setText(teacher.getName()+teacher.getEducation());
            tvTeacherPresent.setText("个人介绍: "+teacher.getCareer());
            tvTeacherType.setText( "授课风格: "+teacher.getTeacheringStyle());
            // title1 is hidden only when status equals 1. For any other status its visibility is
            // left as the layout sets it.
            if (teacher.getStatus()==1){
                title1.setVisibility(View.GONE);
            }
            // The photo URL is the response's image base path followed by the teacher's relative
            // picPath. For example, "img/" plus "t1.jpg" gives "img/t1.jpg".
            Glide.with(this).load(data.getImagePath() + teacher.getPicPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivTeacherDetail);
            List<TeacherDetailBean.CoursesBean> courses = data.getCourses();
            // A new adapter is built over the response's course list on every successful reply.
            detailAdpter = new TeachDetailAdapter(courses);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvCourseList.setLayoutManager(manager);
            rvCourseList.setAdapter(detailAdpter);
        } else {
            ToastUtils.showToast(this, data.getMessage());
        }
    }
}
