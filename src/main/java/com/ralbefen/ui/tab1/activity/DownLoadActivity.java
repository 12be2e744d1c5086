/*
 * Lets the user pick lessons of one course and queue them for download. onCreate asks the
 * presenter for the chapter tree, and DownLoad fills the expandable list with it, one group per
 * chapter. Tapping a lesson or the select-all row adds it to or removes it from five index-aligned
 * lists, which addDb later walks to insert database rows and wake DownloadService. One chapter
 * stays expanded at a time, and moving to another chapter can clear the selection. In the
 * database, status 2 marks finished rows, 1 downloading and 3 waiting.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.database.DataInfo;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.database.DownloadService;
import com.ralbefen.ui.tab1.adapter.CourseDownAdapter;
import com.ralbefen.ui.tab1.bean.DownLoadBean;
import com.ralbefen.ui.tab1.presenter.DownLoadPresent;
import com.ralbefen.ui.tab1.view.DownLoadView;
import com.ralbefen.ui.tab4.activity.MyDownloadActivity;
import com.ralbefen.utils.SystemUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.util.LinkedList;
import java.util.List;

public class DownLoadActivity extends MvpActivity<DownLoadPresent> implements DownLoadView {

    private static final String TAG = "DownLoadActivity";
    @BindView(R.id.title_load)
    TitleBar titleLoad;
    @BindView(R.id.tv_total_course)
    TextView tvTotalCourse;
    @BindView(R.id.ex_list)
    ExpandableListView exList;
    @BindView(R.id.iv_select)
    CheckBox ivSelect;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_go_down)
    TextView tvGoDown;
    @BindView(R.id.tv_load_num1)
    TextView tvLoadNum;
    private CourseDownAdapter adapter;
    private DownLoadBean.EntityBean entityBean;
    /**
     * Chapters from the last successful response. This stays null until DownLoad runs, which is
     * why the select-all click checks it first.
     */
    private List<DownLoadBean.EntityBean> entity;
    /**
     * Sets the direction of the next select-all click: true selects and false deselects. It is
     * flipped after each click and reset to true when a chapter change clears the selection.
     */
    private boolean isSeleck = true;
    private String courseId1;
    /**
     * Index of the most recently expanded chapter. It is the target of select-all and of the
     * deselect on a chapter change.
     */
    private int grounp;
    private Intent intent;
    private String courseName;
    private String courseImg;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;

    /**
     * The five lists are parallel: entry i in each one describes the same lesson, and addDb reads
     * titleName and parentName at the same index as courseId.
     */
    private LinkedList<String> videoUrl = new LinkedList<String>();
    private LinkedList<String> titleName = new LinkedList<>();
    private LinkedList<String> parentName = new LinkedList<>();
    private LinkedList<String> courseId = new LinkedList<>();
    private LinkedList<String> sortList = new LinkedList<>();

    private DataInfoImp dataInfoImp = new DataInfoImp();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.down_load);
        intent = getIntent();
        courseId1 = intent.getStringExtra("courseId");
        courseName = intent.getStringExtra("courseN");
        courseImg = intent.getStringExtra("courseImg");
        // The request goes out before the listeners exist. The list listeners fire only after
        // DownLoad has set an adapter, which it does only for a non-empty chapter list.
        mvpPresenter.loadList(courseId1);
        initView();
    }

    private void initView() {
        titleLoad.setTitle("课程下载");
        titleLoad.setBack(true);
        titleLoad.setTitleRight("下载中心");

        // The badge counts the rows already in status 2.
        List<DataInfo> dataInfoCompleteList = dataInfoImp.queryDataInfoList(2);
        tvLoadNum.setText(dataInfoCompleteList.size() + "");

        titleLoad.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(DownLoadActivity.this, MyDownloadActivity.class);
                startActivity(intent);
            }
        });


        exList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Switching to a different chapter whose first lesson is unselected drops the
                // whole selection and deselects the chapter in grounp. Example: lessons picked in
                // chapter 0, then chapter 2 tapped: all five lists are emptied and chapter 0's
                // flags are cleared.
                List<DownLoadBean.EntityBean.ChildrenBean> children = entity.get(groupPosition).getChildren();
                if (children.size() > 0) {
                    if (children.get(0).isChildChoosed() == false) {
                        if (currentGroupPosition != groupPosition) {
                            videoUrl.clear();
                            titleName.clear();
                            parentName.clear();
                            courseId.clear();
                            sortList.clear();
                            isSeleck = true;
                            checkGroup(grounp, false);
                        }
                    }
                }
                // This is recorded even when nothing was cleared, so the next tap compares against
                // this chapter.
                currentGroupPosition = groupPosition;
                // Returning false lets the list perform its own expand or collapse.
                return false;
            }
        });
        exList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapsing every other group keeps a single chapter open and records it for
                // select-all.
                grounp = groupPosition;
                int groupCount = exList.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (i != groupPosition) {
                        exList.collapseGroup(i);
                    }
                }
            }
        });
        exList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                DownLoadBean.EntityBean.ChildrenBean childrenBean = entity.get(groupPosition).getChildren().get(childPosition);
                // A lesson already in the database can't be toggled. The toast tells whether it is
                // finished (status 2) or still queued or downloading.
                DataInfo dataInfo = dataInfoImp.queryDataInfoCourseId(childrenBean.getId());
                if (dataInfo != null) {
                    if (dataInfo.getStatus() == 2) {
                        ToastUtils.showToast(DownLoadActivity.this, "您已经下载过了，请去下载中心查看！");
                    } else {
                        ToastUtils.showToast(DownLoadActivity.this, "该课程正在下载，请去下载中心查看！");
                    }
                } else {
                    if (entity.get(groupPosition).getChildren().get(childPosition).isChildChoosed()) {
                        checkChlid(groupPosition, childPosition, false);
                    } else {
                        checkChlid(groupPosition, childPosition, true);
                    }
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * Sets one lesson's flag, then either appends its five values to the ends of the lists or
     * removes each value by equality, which drops the first equal entry. It then redraws the list.
     */
    public void checkChlid(int groupPosition, int childPosition, boolean checked) {
        DownLoadBean.EntityBean.ChildrenBean childrenBean = entity.get(groupPosition).getChildren().get(childPosition);
        childrenBean.setChildChoosed(checked);
        if (checked) {
            videoUrl.add(childrenBean.getVideourl());
            titleName.add(childrenBean.getName());
            parentName.add(entity.get(groupPosition).getName());
            courseId.add(childrenBean.getId());
            sortList.add(childrenBean.getSort() + "");
        } else {
            videoUrl.remove(childrenBean.getVideourl());
            titleName.remove(childrenBean.getName());
            parentName.remove(entity.get(groupPosition).getName());
            courseId.remove(childrenBean.getId());
            sortList.remove(childrenBean.getSort() + "");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts at 0 to match the group that DownLoad expands first.
     */
    private int currentGroupPosition = 0;

    /**
     * Selects or deselects every lesson of one chapter. Selecting skips lessons already chosen so
     * their values are not added twice. Deselecting clears every lesson and removes its values.
     * The checkbox is then set from isCheckAll, but the select-all handler overrides it right
     * afterwards.
     */
    public void checkGroup(int groupPosition, boolean checked) {
        entityBean = entity.get(groupPosition);
        List<DownLoadBean.EntityBean.ChildrenBean> children = entity.get(groupPosition).getChildren();
        if (checked) {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).isChildChoosed()) {
                    continue;
                }
                children.get(i).setChildChoosed(checked);
                videoUrl.add(children.get(i).getVideourl());
                titleName.add(children.get(i).getName());
                parentName.add(entityBean.getName());
                courseId.add(children.get(i).getId());
                sortList.add(children.get(i).getSort() + "");
            }
        } else {
            for (int i = 0; i < children.size(); i++) {
                children.get(i).setChildChoosed(checked);
                videoUrl.remove(children.get(i).getVideourl());
                titleName.remove(children.get(i).getName());
                parentName.remove(entityBean.getName());
                courseId.remove(children.get(i).getId());
                sortList.remove(children.get(i).getSort() + "");
            }
        }
        ivSelect.setChecked(isCheckAll());
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when every chapter's group flag is set. An empty chapter list also gives
     * true.
     */
    private boolean isCheckAll() {
        for (DownLoadBean.EntityBean grounp : entity) {
            if (!grounp.isGrounpChoosed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected DownLoadPresent createPresenter() {
        return new DownLoadPresent(this);
    }

    @OnClick({R.id.ll_total, R.id.tv_go_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_total:
                if (entity == null) {
                    break;
                }
                // The first tap selects the expanded chapter and the next tap deselects it,
                // because isSeleck flips after each use.
                checkGroup(grounp, isSeleck);
                ivSelect.setChecked(isSeleck);
                isSeleck = !isSeleck;
                break;
            case R.id.tv_go_down:
                addDb();
                break;
        }
    }

    /**
     * Inserts one row per selected lesson not yet stored. If any row already has status 1, each
     * new row gets 3. Otherwise index 0 gets 1 and the rest get 3. Example: three new lessons and
     * nothing downloading give statuses 1, 3, 3. The status-1 query runs inside the loop, so it
     * also sees rows inserted by earlier iterations.
     */
    private void addDb() {
        for (int i = 0; i < courseId.size(); i++) {
            DataInfo dataInfo = dataInfoImp.queryDataInfoCourseId(courseId.get(i));
            if (dataInfo == null) {
                DataInfo info = new DataInfo();
                info.setTitle(titleName.get(i));
                info.setParentTitle(parentName.get(i));
                info.setCourseKpointId(courseId.get(i));
                info.setSujectTitleImg(courseImg);
                info.setSujectTitle(courseName);
                String userId = SPUtils.getInstance().getString("userId");
                info.setUserId(userId);
                //将正在下载状态的课程查询出来
                List<DataInfo> dataInfoList = dataInfoImp.queryDataInfoList(1);
                //首先判断正在下载状态是否有数据
                if (dataInfoList.size() > 0) {
                    info.setStatus(3);
                } else {
                    //正在下载状态没有数据，判断循环第一条数据
                    //让第一条数据为下载状态，其他的为准备下载状态开始下载
                    if (i == 0) {
                        info.setStatus(1);
                    } else {
                        info.setStatus(3);
                    }
                }
                dataInfoImp.addDownloadData(info);
                ToastUtils.showToast(DownLoadActivity.this, "添加下载队列成功！");
            } else {
                ToastUtils.showToast(DownLoadActivity.this, "已存在下载列表中");
            }
        }
        // This query runs before the service check. A stopped service is started; a running one
        // gets the "start" broadcast only when the query returns no rows.
        List<DataInfo> dataInfoPreDownList = dataInfoImp.queryAllUnDownDataInfo();
        boolean downLoadServiceRunning = SystemUtils.isDownLoadServiceRunning(DownLoadActivity.this);
        if (!downLoadServiceRunning) {
            startService(new Intent(DownLoadActivity.this, DownloadService.class));
        } else {
            if (dataInfoPreDownList.size() == 0) {
                Intent intent = new Intent();
                intent.setAction("start");
                sendBroadcast(intent);
            }
        }
    }

    @Override
    public void DownLoad(DownLoadBean downLoadBean) {
        if (downLoadBean.isSuccess()) {
            tvTotalCourse.setText("共" + downLoadBean.getTotalCount() + "个课件");
            entity = downLoadBean.getEntity();
            if (entity != null && entity.size() > 0) {
                adapter = new CourseDownAdapter(this, downLoadBean.getEntity());
                exList.setAdapter(adapter);
                exList.expandGroup(0);
            } else {
                downLayout.setVisibility(View.GONE);
            }
        }


    }


}
