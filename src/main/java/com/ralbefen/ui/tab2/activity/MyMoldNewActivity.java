/*
 * Lists the user's own mock exam records. initView finds the views, styles the title bar in white
 * for a red page, and asks the presenter for the list. The result arrives in getMyMoldList, which
 * either fills the RecyclerView or switches to an empty-state view.
 */
package com.ralbefen.ui.tab2.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.MyMoldListAdapter;
import com.ralbefen.ui.tab2.bean.MyMoldListBean;
import com.ralbefen.ui.tab2.presenter.MyMoldPresenter;
import com.ralbefen.ui.tab2.view.MyMoldView;
import com.ralbefen.widget.TitleBar;

public class MyMoldNewActivity extends MvpActivity<MyMoldPresenter> implements MyMoldView {
     private  TitleBar title;
     private RecyclerView rvMold;
     private RelativeLayout rlBg;
     private TextView imgNoContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mold_new);
        initView();
    }

    @Override
    protected MyMoldPresenter createPresenter() {
        return new MyMoldPresenter(this);
    }

    @Override
    public void getMyMoldList(MyMoldListBean bean) {
        // Expects a non-null record list. An empty one hides the list, shows the no-content text,
        // and turns the page white with a black title and dark back icon so the header stays
        // readable.
        if (bean.getTkPaperRecords().size() == 0) {
            rvMold.setVisibility(View.GONE);
            imgNoContent.setVisibility(View.VISIBLE);
            rlBg.setBackgroundColor(getResources().getColor(R.color.white));
            title.setTitleColor(getResources().getColor(R.color.black));
            title.setBackImg(R.mipmap.back);

        } else {
            // Non-empty lists get the red background that matches the white title styling set in
            // initView.
            rlBg.setBackgroundColor(getResources().getColor(R.color.red_q));
            MyMoldListAdapter adapter = new MyMoldListAdapter(bean.getTkPaperRecords());
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(JsxlApplication.getContext(), LinearLayoutManager.VERTICAL, false);
            rvMold.setLayoutManager(layoutManager);
            rvMold.setAdapter(adapter);
        }
    }
    private void initView() {
        title = (TitleBar) findViewById(R.id.title);
        rvMold = (RecyclerView) findViewById(R.id.rv_mold);
        title.setTitle("我的模考");
        title.setTitleColor(getResources().getColor(R.color.white));
        title.setBackImg(R.mipmap.back_white);
        rlBg = (RelativeLayout) findViewById(R.id.rl_bg);
        imgNoContent = (TextView) findViewById(R.id.img_no_content);
        // Requested last, so every view field is assigned before the callback uses it.
        mvpPresenter.getMyMoldList();
    }
}
