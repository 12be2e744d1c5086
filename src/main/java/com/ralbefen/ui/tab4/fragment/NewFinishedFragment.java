/*
 * Shows downloaded lessons from the local database in an expandable list, reloading group titles
 * and their rows on every resume. The titles come either from a query with a fixed argument or,
 * when a subject title was passed in, from a query for that subject. parentData and allChildData
 * are index-aligned: entry i of one holds the rows under title i of the other, and deletion keeps
 * them aligned. Tapping a row plays it, and a confirmed delete removes its file and record. A
 * separate chooser flow only shows the path of a picked file.
 */
package com.ralbefen.ui.tab4.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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

public class NewFinishedFragment extends BaseFragment {

    @BindView(R.id.expanded_list)
    ExpandableListView expandedList;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private LoadCourseAdapter adapter;
    private List<String> parentData = new ArrayList<>();
    private List<List<DataInfo>> allChildData = new ArrayList<>();
    private CustomDialog customDialog;
    private String sujectTitle;
    private Intent intent;
    private DataInfoImp dataInfoImp = new DataInfoImp();


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.load_list);
    }



    @Override
    public void onResume() {
        super.onResume();
        // An empty or null title selects the fixed-argument query. Either branch assigns a new
        // list, which reaches the adapter through refresh below.
        if (TextUtils.isEmpty(sujectTitle)){
            parentData=dataInfoImp.queryDataInfoFileName(2);
        }else{
            parentData=dataInfoImp.queryDataInfoListSuject(sujectTitle);
        }
        allChildData=dataInfoImp.queryDataInfoAllList(parentData);
        if (parentData.size()==0){
            ivEmpty.setVisibility(View.VISIBLE);
        }else {
            ivEmpty.setVisibility(View.GONE);
        }
        // adapter and ivEmpty are set up only in initView, so this relies on initView having run
        // before the first resume.
        adapter.refresh(parentData,allChildData);
    }

    @Override
    public void initView(View view) {
        // parentData is still the empty initial list here, so the empty image starts visible until
        // onResume loads data.
        if (parentData.size()==0){
            ivEmpty.setVisibility(View.VISIBLE);
        }else {
            ivEmpty.setVisibility(View.GONE);
        }
        // Requires arguments to have been set on the fragment. A missing "sujectTitle" key yields
        // null, which onResume treats like an empty title.
        sujectTitle = getArguments().getString("sujectTitle");
        adapter = new LoadCourseAdapter(getContext(),parentData,allChildData);
        expandedList.setAdapter(adapter);
        expandedList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The tapped row is the one the adapter shows (finished lessons only).
                String fileUrl = allChildData.get(groupPosition).get(childPosition).getFileUrl();
                intent=new Intent(getActivity(), PlayActivity.class);
                // The stored file url is appended to the loopback address on port 8080, so a file
                // url "a/b.mp4" is requested as path "/a/b.mp4" there. pointId and headUrl are
                // sent empty.
                intent.putExtra("playUrl","http://127.0.0.1:8080/"+fileUrl);
                intent.putExtra("pointId","");
                intent.putExtra("headUrl","");
                startActivity(intent);

                return true;
            }
        });
        expandedList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves group taps to the list's default expand and collapse
                // behaviour.
                return false;
            }
        });

        adapter.setDeleteOnClick(new LoadCourseAdapter.SetDeleteInterface() {
            @Override
            public void getPosition(int groupPosition, int childPosition) {
                // The two positions are captured now and used when the user confirms, so they
                // index the lists as they stood when the dialog opened.
                customDialog=new CustomDialog(getContext(),"您确定要删除吗","确定","取消");
                customDialog.show();
                customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                    @Override
                    public void onAlogClickRight() {
                        // The row is read before removal because its file url and id are needed
                        // for the file and database deletes.
                        DataInfo dataInfo = allChildData.get(groupPosition).get(childPosition);
                        FileUtils.delete(Constants.DOWNLOAD_PATH+"/"+dataInfo.getFileUrl());
                        dataInfoImp.deleteId(dataInfo.getId());
                        allChildData.get(groupPosition).remove(childPosition);
                        // When a group's last row goes, its title and its empty child list are
                        // removed at the same index. For example, deleting the only row of group 1
                        // drops index 1 from both lists and shifts later groups down by one.
                        if (allChildData.get(groupPosition).size()==0){
                            parentData.remove(groupPosition);
                            allChildData.remove(groupPosition);
                        }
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

    //打开系统文件管理器
    public void openSystemFile() {
        // Asks the system chooser for a file of any type under request code 1, which
        // onActivityResult checks.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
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
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();//得到uri，后面就是将uri转化成file的过程。
            if (uri != null) {
                // The content Uri is turned into a file system path that is only logged and shown
                // as a toast.
                String path = ContentUriUtil.getPath(getContext(), uri);
                Log.i("filepath", " = " + path);
                updateFilePath(path);
            }
        }
    }

    private void updateFilePath(final String path){
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(getContext(),path);
            }
        });
    }
}
