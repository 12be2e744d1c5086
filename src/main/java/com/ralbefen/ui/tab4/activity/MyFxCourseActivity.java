/*
 * Shows a list that the presenter fills. onCreate binds the views, asks the presenter to query,
 * and gives the RecyclerView a vertical layout manager. queryMyFxCourse then either installs an
 * adapter built from the whole bean or shows the tvNull placeholder.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.MyFxCourseListAdapter;
import com.ralbefen.ui.tab4.bean.MyFxCourseBean;
import com.ralbefen.ui.tab4.presenter.MyFxCoursePresenter;
import com.ralbefen.ui.tab4.view.MyFxCourseView;
import com.ralbefen.widget.TitleBar;

public class MyFxCourseActivity extends MvpActivity<MyFxCoursePresenter> implements MyFxCourseView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rev_my_collection)
    RecyclerView revMyCollection;
    @BindView(R.id.tv_null)
    TextView tvNull;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_fx_course);
        ButterKnife.bind(this);
        mvpPresenter.queryMyFxCourse();
        initView();
    }

    private void initView() {
        title.setTitle("必推商品");
        title.setBack(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(manager);
    }

    @Override
    protected MyFxCoursePresenter createPresenter() {
        return new MyFxCoursePresenter(this);
    }

    @Override
    public void queryMyFxCourse(MyFxCourseBean bean) {
        // A null or empty list shows tvNull and sets no adapter; otherwise the placeholder is
        // hidden and the adapter receives the whole bean rather than just the list.
        if (bean.getEntity().getList() != null && bean.getEntity().getList().size() > 0) {
            tvNull.setVisibility(View.GONE);
            revMyCollection.setAdapter(new MyFxCourseListAdapter(bean));
        } else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }
}
