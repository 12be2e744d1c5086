/*
 * Builds a list of PDF documents passed in by the caller, each marked as already downloaded or
 * not. The "type" intent extra chooses the title and which bean class the "list" extra holds. For
 * each item, the code computes a local file path, resolves the download link against the
 * "ImagePath" extra, and adds a TestPaperBean through setData(). TestPaperAdapter receives the
 * collected list and the type string.
 */
package com.ralbefen.ui.tab1.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab1.adapter.TestPaperAdapter;
import com.ralbefen.ui.tab1.bean.DataFileInfoV3Bean;
import com.ralbefen.ui.tab1.bean.TestPaperBean;
import com.ralbefen.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TestPaperDownActivity extends BaseActivity {

    private RecyclerView recycler;
    private List<TestPaperBean> mData;
    private String type;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_paper_down);
        // The permission request is issued only when both read and write storage permissions are
        // ungranted. initView() runs right after, without waiting for the user's answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        }
        initView();
    }

    private void initView() {
        titleBar = findViewById(R.id.title_bar);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        // ImagePath is the base that is prefixed to relative document links in every branch below.
        String imagePath = getIntent().getStringExtra("ImagePath");
        type = getIntent().getStringExtra("type");
        // Each branch repeats the same steps with a different bean class, title and file-name
        // label. A missing or unrecognised type matches no branch, so the list stays empty and no
        // adapter is ever set.
        if ("exam".equals(type)) {
            titleBar.setTitle("考试大纲");
            ArrayList<DataFileInfoV3Bean.Type1Bean> data = getIntent().getParcelableArrayListExtra("list");
            for (int i = 0; i < data.size(); i++) {
                // The local path is the app files dir, then "/Download/", the branch label, a
                // space, the stored "phone" preference, the subject name and ".pdf". For example,
                // phone "123" and name "Math" give ".../Download/<label> 123Math.pdf".
                String path = JsxlApplication.getContext().getFilesDir().getAbsolutePath()+ File.separator  + "Download/考试大纲 " + SPUtils.getInstance().getString("phone") + data.get(i).getAbstractSubjectName() + ".pdf";
                File file = new File(path);
                String url;
                // Links beginning with "http" are used as given. Any other link is treated as
                // relative and appended to imagePath.
                if (data.get(i).getExaminationSyllabusPath().startsWith("http")||data.get(i).getExaminationSyllabusPath().startsWith("https")){
                    url=data.get(i).getExaminationSyllabusPath();
                }else {
                    url= imagePath + data.get(i).getExaminationSyllabusPath();
                }
                // An empty string for filePath marks the item as not yet downloaded. Otherwise,
                // the existing local path is passed on.
                setData(data.get(i).getAbstractSubjectName(), url, file.exists()?path:"");
            }
        } else if ("kgsc".equals(type)) {
            titleBar.setTitle("考官手册");
            // This branch follows the same steps, but Type2Bean items supply the papers name and
            // link instead of a subject name and syllabus path.
            ArrayList<DataFileInfoV3Bean.Type2Bean> data = getIntent().getParcelableArrayListExtra("list");
            for (int i = 0; i < data.size(); i++) {
                String path = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/考官手册 " + SPUtils.getInstance().getString("phone") + data.get(i).getPapersName() + ".pdf";
                File file = new File(path);
                String url;
                if (data.get(i).getPapersLink().startsWith("http")||data.get(i).getPapersLink().startsWith("https")){
                    url=data.get(i).getPapersLink();
                }else {
                    url= imagePath + data.get(i).getPapersLink();
                }
                setData(data.get(i).getPapersName(),url, file.exists()?path:"");
            }
        } else if ("xxjh".equals(type)) {
            titleBar.setTitle("学习计划");
            // This branch does the same for Type3Bean items, using the papers name for the file
            // name and the papers link for the URL.
            ArrayList<DataFileInfoV3Bean.Type3Bean> data = getIntent().getParcelableArrayListExtra("list");
            for (int i = 0; i < data.size(); i++) {
                String path = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/学习计划 " + SPUtils.getInstance().getString("phone") + data.get(i).getPapersName() + ".pdf";
                File file = new File(path);
                String url;
                if (data.get(i).getPapersLink().startsWith("http")||data.get(i).getPapersLink().startsWith("https")){
                    url=data.get(i).getPapersLink();
                }else {
                    url= imagePath + data.get(i).getPapersLink();
                }
                setData(data.get(i).getPapersName(), url, file.exists()?path:"");
            }
        } else if ("jnst".equals(type)) {
            titleBar.setTitle("技能试题");
            // This branch does the same for Type4Bean items, keyed by papers name and link.
            ArrayList<DataFileInfoV3Bean.Type4Bean> data = getIntent().getParcelableArrayListExtra("list");
            for (int i = 0; i < data.size(); i++) {
                String path = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/技能试题 " + SPUtils.getInstance().getString("phone") + data.get(i).getPapersName() + ".pdf";
                File file = new File(path);
                String url;
                if (data.get(i).getPapersLink().startsWith("http")||data.get(i).getPapersLink().startsWith("https")){
                    url=data.get(i).getPapersLink();
                }else {
                    url= imagePath + data.get(i).getPapersLink();
                }
                setData(data.get(i).getPapersName(), url, file.exists()?path:"");
            }
        } else if ("kcjy".equals(type)) {
            titleBar.setTitle("课程讲义");
            // This branch does the same for Type5Bean items, keyed by papers name and link.
            ArrayList<DataFileInfoV3Bean.Type5Bean> data = getIntent().getParcelableArrayListExtra("list");
            for (int i = 0; i < data.size(); i++) {
                String path = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/课程讲义 " + SPUtils.getInstance().getString("phone") + data.get(i).getPapersName() + ".pdf";
                File file = new File(path);
                String url;
                if (data.get(i).getPapersLink().startsWith("http")||data.get(i).getPapersLink().startsWith("https")){
                    url=data.get(i).getPapersLink();
                }else {
                    url= imagePath + data.get(i).getPapersLink();
                }
                setData(data.get(i).getPapersName(), url, file.exists()?path:"");
            }
        } else if ("zlxz".equals(type)) {
            titleBar.setTitle("资料下载");
            // This branch does the same for Type6Bean items, keyed by papers name and link.
            ArrayList<DataFileInfoV3Bean.Type6Bean> data = getIntent().getParcelableArrayListExtra("list");
            for (int i = 0; i < data.size(); i++) {
                String path = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/资料下载 " + SPUtils.getInstance().getString("phone") + data.get(i).getPapersName() + ".pdf";
                File file = new File(path);
                String url;
                if (data.get(i).getPapersLink().startsWith("http")||data.get(i).getPapersLink().startsWith("https")){
                    url=data.get(i).getPapersLink();
                }else {
                    url= imagePath + data.get(i).getPapersLink();
                }
                setData(data.get(i).getPapersName(), url, file.exists()?path:"");
            }
        } else if ("sj".equals(type)) {
            titleBar.setTitle("试卷列表");
            // This branch does the same for Type0Bean items, keyed by papers name and link.
            ArrayList<DataFileInfoV3Bean.Type0Bean> data = getIntent().getParcelableArrayListExtra("list");
            for (int i = 0; i < data.size(); i++) {
                String path = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/试卷 " + SPUtils.getInstance().getString("phone") + data.get(i).getPapersName() + ".pdf";
                File file = new File(path);
                String url;
                if (data.get(i).getPapersLink().startsWith("http")||data.get(i).getPapersLink().startsWith("https")){
                    url=data.get(i).getPapersLink();
                }else {
                    url= imagePath + data.get(i).getPapersLink();
                }
                setData(data.get(i).getPapersName(), url,file.exists()?path:"");
            }
        }

    }

    /**
     * Appends one entry to mData, then sets a new TestPaperAdapter over the whole list on the
     * RecyclerView. The adapter is replaced on every call, so after the loop it holds every item
     * added. With zero items, setData is never called and no adapter is set.
     */
    private void setData(String name, String url, String filePath) {
        TestPaperBean data = new TestPaperBean();
        data.setName(name);
        data.setUrl(url);
        data.setFilePath(filePath);
        mData.add(data);
        // The type string is passed to the adapter along with the activity and the shared mData
        // list.
        TestPaperAdapter testPaperAdapter = new TestPaperAdapter(this, mData, type);
        recycler.setAdapter(testPaperAdapter);
    }
}
