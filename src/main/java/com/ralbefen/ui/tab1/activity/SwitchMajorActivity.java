/*
 * Screen for picking a major from two vertical lists, with a presenter that replies through the
 * SwitchMajorView callbacks. The left list is built from the whole response, and a tap on it hands
 * over a list that replaces the right list's content. The right list starts with the first entry
 * of listMajor. A pick from the right list is stored in SPUtils under questId and questName. When
 * a token is stored, the pick is also sent to the server, and a successful reply in
 * updateQuestMajor closes the screen.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.adapter.SwichMajorLeftAdapter;
import com.ralbefen.ui.tab1.adapter.SwichMajorRightAdapter;
import com.ralbefen.ui.tab1.bean.MajorBean;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.presenter.SwitchMajorPresenter;
import com.ralbefen.ui.tab1.view.SwitchMajorView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.util.List;

public class SwitchMajorActivity extends MvpActivity<SwitchMajorPresenter> implements SwitchMajorView{

    @BindView(R.id.title_swich)
    TitleBar titleSwich;
    @BindView(R.id.left_listView)
    RecyclerView leftListView;
    @BindView(R.id.right_listView)
    RecyclerView rightListView;
    private SwichMajorLeftAdapter leftAdapter;
    private SwichMajorRightAdapter rightAdapter;
    private MessageSubject messageEvent;
    private List<MajorBean.ListSubjectBean> listSubject;
    private List<MajorBean.ListSubjectBean.ChildrenBean> children;
    private String major;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_major);

        initView();
        intent = getIntent();
        // The extra is required: "home" requests the subject list and any other value the major
        // list, and the same value is passed on to both adapters.
        major = intent.getStringExtra("major");
        if (major.equals("home")){
            mvpPresenter.getSubject();
        }else {
            mvpPresenter.getMajorSubject();
        }

    }

    @Override
    protected SwitchMajorPresenter createPresenter() {
        return new SwitchMajorPresenter(this);
    }

    private void initView() {
        messageEvent = new MessageSubject();
        titleSwich.setBack(true);
        titleSwich.setTitle("选择专业");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        leftListView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rightListView.setLayoutManager(linearLayoutManager1);


    }


    @Override
    public void getMajorBean(MajorBean1 majorBean) {

    }



    @Override
    public void getQuestMajorBean(MajorBean bean) {
        // A reply can arrive after the user has left, so returning here keeps adapters from being
        // built on a closing screen.
        if (isFinishing()){
            return;
        }
        if (bean.isSuccess()) {
            leftAdapter = new SwichMajorLeftAdapter(bean, major);
            leftListView.setAdapter(leftAdapter);
            // The list must have at least one entry; for example, a reply with three entries shows
            // the majors of entry 0 until the left list is tapped.
            rightAdapter = new SwichMajorRightAdapter(bean.getListMajor().get(0).getFormateMajor(), major);
            rightListView.setAdapter(rightAdapter);
            rightAdapter.setOnMajorClick(new SwichMajorRightAdapter.OnMajorClick() {
                @Override
                public void onMajorClick(String majorId, String majorName) {
                    // The choice is saved locally whether or not a token exists; without a token
                    // no server call follows, so the screen stays open.
                    SPUtils.getInstance().put("questId", majorId);
                    SPUtils.getInstance().put("questName", majorName);
                    // only logged-in users have their choice saved on the server
                    if (SPUtils.getInstance().getString("token") != null && !"".equals(SPUtils.getInstance().getString("token"))) {
                        mvpPresenter.updateQuestMajor(majorId);
                    }

                }
            });
            leftAdapter.setMajorQuestClick(new SwichMajorLeftAdapter.OnMajorQuestClick() {
                @Override
                public void onMajorQuestClick(List<MajorBean.ListMajorBean.FormateMajorBean> quests) {
                    // A fresh right adapter is built on every left tap, so the click listener has
                    // to be attached again, repeating the same save-and-upload steps as the first
                    // one.
                    rightAdapter = new SwichMajorRightAdapter(quests,major);
                    rightListView.setAdapter(rightAdapter);
                    rightAdapter.setOnMajorClick(new SwichMajorRightAdapter.OnMajorClick() {
                        @Override
                        public void onMajorClick(String majorId, String majorName) {
                            SPUtils.getInstance().put("questId", majorId);
                            SPUtils.getInstance().put("questName", majorName);
                            if (SPUtils.getInstance().getString("token") != null && !"".equals(SPUtils.getInstance().getString("token"))) {
                                mvpPresenter.updateQuestMajor(majorId);
                            }

                        }
                    });
                }
            });
        }
    }

    @Override
    public void updateMajor(BaseBean bean) {
        // The server message is shown in both cases; on success the main screen is started with
        // quest "0" and course "1", and this screen is not finished here.
        if (bean.isSuccess()) {
            ToastUtils.showToast(getApplication(), bean.getMessage());
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("quest","0");
            intent.putExtra("course","1");
            startActivity(intent);
        } else {
            ToastUtils.showToast(getApplication(), bean.getMessage());
        }
    }

    @Override
    public void updateQuestMajor(BaseBean bean) {
        // Only a successful upload closes the screen; on failure the message is shown and the user
        // can pick again.
        if (bean.isSuccess()) {
            ToastUtils.showToast(getApplication(), bean.getMessage());
            finish();
        } else {
            ToastUtils.showToast(getApplication(), bean.getMessage());
        }
    }
}
