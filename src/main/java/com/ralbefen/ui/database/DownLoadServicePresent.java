/*
 * Drives the network and file steps of an offline HLS video download and reports each outcome to a
 * DownLoadServiceView. loadM3U8 asks the server for an encrypted play URL. createM3U8 saves the
 * playlist that URL returns. bufferedReaderM3u8File rewrites that saved playlist so its segment
 * and key lines point at a loopback address. getM3u8FileUrlts saves one segment per call. Every
 * request runs asynchronously and the next step starts only when the view reacts to a callback, so
 * the view sets the order and owns the record being downloaded.
 */
package com.ralbefen.ui.database;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.bean.PayUrlBean;
import com.ralbefen.utils.LoggerUtil;
import com.ralbefen.utils.UserAgentUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownLoadServicePresent extends BasePresenter<DownLoadServiceView> {


    public DownLoadServicePresent(DownLoadServiceView view) {
        super(view);
    }

    /**
     * 获得加密后的播放url
     */
    public void loadM3U8(final String courseKpointId) {
        String token= SPUtils.getInstance().getString("token");
        Call<PayUrlBean> getPlayUrlByAndroid = RetrofitUtils.getInstance().getServer().getPlayUrlByAndroid(token, courseKpointId);
        // Retrofit calls onResponse for any HTTP reply, including an error status, and onFailure
        // only when no reply arrives; either way the view decides what happens next.
        getPlayUrlByAndroid.enqueue(new Callback<PayUrlBean>() {
            @Override
            public void onResponse(Call<PayUrlBean> call, Response<PayUrlBean> response) {
                mView.onLoadM3u8Success(response,courseKpointId);

            }

            @Override
            public void onFailure(Call<PayUrlBean> call, Throwable t) {
                LogUtils.d(t.getMessage());
                mView.onLoadM3u8Fail();

            }
        });
    }

    /**
     * 运用OkHttpUtils这个开源框架来生成下载m3u8文件
     */
    public void createM3U8(final String mobileUrl) {
        // The name is the text between the first '=' and the first '&'. For "...?id=abc&t=1" it is
        // "abc", so the playlist is saved in directory DOWNLOAD_PATH + "abc" as "abc.m3u8". A URL
        // without '&', or with '&' before '=', makes substring throw.
        final String fileName = mobileUrl.substring(mobileUrl.indexOf("=") + 1, mobileUrl.indexOf("&"));
        String filePath = Constants.DOWNLOAD_PATH + fileName;
        String fileName1 = fileName+".m3u8";
        LogUtils.d("文件名的路径---->" + filePath + "--------文件名--->" + fileName1);
        JsxlApplication.createFile(filePath,fileName1);
        // FileCallBack writes the response body to the given directory and name and hands back the
        // File; mobileUrl is passed back with it so the view keeps the URL it came from.
        OkHttpUtils.get().url(mobileUrl).addHeader("User-Agent", UserAgentUtils.getUserAgent()).build().execute(new FileCallBack(filePath, fileName1) {
            @Override
            public void onError(Request request, Exception e) {
                mView.createM3U8Fail();
            }

            @Override
            public void onResponse(File response) {
                mView.createM3U8Success(response,mobileUrl);
            }

            @Override
            public void inProgress(float progress) {

            }
        });
    }

    /**
     * 根据OkHttpUtils下载一个url里面的内容
     */
    public void getM3u8FileUrlts(final DataInfo dataInfo, final String mobileUrl,final boolean isLastSegment, final int position) {
        // parentUrl is everything before the last '/', so the segment's folder and file name come
        // from the last two path parts.
        String parentUrl = mobileUrl.substring(0, mobileUrl.lastIndexOf("/"));
        // The end index mobileUrl.lastIndexOf("/") equals parentUrl.length(), so this is the last
        // folder name. For ".../a/b/seg1.ts", folderName is "b" and fileName is "seg1.ts", saved as
        // DOWNLOAD_PATH + "b/seg1.ts".
        String folderName = parentUrl.substring(parentUrl.lastIndexOf("/") + 1, mobileUrl.lastIndexOf("/"));
        final String fileName = mobileUrl.substring(mobileUrl.lastIndexOf("/") + 1, mobileUrl.length());
        final String filePath = Constants.DOWNLOAD_PATH + folderName + "/";
        // Any exception while preparing the file or building the request is only printed, so the
        // view gets no callback for this segment.
        try {
            JsxlApplication.createFile(filePath, fileName);
            OkHttpUtils.get().url(mobileUrl).addHeader("User-Agent", UserAgentUtils.getUserAgent()).build().execute(new FileCallBack(filePath, fileName) {

                @Override
                public void onError(Request request, Exception e) {
                    // Only the position goes back, so the view can request the same index again.
                    mView.loadUrlTsFail(position);
                }

                @Override
                public void onResponse(File file) {
                    // dataInfo, isLastSegment and position are returned unchanged so the view can
                    // compute progress and move to the next index.
                    mView.loadUrlTsSuccess(dataInfo,isLastSegment,position);
                }

                @Override
                public void inProgress(float progress) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取下载到到本地的文件，重新修改路径，再变成本地路径的m3u8文件
     */
    public void bufferedReaderM3u8File(DataInfo dataInfo) {
        // A null record returns silently, with no callback to the view.
        if (dataInfo==null){
            return;
        }
        File file = new File(dataInfo.getFilePath());
        // If the saved playlist is missing, nothing is read or written and the view is not called.
        if (file.exists()) {
            BufferedReader reader = null;
            BufferedWriter writer = null;
            try {
                String tempString = null;
                List<String> urlTs = new ArrayList<>();
                String keyUrl="";
                FileInputStream fis = new FileInputStream(file);
                reader = new BufferedReader(new InputStreamReader(fis));
                // Rewritten segment and key lines point at this loopback base plus the record's
                // fileUrl folder.
                String netUrl = "http://127.0.0.1:8080/";
                // The rewritten copy sits next to the original, e.g. "abc/abc1.m3u8" beside
                // "abc/abc.m3u8", because fileUrl is cut from the play URL by the same rule
                // createM3U8 uses.
                String newFileName = Constants.DOWNLOAD_PATH + dataInfo.getFileUrl() + "/" + dataInfo.getFileUrl() + "1.m3u8";
                JsxlApplication.createFile(Constants.DOWNLOAD_PATH + dataInfo.getFileUrl(), dataInfo.getFileUrl() + "1.m3u8");
                LoggerUtil.i(Constants.DOWNLOAD_PATH + dataInfo.getFileUrl() + "/" + dataInfo.getFileUrl() + "1.m3u8");
                writer = new BufferedWriter(new FileWriter(newFileName));
                while ((tempString = reader.readLine()) != null) {
                    // 转换每一行的内容
                    if (tempString.indexOf("http://cdn-one.example") != -1||tempString.indexOf("http://cdn-two.example") != -1) {
                        urlTs.add(tempString);
                        int i = tempString.lastIndexOf("/");
                        String tsName = tempString.substring(i + 1, tempString.length());
                        StringBuilder s = new StringBuilder(netUrl + dataInfo.getFileUrl() + "/" + tsName);
                        writer.append(s);
                        writer.newLine();
                        writer.flush();
                    } else if (tempString.contains("\"")) {
                        // Any other quoted line is taken as the key line: the text between the
                        // first and last quote is kept as keyUrl and replaced with the local
                        // verify.key path. With several such lines, keyUrl holds the last one.
                        int start = tempString.indexOf("\"");
                        int end = tempString.lastIndexOf("\"");
                        int end1 = tempString.lastIndexOf("/");
                        keyUrl = tempString.substring(start+1, end);
                        StringBuilder s = new StringBuilder(tempString);
                        s.replace(start+1, end, netUrl + dataInfo.getFileUrl() + "/" + "verify.key");
                        writer.append(s);
                        writer.newLine();
                        writer.flush();
                    } else {
                        // Tags and other lines are copied unchanged, so the rewritten playlist
                        // keeps its structure.
                        writer.append(tempString);
                        writer.newLine();
                        writer.flush();
                    }
                }
                // Segment lines mean a usable media playlist: the key is saved as verify.key in
                // the folder the rewritten URI names, and the original segment URLs go to the
                // view. With no segment lines, a fresh play URL is requested and the chain starts
                // over.
                if (urlTs.size() > 0) {
                    downloadDocument(keyUrl, Constants.DOWNLOAD_PATH + dataInfo.getFileUrl() + "/", "verify.key");
                    mView.bufferedReaderM3u8File(urlTs,keyUrl);
                } else {
                    loadM3U8(dataInfo.getCourseKpointId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure closing the writer does not
                // leave the reader open.
                try {
                    if (writer != null) writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (reader != null) reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The key download runs with no feedback: all three callbacks are empty, so callers cannot
     * tell whether the file arrived. It is static and needs no view.
     */
    public static void downloadDocument(String url, String filePaths, String name) {
        OkHttpUtils.get().url(url).addHeader("User-Agent", UserAgentUtils.getUserAgent()).build().execute(new FileCallBack(filePaths, name) {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(File file) {

            }

            @Override
            public void inProgress(float progress) {

            }
        });
    }

}
