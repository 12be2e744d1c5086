/*
 * Runs an Android service that downloads queued course videos one record at a time, working from
 * DataInfo records persisted through DataInfoImp. A Handler message code drives each stage: 1
 * picks the record, 2 rewrites its saved playlist, 3 stores the segment list and per-segment
 * progress, and 4 fetches the segment at the saved position. Presenter callbacks and control
 * broadcasts only post these codes or retry a request, so the stages run one after another on the
 * handler's thread. The dataInfo field holds the record they all share. Status 2 marks a finished
 * record and 4 a record that failed five times in a row.
 */
package com.ralbefen.ui.database;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.MvpService;
import com.ralbefen.ui.tab1.bean.PayUrlBean;
import com.ralbefen.utils.LoggerUtil;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.SystemUtils;
import com.ralbefen.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DownloadService extends MvpService<DownLoadServicePresent> implements DownLoadServiceView {

    public static final int UPDATE_PROGRESS = 8344;
    /**
     * Every read and write of DataInfo records in this service goes through this one instance.
     */
    private DataInfoImp dataInfoImp = new DataInfoImp();
    /**
     * Re-read at the start of every handler message and after a finished download; the delete
     * broadcast works on whatever was last loaded.
     */
    private List<DataInfo> dataInfoLit = new ArrayList<>();
    /**
     * The record being worked on, shared by the handler stages and the presenter callbacks; null
     * until step 1 picks one.
     */
    private DataInfo dataInfo = null;
    /**
     * Counts failed play-URL and playlist attempts together; it is reset only when it reaches 5.
     */
    private int downloadM3U8FileNum = 0;
    /**
     * Counts segment failures; each segment success resets it, so only failures in a row reach 5.
     */
    private int downloadTsFileNum = 0;
    /**
     * Created while the service's fields are set up, so the handler runs on the main thread, and
     * so do the presenter callbacks that post to it.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            // The list is refreshed before the switch, so every stage sees the current queue.
            dataInfoLit = dataInfoImp.queryAllUnDownDataInfo();
            switch (msg.what) {
                case 1:
                    if (dataInfoLit.size() > 0) {
                        // If the query for 1 returns nothing, the first un-downloaded record is
                        // started; otherwise the first record with status 1 is resumed.
                        List<DataInfo> dataInfoDowningList = dataInfoImp.queryDataInfoList(1);
                        if (dataInfoDowningList.size() == 0) {
                            dataInfo = dataInfoLit.get(0);
                            // A record with progress above 0 already has its segment list, so it
                            // goes straight to step 4. One with a saved mobile URL refetches only
                            // the playlist, and any other record starts by asking for a play URL.
                            if (dataInfo.getProgress()>0){
                                sendMessages(4);
                            } else if(dataInfo.getMoibleUrl()!=null&&!dataInfo.getMoibleUrl().equals("")){
                                mvpPresenter.createM3U8(dataInfo.getMoibleUrl());
                            } else {
                                mvpPresenter.loadM3U8(dataInfo.getCourseKpointId());
                            }
                        } else {
                            // Only the first entry with status 1 is started, and dataInfo points
                            // at it.
                            for (int i = 0; i < dataInfoLit.size(); i++) {
                                if (dataInfoLit.get(i).getStatus()==1){
                                    dataInfo = dataInfoLit.get(i);
                                    if (dataInfo.getProgress()>0){
                                        sendMessages(4);
                                    } else if(dataInfo.getMoibleUrl()!=null&&!dataInfo.getMoibleUrl().equals("")){
                                        mvpPresenter.createM3U8(dataInfo.getMoibleUrl());
                                    } else {
                                        mvpPresenter.loadM3U8(dataInfo.getCourseKpointId());
                                    }
                                    break;
                                }
                            }
                        }

                    }
                    break;
                case 2:
                    MobclickAgent.onEvent(DownloadService.this, "click_download");
                    // Step 2 runs after createM3U8Success has saved the playlist path on dataInfo,
                    // which bufferedReaderM3u8File reads. It also records an analytics event.
                    mvpPresenter.bufferedReaderM3u8File(dataInfo);
                    break;
                case 3:
                    if (bundle == null) {
                        return;
                    }
                    List<String> stringArrayList = bundle.getStringArrayList("urlTs");
                    if (stringArrayList.size()!=0){
                        // Each original segment URL becomes a DataInfoTs in playlist order, so a
                        // list index is the position that step 4 fetches.
                        List<DataInfoTs> list = new ArrayList<>();
                        for (int i = 0; i < stringArrayList.size(); i++) {
                            DataInfoTs dataInfoTs = new DataInfoTs();
                            dataInfoTs.setUrl(stringArrayList.get(i));
                            list.add(dataInfoTs);
                        }
                        dataInfo.setTsUrl(list);
                        // The share of 100 each segment adds: 400 segments give 100 / 400 = 0.25.
                        double segmentCount = Double.valueOf(dataInfo.getTsUrl().size());
                        dataInfo.setSingleProgres(progressPerSegment(segmentCount));
                        dataInfoImp.updataDataInfo(dataInfo);
                        LoggerUtil.d("dataInfoTsUrl"+dataInfo.toString());
                        sendMessages(4);
                    }
                    break;
                case 4:
                    if(dataInfo==null){
                        return;
                    }
                    // The index of the next segment to fetch, as saved by the last success or by
                    // step 4 itself.
                    int position = dataInfo.getCurrentDownTsPosition();
                    int status = dataInfo.getStatus();
                    switch (status){
                        case 1:
                            List<DataInfoTs> tsUrl = dataInfo.getTsUrl();
                            if (tsUrl==null||tsUrl.size()<=0){
                                LoggerUtil.d("Message4===="+dataInfo.toString());
                            } else {
                                // After the final success the position equals the segment count.
                                // It is pulled back to the last index so get stays in range, and
                                // that segment is fetched again as the last one.
                                if (position==dataInfo.getTsUrl().size()){
                                    position = position-1;
                                }
                                DataInfoTs dataInfoTs = tsUrl.get(position);
                                LoggerUtil.d("position==="+position+"\ndataInfoTs.getUrl()==="+dataInfoTs.getUrl()+"\ndataInfo.getProgress()===="+dataInfo.getProgress());
                                // Only the last index passes isLastSegment true. The position is
                                // saved at once, before the asynchronous download reports back.
                                mvpPresenter.getM3u8FileUrlts(dataInfo,dataInfoTs.getUrl(),position==dataInfo.getTsUrl().size()-1?true:false,position);
                                dataInfo.setCurrentDownTsPosition(position);
                                dataInfoImp.updataDataInfo(dataInfo);
                            }
                            break;
                        case 3:
                            // Status 3 only saves the position and starts no request, so the chain
                            // waits until a later message finds status 1.
                            LoggerUtil.d("position==="+position+"\ndataInfo.getProgress()===="+dataInfo.getProgress());
                            dataInfo.setCurrentDownTsPosition(position);
                            dataInfoImp.updataDataInfo(dataInfo);
                            break;
                        // A finished record needs no further work; status 4 and any other value
                        // fall through the switch and do nothing.
                        case 2:
                            break;
                    }

                    break;
            }
        }

    };

    /**
     * segmentCount must be non-zero, or the BigDecimal division throws ArithmeticException. Step 3
     * calls this only when the list is non-empty.
     */
    public double progressPerSegment(double segmentCount){
        // For example, 3 segments give div(100, 3) = 33.3333333333.
        return div(100, segmentCount);
    }
    /**
     * 提供（相对）精确的除法运算。精度为小数点后10位，
     * 以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) {
        // valueOf goes through the double's canonical string, so 0.1 stays 0.1 rather than its
        // binary expansion. The result is turned back into a double, so the ten digits hold only
        // as far as a double can.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, 10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command posts step 1, so every call to start the service runs record
        // selection again.
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is controlled through start commands and the
        // broadcasts below.
        return null;
    }

    /**
     * 接收下载控制广播
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // The start actions all go to step 1, which picks or resumes a record.
                case "start":
                case "1":
                case "all_start":
                    sendMessages(1);
                    break;
                // Step 4 resumes, pauses or skips the current record according to the status
                // dataInfo holds.
                case "0":
                case "isDowload":
                    SPUtils.getInstance().getBoolean("isDowload");
                    sendMessages(4);
                    break;
                case "stop":
                case "-1":
                    // The step 4 message is posted only when SystemUtils reports the service as
                    // running.
                    if (SystemUtils.isDownLoadServiceRunning(DownloadService.this)){
                        sendMessages(4);
                    }
                    break;
                case "delete":
                    // For example, with three records left, the first is set to status 1 and the
                    // other two to 3. Step 1 then starts the first one.
                    if (dataInfoLit.size()>0){
                        for (int i = 0; i < dataInfoLit.size(); i++) {
                            DataInfo dataInfo1 = dataInfoLit.get(i);
                            if(i==0){
                                dataInfo1.setStatus(1);
                            }else {
                                dataInfo1.setStatus(3);
                            }
                            dataInfoImp.updataDataInfo(dataInfo1);
                        }
                    }
                    sendMessages(1);
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The filter lists exactly the eight actions the receiver switches on. It is registered
        // here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("start");
        filter.addAction("stop");
        filter.addAction("1");
        filter.addAction("0");
        filter.addAction("-1");
        filter.addAction("isDowload");
        filter.addAction("all_start");
        filter.addAction("delete");
        registerReceiver(mReceiver, filter);
    }
    /**
     * Posting rather than calling the handler directly means no stage runs inside another; each
     * runs later as its own message.
     */
    private void sendMessages(int what){
        Message msg = new Message();
        msg.what = what;
        handler.sendMessage(msg);
    }


    @Override
    protected DownLoadServicePresent createPresenter() {
        // The presenter gets this service as its view, so every asynchronous result comes back to
        // the methods below.
        return new DownLoadServicePresent(this);
    }


    @Override
    public void onLoadM3u8Success(Response<PayUrlBean> response, String courseKpointId) {
        PayUrlBean body = response.body();
        if (body.isSuccess()){
            String mobileUrl="";
            try {
                // If decryption throws, mobileUrl stays empty and the next check treats the
                // attempt as failed.
                mobileUrl  = RSACryptography.decryptBySplit(body.getMobileUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A decryption failure leaves mobileUrl empty, which counts as a failed attempt
            // before a fresh play-URL request. A body that is not successful ends the chain here.
            if (mobileUrl==null||mobileUrl.equals("")){
                createM3U8Fail();
            } else{
                // fileUrl is cut by the same '=' to '&' rule as createM3U8's file name, so it
                // names the folder where the playlist lands. bufferedReaderM3u8File depends on
                // that match.
                String fileUrl = mobileUrl.substring(mobileUrl.indexOf("=") + 1, mobileUrl.indexOf("&"));
                dataInfo.setFileUrl(fileUrl);
                // The URL is saved before the playlist request, so a later restart in step 1 or a
                // retry in createM3U8Fail can reuse it without a new lookup.
                dataInfo.setMoibleUrl(mobileUrl);
                dataInfoImp.updataDataInfo(dataInfo);
                mvpPresenter.createM3U8(dataInfo.getMoibleUrl());
            }
        }
    }

    @Override
    public void onLoadM3u8Fail() {
        // Attempts are counted together with the playlist failures before retrying.
        createM3U8Fail();
    }

    @Override
    public void createM3U8Success(File file, String mobileUrl) {
        String filePath = file.getAbsolutePath();
        // A path is stored only when it is non-empty, and only then is step 2 posted to read the
        // file at that path.
        if (!filePath.equals("")) {
            dataInfo.setFilePath(filePath);
            dataInfoImp.updataDataInfo(dataInfo);
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void createM3U8Fail() {
        downloadM3U8FileNum++;
        // On the fifth failure the record is marked 4, a toast asks the user to delete and
        // download again, and retries stop.
        if (downloadM3U8FileNum==5){
            dataInfo.setStatus(4);
            dataInfoImp.updataDataInfo(dataInfo);
            ToastUtils.showToast(this,"下载失败，请删除后重新下载！");
            downloadM3U8FileNum=0;
            return;
        }
        // A retry reuses the saved mobile URL when there is one; otherwise it asks for the play
        // URL again.
        if (dataInfo.getMoibleUrl()!=null&&!dataInfo.getMoibleUrl().equals("")){
            mvpPresenter.createM3U8(dataInfo.getMoibleUrl());
        } else {
            mvpPresenter.loadM3U8(dataInfo.getCourseKpointId());
        }
    }

    @Override
    public void bufferedReaderM3u8File(List<String> urlTs,String keyUrl) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        // The cast needs an ArrayList, and the presenter builds urlTs as one. The bundle carries
        // the list to step 3 on the handler thread.
        bundle.putStringArrayList("urlTs", (ArrayList<String>) urlTs);
        bundle.putString("keyUrl", keyUrl);
        msg.what = 3;
        msg.setData(bundle);
        handler.sendMessage(msg);

    }

    @Override
    public void loadUrlTsSuccess(DataInfo dataInfo,boolean isLastSegment, int position) {

        // The parameter hides the field; it is the object that step 4 passed to the presenter,
        // which is the field's record.
        LoggerUtil.d("loadUrlTsSuccess===="+dataInfo.toString());
        // Any success clears the segment failure count.
        downloadTsFileNum=0;
        if (isLastSegment){
            // Progress counts the segments finished, including this one. With 400 segments, the
            // success at index 9 gives 0.25*10 = 2.5, and the position then moves to 10.
            double single_progres = dataInfo.getSingleProgres();
            double v = (double) (position + 1);
            dataInfo.setProgress(single_progres*v);
            dataInfo.setCurrentDownTsPosition(position+1);
            // With 400 segments, the success at index 399 gives 0.25 * 400 = 100, position 400 and
            // status 2. A "Finish" broadcast is then sent.
            dataInfo.setStatus(2);
            dataInfoImp.updataDataInfo(dataInfo);
            Intent intent = new Intent();
            intent.setAction("Finish");
            sendBroadcast(intent);
            // The queue is re-read after this status change, and its first record is set to status
            // 1 so step 1 starts it.
            dataInfoLit = dataInfoImp.queryAllUnDownDataInfo();
            if (dataInfoLit.size()>0){
                DataInfo dataInfo1 = dataInfoLit.get(0);
                dataInfo1.setStatus(1);
                dataInfoImp.updataDataInfo(dataInfo1);
                sendMessages(1);
            }
        } else {
            // Same progress rule as above, followed by a "total" broadcast and step 4 for the next
            // index.
            double single_progres = dataInfo.getSingleProgres();
            double v = (double) (position + 1);
            dataInfo.setProgress(single_progres*v);
            dataInfo.setCurrentDownTsPosition(position+1);
            dataInfoImp.updataDataInfo(dataInfo);
            Intent intent = new Intent();
            intent.setAction("total");
            sendBroadcast(intent);
            sendMessages(4);
        }
    }

    @Override
    public void loadUrlTsFail(int position) {
        // The saved position is not advanced, so step 4 requests the same segment again. As in
        // createM3U8Fail, the fifth failure in a row sets status 4 and stops retrying.
        downloadTsFileNum++;
        if (downloadTsFileNum==5){
            dataInfo.setStatus(4);
            dataInfoImp.updataDataInfo(dataInfo);
            ToastUtils.showToast(this,"下载失败，请删除后重新下载！");
            downloadTsFileNum=0;
            return;
        }
        sendMessages(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration done in onCreate.
        unregisterReceiver(mReceiver);
    }
}
