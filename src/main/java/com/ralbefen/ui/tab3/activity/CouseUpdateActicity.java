/*
 * Screen that lists course updates in a vertical RecyclerView. onCreate inflates tab3_news and
 * binds views with ButterKnife; initView then sets up the title bar and layout manager and asks
 * the presenter for data. The presenter reports back through courseupdateLetterList, which either
 * installs an adapter over the returned list or shows the empty-state text.
 */
package com.ralbefen.ui.tab3.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab3.adapter.CouseUpdateAdapter;
import com.ralbefen.ui.tab3.bean.CourseupdateBean;
import com.ralbefen.ui.tab3.presenter.CouseUpdatePresenter;
import com.ralbefen.ui.tab3.view.CouseUpdateView;
import com.ralbefen.widget.TitleBar;

public class CouseUpdateActicity extends MvpActivity<CouseUpdatePresenter> implements CouseUpdateView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rev_my_collection)
    RecyclerView revMyCollection;
    @BindView(R.id.tv_null)
    TextView tvNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab3_news);
        // Binding has to come before initView, because initView dereferences title and
        // revMyCollection.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setTitle("课件更新");
        title.setBack(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(manager);
        mvpPresenter.courseupdateLetterList();
    }

    @Override
    protected CouseUpdatePresenter createPresenter() {
        return new CouseUpdatePresenter(this);
    }

    @Override
    public void courseupdateLetterList(CourseupdateBean courseupdateBean) {
        // Returns early while the activity is finishing, so a late response does not touch views
        // that are being torn down.
        if(isFinishing())return;
        // Each non-empty response gets a fresh adapter. An empty list leaves any existing adapter
        // in place and only reveals tvNull.
        if(courseupdateBean.getCourseUpdates().size()>0){
            tvNull.setVisibility(View.GONE);
                          revMyCollection.setAdapter(new CouseUpdateAdapter(courseupdateBean.getCourseUpdates()));
        }else {
            tvNull.setVisibility(View.VISIBLE);
        }
    }
}
