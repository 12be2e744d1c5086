/*
 * Lists the teaching staff for the current subject. onCreate sets the title bar and asks the
 * presenter for teachers of the stored "subjectId" preference. The presenter replies through
 * teacherList(). That method either builds a vertical list from the teachers and the response's
 * image base path, or shows the empty-state text view.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.TeachGuideAdapter;
import com.ralbefen.ui.tab1.bean.TeacherGuideBean;
import com.ralbefen.ui.tab1.presenter.TeacherGuidePresent;
import com.ralbefen.ui.tab1.view.TeacherGuideView;
import com.ralbefen.widget.TitleBar;

import java.util.List;

public class TeacherGuideActivity extends MvpActivity<TeacherGuidePresent> implements TeacherGuideView {

    @BindView(R.id.title_teacher)
    TitleBar titleTeacher;
    @BindView(R.id.rv_teacher_list)
    RecyclerView rvTeacherList;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private TeachGuideAdapter teachGuideAdapter;
    private List<TeacherGuideBean.TeacherListBean> teacherList;
    private String imagePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teach_guide);
        initView();
        // The default subject id "4" is used when no "subjectId" is stored in preferences.
        mvpPresenter.teacherList(SPUtils.getInstance().getString("subjectId","4"));
    }

    @Override
    protected TeacherGuidePresent createPresenter() {
        return new TeacherGuidePresent(this);
    }

    private void initView() {
        titleTeacher.setTitle("师资团队");
        // setBack(true) passes true to the TitleBar's back setting; what that does lives in the
        // TitleBar code.
        titleTeacher.setBack(true);
    }

    @Override
    public void teacherList(TeacherGuideBean data) {
        // Replies that arrive after the activity has begun finishing are ignored, so no views are
        // updated on a closing screen.
        if (!isFinishing()) {
            // A null list and an empty list both lead to the tvNull message, and the RecyclerView
            // is then left without an adapter.
            if (data.getTeacherList()!=null&&data.getTeacherList().size()>0) {
                tvNull.setVisibility(View.GONE);
                imagePath = data.getImagePath();
                teacherList = data.getTeacherList();
                // The adapter receives the response's image base path together with the teacher
                // list.
                teachGuideAdapter = new TeachGuideAdapter(imagePath, teacherList);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rvTeacherList.setLayoutManager(manager);
                rvTeacherList.setAdapter(teachGuideAdapter);
            }else {
                tvNull.setVisibility(View.VISIBLE);
            }

        }
    }
}
