/*
 * Manages unfinished course downloads in an expandable list. Each group is a parent record, and
 * its children are the downloadable items. parentData and allChildData are parallel lists:
 * allChildData.get(i) holds the children of parentData.get(i). Most actions persist status changes
 * through DataInfoImp, reload both lists, and pass them to adapter.refresh. Status 1 means
 * downloading and 3 means paused. DownloadService is told about changes through the broadcasts
 * stop, start, all_start and delete. In the other direction, the registered receiver reloads the
 * lists when it gets Finish or total. isStartOrPause is true while the global button offers "pause
 * all" and false while it offers "start all".
 */
package com.ralbefen.ui.tab4.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.database.DataInfo;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.database.DownloadService;
import com.ralbefen.ui.tab4.adapter.NewUnfinishListAdapter;
import com.ralbefen.utils.SystemUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class NewUnfinishedActivity extends BaseActivity {

    @BindView(R.id.title_down_load)
    TitleBar titleDownLoad;
    @BindView(R.id.undownloadList_empty)
    ImageView undownloadListEmpty;
    @BindView(R.id.undownloadList)
    ExpandableListView rvFinish;
    @BindView(R.id.iv_start_pause_icon)
    ImageView ivStartPauseIcon;
    @BindView(R.id.tv_all_start_pause)
    TextView tvAllStartPause;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.iv_delete_icon)
    ImageView ivDeleteIcon;
    @BindView(R.id.ll_all_delete)
    LinearLayout llPause;
    @BindView(R.id.tab_load)
    LinearLayout tabLoad;

    /**
     * The adapter is created in initView. It is null while initData runs, which is why the
     * all-start and all-pause helpers check it.
     */
    private NewUnfinishListAdapter adapter;

    private List<DataInfo> parentData = new ArrayList<>();
    private List<List<DataInfo>> allChildData = new ArrayList<>();
    /**
     * The field starts as true, so an empty download list leads initData into onclickAllStart.
     */
    private boolean isStartOrPause = true;  //判断是开始还是暂停
    private DataInfoImp dataInfoImp = new DataInfoImp();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_un_finish_course);
        ButterKnife.bind(this);
        // initData runs before initView. Its calls to onclickAllStart or onclickAllPause rely on
        // the bound button views but must tolerate the adapter not existing yet.
        initData();
        initView();

    }

    private void initData() {
        parentData = dataInfoImp.queryAllUnDownDataInfo2();
        // The children are queried per parent in the same order, so the indices of the two lists
        // stay aligned.
        allChildData = dataInfoImp.queryDataInfoAllList2(parentData);
        //启动服务
        if (allChildData.size() > 0) {
            if (!SystemUtils.isDownLoadServiceRunning(NewUnfinishedActivity.this)) {
                startService(new Intent(NewUnfinishedActivity.this, DownloadService.class));
            }
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("Finish");    //只有持有相同的action的接受者才能接收此广播
        filter.addAction("total");    //只有持有相同的action的接受者才能接收此广播
        // This receiver stays registered until onDestroy unregisters it.
        registerReceiver(mReceiver, filter);

        for (int i = 0; i < parentData.size(); i++) {
            for (int j = 0; j < allChildData.get(i).size(); j++) {
                // The first child whose status is not 3 sets the flag to true and returns from
                // initData immediately, so neither helper below runs. For example, [[3,1]] returns
                // at the second child. With [[3],[3]] the loop ends with false, and
                // onclickAllPause runs.
                if (allChildData.get(i).get(j).getStatus() != 3) {
                    isStartOrPause = true;
                    return;
                } else {
                    isStartOrPause = false;
                }
            }
        }
        // This point is reached only when every child is paused, or when there are no children at
        // all. In the empty case the flag is still true, so onclickAllStart runs on empty lists.
        if (isStartOrPause) {
            onclickAllStart();
        } else {
            onclickAllPause();
        }

    }

    public void initView() {
        titleDownLoad.setTitle("下载中-课程");
        titleDownLoad.setBack(true);
        // The empty-state image depends only on whether any group exists.
        if (parentData.size() == 0) {
            undownloadListEmpty.setVisibility(View.VISIBLE);
        } else {
            undownloadListEmpty.setVisibility(View.GONE);
        }
        adapter = new NewUnfinishListAdapter(this, parentData, allChildData, isStartOrPause);
        rvFinish.setAdapter(adapter);

        //删除
        adapter.setItemDelete(new NewUnfinishListAdapter.DeleteOnClickListener() {
            @Override
            public void onDeleteClick(View v, int i, int n) {
                // i is the group index and n is the child index within that group.
                DataInfo dataInfo = allChildData.get(i).get(n);
                if (dataInfo != null) {
                    // The local file sits at the download directory plus "/" plus the item's
                    // fileUrl. It is deleted before the record is removed from the store.
                    FileUtils.delete(Constants.DOWNLOAD_PATH + "/" + dataInfo.getFileUrl());
                    dataInfoImp.deleteId(dataInfo.getId());
                    Intent intent = new Intent();
                    intent.setAction("delete");
                    sendBroadcast(intent);
                    // When a group's last child is removed, the group is dropped from both lists
                    // together, so later indices still match.
                    allChildData.get(i).remove(n);
                    if (allChildData.get(i).size() == 0) {
                        parentData.remove(i);
                        allChildData.remove(i);
                    }
                    // Unlike the other actions, deletion refreshes from the edited in-memory lists
                    // rather than reloading from the store.
                    adapter.refresh(parentData, allChildData);
                }
            }
        });
        //暂停、开始
        adapter.setItemStartPause(new NewUnfinishListAdapter.StartPauseOnClickListener() {
            @Override
            public void onStartPauseClick(View view, int i, int n) {
                DataInfo dataInfo = allChildData.get(i).get(n);
                int status = dataInfo.getStatus();
                // A running item (1) is paused and a plain stop is broadcast. A paused item (3) is
                // resumed and start is broadcast with the item attached. Any other status is left
                // as it is.
                switch (status) {
                    case 1:  //下载
                        dataInfo.setStatus(3);

                        dataInfoImp.updataDataInfo(dataInfo);
                        Intent intent = new Intent();
                        intent.setAction("stop");
                        sendBroadcast(intent);
                        break;
                    case 3:  //暂停
                        dataInfo.setStatus(1);

                        dataInfoImp.updataDataInfo(dataInfo);
                        Intent intent2 = new Intent();
                        intent2.putExtra("dataInfo", dataInfo);
                        intent2.setAction("start");
                        sendBroadcast(intent2);
                        break;
                }
                // Reading the clicked item back from the store, every item with a different
                // CourseKpointId is then set to paused. At most one kpoint's items can stay
                // running. For example, resuming item B of kpoint K pauses every item of other
                // kpoints, while other items of K keep their status.
                DataInfo dataInfo1 = dataInfoImp.queryDataInfo(dataInfo.getId());
                for (int m = 0; m < parentData.size(); m++) {
                    for (int j = 0; j < allChildData.get(m).size(); j++) {
                        DataInfo dataInfo2 = allChildData.get(m).get(j);
                        if (!dataInfo2.getCourseKpointId().equals(dataInfo1.getCourseKpointId())) {
                            dataInfo2.setStatus(3);
                            dataInfoImp.updataDataInfo(dataInfo2);
                        }
                    }
                }

                // The lists are reloaded from the store so the adapter shows the persisted
                // statuses after the bulk update.
                parentData.clear();
                allChildData.clear();
                parentData = dataInfoImp.queryAllUnDownDataInfo2();
                allChildData = dataInfoImp.queryDataInfoAllList2(parentData);
                adapter.refresh(parentData, allChildData);
            }
        });
    }

    @OnClick({R.id.ll_all_delete, R.id.ll_start})
    public void onClick(View v) {

        // A size of zero means no groups exist, so both buttons only show a toast.
        if (allChildData.size() == 0) {
            ToastUtils.showToast(NewUnfinishedActivity.this, "暂无数据");
        } else {
            switch (v.getId()) {
                case R.id.ll_all_delete:
                    // Every item is marked paused before the service is stopped. deleteStatus then
                    // runs on the store, and the lists are rebuilt from whatever remains.
                    for (int j = 0; j < parentData.size(); j++) {
                        for (int i = 0; i < allChildData.get(j).size(); i++) {
                            DataInfo data1 = allChildData.get(j).get(i);
                            data1.setStatus(3);
                            dataInfoImp.updataDataInfo(data1);
                        }
                    }
                    stopService(new Intent(NewUnfinishedActivity.this, DownloadService.class));
                    dataInfoImp.deleteStatus();
                    parentData.clear();
                    allChildData.clear();
                    parentData = dataInfoImp.queryAllUnDownDataInfo2();
                    allChildData = dataInfoImp.queryDataInfoAllList2(parentData);
                    adapter.refresh(parentData, allChildData);
                    break;
                case R.id.ll_start:
                    // The button toggles: a true flag means it currently offers pause.
                    if (isStartOrPause) {
                        onclickAllPause();
                    } else {
                        onclickAllStart();
                    }
                    parentData.clear();
                    allChildData.clear();
                    parentData = dataInfoImp.queryAllUnDownDataInfo2();
                    allChildData = dataInfoImp.queryDataInfoAllList2(parentData);
                    adapter.refresh(parentData, allChildData);
                    break;
            }
        }

    }

    /**
     * 全部暂停变为全部开始
     */
    private void onclickAllPause() {
        // This sets the flag to false and relabels the button as start-all. Every item is
        // persisted as paused, and stop is broadcast once.
        isStartOrPause = false;
        tvAllStartPause.setText("全部开始");
        ivStartPauseIcon.setImageResource(R.mipmap.down_start_icon);

        // The adapter is null when this is reached from initData.
        if (adapter != null) {
            adapter.refreshStartOrPause(false);
        }

        for (int i = 0; i < parentData.size(); i++) {
            for (int j = 0; j < allChildData.get(i).size(); j++) {
                DataInfo data1 = allChildData.get(i).get(j);
                data1.setStatus(3);
                dataInfoImp.updataDataInfo(data1);
            }
        }
        Intent intent = new Intent();
        intent.setAction("stop");
        sendBroadcast(intent);

    }

    /**
     * 全部开始为全部暂停
     */
    private void onclickAllStart() {
        isStartOrPause = true;
        tvAllStartPause.setText("全部暂停");
        ivStartPauseIcon.setImageResource(R.mipmap.down_pause_icon);

        if (adapter != null) {
            adapter.refreshStartOrPause(true);
        }

        for (int i = 0; i < parentData.size(); i++) {
            for (int j = 0; j < allChildData.get(i).size(); j++) {
                DataInfo data1 = allChildData.get(i).get(j);
                // Only the first child of each group is set running and the rest are paused. A
                // group of three items becomes [1,3,3].
                if (j == 0) {
                    data1.setStatus(1);
                } else {
                    data1.setStatus(3);
                }
                dataInfoImp.updataDataInfo(data1);
            }
        }

        Intent intent = new Intent();
        // all_start carries no item, unlike the single start broadcast.
        intent.setAction("all_start");
        sendBroadcast(intent);
    }

    //刷新数据
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "Finish":
                case "total":
                    // Both actions reload the two lists from the store, replacing the in-memory
                    // copies.
                    parentData = dataInfoImp.queryAllUnDownDataInfo2();
                    allChildData = dataInfoImp.queryDataInfoAllList2(parentData);
                    adapter.refresh(parentData, allChildData);
                    if (allChildData.size() > 0) {
                        // The list is invalidated only when groups remain after the reload.
                        adapter.notifyDataSetInvalidated();
                    }

                    // Finish and total share the reload; only Finish also shows the success toast.
                    if (intent.getAction().equals("Finish")) {
                        ToastUtils.showToast(context, "下载成功");
                    }
                    break;

            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registerReceiver call in initData.
        unregisterReceiver(mReceiver);
    }
}
