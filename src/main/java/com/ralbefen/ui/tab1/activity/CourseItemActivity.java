/*
 * Shows one course's sale options in a vertical list. initView reads the course id, order id and
 * course name from the launching intent, titles the page with the name and asks the presenter for
 * sell types. The presenter answers through setSellList, which builds a new adapter from the
 * response's path and course list.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.CourseSellAdapter;
import com.ralbefen.ui.tab1.bean.CourseSellBean;
import com.ralbefen.ui.tab1.presenter.CourseItemPresenter;
import com.ralbefen.ui.tab1.view.CourseItemView;
import com.ralbefen.widget.TitleBar;

public class CourseItemActivity extends MvpActivity<CourseItemPresenter> implements CourseItemView {
    private TitleBar titlebar;
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_item);
        initView();
    }

    private void initView() {
        titlebar = (TitleBar) findViewById(R.id.titlebar);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        String courseId = getIntent().getStringExtra("courseId");
        String trxorderId = getIntent().getStringExtra("trxorderId");
        String courseName = getIntent().getStringExtra("courseName");
        titlebar.setTitle(courseName);
        // The request is sent before the layout manager is attached. setSellList needs only the
        // recycler field, and that is already looked up above.
        mvpPresenter.getSellType(courseId, trxorderId);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
    }

    @Override
    public void setSellList(CourseSellBean bean) {
        // Each response replaces the whole adapter rather than updating the old one. getEntity()
        // is dereferenced twice here, so the response must carry an entity.
        CourseSellAdapter adapter = new CourseSellAdapter(this, bean.getEntity().getFicPath(), bean.getEntity().getCourseList());
        recycler.setAdapter(adapter);
    }

    @Override
    protected CourseItemPresenter createPresenter() {
        // Builds the presenter with this activity as its view, so that results come back through
        // setSellList.
        return new CourseItemPresenter(this);
    }
}
