/*
 * Lists mock exam papers for a major, filtered by one of three tabs. onCreate reads majorId from
 * the launching intent and binds views with ButterKnife. initView then sets up the title bar and
 * requests the list with filter code 0, and each tab tap recolors the tabs and requests again with
 * 0, 1 or 2. Responses arrive in getMoldPaperlist, which either shows a fresh adapter over the
 * returned entries or shows the empty-state view. The title bar's right action opens
 * MyMoldNewActivity.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.MoldListAdapter;
import com.ralbefen.ui.tab2.bean.MkpaperInfoBean;
import com.ralbefen.ui.tab2.bean.MkpaperlistBean;
import com.ralbefen.ui.tab2.presenter.MoldPresenter;
import com.ralbefen.ui.tab2.view.MoldView;
import com.ralbefen.widget.TitleBar;

public class MoldActivity extends MvpActivity<MoldPresenter> implements MoldView {
    /**
     * Bound fields are package-private because MoldActivity_ViewBinding assigns them directly;
     * they are null until ButterKnife.bind runs and again after unbind.
     */
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.tv_pentest)
    TextView tvPentest;
    @BindView(R.id.view_pentest)
    View viewPentest;
    @BindView(R.id.tv_skills)
    TextView tvSkills;
    @BindView(R.id.view_skills)
    View viewSkills;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private MoldListAdapter moldListAdapter;
    private int majorId;
    @BindView(R.id.img_no_content)
    TextView imgMocontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mold);
        // Must follow setContentView: the binding looks views up in the window's decor view and
        // fails if a required id is absent.
        ButterKnife.bind(this);
        // Defaults to 0 when the launching intent has no majorId extra.
        majorId = getIntent().getIntExtra("majorId",0);
        initView();
    }

    @OnClick({R.id.tv_all, R.id.tv_pentest, R.id.tv_skills})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                tvAll.setTextColor(Color.parseColor("#00C758"));
                viewAll.setVisibility(View.VISIBLE);
                tvPentest.setTextColor(Color.parseColor("#666666"));
                viewPentest.setVisibility(View.GONE);
                tvSkills.setTextColor(Color.parseColor("#666666"));
                viewSkills.setVisibility(View.GONE);
                mvpPresenter.getMoldList(majorId, 0);
                break;
            case R.id.tv_pentest:
                tvPentest.setTextColor(Color.parseColor("#00C758"));
                viewPentest.setVisibility(View.VISIBLE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                viewAll.setVisibility(View.GONE);
                tvSkills.setTextColor(Color.parseColor("#666666"));
                viewSkills.setVisibility(View.GONE);
                mvpPresenter.getMoldList(majorId, 1);

                break;
            case R.id.tv_skills:
                tvSkills.setTextColor(Color.parseColor("#00C758"));
                viewSkills.setVisibility(View.VISIBLE);
                tvPentest.setTextColor(Color.parseColor("#666666"));
                viewPentest.setVisibility(View.GONE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                viewAll.setVisibility(View.GONE);
                mvpPresenter.getMoldList(majorId, 2);

                break;
        }
    }

    @Override
    protected MoldPresenter createPresenter() {
        return new MoldPresenter(this);
    }

    public void initView() {
        title.setTitle("模考大赛");
        title.setBack(true);
        title.setTitleRight("我的模考");
        // The initial load uses filter code 0, the same code the tv_all tab sends.
        this.mvpPresenter.getMoldList(majorId,0);
        title.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoldActivity.this, MyMoldNewActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getMoldPaperInfo(MkpaperInfoBean bean) {

    }

    @Override
    public void getMoldPaperlist(MkpaperlistBean bean) {
        // A response can arrive after the user has left, so view updates are skipped on a
        // finishing activity.
        if (isFinishing()) return;
        // An unsuccessful response changes nothing, so the previous list or empty state stays on
        // screen.
        if (bean.isSuccess()) {
            if (bean.getEntity().size() > 0) {
                imgMocontent.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                // Every non-empty response creates a new adapter and layout manager that replace
                // the old ones rather than updating them.
                moldListAdapter = new MoldListAdapter(bean.getEntity());
                LinearLayoutManager manager = new LinearLayoutManager(MoldActivity.this, LinearLayoutManager.VERTICAL, false);
                rvList.setLayoutManager(manager);
                rvList.setAdapter(moldListAdapter);
            } else {
                // No entries: the list is hidden and the img_no_content view is shown.
                imgMocontent.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
        }
    }
}
