/*
 * Shows downloaded items grouped by title in an expandable list and lets the user play or delete
 * them. Group titles and their child lists come from DataInfoImp queries called with the argument
 * 2. setContentLayout loads them before initView builds the LoadCourseAdapter, and onResume
 * reloads them and passes them to the adapter through refresh. Tapping a child opens PlayActivity
 * on a local HTTP address, and a confirmed delete removes the file, the database row and the list
 * entry. A separate file-picker path only logs the chosen file's path and shows it in a toast.
 */
package com.ralbefen.ui.tab4.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.database.DataInfo;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.tab1.activity.PlayActivity;
import com.ralbefen.ui.tab1.adapter.LoadCourseAdapter;
import com.ralbefen.ui.tab1.bean.ContentUriUtil;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.Utils;
import com.ralbefen.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class FinishedFragment extends BaseFragment {
    @BindView(R.id.expanded_list)
    ExpandableListView expandedList;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Parallel lists: parentData.get(i) is a group title and allChildData.get(i) holds that
     * group's children, so every removal must hit both lists at the same index.
     */
    private List<String> parentData = new ArrayList<>();
    private List<List<DataInfo>> allChildData = new ArrayList<>();
    private LoadCourseAdapter adapter;
    private Intent intent;
    private CustomDialog customDialog;
    private String path;
    /**
     * One DataInfoImp serves the loads, the lookup on click and the delete.
     */
    private DataInfoImp dataInfoImp = new DataInfoImp();

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        // Data is loaded here, before initView, because initView reads parentData to choose the
        // empty-state image and to build the adapter.
        setContentView(R.layout.load_list);
        parentData = dataInfoImp.queryDataInfoFileName(2);
        allChildData = dataInfoImp.queryDataInfoAllList(parentData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so newly finished items appear. The fields now point to new
        // lists, which refresh hands to the adapter.
        parentData = dataInfoImp.queryDataInfoFileName(2);
        allChildData = dataInfoImp.queryDataInfoAllList(parentData);
        if (parentData.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }
        // Depends on the adapter created in initView; if that has not run yet, this line throws
        // NullPointerException.
        adapter.refresh(parentData,allChildData);
    }

    @Override
    public void initView(View view) {
        if (parentData.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }
        adapter = new LoadCourseAdapter(getContext(), parentData, allChildData);
        expandedList.setAdapter(adapter);
        expandedList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Fetches the children again by the group title instead of reading allChildData,
                // so childPosition indexes this fresh result. The query must return rows in the
                // same order as the shown list for the tapped row to be the one played.
                String parentTitle = parentData.get(groupPosition);
                List<DataInfo> childInfo = dataInfoImp.queryDataInfoParnTitleList(parentTitle);
                String fileUrl = childInfo.get(childPosition).getFileUrl();

                // play the downloaded file through the local server
                intent = new Intent(getActivity(), PlayActivity.class);
                intent.putExtra("playUrl", "http://127.0.0.1:8080/" + fileUrl);
                intent.putExtra("pointId", "");
                intent.putExtra("headUrl", "");
                startActivity(intent);

                // Returning true marks the child click as handled.
                return true;
            }
        });

        expandedList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click to ExpandableListView, so groups still expand
                // and collapse.
                return false;
            }
        });

        adapter.setDeleteOnClick(new LoadCourseAdapter.SetDeleteInterface() {
            @Override
            public void getPosition(int groupPosition, int childPosition) {
                // A new dialog is built for each delete request, and its buttons close over this
                // group and child position.
                customDialog = new CustomDialog(getContext(), "您确定要删除吗", "确定", "取消");
                customDialog.show();
                customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                    @Override
                    public void onAlogClickRight() {
                        // The entry is read before it is removed, so its file path and id are
                        // still available for deleting the file and the database row.
                        DataInfo info = allChildData.get(groupPosition).get(childPosition);
                        FileUtils.delete(Constants.DOWNLOAD_PATH + "/" + info.getFileUrl());
                        dataInfoImp.deleteId(info.getId());
                        allChildData.get(groupPosition).remove(childPosition);
                        // When a group loses its last child, the title and its empty list are
                        // removed together at the same index to keep the two lists aligned. For
                        // example, deleting the only child of group 1 removes entry 1 from both
                        // lists.
                        if (allChildData.get(groupPosition).size() == 0) {
                            parentData.remove(groupPosition);
                            allChildData.remove(groupPosition);
                        }
                        // The lists were edited in place, so the adapter is only told to redraw.
                        adapter.notifyDataSetChanged();
                        customDialog.dismiss();
                    }

                    @Override
                    public void onAlogClickLeft() {
                        customDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Opens a chooser for any file type under request code 1, which onActivityResult checks. If no
     * app can handle the request, a toast is shown instead of the exception escaping.
     */
    public void openSystemFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择文件"), 1);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(getContext(), "请安装文件管理器", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with RESULT_OK and skips a null Uri; the resolved path is
        // then logged and shown.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = ContentUriUtil.getPath(getContext(), uri);
                    Log.i("filepath", " = " + path);
                    updateFilePath(path);
                }
            }
        }
    }

    /**
     * Shows the given path as a toast, posted through Utils.runOnUiThread.
     */
    private void updateFilePath(final String path) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(getContext(), path);
            }
        });
    }
}
