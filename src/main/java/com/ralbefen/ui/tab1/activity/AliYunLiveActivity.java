/*
 * Plays a live stream in the player view and runs a chat channel beside it over a raw NIO socket,
 * with four tabbed fragments below the player. Each resume asks the presenter for the room data,
 * and its aliYunChart callback sets up the page; the socket is opened only on the first successful
 * callback. A background selector thread connects, logs in with a type 8 message, then reads JSON
 * messages and hands each to MyHandler on the main thread, which checks for a kick and reposts it
 * to EventBus. Outgoing messages are written on the same channel from short-lived threads. A Timer
 * posts what=2 to the handler every 15 seconds, which calls the presenter's updateUserzxsc with
 * the live id.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.MedMessage;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.fragment.ChartFragment;
import com.ralbefen.ui.tab1.fragment.DiscussFragment;
import com.ralbefen.ui.tab1.fragment.NoticeFragment;
import com.ralbefen.ui.tab1.fragment.QuestFragment;
import com.ralbefen.ui.tab1.presenter.AliYunPresent;
import com.ralbefen.ui.tab1.view.AliYunView;
import com.ralbefen.utils.DensityUtils;
import com.ralbefen.utils.ScreenSwitchUtils;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.AliYunLivePop;
import com.ralbefen.widget.TitleBar;
import com.ralbefen.widget.aliyun.AliyunVodPlayerView;
import com.ralbefen.widget.aliyun.SoftInputDialogFragment;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面功能描述： 阿里云直播
 */
public class AliYunLiveActivity extends MvpActivity<AliYunPresent> implements AliYunView {

    private Intent intent;
    private ScreenSwitchUtils instance;

    @BindView(R.id.tab_chart)
    XTabLayout tabChart;
    private HomePagerAdapter contentAdapter;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    private FragmentManager fragmentManager;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private ImageView imgAll;
    private ImageView imgBack;
    private LinearLayout ll;
    /**
     * Cut out of the url extra in onCreate. Used for every presenter call, for outgoing messages
     * and for matching incoming messages to this room.
     */
    private String liveId;
    /**
     * Used only to build the share link in showShare.
     */
    private String liveEntityId;
    @BindView(R.id.video_view_ali)
    public AliyunVodPlayerView mAliyunVodPlayerView;
    private MediaInfo mediaInfo;
    @BindView(R.id.title)
    TitleBar title;
    private ImageView imgMore;
    @BindView(R.id.space)
    View space;
    private GestureDetector mGesture;
    private AudioManager mAudioManager;
    private int mMaxVolume;
    private TXCloudVideoView videoView;
    private SoftInputDialogFragment mSoftInputDialogFragment;
    /**
     * Chosen in init from the app.server system property or a fixed default host, always on port
     * 57777.
     */
    private InetSocketAddress SERVER;
    /**
     * Stays null until init runs. aliYunChart tests it for null, so later resumes reuse the open
     * channel. handle reassigns it to the connect key's channel, which is this same channel
     * because it is the only one registered.
     */
    private SocketChannel client = null;
    /**
     * Shared by every read in handle and cleared before each one. A read takes at most 1024 bytes,
     * and those bytes are parsed on their own.
     */
    private ByteBuffer rBuffer = ByteBuffer.allocate(1024);
    /**
     * Used by the selector thread's loop and by the sender threads, which re-register the channel
     * on it for OP_READ.
     */
    private Selector selector;
    private String url;
    private Gson gson = new Gson();
    private String courseName;
    private TimerTask task;
    private Timer timer;
    private boolean mIsManualPause = false;
    /**
     * Holds true after changeHorizontal and false after changeVertical. onConfigurationChanged
     * toggles on this flag and does not read the new orientation.
     */
    private boolean isho = false;
    //消息处理器
    private MyHandler myHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliyun_live);
        // Created before the url check, so even the early finish path leaves a timer for onDestroy
        // to cancel.
        timer = new Timer();
        ButterKnife.bind(this);
        // Built on the main thread, so messages sent from the Timer and selector threads are
        // handled on the UI thread.
        myHandler = new MyHandler(this);
        intent = getIntent();
        instance = ScreenSwitchUtils.init(getApplicationContext());
        /**  获取播放路径**/
        url = intent.getStringExtra("url");
        liveEntityId = intent.getStringExtra("liveEntityId");
        // Example: for ".../interface/123/playaliyun", substring(i, i1) gives "/interface/123".
        // Then substring(11) drops the 11 characters of "/interface/" and leaves "123".
        int i = url.indexOf("/interface/");
        int i1 = url.indexOf("/playaliyun");
        // Both markers must be present. Otherwise the page closes before the timer is scheduled
        // and before any presenter call.
        if (i >= 0 && i1 >= 0) {
            liveId = url.substring(i, i1).substring(11);
        } else {
            ToastUtils.showToast(this, "播放路径截取错误");
            finish();
            return;
        }
        // The task must exist before schedule, so initTime has to run first.
        initTime();
        // The first tick runs at once with no delay, then every 15000 ms. The task runs on the
        // Timer thread, which is why it posts to the handler and does not call the presenter
        // directly.
        timer.schedule(task, 0, 15000);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        View vTitleBar = findViewById(R.id.space);
        if (vTitleBar != null) {
            // The space view stands in as the status bar area, so the content does not slide under
            // the status bar.
            immersionBar.statusBarView(vTitleBar);
        }
        immersionBar.navigationBarColor(R.color.white)
                .statusBarDarkFont(true);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }

    private void initTime() {
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 2;
                myHandler.sendMessage(message);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The whole page is built in the aliYunChart callback: player, tabs and dialog, plus the
        // socket on the first call. This request runs on every resume.
        mvpPresenter.aliYunChart(liveId);
        // With adjust-resize, the layout shrinks when the keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * Runs on every aliYunChart callback, so each resume sets up the player again with the
     * returned live url. Autoplay then restarts playback.
     */
    private void initView(String videoUrl) {
//控制栏标题
        title.setTitle("直播");
        title.setBack(true);
        title.setRight(true);
        title.setImg(getResources().getDrawable(R.mipmap.ic_right_more));
        title.setImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more();
            }
        });
        // Looked up again by the same id that ButterKnife already bound.
        mAliyunVodPlayerView = findViewById(R.id.video_view_ali);
        mAliyunVodPlayerView.initVideoView();
        mediaInfo = new MediaInfo();

        //设置屏幕是否常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //自动播放开关
        mAliyunVodPlayerView.setAutoPlay(true);

        //Url方式
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        urlSource.setTitle(mediaInfo.getTitle());
        // The stream is given as a UrlSource pointing at the live url from the server.
        mAliyunVodPlayerView.setLocalSource(urlSource);

        // Tapping the player's paint control opens the message dialog built by
        // initSoftDialogFragment.
        mAliyunVodPlayerView.setSoftKeyHideListener(new MynewOnSoftKeyHideListener(this));

        // Brightness swipes on the player reach setWindowBrightness through a weakly held
        // listener.
        mAliyunVodPlayerView.setOnScreenBrightness(new PlayerControlViewScreenBrightnessListener(this));

        //弹幕
        mAliyunVodPlayerView.setDanmakuRegion(2);

        mAliyunVodPlayerView.setOnMoreListener(new AliyunVodPlayerView.OnMoreListener() {
            @Override
            public void onMore() {
                more();
            }
        });
    }

    /**
     * Starts in portrait with isho false. The first change switches to horizontal, the next back
     * to vertical, and so on.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isho) {
            changeVertical();
        } else {
            changeHorizontal();
        }
    }


    /**
     * Shows the popup menu on each tap. "course" opens NoteTeachActivity with index 2, "share"
     * opens the share dialog, "question" opens MainActivity with quest "1", and any other value
     * opens HighBookActvtivity.
     */
    private void more() {
        AliYunLivePop liveTitlePop = new AliYunLivePop();
        liveTitlePop.initPop(this);
        liveTitlePop.setOnClickType(new AliYunLivePop.OnClickType() {
            @Override
            public void onClickType(String s) {
                if (s.equals("course")) {//直播记笔记
                    Intent intent = new Intent(AliYunLiveActivity.this, NoteTeachActivity.class);
                    intent.putExtra("index", 2);
                    startActivity(intent);
                } else if (s.equals("share")) {//分享
                    showShare();
                } else if (s.equals("question")) {
                    Intent intent = new Intent(AliYunLiveActivity.this, MainActivity.class);
                    intent.putExtra("quest", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AliYunLiveActivity.this, HighBookActvtivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 横屏显示
     */

    private void changeHorizontal() {
        isho = true;
        // The existing params object is changed in place, so the player fills its parent while the
        // tabs, pager, title and spacer are gone.
        ViewGroup.LayoutParams params = mAliyunVodPlayerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tabChart.setVisibility(View.GONE);
        vpChart.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        space.setVisibility(View.GONE);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Reads the music stream's maximum volume into mMaxVolume.
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Fullscreen hides the status bar, and the keyboard is closed, so the player takes the
        // whole screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(AliYunLiveActivity.this.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        instance.start(this);


    }

    /**
     * 竖屏显示
     */
    private void changeVertical() {
        isho = false;
        ViewGroup.LayoutParams params = mAliyunVodPlayerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Returns the player to a fixed 220 dp height, converted to pixels for this device.
        params.height = DensityUtils.dip2px(AliYunLiveActivity.this, 220);
        tabChart.setVisibility(View.VISIBLE);
        vpChart.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        space.setVisibility(View.VISIBLE);
        // 显示状态栏。
        AliYunLiveActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 分享方法
     */
    private void showShare() {
        ShareDialog shareDialog = new ShareDialog(this);
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
        // The link has the form ConectURL.http3 +
        // "share/info?eType=3&eId=<liveEntityId>&userId=<stored userId>". courseName is set in
        // aliYunChart and stays null before the first successful callback.
        String url = ConectURL.http3 + "share/info?" + "eType" + "=3" + "&" + "eId" + "=" + liveEntityId + "&" + "userId" + "=" + SPUtils.getInstance().getString("userId");
        String text = "我正在示例学苑观看直播《" + courseName + "》";
        String imageurl = ConectURL.http1 + "resource/special/mobile/load/images/xzym-logo.png";
        shareDialog.setShareContent(url, courseName, text, imageurl, ShareDialog.SET_TYPE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK, so share flows started from ShareDialog can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化键盘dialog
     */
    private void initSoftDialogFragment() {
        // A new dialog is made on every aliYunChart callback, replacing the one before it. A send
        // goes to the presenter's sendMag with this liveId and fixed extra arguments, and then the
        // dialog closes.
        mSoftInputDialogFragment = SoftInputDialogFragment.newInstance();
        mSoftInputDialogFragment.setOnBarrageSendClickListener(new SoftInputDialogFragment.OnBarrageSendClickListener() {
            @Override
            public void onBarrageSendClick(String content) {
                if (mAliyunVodPlayerView != null) {
                    mvpPresenter.sendMag(liveId, content, 0, 1, "0", "");
                    mSoftInputDialogFragment.dismiss();
                }
            }
        });
    }

    /**
     * Holds the activity weakly, so the player's listener does not keep a destroyed activity
     * alive. Once the activity is collected, values are dropped.
     */
    public static class PlayerControlViewScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {


        private WeakReference<AliYunLiveActivity> weakReference;

        public PlayerControlViewScreenBrightnessListener(AliYunLiveActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int value) {
            AliYunLiveActivity activity = weakReference.get();
            if (activity != null) {
                activity.onScreenBrightness(value);
            }
        }
    }

    @Override
    protected AliYunPresent createPresenter() {
        return new AliYunPresent(this);
    }

    /**
     * 阿里云聊天室信息
     *
     * @param alibean 聊天室信息对象
     */
    @Override
    public void aliYunChart(AliYunChart alibean) {
        // On failure the server message is shown and the page closes. No player, tabs or socket
        // are set up in that case.
        if (!alibean.isSuccess()) {
            ToastUtils.showToast(this, alibean.getMessage());
            finish();
            return;
        }
        initSoftDialogFragment();
        try {
            // If opening the channel throws, the trace is printed and the player and tabs are
            // still built.
            if (client == null) {
                init();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        //初始化播放器

        initView(alibean.getLive().getLiveUrl());

        // Both lists and a new adapter are rebuilt on each callback. Their order must match:
        // notice, discussion, question, private chat.
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("公告区");
        tabIndicators.add("讨论区");
        tabIndicators.add("提问区");
        tabIndicators.add("私聊区");
        courseName = alibean.getLive().getName();
//公告区
        NoticeFragment noticeFragment = new NoticeFragment();
        Bundle args = new Bundle();
        // The bean's list must really be an ArrayList of Parcelable items, or this cast throws.
        // The same holds for the other three lists below.
        args.putParcelableArrayList("listLivenotice", (ArrayList<? extends Parcelable>) alibean.getListLivenotice());
        args.putString("teacherName", alibean.getLive().getTeacherName());
        args.putInt("liveId", alibean.getLive().getId());
        noticeFragment.setArguments(args);
        tabFragments.add(noticeFragment);
//讨论区
        DiscussFragment discussFragment = new DiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("talklist", (ArrayList<? extends Parcelable>) alibean.getTalklist());
        bundle.putInt("liveId", alibean.getLive().getId());
        bundle.putInt("isTalk", alibean.getLive().getIsAllowTalk());
        discussFragment.setArguments(bundle);
        tabFragments.add(discussFragment);
//提问区
        QuestFragment questFragment = new QuestFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putParcelableArrayList("listlivePrivateLettertw", (ArrayList<? extends Parcelable>) alibean.getListlivePrivateLettertw());//提问区数据传递
        bundle1.putInt("teacherId", alibean.getLive().getOperatorId());//讲师id传递
        bundle1.putInt("liveId", alibean.getLive().getId());//直播id传递
        bundle1.putString("teacherName", alibean.getLive().getTeacherName());
        questFragment.setArguments(bundle1);
        tabFragments.add(questFragment);
//私聊区
        ChartFragment chartFragment = new ChartFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("LivePrivateLetterSendToMeslBean", (ArrayList<? extends Parcelable>) alibean.getLivePrivateLetterSendToMesl());
        chartFragment.setArguments(bundle2);
        tabFragments.add(chartFragment);
        /**  tabLayout颜色动态设置**/
        tabChart.setTabTextColors(ContextCompat.getColor(this, R.color.title), ContextCompat.getColor(this, R.color.chart_green));
        tabChart.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.chart_green));
        // setupWithViewPager takes the tab titles from the adapter, which receives tabIndicators
        // alongside the fragments.
        fragmentManager = getSupportFragmentManager();
        contentAdapter = new HomePagerAdapter(fragmentManager, this, tabFragments, tabIndicators);
        vpChart.setAdapter(contentAdapter);
        tabChart.setupWithViewPager(vpChart);
    }

    /**
     * 消息发送
     *
     * @param msg 信息bean
     */
    @Override
    public void sendMsg(SendMessageBean msg) {
        // Only a successful send is relayed over the socket, as a talk message. Failures are
        // ignored here.
        if (msg.isSuccess()) {
            sendMsg(msg.getTalk(), null);
        }
    }

    /**
     * Fills one message from whichever bean is non-null. If both are given, the private letter's
     * id, content, liveId, fromUser and msgType overwrite the talk's. Both cases use type 1. With
     * both null, an empty message is still sent. The work runs on a new thread, off the main
     * thread.
     */
    public void sendMsg(SendMessageBean.TalkBean talkBean, SendMessageBean.LivePrivateLetterBean livePrivateLetterBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MedMessage medMessage = new MedMessage();
                if (talkBean != null) {
                    medMessage.setId(talkBean.getId() + "");
                    medMessage.setLiveId(talkBean.getLiveId() + "");
                    medMessage.setContent(talkBean.getContent());
                    medMessage.setFromUser("" + talkBean.getUserId());
                    medMessage.setFromUserName(talkBean.getUserName());
                    medMessage.setNote("" + talkBean.getCreateTime());
                    medMessage.setMsgType(talkBean.getMessageType());
                    medMessage.setType(1);
                }
                if (livePrivateLetterBean != null) {
                    medMessage.setId(livePrivateLetterBean.getIdX() + "");
                    medMessage.setContent(livePrivateLetterBean.getContent());
                    medMessage.setLiveId(livePrivateLetterBean.getLiveId() + "");
                    medMessage.setFromUser("" + livePrivateLetterBean.getUserId());
                    medMessage.setFromUserName(livePrivateLetterBean.getSendUsername());
                    medMessage.setToUser("" + livePrivateLetterBean.getToUserId());
                    medMessage.setMsgType(livePrivateLetterBean.getType());
                    medMessage.setType(1);
                }

                try {
                    // The message is encoded as UTF-8 JSON and written in a single call.
                    client.write(Charset.forName("UTF-8").encode(gson.toJson(medMessage)));
                    client.register(selector, SelectionKey.OP_READ);
                } catch (IOException | NotYetConnectedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Sends a type 4 message carrying the given id and message type for this room, on its own
     * thread and over the same channel as sendMsg.
     */
    public void backMessage(int id, int messageType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MedMessage medMessage = new MedMessage();
                medMessage.setId("" + id);
                medMessage.setLiveId(liveId);
                medMessage.setType(4);
                medMessage.setMsgType(messageType);
                try {
                    client.write(Charset.forName("UTF-8").encode(gson.toJson(medMessage)));
                    client.register(selector, SelectionKey.OP_READ);
                } catch (IOException | NotYetConnectedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    //视频控制抬起隐藏键盘和消息接口
    private class MynewOnSoftKeyHideListener implements AliyunVodPlayerView.OnSoftKeyHideListener {

        private WeakReference<AliYunLiveActivity> weakReference;

        private MynewOnSoftKeyHideListener(AliYunLiveActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void softKeyHide() {

        }

        @Override
        public void onClickPaint() {
            // 点击小画板后弹出
            AliYunLiveActivity activity = weakReference.get();
            if (activity != null) {
                // Expects aliYunChart to have created the dialog already; before that, the field
                // is null.
                activity.mSoftInputDialogFragment.show(getSupportFragmentManager(), "SoftInputDialogFragment");
            }
        }
    }

    /**
     * 滑动改变亮度
     */
    private void onScreenBrightness(int value) {
        if (mAliyunVodPlayerView != null) {
            setWindowBrightness(value);
        }
    }

    /**
     * 设置window亮度(value/255)
     *
     * @param value value
     */
    private void setWindowBrightness(int value) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Maps 0..255 onto the window's 0..1 brightness. For example, 128 gives about 0.502 and
        // 255 gives 1.0. The change applies to this window only.
        float v = value / 255f;
        attributes.screenBrightness = v;
        window.setAttributes(attributes);
    }

    private void init() throws IOException {
        // The channel is non-blocking and registered for OP_CONNECT before connect is called. The
        // selector thread below then finishes the connection in handle.
        // 设置了系统属性app.server(如http://127.0.0.1:8090)时连该地址的主机, 端口不变
        String server = System.getProperty("app.server");
        SERVER = new InetSocketAddress(server == null ? "203.0.113.10" : java.net.URI.create(server).getHost(), 57777);
        client = SocketChannel.open();
        client.configureBlocking(false);

        selector = Selector.open();
        client.register(selector, SelectionKey.OP_CONNECT);


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The connect starts on this thread. On a non-blocking channel it usually
                    // returns at once, and the OP_CONNECT key then fires in the loop.
                    client.connect(SERVER);
                    // This loop runs until an exception ends it. Any exception stops it after its
                    // stack trace is printed.
                    while (true) {
                        // Blocks until at least one registered key is ready, or until the selector
                        // is closed.
                        selector.select();
                        Set<SelectionKey> selectionKeys = selector.selectedKeys();
                        Iterator<SelectionKey> itor = selectionKeys.iterator();
                        List<SelectionKey> markKeys = new ArrayList<SelectionKey>();
                        SelectionKey selectionKey = null;
                        while (itor.hasNext()) {
                            selectionKey = itor.next();
                            markKeys.add(selectionKey);
                            handle(selectionKey);
                        }
                        // The selected set is emptied after each pass, so a key comes back only
                        // when it is ready again.
                        selectionKeys.removeAll(markKeys);
                        selectionKeys.clear();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * Runs on the selector thread. A connectable key finishes the connection and logs in. A
     * readable key reads once and forwards what it got.
     */
    private void handle(SelectionKey selectionKey) throws IOException {
        if (selectionKey.isConnectable()) {
            client = (SocketChannel) selectionKey.channel();
            // 如果正在连接，则完成连接
            if (client.isConnectionPending()) {
                client.finishConnect();
                LogUtils.d("链接成功");
                MedMessage medMessage = new MedMessage();
                // The login message carries only the stored userId and type 8, and is sent right
                // after the connection completes.
                medMessage.setFromUser(SPUtils.getInstance().getString("userId"));
                medMessage.setType(8);
                client.write(Charset.forName("UTF-8").encode(gson.toJson(medMessage)));
                // From here on the key waits only for incoming data.
                client.register(selector, SelectionKey.OP_READ);
            }
        } else if (selectionKey.isReadable()) {
            SocketChannel sc = (SocketChannel) selectionKey.channel();
            rBuffer.clear();
            int count = sc.read(rBuffer);
            // A read of -1 means the peer closed, so the channel is closed. A read of 0 does
            // nothing.
            if (count < 0) {
                sc.close();
            }
            if (count > 0) {
                try {
                    // The bytes are decoded with the platform default charset and parsed as one
                    // MedMessage. Any parse error is swallowed, and that chunk is skipped.
                    String str = new String(rBuffer.array(), 0, count);
                    MedMessage medMessage = gson.fromJson(str, MedMessage.class);
                    LogUtils.d(str);
                    Message message = myHandler.obtainMessage();
                    message.what = 1;
                    message.obj = medMessage;
                    myHandler.sendMessage(message);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Static and holding the activity weakly, so queued messages do not keep a finished activity
     * reachable. what=1 carries an incoming MedMessage and what=2 is a timer tick.
     */
    static class MyHandler extends Handler {

        WeakReference<AliYunLiveActivity> weakReference;

        public MyHandler(AliYunLiveActivity aliYunLiveActivity) {
            weakReference = new WeakReference<AliYunLiveActivity>(aliYunLiveActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AliYunLiveActivity aliYunLiveActivity = weakReference.get();
            if (msg.what == 1) {
                MedMessage med = (MedMessage) msg.obj;
                if (med.getLiveId().equals(aliYunLiveActivity.liveId + "") && med.getMsgType() == 0) {//广播消息
                    med.getType();
                }
                // A type 5 message for this room whose fromUser equals this user's stored id shows
                // a toast and closes the page.
                if (med.getLiveId().equals(aliYunLiveActivity.liveId + "") && med.getType() == 5 && med.getFromUser().equals(SPUtils.getInstance().getString("userId"))) {//被踢
                    ToastUtils.showToast(aliYunLiveActivity, "你已被踢出直播间");
                    aliYunLiveActivity.finish();
                }
                // Every incoming message, kick or not, is reposted to EventBus after the checks
                // above.
                EventBus.getDefault().post(med);
            }
            if (msg.what == 2) {
                aliYunLiveActivity.mvpPresenter.updateUserzxsc(aliYunLiveActivity.liveId);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            // Pauses playback. On return, onResume fetches the room again and initView sets up the
            // player anew.
            mAliyunVodPlayerView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            // The chat channel and its selector are closed only inside this check, that is, only
            // while the player view is still set.
            try {
                // Closing the selector wakes the blocked select. The loop's next selectedKeys call
                // then throws ClosedSelectorException, which the catch-all handler prints, and the
                // thread ends.
                if (client != null) {
                    client.close();
                }
                if (selector != null) {
                    selector.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if (timer != null) {
            // Cancelling the timer stops any further 15-second ticks.
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        // Clears queued ticks and chat messages, so none of them runs against the destroyed
        // activity.
        myHandler.removeCallbacksAndMessages(null);


    }
}
