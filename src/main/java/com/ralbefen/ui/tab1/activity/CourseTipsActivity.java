/*
 * Displays a message's details as a vertical list without any network request. The launching
 * intent carries the data as a JSON string under "json", which is parsed into a CourseTipsBean
 * whose entity feeds the adapter. The title bar gets a back arrow and a fixed title.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab1.adapter.CourseTipsAdapter;
import com.ralbefen.ui.tab1.bean.CourseTipsBean;
import com.ralbefen.utils.GsonUtil;
import com.ralbefen.widget.TitleBar;

public class CourseTipsActivity extends BaseActivity {

    private RecyclerView recycler;
    private View space;
    private TitleBar title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_tips);
        initView();
    }

    private void initView() {
        space = findViewById(R.id.space);
        title = (TitleBar) findViewById(R.id.title);
        recycler = (RecyclerView) findViewById(R.id.recycler);

        title.setBack(true);
        title.setBackImg(R.mipmap.back);
        title.setTitle("消息详情");

        String json = getIntent().getStringExtra("json");
        // Nothing is fetched here: the list shows only what the caller serialised into this extra.
        CourseTipsBean bean = GsonUtil.fromJson(json, CourseTipsBean.class);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The parsed entity is handed to the adapter as is, so the rows follow whatever it holds.
        CourseTipsAdapter courseTipsAdapter = new CourseTipsAdapter(this, bean.getEntity());
        recycler.setAdapter(courseTipsAdapter);
    }
}
