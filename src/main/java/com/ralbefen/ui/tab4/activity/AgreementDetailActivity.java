/*
 * Shows one PDF from the URL passed in the intent and lets the user download it to app-private
 * storage. onCreate reads the path, type and name extras and starts streaming the PDF into the
 * viewer through RetrivePDFStream. It also wires the title bar's right button. onResume sets the
 * title for the type and labels that button by whether the local file already exists. A click
 * either opens the download centre or runs downFile, whose DownloadUtil callbacks switch the label
 * and enabled state on the UI thread. onResume and the click handler build the file name the same
 * way, so the two must stay in step.
 */
package com.ralbefen.ui.tab4.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.utils.DownloadUtil;
import com.ralbefen.widget.TitleBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 协议详情页
 */

public class AgreementDetailActivity extends BaseActivity {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.title)
    TitleBar titleBar;
    /**
     * URL of the PDF, used both to stream it into the viewer and as the download source.
     */
    private String path;

    /**
     * onResume and the click handler handle exam, xxjh, xieyi, jnst, kgsc and kcjy. For any other
     * value onResume sets neither a title nor a right-button label.
     */
    private String type;
    /**
     * Appended after the stored phone number, so the local file name differs per user and per
     * document.
     */
    private String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_detail);
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        // initView runs before the permission request, so the PDF starts streaming whatever the
        // user answers.
        initView();
        // The request is made only when neither storage permission is granted.
        if (ActivityCompat.checkSelfPermission(AgreementDetailActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(AgreementDetailActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AgreementDetailActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        switch (type){
            case "exam":
                titleBar.setTitle("考试大纲");
                //如果已经下载
                String filetitle = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/考试大纲 "+
                        SPUtils.getInstance().getString("phone")+name+".pdf";
                // The path is filesDir/Download/, then the prefix, a space, the stored phone, the
                // name and .pdf. For example, phone 100 and name N1 give Download/<prefix>
                // 100N1.pdf, which must match what downFile writes.
                File file = new File(filetitle);
                // An existing file relabels the button so that a click opens the download centre
                // instead of downloading again.
                if (file.exists()){
                    titleBar.setTitleRight("下载中心");
                }else {
                    titleBar.setTitleRight("下载");
                }
                break;
            case "xxjh":
                titleBar.setTitle("学习计划");
                //如果已经下载
                String studyfiletitle = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/学习计划 "+
                        SPUtils.getInstance().getString("phone")+name+".pdf";
                File studyfile = new File(studyfiletitle);

                if (studyfile.exists()){
                    titleBar.setTitleRight("下载中心");
                }else {
                    titleBar.setTitleRight("下载");
                }
                break;
            case "xieyi":
                // Agreements get no right-button label here.
                titleBar.setTitle("我的协议");
                break;
            case "jnst":
                titleBar.setTitle("技能试题");
                //如果已经下载
                String jnstfiletitle = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/技能试题 "+
                        SPUtils.getInstance().getString("phone")+name+".pdf";
                File jnstfile = new File(jnstfiletitle);

                if (jnstfile.exists()){
                    titleBar.setTitleRight("下载中心");
                }else {
                    titleBar.setTitleRight("下载");
                }
                break;
            case "kgsc":
                titleBar.setTitle("考官手册");
                //如果已经下载
                String kgscfiletitle = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/考官手册 "+
                        SPUtils.getInstance().getString("phone")+name+".pdf";
                File kgscfile = new File(kgscfiletitle);

                if (kgscfile.exists()){
                    titleBar.setTitleRight("下载中心");
                }else {
                    titleBar.setTitleRight("下载");
                }
                break;
            case "kcjy":
                titleBar.setTitle("课程讲义");
                //如果已经下载
                String kcjyfiletitle = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download/课程讲义 "+
                        SPUtils.getInstance().getString("phone")+name+".pdf";
                File kcjyfile = new File(kcjyfiletitle);

                if (kcjyfile.exists()){
                    titleBar.setTitleRight("下载中心");
                }else {
                    titleBar.setTitleRight("下载");
                }

                break;
        }
    }

    private void initView() {
        titleBar.setBack(true);
        // The PDF is streamed from path on a background task, whether or not a local copy exists.
        new RetrivePDFStream().execute(
                path);
        titleBar.getRightTextView().setFocusable(true);
        titleBar.getRightTextView().setFocusableInTouchMode(false);
        titleBar.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //如果已经下载  跳转到下载中心
                if (titleBar.getRightTitle().equals("下载中心")){
                    Intent intent = new Intent(AgreementDetailActivity.this, MyDownloadActivity.class);
                    intent.putExtra("index",1);
                    startActivity(intent);
                }else {
                    // Builds the same name as onResume without the directory and the .pdf suffix,
                    // which downFile adds. For xieyi it stays empty.
                    String filetitle = "";
                    switch (type){
                        case "exam":
                            filetitle = "考试大纲 "+SPUtils.getInstance().getString("phone")+name;

                            break;
                        case "xxjh":
                            filetitle = "学习计划 "+SPUtils.getInstance().getString("phone")+name;

                            break;
                        case "xieyi":

                            break;
                        case "jnst":
                            filetitle = "技能试题 "+SPUtils.getInstance().getString("phone")+name;
                            break;
                        case "kgsc":
                            filetitle = "考官手册 "+SPUtils.getInstance().getString("phone")+name;
                            break;
                        case "kcjy":
                            filetitle = "课程讲义 "+SPUtils.getInstance().getString("phone")+name;
                            break;
                    }
                    // Shown at once; onDownloading then keeps the button disabled until the download ends.
                    titleBar.setTitleRight("下载中");
                    downFile(filetitle,path);
                }


            }
        });
    }

    public void downFile(String fileName, String url) {
        // This local path is the target directory and shadows the URL field. The URL arrives as
        // url.
        String path = JsxlApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "Download";
        DownloadUtil.get().download(url, path, fileName+".pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // DownloadUtil may call back off the main thread, so the view changes go through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast toast = Toast.makeText(AgreementDetailActivity.this, "下载成功，请到下载中心-学习资料查看", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // Relabelling to the download-centre state makes the next click open
                        // MyDownloadActivity.
                        titleBar.setTitleRight("下载中心");
                        titleBar.setRightEnabled(true);
                    }
                });

            }

            @Override
            public void onDownloading(int progress) {
                Log.i("TAG", "onDownloading: " + progress);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Disabled on every progress tick. onDownloadSuccess or onDownloadFailed
                            // enables it again.
                            titleBar.setRightEnabled(false);
                            titleBar.setTitleRight("下载中");
                        }
                    });




            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AgreementDetailActivity.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                        // Resets to the plain download label and re-enables the button, so another
                        // click retries.
                        titleBar.setTitleRight("下载");
                        titleBar.setRightEnabled(true);
                    }
                });
            }
        });
    }
    /**
     * Returns a buffered stream only for HTTP 200. Any other code or an IOException gives null,
     * for which onPostExecute shows a message instead of loading the viewer.
     */
    class RetrivePDFStream extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The stream stays open because the viewer reads it later, in onPostExecute.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }

            } catch (IOException e) {
                return null;
            }
            return inputStream;
        }
        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                Toast.makeText(AgreementDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The viewer reads and renders the stream itself.
            pdfView.fromStream(inputStream).load();
        }
    }
}
