/*
 * Plays a course's kpoints in a Vitamio VideoView and shows a three-tab pager with the catalog,
 * introduction and teacher team beneath it. The presenter's playVedio answer picks the kpoint and
 * resume position. playCurrentKpoint then fetches and decrypts its address and hands it to
 * startVideo, which asks about mobile data before playClicke starts playback. A Timer posts the
 * position once a second to MyHandler, which moves the seek bar and reports progress every 30
 * seconds. On completion, the flattened kpointIdList decides the next kpoint. The isho flag
 * switches between half-screen and fullscreen layouts, and only fullscreen enables the volume and
 * brightness swipe gestures.
 */
package com.ralbefen.ui.tab1.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.CoursePlayBean;
import com.ralbefen.ui.tab1.bean.DataFileInfoV3Bean;
import com.ralbefen.ui.tab1.bean.PayUrlBean;
import com.ralbefen.ui.tab1.bean.PlayTimeBean;
import com.ralbefen.ui.tab1.bean.StudyDetailBean;
import com.ralbefen.ui.tab1.fragment.CourseIntroductFragment;
import com.ralbefen.ui.tab1.fragment.CourseStudyListFragment;
import com.ralbefen.ui.tab1.fragment.TearchTeamFragment;
import com.ralbefen.ui.tab1.presenter.PlayTimePresent;
import com.ralbefen.ui.tab1.view.PlayTimeView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.NetWorkUtils;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.ScreenSwitchUtils;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.AskPop;
import com.ralbefen.widget.CustomDialog;
import com.ralbefen.widget.QuestSingleNewDialog;
import com.ralbefen.widget.RoundProgress;
import com.ralbefen.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//课程学习详情页面
public class CourseStudyDetailActivity extends MvpActivity<PlayTimePresent> implements PlayTimeView, Runnable {

    /**
     * Views bound by ButterKnife; the fullscreen layout hides the title bar and the content area
     * (llContent), and the half-screen layout restores them.
     */
    @BindView(R.id.titles)
    TitleBar titleBar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.socProgress)
    RoundProgress socProgress;
    @BindView(R.id.tv_exercise)
    TextView tvExercise;
    @BindView(R.id.tab_book)
    XTabLayout tabBook;
    @BindView(R.id.vp_book)
    ViewPager vpBook;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.video_detail)
    VideoView videoDetail;//播放器
    @BindView(R.id.iv_load1)
    ImageView ivLoad1;//加载更多
    @BindView(R.id.system_time1)
    TextView systemTime;//播放器时间
    @BindView(R.id.iv_back1)
    ImageView ivBack1;//返回按钮
    @BindView(R.id.rel_top1)
    RelativeLayout relTop1;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_pouse)
    ImageView ivPouse;//播放暂停按钮
    @BindView(R.id.mediacontroller_time_current)
    TextView mediacontrollerTimeCurrent;//当前播放时间
    @BindView(R.id.mediacontroller_time_total)
    TextView mediacontrollerTimeTotal;//总时间
    @BindView(R.id.mediacontroller_seekbar)
    SeekBar mediacontrollerSeekbar;//seekbar
    @BindView(R.id.operation_percent)
    ImageView operationPercent;//滑动提示 百分比
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.img_shuiyin)
    ImageView imgShuiyin;
    @BindView(R.id.ll_video_bg)
    LinearLayout llVideoBg;
    @BindView(R.id.operation_bg)
    ImageView operationBg;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.operation_volume_brightness)
    FrameLayout operationVolumeBrightness;//滑动提示
    /**
     * Holds the launching intent at first; the ask and download actions in showMore later replace
     * it with the intents they start.
     */
    private Intent intent;
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private HomePagerAdapter contentAdapter;
    /**
     * Kept as a field so getIndex and getIndex2 can tell the catalog tab which entry to highlight.
     */
    private CourseStudyListFragment courseStudyListFragment;
    // ====================================================
    // 变量声明
    // ====================================================
    public Timer mTimer;
    /**
     * Task that feeds UPDATE messages to mHandler; it is rebuilt on each startTimer because
     * stopTimer cancels and discards it.
     */
    public TimerTask mTimerTask;// 计时器
    /**
     * Set last in onDestroy; network callbacks and the completion listener check it so they do not
     * start playback after the activity is gone.
     */
    private boolean isDestroyed = false;
    private ScreenSwitchUtils instance;//(全屏/半屏)
    /**
     * -1 means no swipe baseline has been captured; changeVolume reads the stream volume on the
     * first move of a gesture, and endGesture resets it to -1.
     */
    private int mVolume = -1; // 当前音量
    /**
     * Same -1 sentinel as mVolume, used by onBrightnessSlide for the window brightness baseline.
     */
    private float mBrightness = -1f; // 当前亮度
    /**
     * Message codes for MyHandler: TIME carries the clock text from run, HIDE hides the swipe
     * overlay, and UPDATE carries the playback position in seconds in arg1.
     */
    private final int TIME = 0;
    private final int DELAY = 1;
    private final int HIDE = 2;
    private final int UPDATE = 3;
    private AudioManager mAudioManager;
    private int mMaxVolume;
    /**
     * Position in kpointIdList of the kpoint that completion advanced to; it equals the list size
     * after the last kpoint.
     */
    private int playIndex;//课程播放位置
    private String kpointId;
    /**
     * Total length of the current video in seconds, refreshed by each timer tick on the Timer
     * thread and sent with every progress report.
     */
    private int duration;//课程的时长
    private String courseId;
    private String kpointName;
    private String courseName;
    /**
     * Length of the next kpoint in seconds, computed from its minutes and seconds strings; it is
     * compared with the saved position to choose between restarting and resuming.
     */
    private int dataLong;//下一条视频的时长（秒）
    /**
     * Resume position in seconds. playVedio sets it from the study history, onStop saves the live
     * position into it, and playCurrentKpoint starts from it.
     */
    private int databak;//当前视频播放到那个,,
    /**
     * All children of all catalog groups in catalog order; completion walks it to find the next
     * kpoint, and getIndex2 searches it for the current one.
     */
    private List<StudyDetailBean.CourseHistoryBean.HistoryChildrenBean> kpointIdList;//历史课程集合
    private String courseN;
    private MyHandler mHandler;
    private String courseImg;
    private List<StudyDetailBean.CourseHistoryBean> courseHistoryBeanList;
    private GestureDetector mGesture;
    /**
     * True while the fullscreen layout is active; gestures, control-bar toggling and the explicit
     * video size in playClicke depend on it.
     */
    private boolean isho = false;
    /**
     * Current playback speed; the speed button steps it by 0.2 and applies the one-decimal rounded
     * value.
     */
    private float initSpeedNum = 1.0f;
    /**
     * Captured in onPrepared; the speed button does nothing until it is set.
     */
    private MediaPlayer mediaPlayer;
    private onChangePlaySpeedListener speedlistener = null;
    private ArrayList<DataFileInfoV3Bean.Type1Bean> mSyssubject;
    private String mImagePath;
    private int subjectId;
    private ArrayList<DataFileInfoV3Bean.Type3Bean> mXxjhBean;
    private ArrayList<DataFileInfoV3Bean.Type2Bean> mKgscBean;
    private ArrayList<DataFileInfoV3Bean.Type4Bean> mJnstBean;
    private ArrayList<DataFileInfoV3Bean.Type5Bean> mKcjyBean;
    private ArrayList<DataFileInfoV3Bean.Type6Bean> mType6Bean;
    private ArrayList<DataFileInfoV3Bean.Type0Bean> mSjBean;

    /**
     * The launch extras must be read before initView, because it copies courseId, courseN and
     * courseImg into the tab fragments' arguments. The presenter request started here is answered
     * in playVedio(CoursePlayBean), which chooses the kpoint to play.
     */
    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.study_detail);
        // Keeps the screen from dimming while a video is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        kpointIdList = new ArrayList<>();
        Vitamio.isInitialized(this);
        mHandler = new MyHandler();
        intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        courseN = intent.getStringExtra("courseName");
        courseImg = intent.getStringExtra("courseImg");
        subjectId = intent.getIntExtra("subjectId", 0);
        // ScreenSwitchUtils is started in onStart, stopped in onDestroy and asked for orientation
        // in onTouchEvent and the fullscreen buttons.
        instance = ScreenSwitchUtils.init(getApplicationContext());
        mvpPresenter.playVedio(courseId);
        initView();
        rlTop.setVisibility(View.GONE);
        titleBar.setBack(true);
        titleBar.setImg(getResources().getDrawable(R.mipmap.icon_share));
        titleBar.setRight(true);
        titleBar.setImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(CourseStudyDetailActivity.this,"click_share");
                showShare();
            }
        });
    }

    public String getCourseId() {
        return courseId;
    }

    @Override
    protected PlayTimePresent createPresenter() {
        return new PlayTimePresent(this);
    }


    /**
     * The layout is chosen by flipping isho, not by reading newConfig, so each configuration
     * change switches to the other mode.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!isho) {
            changeHorizontal();
        } else {
            changeVertical();
        }
    }

    //半屏幕
    private void changeVertical() {
        // The layout params come from rlImg but are applied to videoDetail, giving the player full
        // width and the dp_210 height.
        isho = false;
        ViewGroup.LayoutParams para = rlImg.getLayoutParams();
        para.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        para.height = (int) getResources().getDimension(R.dimen.dp_210);
        videoDetail.setLayoutParams(para);//设置播放框的宽高
        ivLoad1.setVisibility(View.VISIBLE);
        relTop1.setVisibility(View.GONE);
        rlBottom.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.VISIBLE);
        imgShuiyin.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.white));// 设置窗口背景为白色
    }

    //横屏
    private void changeHorizontal() {
        // Besides the layout, this is where mAudioManager and mMaxVolume are obtained.
        // changeVolume relies on them, and it can only run from the fullscreen swipe, after this
        // method has run.
        isho = true;
        ViewGroup.LayoutParams para = rlImg.getLayoutParams();
        para.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        para.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        videoDetail.setLayoutParams(para);//设置播放框的宽高
        ivLoad1.setVisibility(View.GONE);
        relTop1.setVisibility(View.VISIBLE);
        rlTop.setVisibility(View.GONE);
        llContent.setVisibility(View.GONE);
        titleBar.setVisibility(View.GONE);
        imgShuiyin.setVisibility(View.VISIBLE);
        // Must run before any volume swipe, since changeVolume divides by mMaxVolume and calls
        // mAudioManager without null checks.
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置窗口标志为全屏
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.black));// 设置窗口背景为黑色
    }

    private void initView() {
        // The detector receives events from onTouchEvent; MyGestureListener turns taps, double
        // taps and swipes into control, pause and volume or brightness actions.
        mGesture = new GestureDetector(this, new MyGestureListener());
        tvTitle.setText(courseN);
        titleBar.setTitle(courseN);
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("课程目录");
        tabIndicators.add("课程介绍");
        tabIndicators.add("名师团队");
        // The three tabs share one bundle, so every fragment receives the same courseId, course
        // name and course image.
        tabBook.setTabTextColors(ContextCompat.getColor(this, R.color.title), ContextCompat.getColor(this, R.color.status_green));
        tabBook.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.status_green));
        courseStudyListFragment = new CourseStudyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("courseN", courseN);
        bundle.putString("courseImg", courseImg);
        courseStudyListFragment.setArguments(bundle);
        tabFragments.add(courseStudyListFragment);
        CourseIntroductFragment courseIntroductFragment = new CourseIntroductFragment();
        courseIntroductFragment.setArguments(bundle);
        tabFragments.add(courseIntroductFragment);
        TearchTeamFragment tearchTeamFragment = new TearchTeamFragment();
        tearchTeamFragment.setArguments(bundle);
        tabFragments.add(tearchTeamFragment);
        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments, tabIndicators);
        vpBook.setAdapter(contentAdapter);
        tabBook.setupWithViewPager(vpBook);
        // The centre play overlay does nothing until a kpointId is known; once one is known, it
        // fetches a fresh address and plays from databak.
        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kpointId == null) {
                    return;
                }
                playCurrentKpoint();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("syq", "-------------------------------onResume");
        // Playback restarts only once a kpointId has been set by playVedio or setCurrentKpoint;
        // the presenter call afterwards refreshes the last-played state each time the page
        // returns.
        if (kpointId != null && !kpointId.equals("")) {
            playCurrentKpoint();
        }
        mvpPresenter.playVedio(courseId);
    }

    /**
     * Requests the play address of the current kpointId with the saved token. It decrypts the
     * returned mobileUrl with RSACryptography.decryptBySplit and plays it from databak. A refused
     * request opens the login prompt with the server message, and failed decryption or network
     * errors are only logged or ignored.
     */
    private void playCurrentKpoint() {
        String token = SPUtils.getInstance().getString("token");
        RetrofitUtils.getInstance().getServer().getPlayUrlByAndroid(token, kpointId)
                .enqueue(new Callback<PayUrlBean>() {
                    @Override
                    public void onResponse(Call<PayUrlBean> call, Response<PayUrlBean> response) {
                        // The response can arrive after the activity is destroyed; returning here
                        // keeps startVideo from touching released views.
                        if (isDestroyed) {
                            return;
                        }
                        PayUrlBean bean = response.body();
                        // A body can be null, for example on an HTTP error status, so nothing
                        // plays in that case.
                        if (bean == null) return;
                        if (bean.isSuccess()) {
                            String mobileUrl = bean.getMobileUrl();
                            try {
                                String playUrl = RSACryptography.decryptBySplit(mobileUrl);
                                startVideo(playUrl, databak);
                                LogUtils.aTag("CourseStudyDetailActivity", "isPlay");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An unsuccessful answer is treated as a login problem and shown with
                            // the server's own message.
                            showLoginDialog(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<PayUrlBean> call, Throwable t) {

                    }
                });
    }

    /**
     * The dialog's single button clears every value in SPUtils, including the token and the isPlay
     * mobile-data choice, before opening LoginActivity.
     */
    private void showLoginDialog(String message) {
        final QuestSingleNewDialog questDialog = new QuestSingleNewDialog(this);
        questDialog.setTitle("提示");
        questDialog.setMessage(message);
        questDialog.setYesOnclickListener(new QuestSingleNewDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                questDialog.dismiss();
                SPUtils.getInstance().clear();
                startActivity(new Intent(CourseStudyDetailActivity.this, LoginActivity.class));
            }
        });
        questDialog.show();
    }

    /**
     * 传递进入界面的课程名
     */
    public void setCurrentKpoint(String courseId, String courseName, String kpointId, String kpointName) {
        // Sets the kpoint that the next playCurrentKpoint call will request. courseName and
        // kpointName become the names used for asking a question and for sharing.
        this.courseName = courseName;
        this.kpointId = kpointId;
        this.kpointName = kpointName;
    }

    /**
     * 调整播放速度
     */
    public interface onChangePlaySpeedListener {
        void getSpeedNum(float speedNum);
    }

    /**
     * Only one listener is kept; playClicke installs one that forwards the speed to the prepared
     * MediaPlayer.
     */
    public void setOnChangeSpeedListener(onChangePlaySpeedListener mOnChangeSpeedListener) {
        speedlistener = mOnChangeSpeedListener;
    }

    /**
     * img_back and iv_all share the fullscreen toggle; iv_back1 is the back arrow on the
     * fullscreen top bar, and iv_pouse toggles play and pause.
     */
    @OnClick({R.id.img_back, R.id.iv_back1, R.id.iv_pouse, R.id.tv_speed, R.id.iv_share, R.id.iv_load1, R.id.iv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //全屏
            case R.id.img_back:
            case R.id.iv_all:
                instance.toggleScreen();
                break;
            //返回
            case R.id.iv_back1:
                finish();
                break;
            //加载更多
            case R.id.iv_load1:
                showMore();
                break;
            case R.id.iv_pouse:
                playClick();
                break;
            case R.id.iv_share:
                MobclickAgent.onEvent(this,"click_share");
                showShare();
                break;
            case R.id.tv_speed:
                //播放速度
                if (mediaPlayer == null) {
                    break;
                }
                // While the stored speed is below 1.6, each tap adds 0.2 and applies the
                // one-decimal rounded value; for example, 1.0 becomes 1.2 and the label shows
                // "1.2X".
                if (initSpeedNum < 1.6f) {
                    initSpeedNum += 0.2f;
                    getBigDecimal(initSpeedNum);
                    tvSpeed.setText(getBigDecimal(initSpeedNum) + "X");
                    speedlistener.getSpeedNum(getBigDecimal(initSpeedNum));
                } else if (getBigDecimal(initSpeedNum) == 1.6f) {
                    speedlistener.getSpeedNum(getBigDecimal(initSpeedNum));
                    tvSpeed.setText(getBigDecimal(initSpeedNum) + "X");
                    initSpeedNum = 1.0f;
                    speedlistener.getSpeedNum(getBigDecimal(initSpeedNum));
                    tvSpeed.setText(getBigDecimal(initSpeedNum) + "X");
                }
                break;
        }
    }

    /**
     * 加载更多内容
     */
    private void showMore() {
        // The popup is set up before the request; each resource entry is enabled later, from the
        // response, only when its list has a usable first item.
        AskPop askPop = new AskPop();
        askPop.initPop(this);

        RetrofitUtils.getInstance().getServer()
                .getDataFileInfoV3(SPUtils.getInstance().getString("token"),
                        String.valueOf(subjectId), courseId, "")
                .enqueue(new Callback<DataFileInfoV3Bean>() {
                    @Override
                    public void onResponse(Call<DataFileInfoV3Bean> call, Response<DataFileInfoV3Bean> response) {
                        if (response.isSuccessful()) {
                            DataFileInfoV3Bean bean = response.body();
                            if (bean != null && bean.isSuccess()) {
                                mImagePath = bean.getImagePath();
                                // Exam entries are enabled when the first Type1 item has a
                                // syllabus path; the other types below need a non-empty papers
                                // link on their first item instead.
                                if (bean.getType1() != null && bean.getType1().size() > 0
                                        && bean.getType1().get(0) != null
                                        && (bean.getType1().get(0).getExaminationSyllabusPath() != null
                                        || !TextUtils.isEmpty(bean.getType1().get(0).getExaminationSyllabusPath()))) {
                                    mSyssubject = bean.getType1();
                                    askPop.showKsdg();
                                }
                                if (bean.getType3() != null && bean.getType3().size() > 0
                                        && bean.getType3().get(0) != null
                                        && !TextUtils.isEmpty(bean.getType3().get(0).getPapersLink())) {
                                    mXxjhBean = bean.getType3();
                                    askPop.showxxjh();
                                }
                                if (bean.getType2() != null && bean.getType2().size() > 0
                                        && bean.getType2().get(0) != null
                                        && !TextUtils.isEmpty(bean.getType2().get(0).getPapersLink())) {
                                    mKgscBean = bean.getType2();
                                    askPop.showKgsc();
                                }
                                if (bean.getType4() != null && bean.getType4().size() > 0
                                        && bean.getType4().get(0) != null
                                        && !TextUtils.isEmpty(bean.getType4().get(0).getPapersLink())) {
                                    mJnstBean = bean.getType4();
                                    askPop.showjnst();
                                }
                                if (bean.getType5() != null && bean.getType5().size() > 0
                                        && bean.getType5().get(0) != null
                                        && !TextUtils.isEmpty(bean.getType5().get(0).getPapersLink())) {
                                    mKcjyBean = bean.getType5();
                                    askPop.showkcjy();
                                }

                                if (bean.getType6() != null && bean.getType6().size() > 0
                                        && bean.getType6().get(0) != null
                                        && !TextUtils.isEmpty(bean.getType6().get(0).getPapersLink())) {
                                    mType6Bean = bean.getType6();
                                    askPop.showzlxz();
                                }
                                // Type0 only needs a non-null first item; no link is checked.
                                if (bean.getType0() != null && bean.getType0().size() > 0
                                        && bean.getType0().get(0) != null) {
                                    mSjBean = bean.getType0();
                                    askPop.showSj();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DataFileInfoV3Bean> call, Throwable t) {

                    }
                });

        // Each resource case passes the list stored by the last successful response, plus the
        // shared image path and its type key, to TestPaperDownActivity. The ask case labels the
        // question as the course name and kpoint name joined by a dash.
        askPop.setOnClickType(type -> {
            Intent mIntent;
            switch (type) {
                case "ask":
                    //想提问
                    intent = new Intent(this, AskActivity.class);
                    intent.putExtra("subType", 1);
                    intent.putExtra("id", "");
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("childId", kpointId);
                    intent.putExtra("name", courseName + "-" + kpointName);
                    startActivity(intent);
                    break;
                case "dwon":
                    //下载
                    //下载动态权限添加
                    int permission = ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    // Opening downloads needs storage write permission already granted; without it
                    // the tap only requests both storage permissions with request code 123.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                123);
                    } else {
                        intent = new Intent(CourseStudyDetailActivity.this, DownLoadActivity.class);
                        intent.putExtra("courseId", courseId);
                        intent.putExtra("courseN", courseN);
                        intent.putExtra("courseImg", courseImg);
                        startActivity(intent);
                    }
                    break;
                //考试的几种情况
                case "exam":
                    mIntent = new Intent(this, TestPaperDownActivity.class);
                    mIntent.putParcelableArrayListExtra("list", mSyssubject);
                    mIntent.putExtra("ImagePath", mImagePath);
                    mIntent.putExtra("type", "exam");
                    startActivity(mIntent);
                    break;
                case "kgsc":
                    mIntent = new Intent(this, TestPaperDownActivity.class);
                    mIntent.putParcelableArrayListExtra("list", mKgscBean);
                    mIntent.putExtra("ImagePath", mImagePath);
                    mIntent.putExtra("type", "kgsc");
                    startActivity(mIntent);
                    break;
                case "xxjh":
                    mIntent = new Intent(this, TestPaperDownActivity.class);
                    mIntent.putParcelableArrayListExtra("list", mXxjhBean);
                    mIntent.putExtra("ImagePath", mImagePath);
                    mIntent.putExtra("type", "xxjh");
                    startActivity(mIntent);
                    break;
                case "jnst":
                    mIntent = new Intent(this, TestPaperDownActivity.class);
                    mIntent.putParcelableArrayListExtra("list", mJnstBean);
                    mIntent.putExtra("ImagePath", mImagePath);
                    mIntent.putExtra("type", "jnst");
                    startActivity(mIntent);

                    break;
                case "kcjy":
                    mIntent = new Intent(this, TestPaperDownActivity.class);
                    mIntent.putParcelableArrayListExtra("list", mKcjyBean);
                    mIntent.putExtra("ImagePath", mImagePath);
                    mIntent.putExtra("type", "kcjy");
                    startActivity(mIntent);
                    break;
                case "zlxz":
                    mIntent = new Intent(this, TestPaperDownActivity.class);
                    mIntent.putParcelableArrayListExtra("list", mType6Bean);
                    mIntent.putExtra("ImagePath", mImagePath);
                    mIntent.putExtra("type", "zlxz");
                    startActivity(mIntent);
                    break;
                case "sj":
                    mIntent = new Intent(this, TestPaperDownActivity.class);
                    mIntent.putParcelableArrayListExtra("list", mSjBean);
                    mIntent.putExtra("ImagePath", mImagePath);
                    mIntent.putExtra("type", "sj");
                    startActivity(mIntent);
                    break;
            }
        });
    }

    /**
     * 分享
     */
    private void showShare() {
        // The dialog is shown before its content is set; the share link carries the saved userId,
        // and the title and text use courseName from the last playVedio or setCurrentKpoint.
        ShareDialog shareDialog = new ShareDialog(this);
        if (!shareDialog.isShowing()) {//对话框显示状态
            shareDialog.show();//显示对话框
        }
        shareDialog.setShareContent(ConectURL.http1 + "weixin/appShare?fxrId=" + SPUtils.getInstance().getString("userId"),
                courseName, "我正在医学课堂学习《" + courseName + "》",
                "http://static.studyapp.example/resource/images/course.png", ShareDialog.SET_TYPE);
    }

    /**
     * Share results are passed to UMShareAPI so the share SDK can finish its callbacks after the
     * share screen returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //    时间相关

    @Override
    public void run() {
        // Loops forever, posting the wall-clock time formatted as hours and minutes to mHandler as
        // a TIME message once a second; it blocks its thread, so it must run on its own thread.
        while (true) {
            SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm");
            Date date = new Date();
            String systems1 = formatter1.format(date);
            Message message = new Message();
            message.obj = systems1;
            message.what = TIME;
            mHandler.sendMessage(message);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 界面绘制相关
     */
    public void setScale(double scale, String typeJson) {
        // scale is the study progress shown on the round progress view. A typeJson of "1" shows
        // the credit dialog, so typeJson must not be null. Exactly 100 switches the action label
        // to restudy.
        socProgress.setProgress((float) scale, true);
        if (typeJson.equals("1")) {

            final CustomDialog dialog = new CustomDialog(this, "您已成功添加7个学分", "确定", "关闭");
            dialog.show();

            dialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                @Override
                public void onAlogClickRight() {
                    dialog.dismiss();
                }

                @Override
                public void onAlogClickLeft() {
                    dialog.dismiss();
                }
            });

        }
        if (scale == 100.00) {
            tvExercise.setText("重新学习");
        }

    }

    /**
     * 获得当前课程页面信息
     */
    public void getStudyDetail(List<StudyDetailBean.CourseHistoryBean> beanList) {
        // Both buttons of the credit dialog just close it.
        courseHistoryBeanList = beanList;
        kpointIdList = new ArrayList<>();
        // Flattens the groups in order. For example, groups with 3 and 2 children give a
        // five-entry kpointIdList, and the first child of the second group sits at index 3.
        for (StudyDetailBean.CourseHistoryBean c : beanList) {
            kpointIdList.addAll(c.getHistoryChildren());
        }
    }
    // ====================================================
    // 视频播放相关代码
    // ====================================================

    /***
     * 开始播放视频，并设置其他信息
     * @param url 要播放的视频地址
     * @param time 开始播放的时间点
     */
    public void startVideo(final String url, final int time) {
        // url is the decrypted play address and time the start position in seconds. The isPlay
        // preference records that the user once allowed mobile-data playback.
        if (isDestroyed) {
            return;
        }
        if (ivPause != null) {
            ivPause.setVisibility(View.GONE);
        }
        // Once mobile data has been allowed, later videos start without asking; on Wi-Fi or
        // without a mobile connection, playback also starts directly.
        if (SPUtils.getInstance().getBoolean("isPlay")) {
            playClicke(url, time);
        } else {
            if (NetWorkUtils.isMobileConnected(this)) {
                // Choosing yes plays and saves the choice; choosing no only closes the dialog and
                // leaves the video stopped.
                final CustomDialog dialog = new CustomDialog(this, "是否允许流量播放？", "是", "否");
                dialog.show();
                dialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                    @Override
                    public void onAlogClickRight() {
                        playClicke(url, time);
                        dialog.dismiss();
                        SPUtils.getInstance().put("isPlay", true);
                    }

                    @Override
                    public void onAlogClickLeft() {
                        dialog.dismiss();
                    }
                });
            } else {
                playClicke(url, time);
            }
        }
    }

    /**
     * Shared by every start path: it loads the address, installs the prepared, completion, seek
     * bar and speed listeners again for this video, seeks to time seconds, starts playback and
     * restarts the progress timer.
     */
    private void playClicke(String url, int time) {
        if (isDestroyed) {
            return;
        }
        if (mTimer == null) {
            mTimer = new Timer();
        }
        llVideoBg.setVisibility(View.GONE);
        videoDetail.setVideoPath(url);
        // In fullscreen the video view is given the display width explicitly and pinned to all
        // four parent edges.
        if (isho) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), RelativeLayout.LayoutParams.MATCH_PARENT);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoDetail.setLayoutParams(relativeParams);//设置播放框的宽高
        }
        Log.e("syq", "地址：" + url);
        videoDetail.setVideoQuality(MediaPlayer.VIDEOQUALITY_HIGH);
        videoDetail.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer media) {
                // The seek bar works in whole seconds, so its maximum and the total label both use
                // the duration divided by 1000; for example, 754000 ms gives a maximum of 754 and
                // "12:34".
                mediaPlayer = media;
                ivPause.setVisibility(View.GONE);
                mediacontrollerTimeTotal.setText(intToTime((int) (videoDetail.getDuration() / 1000)));
                mediacontrollerSeekbar.setMax((int) (videoDetail.getDuration() / 1000));
            }
        });
        // Completion first reports the whole duration as watched, marks the kpoint as viewed and
        // refreshes the course list. It then moves kpointId to the next entry in kpointIdList and
        // plays that entry from its saved position.
        videoDetail.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isDestroyed) {
                    return;
                }
                // Passing duration as both length and position reports the kpoint as fully
                // watched.
                mvpPresenter.loadList(courseId, courseN, kpointId, kpointName, duration, duration);

                //当视频完成时 调用课程观看记录方法
                mvpPresenter.watchTheCourse(kpointId);
                mvpPresenter.courseList(courseId);

                // The search starts from the current kpointId; after the last entry, playIndex
                // becomes the list size, and neither the ids nor the playback change.
                if (kpointIdList.size() > 0) {
                    for (int i = 0; i < kpointIdList.size(); i++) {
                        if (kpointIdList.get(i).getId().equals(kpointId)) {
                            playIndex = i + 1;
                            if (playIndex < kpointIdList.size()) {
                                kpointId = kpointIdList.get(playIndex).getId();
                                kpointName = kpointIdList.get(playIndex).getName();
                            }
                            break;
                        }
                    }

                    if (playIndex < kpointIdList.size()) {
                        final StudyDetailBean.CourseHistoryBean.HistoryChildrenBean childrenBean = kpointIdList.get(playIndex);
                        // The minutes and seconds strings must be integers, or parseInt throws.
                        // For example, "12" and "30" give dataLong = 12 * 60 + 30 = 750 seconds.
                        int minutes = Integer.parseInt(childrenBean.getCourseMinutes());
                        int seconds = Integer.parseInt(childrenBean.getCourseSeconds());
                        dataLong = minutes * 60 + seconds;
                        Log.e("syq", "下一个视频：" + dataLong);
                        // Highlights the next entry in the catalog tab before its address has
                        // arrived.
                        getIndex(childrenBean);
                        String childId = childrenBean.getId();
                        RetrofitUtils.getInstance().getServer().getPlayUrlByAndroid(SPUtils.getInstance().getString("token"), childId)
                                .enqueue(new Callback<PayUrlBean>() {
                                    @Override
                                    public void onResponse(Call<PayUrlBean> call, Response<PayUrlBean> response) {
                                        if (isDestroyed) {
                                            return;
                                        }
                                        PayUrlBean bean = response.body();
                                        if (bean != null && bean.isSuccess()) {
                                            String mobileUrl = bean.getMobileUrl();
                                            String playUrl = null;
                                            try {
                                                playUrl = RSACryptography.decryptBySplit(mobileUrl);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                return;
                                            }
                                            // Stops the old timer so no progress ticks for the
                                            // finished video arrive while the next one loads.
                                            stopTimer();//停止计时器
                                            databak = bean.getDatabak();
                                            // A saved position at or beyond the video length means
                                            // it was finished before, so it restarts at 0; for
                                            // example, databak 760 with dataLong 750 plays from
                                            // the start, and databak 300 resumes at 300 seconds.
                                            if (bean.getDatabak() >= dataLong) {
                                                //从头开始播放
                                                startVideo(playUrl, 0);
                                                LogUtils.aTag("CourseStudyDetailActivity", "下个视频");
                                            } else {
                                                //继续播放
                                                startVideo(playUrl, bean.getDatabak());
                                                LogUtils.aTag("CourseStudyDetailActivity", "下个视频11111");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<PayUrlBean> call, Throwable t) {

                                    }
                                });
                    }
                }
            }
        });
        videoDetail.setBufferSize(1024);
        videoDetail.requestFocus();
        // time is in seconds but seekTo takes milliseconds; for example, databak 95 seeks to
        // 95000.
        videoDetail.seekTo(time * 1000);//播放时间点
        videoDetail.start();
        // startTimer cancels any previous timer first, so repeated starts never leave two tick
        // sources running.
        startTimer();//计时器
        // SeekBar进度监听
        mediacontrollerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both drags and timer updates, so the current-time label follows the
                // thumb while the user drags.
                mediacontrollerTimeCurrent.setText(intToTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing and stopping the timer keeps UPDATE ticks from moving the thumb while
                // the user drags it.
                videoDetail.pause();
                stopTimer();//暂停计时器
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Seek bar progress is in seconds and is converted back to milliseconds; the timer
                // restarts so position ticks resume.
                videoDetail.seekTo(progress * 1000);
                startTimer();//开始计时器
            }
        });

        //改变播放速度
        setOnChangeSpeedListener(new onChangePlaySpeedListener() {
            @Override
            public void getSpeedNum(float speedNum) {
                // mediaPlayer is the instance saved in onPrepared; the speed button only triggers
                // this after it is set.
                mediaPlayer.setPlaybackSpeed(speedNum);
            }
        });
    }

    //根据对象来得到播放的哪个列表
    private void getIndex(StudyDetailBean.CourseHistoryBean.HistoryChildrenBean childrenBean) {
        // Turns a kpoint into its group position and child position in courseHistoryBeanList and
        // asks the catalog fragment to select it; completion calls this for the next kpoint.
        String kpointId = childrenBean.getId();
        int parentId = childrenBean.getParentId();
        // 找不到时沿用父节点id和子节点id
        int oneIndex = parentId;
        String twoIndex = kpointId;
        for (int i = 0; i < courseHistoryBeanList.size(); i++) {
            if (courseHistoryBeanList.get(i).getId().equals(parentId + "")) {
                oneIndex = i;
                break;
            }
        }
        // The child search runs inside the group found above; for example, a parent matching group
        // 1 and a kpoint as its third child give the pair (1, 2).
        for (int i = 0; i < courseHistoryBeanList.get(oneIndex).getHistoryChildren().size(); i++) {
            if (courseHistoryBeanList.get(oneIndex).getHistoryChildren().get(i).getId().equals(kpointId)) {
                twoIndex = "" + i;
                break;
            }
        }
        // The last two arguments are 0 because this is an automatic advance, not a progress
        // report.
        courseStudyListFragment.activityChangeFragment(oneIndex, Integer.parseInt(twoIndex), 0,0);
    }

    /**
     * @param targetKpointId 通过id 来进行列表点击 定位
     */
    //根据子节点id调用父节点来得到播放的哪个列表
    public void getIndex2(int targetKpointId, int progress) {
        String kpointId = null;
        StudyDetailBean.CourseHistoryBean.HistoryChildrenBean childrenBean = null;
        int index =0;
        // The lookup uses the field this.kpointId, not targetKpointId; if no entry matches, index
        // stays 0 and the first kpoint's group and child are used.
        for (int i = 0; i <kpointIdList.size() ; i++) {
            if(kpointIdList.get(i).getId().equals(this.kpointId)){
                index =i;
                break;
            }
        }
       childrenBean = kpointIdList.get(index);
        kpointId = childrenBean.getId();
        int parentId = childrenBean.getParentId();
        // 找不到时沿用父节点id和子节点id
        int oneIndex = parentId;
        String twoIndex = kpointId;
        for (int i = 0; i < courseHistoryBeanList.size(); i++) {
            if (courseHistoryBeanList.get(i).getId().equals(parentId + "")) {
                oneIndex = i;
                break;
            }
        }
        for (int i = 0; i < courseHistoryBeanList.get(oneIndex).getHistoryChildren().size(); i++) {
            if (courseHistoryBeanList.get(oneIndex).getHistoryChildren().get(i).getId().equals(kpointId)) {
                twoIndex = "" + i;
                break;
            }
        }
        // targetKpointId is the kpoint id and progress the position in seconds; the automatic
        // advance in getIndex passes 0, 0.
        courseStudyListFragment.activityChangeFragment(oneIndex, Integer.parseInt(twoIndex), targetKpointId, progress);
    }

    /**
     * 开始计时器
     */
    private void startTimer() {
        // Rebuilds both the Timer and its task each time, because stopTimer cancels and nulls them
        // and a cancelled java.util.Timer cannot schedule new tasks.
        if (isDestroyed) {
            return;
        }
        stopTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // The task runs on the Timer's own thread, so it only reads the player and posts to
        // mHandler, which was created on the main thread in onCreate and updates the views there.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // The position is truncated to whole seconds; for example, 61750 ms becomes 61.
                int currentPosition = (int) (videoDetail.getCurrentPosition() / 1000);
                duration = (int) (videoDetail.getDuration() / 1000);
                message.arg1 = currentPosition;
                message.what = UPDATE;
                mHandler.sendMessage(message);
            }
        };
        if (mTimer != null) {
            // Period 1000 with no initial delay, so the first tick arrives as soon as playback
            // starts.
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * Also removes queued UPDATE messages, so a tick posted just before stopping cannot move the
     * seek bar afterwards.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(UPDATE);
        }
    }

    /**
     * The base dispatchMessage runs first; the switch then reacts to the codes. TIME and DELAY
     * carry no action, HIDE hides the swipe overlay, and UPDATE moves the seek bar.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case TIME:
                    break;
                case DELAY:
                    break;
                case HIDE:
                    if (operationVolumeBrightness != null) {
                        operationVolumeBrightness.setVisibility(View.GONE);
                    }
                    break;
                case UPDATE:
                    // A tick is accepted only while its second is within the seek bar maximum and
                    // the current duration, so stale ticks from a longer previous video are
                    // ignored.
                    if (msg.arg1 <= mediacontrollerSeekbar.getMax() && msg.arg1 <= videoDetail.getDuration() / 1000) {
                        mediacontrollerSeekbar.setProgress(msg.arg1);
                        mediacontrollerTimeCurrent.setText(intToTime(msg.arg1));
                        /*此时保存进度,调用接口*/
                        if (msg.arg1 % 30 == 0 && msg.arg1 != 0) {
                            //30秒提交一次
                            //学习情况向接口中提交
                            mvpPresenter.loadList(courseId, courseN, kpointId, kpointName, duration, msg.arg1);
                            // Progress reports also re-highlight the current catalog entry;
                            // kpointId must hold an integer string here, or parseInt throws. For
                            // example, at 90 seconds, 90 % 30 == 0 triggers a report with position
                            // 90.
                            getIndex2(Integer.parseInt(kpointId), msg.arg1);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * int转换为播放时间
     */
    private String intToTime(int i) {

        // Formats as minutes:seconds with no hour field. For example, 125 becomes "02:05" and
        // 3725 becomes "62:05".
        String minutes;
        int ii = i / 60;
        if (ii < 10) {
            minutes = "0" + ii;
        } else {
            minutes = ii + "";
        }
        String second;
        int k = i % 60;
        if (k < 10) {
            second = "0" + k;
        } else {
            second = k + "";
        }
        return minutes + ":" + second;
    }


    /**
     * Starts the screen-switch helper with this activity; onDestroy stops it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        instance.start(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The gesture detector gets every event first; when it consumes one, the activity's own
        // handling is skipped.
        if (mGesture.onTouchEvent(event)) {
            return true;
        }
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                // Lifting the finger in landscape ends a swipe, resetting the baselines and
                // scheduling the overlay to hide.
                if (!instance.isPortrait()) {
                    endGesture();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The live position is saved only when a player has been prepared, so onResume's
        // playCurrentKpoint resumes where the user left off.
        if (mediaPlayer != null) {
            databak = (int) (videoDetail.getCurrentPosition() / 1000);
        }
        // playClick pauses because the video is playing, and it also switches the pause button to
        // the play icon.
        if (videoDetail.isPlaying()) {
            playClick();
        }
    }


    @Override
    protected void onDestroy() {

        // Playback is stopped before super.onDestroy; the timer and queued UPDATE ticks are
        // cleared after it, and isDestroyed is set last so pending callbacks bail out.
        if (videoDetail != null) {
            videoDetail.stopPlayback();
        }
        super.onDestroy();
        instance.stop();//关闭全屏切换class
        stopTimer();
        mHandler.removeMessages(UPDATE);
        isDestroyed = true;
    }

    //保留一位小数点的方法
    public float getBigDecimal(float num) {
        // new BigDecimal(float) uses the float's exact binary value, so 1.2f (about 1.2000000477)
        // rounds half-up to one decimal and returns 1.2.
        return new BigDecimal(num).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    @Override
    public void playTime(PlayTimeBean bean) {
        // Only logs the server's answer to a progress report; nothing on screen changes.
        if (bean.isSuccess()) {
            LogUtils.d("添加成功" + bean.getMessage());
        } else {
            LogUtils.d(bean.getMessage());
        }
    }

    @Override
    public void playVedio(CoursePlayBean bean) {
        // Skipped while finishing, since the answer can come back after the user has left.
        if (!isFinishing()) {
            courseName = bean.getParentKpoint().getName();
            // Status 0 resumes the last played kpoint at its saved position. Status 1 starts the
            // given kpoint from 0. Status 2 only clears the action label and leaves kpointId as it
            // was.
            if (bean.getStatus() == 0) {
                databak = bean.getLastplaycourse().getEduCourseStudyHistory().getDatabak();
                kpointId = bean.getLastplaycourse().getId();
                kpointName = bean.getLastplaycourse().getName();
                tvExercise.setText("继续学习：" + courseName);
                tvChapter.setText(kpointName);
            } else if (bean.getStatus() == 2) {
                tvExercise.setText("");
            } else if (bean.getStatus() == 1) {
                databak = 0;
                kpointId = bean.getKpoint().getId();
                kpointName = bean.getKpoint().getName();
                tvExercise.setText("开始学习" + courseName);
                tvChapter.setText(kpointName);
            }
            // The chosen kpointId, possibly still null, is saved under "childId" in SPUtils.
            SPUtils.getInstance().put("childId", kpointId);
        }
    }

    @Override
    public void watchTheCourse(BaseBean bean) {
        // A toast is shown only when marking the kpoint as watched succeeds; failures stay silent.
        if (bean.isSuccess()) {
            ToastUtils.showToast(CourseStudyDetailActivity.this, "观看视频任务完成,您已增加10个积分");
        }
    }

    /**
     * Toggles pause and play and keeps the bottom button's icon in step; the double tap, the pause
     * button and onStop all go through here.
     */
    private void playClick() {
        if (videoDetail.isPlaying()) {
            videoDetail.pause();
            ivPouse.setImageResource(R.mipmap.mediacontroller_play);
            Log.e("syq", " videoDetail.pause()");
        } else {
            videoDetail.start();
            ivPouse.setImageResource(R.mipmap.mediacontroller_pause);
        }
    }

    /**
     * percent is the fraction of screen height swiped upward since the gesture began, measured
     * against the baseline volume captured at its start rather than step by step.
     */
    public void changeVolume(float percent) {
        operationBg.setImageResource(R.mipmap.video_volumn_bg);
        operationVolumeBrightness.setVisibility(View.VISIBLE);
        // 变更声音
        if (mVolume == -1) {
            mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mVolume < 0)
                mVolume = 0;
        }
        // For example, a maximum of 15, a baseline of 5 and a swipe of 0.2 give 0.2 * 15 + 5 = 8,
        // clamped to the range 0 to 15.
        int index = (int) (percent * mMaxVolume) + mVolume;
        if (index > mMaxVolume)
            index = mMaxVolume;
        else if (index < 0)
            index = 0;
        // 变更进度条
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
        // The overlay bar is scaled to the full bar's width; for example, a 200 px bar at volume 8
        // of 15 becomes 106 px.
        lp.width = findViewById(R.id.operation_full).getLayoutParams().width * index / mMaxVolume;

        operationPercent.setLayoutParams(lp);
    }

    /**
     * 滑动改变亮度
     */
    private void onBrightnessSlide(float percent) {
        // Changes only this window's brightness, not the system setting, and uses the same
        // baseline-plus-swipe scheme as the volume.
        operationBg.setImageResource(R.mipmap.video_brightness_bg);
        operationVolumeBrightness.setVisibility(View.VISIBLE);
        // 显示
        if (mBrightness < 0) {
            // A window with no brightness override reports a negative value, so any value up to 0
            // starts from 0.5 instead.
            mBrightness = getWindow().getAttributes().screenBrightness;
            if (mBrightness <= 0.00f)
                mBrightness = 0.50f;
            if (mBrightness < 0.01f)
                mBrightness = 0.01f;

        }
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        // For example, a baseline of 0.5 and a 0.3 upward swipe give 0.8; the result is clamped to
        // 0.01 to 1.0 so the screen never goes fully dark.
        lpa.screenBrightness = mBrightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        getWindow().setAttributes(lpa);

        ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
        lp.width = (int) (findViewById(R.id.operation_full).getLayoutParams().width *
                lpa.screenBrightness);
        operationPercent.setLayoutParams(lp);
    }

    /**
     * 手势结束
     */
    private void endGesture() {
        // Clearing both baselines makes the next swipe read fresh volume and brightness values;
        // the overlay hides one second later through the HIDE message.
        mVolume = -1;
        mBrightness = -1f;
        Message msg = new Message();
        msg.what = HIDE;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void getStudyDetail(StudyDetailBean bean) {
    }

    /**
     * 滑动监听
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        //单击确认后触发
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // In fullscreen, a confirmed single tap shows or hides the top and bottom control bars
            // together; in half-screen it does nothing.
            if (isho) {
                if (relTop1.getVisibility() == View.VISIBLE) {
                    relTop1.setVisibility(View.GONE);
                    rlBottom.setVisibility(View.GONE);
                } else {
                    relTop1.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                }
            }
            return super.onSingleTapConfirmed(e);
        }

        //双击，手指在触摸屏上迅速点击第二下时触发
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap toggles pause and play in either layout and consumes the event.
            playClick();
            return true;
        }

        //滑动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Swipes work only in fullscreen; the side is chosen from where the finger first
            // touched, and the middle three fifths are ignored.
            if (isho) {
                float mOldX = e1.getX(), mOldY = e1.getY();
                int y = (int) e2.getRawY();
                Display disp = getWindowManager().getDefaultDisplay();
                int windowWidth = disp.getWidth();
                int windowHeight = disp.getHeight();

                // For example, on a 1920 px wide display, a start beyond 1536 px changes the
                // volume and a start before 384 px changes the brightness.
                if (mOldX > windowWidth * 4.0 / 5)// 右边滑动
                    changeVolume((mOldY - y) / windowHeight);
                else if (mOldX < windowWidth / 5.0)// 左边滑动
                    onBrightnessSlide((mOldY - y) / windowHeight);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }
}
