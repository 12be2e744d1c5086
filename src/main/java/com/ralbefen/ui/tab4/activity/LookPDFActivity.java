/*
 * Displays a PDF passed by intent, preferring a local file at the given path and otherwise
 * fetching it from the given URL. onCreate reads the name, path and URL extras and sets the title
 * bar text, then initView picks the source. For a remote PDF, RetrivePDFStream opens the
 * connection on a background thread. It then hands the resulting stream to the PDF view on the
 * main thread, or shows a failure toast.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.AsyncTask;
import android.os.Bundle;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.utils.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.widget.TitleBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LookPDFActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private String path;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_pdf);
        String stringExtra = getIntent().getStringExtra("name");
        path = getIntent().getStringExtra("path");
        url = getIntent().getStringExtra("url");
        if (!StringUtils.isEmpty(stringExtra)) {
            // When a phone is saved, names longer than the prefix that start with "试卷 " plus the
            // phone, or that contain the phone, have a fixed-length prefix cut off before display.
            // Other names are shown whole. An empty name leaves the title unset.
            String phone = SPUtils.getInstance().getString("phone");
            if (!StringUtils.isEmpty(phone) && stringExtra.length() > 14 && stringExtra.startsWith("试卷 " + phone)) {
                titleBar.setTitle(stringExtra.substring(14));
            }else if (!StringUtils.isEmpty(phone) && stringExtra.length() > 16 && stringExtra.contains(phone)){
                titleBar.setTitle(stringExtra.substring(16));
            } else {
                titleBar.setTitle(stringExtra);
            }
        }
        initView();
    }

    /**
     * Downloads off the main thread. doInBackground yields null both when the response code is not
     * 200 and when an IOException occurs, so onPostExecute handles both cases the same way.
     */
    class RetrivePDFStream extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... params) {
            InputStream inputStream = null;
            try {
                URL uri = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) uri.openConnection();
                // Any status other than HTTP_OK leaves inputStream null; for example, a 404
                // reaches the failure toast.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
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
                ToastUtils.showToast(LookPDFActivity.this, "PDF 加载失败");
                return;
            }
            pdfView.fromStream(inputStream).load();
        }
    }

    /**
     * A file that exists at path always wins over the URL. When the file is missing and the URL is
     * empty, the method returns without loading anything and without showing a message.
     */
    private void initView() {
        File file = new File(path);
        if (!file.exists()) {
            if (!StringUtils.isEmpty(url)) {
                RetrivePDFStream retrivePDFStream = new RetrivePDFStream();
                retrivePDFStream.execute(url);
            }
            return;
        }

        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            pdfView.fromStream(fileInputStream).load();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }
}
