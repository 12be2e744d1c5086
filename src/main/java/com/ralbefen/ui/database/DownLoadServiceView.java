/*
 * Callbacks through which DownLoadServicePresent reports each asynchronous step to the download
 * service: the play-URL lookup, the playlist save, the playlist rewrite and each segment download.
 */
package com.ralbefen.ui.database;

import com.ralbefen.ui.tab1.bean.PayUrlBean;

import java.io.File;
import java.util.List;

import retrofit2.Response;

public interface DownLoadServiceView {

    void onLoadM3u8Success(Response<PayUrlBean> response, String courseKpointId);

    void onLoadM3u8Fail();

    void createM3U8Success(File response, String mobileUrl);

    void createM3U8Fail();

    void bufferedReaderM3u8File(List<String> urlTs, String keyUrl);

    void loadUrlTsSuccess(DataInfo dataInfo, boolean isLastSegment,int position);

    void loadUrlTsFail(int position);
}
