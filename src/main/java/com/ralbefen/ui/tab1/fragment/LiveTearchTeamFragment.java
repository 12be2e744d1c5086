package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.ui.tab1.adapter.LiveTeachListAdapter;
import com.ralbefen.ui.tab1.bean.LiveDetailBean;

import java.util.List;

/**
 * 直播详情老师团队
 */

@SuppressLint("ValidFragment")
public class LiveTearchTeamFragment extends BaseFragment {
    @BindView(R.id.rv_teacher_list)
    RecyclerView rvTeacherList;
    @BindView(R.id.iv_empty)
    TextView ivEmpty;

    private String ficPath;
    Unbinder unbinder;
    private LiveTeachListAdapter adapter;
    private List<LiveDetailBean.LiveCourseBean.TeacherListBean> teacherList;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.teach_team);
        getBundleArguments();
    }

    private void getBundleArguments() {
        Bundle arguments = getArguments();
        teacherList = arguments.getParcelableArrayList("teacherList");
        ficPath = arguments.getString("ficPath");
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvTeacherList.setLayoutManager(manager);
        adapter = new LiveTeachListAdapter(teacherList, ficPath);
        rvTeacherList.setAdapter(adapter);
    }
}
