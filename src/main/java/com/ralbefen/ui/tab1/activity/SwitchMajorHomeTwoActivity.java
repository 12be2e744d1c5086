/*
 * Shows the children of one subject entry, passed in by the starting intent, as a vertical list
 * under a title bar. onCreate reads the entry from the extras and gives its children to the
 * adapter, and there are no other callbacks.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab1.adapter.SwichMajorLeftHomeTwoAdapter;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.widget.TitleBar;

import java.util.List;

public class SwitchMajorHomeTwoActivity extends BaseActivity {
    @BindView(R.id.title_swich)
    TitleBar titleSwich;
    @BindView(R.id.left_listView1)
    RecyclerView leftListView1;

    private SwichMajorLeftHomeTwoAdapter leftAdapter1;
    private List<MajorBean1.ListSubjectBean.SubjectsBean.ChildrenBean> children;
    private MajorBean1.ListSubjectBean.SubjectsBean bean;
    private int position;
    private int flag;
    private String[] list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_major_home_tow);
        // Binding must happen before the title bar below is set up.
        ButterKnife.bind(this);

        // The intent must carry extras with a serializable "bean"; flag and position fall back to
        // 0 when absent.
        Bundle bundle = getIntent().getExtras();
        titleSwich.setTitle("切换专业");
        titleSwich.setBack(true);
        bean = (MajorBean1.ListSubjectBean.SubjectsBean) bundle.getSerializable("bean");
        flag = bundle.getInt("flag",0);
        position = bundle.getInt("position",0);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        leftListView1.setLayoutManager(linearLayoutManager);

        leftAdapter1 = new SwichMajorLeftHomeTwoAdapter(bean.getChildren());
        leftListView1.setAdapter(leftAdapter1);
    }
}
