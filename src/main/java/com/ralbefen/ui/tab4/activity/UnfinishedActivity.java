/*
 * Lists the downloads that are not finished and controls them by writing status values to the
 * DataInfoImp store, then sending broadcasts with the actions "start", "stop", "all_start" or
 * "delete", or by starting and stopping DownloadService. initData loads the list and starts the
 * service when needed. It also registers a receiver for "Finish" and "total" that reloads the
 * list, and picks the bulk start/pause state; initView then builds the adapter from that state.
 * The list and the isStartOrPause flag are shared by the button handlers, the adapter callbacks
 * and the receiver. After most changes the list is queried again and handed to adapter.refresh.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ralbefen.ui.tab4.adapter.UnfinishListAdapter;
import com.ralbefen.utils.SystemUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 未完成界面
 */
public class UnfinishedActivity extends BaseActivity {

    @BindView(R.id.undownloadList_empty)
    ImageView undownloadListEmpty;
    @BindView(R.id.undownloadList)
    ListView rvFinish;
    @BindView(R.id.title_down_load)
    TitleBar titleDownLoad;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.ll_all_delete)
    LinearLayout llPause;
    @BindView(R.id.tv_all_start_pause)
    TextView tvAllStartPause;
    @BindView(R.id.iv_start_pause_icon)
    ImageView ivStartPauseIcon;
    @BindView(R.id.iv_delete_icon)
    ImageView ivDeleteIcon;
    @BindView(R.id.tab_load)
    LinearLayout tabLoad;
    /**
     * Often replaced by a fresh query result rather than edited in place, so every replacement is
     * followed by adapter.refresh with the new list.
     */
    private List<DataInfo> dataInfos = new ArrayList<>();
    private UnfinishListAdapter adapter;
    /**
     * True puts the bulk button in its "pause all" state (label 全部暂停); false shows 全部开始. The
     * adapter also receives this value.
     */
    private boolean isStartOrPause = true;
    private DataInfoImp dataInfoImp = new DataInfoImp();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.un_finish_course);
        ButterKnife.bind(this);
        // initData must run first because initView builds the adapter from dataInfos and
        // isStartOrPause. The bulk methods called from initData therefore see a null adapter,
        // which is why they check it.
        initData();
        initView();
    }

    private void initData() {
        dataInfos = dataInfoImp.queryAllUnDownDataInfo();
        // The service starts only when at least one unfinished entry exists and it is not already
        // running.
        if (dataInfos.size() > 0 && !SystemUtils.isDownLoadServiceRunning(this)) {
            startService(new Intent(UnfinishedActivity.this, DownloadService.class));
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("Finish");
        filter.addAction("total");
        // Stays registered until onDestroy.
        registerReceiver(mReceiver, filter);
        // status 1: downloading, 3: paused
        for (int i = 0; i < dataInfos.size(); i++) {
            // The first entry whose status is not 3 sets the flag to true and returns, skipping
            // the bulk call below. Only when every entry is 3 does the flag end false and
            // onclickAllPause run. For example, statuses [3, 1] return at the second entry, and
            // [3, 3] pause all. An empty list keeps the initial true and runs onclickAllStart.
            if (dataInfos.get(i).getStatus() != 3) {
                isStartOrPause = true;
                return;
            } else {
                isStartOrPause = false;
            }
        }
        if (isStartOrPause) {
            onclickAllStart();
        } else {
            onclickAllPause();
        }
    }

    public void initView() {
        titleDownLoad.setTitle("下载中-课程");
        titleDownLoad.setBack(true);
        // The empty image is set only here, so later reloads do not change it.
        if (dataInfos.size() == 0) {
            undownloadListEmpty.setVisibility(View.VISIBLE);
        } else {
            undownloadListEmpty.setVisibility(View.GONE);
        }
        adapter = new UnfinishListAdapter(UnfinishedActivity.this, dataInfos, isStartOrPause);
        rvFinish.setAdapter(adapter);
        adapter.setItemDelete(new UnfinishListAdapter.DeleteOnClickListener() {

            @Override
            public void onDeleteClick(View view, int position) {
                // Deletes the file at Constants.DOWNLOAD_PATH plus "/" plus the entry's file URL
                // value, removes the stored row, and broadcasts "delete". It then drops the entry
                // from the in-memory list by position.
                DataInfo info = dataInfos.get(position);
                if (info != null) {
                    String filePath = Constants.DOWNLOAD_PATH + "/" + info.getFileUrl();
                    FileUtils.delete(filePath);
                    dataInfoImp.deleteId(info.getId());
                    Intent intent = new Intent();
                    intent.setAction("delete");
                    sendBroadcast(intent);
                    dataInfos.remove(position);
                    adapter.refresh(dataInfos);
                }

            }
        });
        adapter.setItemStartPause(new UnfinishListAdapter.StartPauseOnClickListener() {
            @Override
            public void onStartPauseClick(View view, int position) {
                DataInfo info = dataInfos.get(position);
                // Status 3 becomes 1 and broadcasts "start" with the entry as the "dataInfo"
                // extra; status 1 becomes 3 and broadcasts "stop". Any other status changes
                // nothing here, but the loop below still runs.
                switch (info.getStatus()) {
                    case 3:
                        info.setStatus(1);
                        dataInfoImp.updataDataInfo(info);
                        Intent intent = new Intent();
                        intent.putExtra("dataInfo", info);
                        intent.setAction("start");
                        sendBroadcast(intent);
                        break;
                    case 1:
                        info.setStatus(3);
                        dataInfoImp.updataDataInfo(info);
                        Intent intent1 = new Intent();
                        intent1.setAction("stop");
                        sendBroadcast(intent1);
                        break;
                }
                // only the clicked item may keep downloading; pause all others
                DataInfo data = dataInfoImp.queryDataInfo(info.getId());
                for (int i = 0; i < dataInfos.size(); i++) {
                    DataInfo info1 = dataInfos.get(i);
                    // Entries are matched by course kpoint id of the stored copy of the clicked
                    // entry. Any entry sharing that id is left untouched.
                    if (!info1.getCourseKpointId().equals(data.getCourseKpointId())) {
                        info1.setStatus(3);
                        dataInfoImp.updataDataInfo(info1);
                    }
                }
                // Re-reading the store makes the adapter show the statuses just saved.
                dataInfos.clear();
                dataInfos = dataInfoImp.queryAllUnDownDataInfo();
                adapter.refresh(dataInfos);
            }
        });
    }

    @OnClick({R.id.ll_all_delete, R.id.ll_start})
    public void onClick(View view) {
        // Both bulk buttons only show a toast while the list is empty.
        if (dataInfos.size() == 0) {
            ToastUtils.showToast(UnfinishedActivity.this, "暂无数据");
            return;
        }
        switch (view.getId()) {
            // ll_all_delete, bound to the field llPause, pauses and saves every entry, stops
            // DownloadService, then calls deleteStatus before reloading the list.
            case R.id.ll_all_delete:
                for (int i = 0; i < dataInfos.size(); i++) {
                    DataInfo info = dataInfos.get(i);
                    info.setStatus(3);
                    dataInfoImp.updataDataInfo(info);
                }
                Intent intent = new Intent(UnfinishedActivity.this, DownloadService.class);
                stopService(intent);
                dataInfoImp.deleteStatus();
                dataInfos.clear();
                dataInfos = dataInfoImp.queryAllUnDownDataInfo();
                adapter.refresh(dataInfos);
                break;
            case R.id.ll_start:
                // Toggles: if running, pause all; otherwise start all.
                if (isStartOrPause) {
                    onclickAllPause();
                } else {
                    onclickAllStart();
                }
                dataInfos.clear();
                dataInfos = dataInfoImp.queryAllUnDownDataInfo();
                adapter.refresh(dataInfos);
                break;
        }
    }

    /**
     * Sets the button to "start all", tells the adapter, saves status 3 for every entry, and
     * broadcasts "stop".
     */
    private void onclickAllPause() {
        isStartOrPause = false;
        tvAllStartPause.setText("全部开始");
        ivStartPauseIcon.setImageResource(R.mipmap.down_start_icon);
        if (adapter != null) {
            adapter.refreshStartOrPause(isStartOrPause);
        }
        for (int i = 0; i < dataInfos.size(); i++) {
            DataInfo info = dataInfos.get(i);
            info.setStatus(3);
            dataInfoImp.updataDataInfo(info);
        }
        Intent intent1 = new Intent();
        intent1.setAction("stop");
        sendBroadcast(intent1);
    }

    private void onclickAllStart() {
        isStartOrPause = true;
        tvAllStartPause.setText("全部暂停");
        ivStartPauseIcon.setImageResource(R.mipmap.down_pause_icon);
        if (adapter != null) {
            adapter.refreshStartOrPause(isStartOrPause);
        }
        // only the first item downloads, the rest wait paused
        for (int i = 0; i < dataInfos.size(); i++) {
            DataInfo info = dataInfos.get(i);
            if (i == 0) {
                info.setStatus(1);
            } else {
                info.setStatus(3);
            }
            dataInfoImp.updataDataInfo(info);
        }
        Intent intent1 = new Intent();
        intent1.setAction("all_start");
        sendBroadcast(intent1);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                // both actions reload the list
                case "total":

                case "Finish":
                    // Both actions replace the list with a fresh query. The adapter is
                    // additionally invalidated only when entries remain.
                    dataInfos = dataInfoImp.queryAllUnDownDataInfo();
                    adapter.refresh(dataInfos);
                    if (dataInfos.size() > 0) {
                        adapter.notifyDataSetInvalidated();
                    }
                    // "total" falls through into this case, so the toast 下载成功 appears only for
                    // "Finish".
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
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(mReceiver);
    }
}
