/*
 * Screen that shows the subject list as up to six fixed modules, each a title TextView above a
 * two-column grid. onCreate binds the views, sets up the grids and asks the presenter for the
 * subjects. getMajorBean then fills one module per subject, in order. The other view callbacks
 * have empty bodies.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.SwichMajorLeftHomeAdapter;
import com.ralbefen.ui.tab1.bean.MajorBean;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.presenter.SwitchMajorPresenter;
import com.ralbefen.ui.tab1.view.SwitchMajorView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.widget.TitleBar;

import java.util.List;

public class SwitchMajorHomeActivity extends MvpActivity<SwitchMajorPresenter>  implements SwitchMajorView{
    @BindView(R.id.title_swich)
    TitleBar titleSwich;
    @BindView(R.id.tv_module_1)
    TextView tvModule1;
    @BindView(R.id.left_listView1)
    RecyclerView leftListView1;
    @BindView(R.id.tv_module_2)
    TextView tvModule2;
    @BindView(R.id.tv_module_3)
    TextView tvModule3;
    @BindView(R.id.tv_module_4)
    TextView tvModule4;
    @BindView(R.id.tv_module_5)
    TextView tvModule5;
    @BindView(R.id.tv_module_6)
    TextView tvModule6;
    @BindView(R.id.left_listView2)
    RecyclerView leftListView2;
    @BindView(R.id.left_listView3)
    RecyclerView leftListView3;
    @BindView(R.id.left_listView4)
    RecyclerView leftListView4;
    @BindView(R.id.left_listView5)
    RecyclerView leftListView5;
    @BindView(R.id.left_listView6)
    RecyclerView leftListView6;
    private SwichMajorLeftHomeAdapter leftAdapter1;
    private SwichMajorLeftHomeAdapter leftAdapter2;
    private SwichMajorLeftHomeAdapter leftAdapter3;
    private SwichMajorLeftHomeAdapter leftAdapter4;
    private SwichMajorLeftHomeAdapter leftAdapter5;
    private SwichMajorLeftHomeAdapter leftAdapter6;
    private MessageSubject messageEvent;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_major_home);
        // Binding has to come before initView, which already uses the bound title bar and lists.
        ButterKnife.bind(this);
        initView();
        // Only the subject list is requested here, and getMajorBean is the only callback with a
        // body.
        mvpPresenter.getSubject();

    }

    @Override
    protected SwitchMajorPresenter createPresenter() {
        return new SwitchMajorPresenter(this);
    }

    private void initView() {
        messageEvent = new MessageSubject();
        titleSwich.setBack(true);
        titleSwich.setTitle("选择专业");

        // Each grid gets its own layout manager, since a layout manager can serve only one
        // RecyclerView; a span count of 2 gives two columns.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        leftListView1.setLayoutManager(gridLayoutManager1);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        leftListView2.setLayoutManager(gridLayoutManager2);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 2);
        leftListView3.setLayoutManager(gridLayoutManager3);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 2);
        leftListView4.setLayoutManager(gridLayoutManager4);
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(this, 2);
        leftListView5.setLayoutManager(gridLayoutManager5);
        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(this, 2);
        leftListView6.setLayoutManager(gridLayoutManager6);


    }


    @Override
    public void getMajorBean(MajorBean1 majorBean) {
        // A reply that comes in after the screen began closing is dropped.
        if (isFinishing()) {
            return;
        }
        // Success is a string here and must equal "true" exactly; any other value leaves all
        // modules empty.
        if (majorBean.getSuccess().equals("true")) {
            List<MajorBean1.ListSubjectBean> listSubject = majorBean.getListSubject();
            // one module (title + grid) per subject, at most six
            for (int i = 0; i < listSubject.size(); i++) {
                // Index i selects the i-th title and grid, and the adapter also gets the whole
                // response and i itself. For example, three subjects fill modules 1 to 3, while
                // modules 4 to 6 keep their layout text and no adapter; a seventh subject or later
                // is skipped.
                if (i == 0) {
                    tvModule1.setText(listSubject.get(i).getSpecialty());
                    leftAdapter1 = new SwichMajorLeftHomeAdapter(majorBean, listSubject.get(i),0);
                    leftListView1.setAdapter(leftAdapter1);
                } else if (i == 1) {
                    tvModule2.setText(listSubject.get(i).getSpecialty());
                    leftAdapter2 = new SwichMajorLeftHomeAdapter(majorBean, listSubject.get(i),1);
                    leftListView2.setAdapter(leftAdapter2);

                } else if (i == 2) {
                    tvModule3.setText(listSubject.get(i).getSpecialty());
                    leftAdapter3 = new SwichMajorLeftHomeAdapter(majorBean, listSubject.get(i),2);
                    leftListView3.setAdapter(leftAdapter3);

                } else if (i == 3) {
                    tvModule4.setText(listSubject.get(i).getSpecialty());
                    leftAdapter4 = new SwichMajorLeftHomeAdapter(majorBean, listSubject.get(i),3);
                    leftListView4.setAdapter(leftAdapter4);
                } else if (i == 4) {
                    tvModule5.setText(listSubject.get(i).getSpecialty());
                    leftAdapter5 = new SwichMajorLeftHomeAdapter(majorBean, listSubject.get(i),4);
                    leftListView5.setAdapter(leftAdapter5);

                }else if (i ==5){
                    tvModule6.setText(listSubject.get(i).getSpecialty());
                    leftAdapter6 = new SwichMajorLeftHomeAdapter(majorBean, listSubject.get(i),5);
                    leftListView6.setAdapter(leftAdapter6);
                }
            }

        }
    }


    @Override
    public void getQuestMajorBean(MajorBean bean) {

    }

    @Override
    public void updateMajor(BaseBean bean) {

    }

    @Override
    public void updateQuestMajor(BaseBean bean) {
    }
}
