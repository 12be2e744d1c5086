/*
 * Shows a list of agreements. On creation it sets the layout, configures the title bar and asks
 * the presenter to load the agreements, and the presenter delivers the result through
 * getAgreement. A successful result with at least one entry fills a vertical RecyclerView through
 * MyAgreementAdapter, built from the bean's pe object and its file path. A failed result or an
 * empty list hides the list and shows the empty-state text instead.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.MyAgreementAdapter;
import com.ralbefen.ui.tab4.bean.MyAgreementBean;
import com.ralbefen.ui.tab4.presenter.MyAgreementPresenter;
import com.ralbefen.ui.tab4.view.MyAgreementView;
import com.ralbefen.widget.TitleBar;

/**
 * 我的协议界面
 */

public class AgreementActivity extends MvpActivity<MyAgreementPresenter> implements MyAgreementView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_agreement)
    RecyclerView rvAgreement;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the title bar and starts the load, so the layout has to be in place first.
        setContentView(R.layout.activity_my_agreement);
        initView();
    }

    @Override
    protected MyAgreementPresenter createPresenter() {
        // The base class keeps this as mvpPresenter, and handing it the activity as the view is
        // how results reach getAgreement.
        return new MyAgreementPresenter(this);
    }

    private void initView() {
        title.setTitle("我的协议");
        title.setBack(true);
        // The result arrives later in getAgreement, not as a return value.
        mvpPresenter.getAgreement();
    }

    /**
     * 获取我的协议回调
     * @param bean
     */
    @Override
    public void getAgreement(MyAgreementBean bean) {
        if(bean.isSuccess()){
            // The adapter and layout manager are attached only when there is data. A list with
            // zero entries falls through to the same empty-state view as a failed request.
            if(bean.getPe().getList().size()>0){
                MyAgreementAdapter adapter = new MyAgreementAdapter(bean.getPe(),bean.getFicPath());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
                rvAgreement.setLayoutManager(layoutManager);
                rvAgreement.setAdapter(adapter);
            }else{
                rvAgreement.setVisibility(View.GONE);
                tvNull.setVisibility(View.VISIBLE);
            }
        }else{
            rvAgreement.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        }

    }
}
