/*
 * Hosts the app's five bottom tabs and runs the start-up checks. onCreate binds the views, builds
 * the tab fragments and asks the presenter for the latest version. The presenter's callbacks then
 * chain: getVersionCode may show an update dialog and always requests the index popups, and
 * getIndexBox shows those popups one after another. An accepted update asks for storage permission
 * where needed, downloads the package on a worker thread, checks its signature against the
 * installed app and hands it to the system installer. Tabs switch through switchFragment, which
 * gates login-only tabs on the saved "token" and records the current index in
 * Constants.TabPosition.
 */
package com.ralbefen.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.bean.HomeIndexBean;
import com.ralbefen.main.bean.VersionBean;
import com.ralbefen.main.present.MainPresenter;
import com.ralbefen.main.view.MainView;
import com.ralbefen.ui.login.activity.OneLoginActivity;
import com.ralbefen.ui.tab1.activity.PublicWebViewActivity;
import com.ralbefen.ui.tab1.fragment.HomeFragment;
import com.ralbefen.ui.tab2.fragment.Tab2Fragment2;
import com.ralbefen.ui.tab3.fragment.Tab3Fragment;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.fragment.Tab4Fragment;
import com.ralbefen.utils.BaseDialog;
import com.ralbefen.utils.ProjectUtils;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.YinSiUtils;
import com.ralbefen.utils.permission.PermissionHelper;
import com.ralbefen.utils.permission.PermissionListener;
import com.ralbefen.widget.CustomButton;
import com.ralbefen.widget.TabBar;
import com.xq.fasterdialog.dialog.NormalDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends MvpActivity<MainPresenter> implements MainView {

    /**
     * Shadowed by the local intents in onCreate and the click handlers.
     */
    private Intent intent;
    private FragmentTransaction ft;
    private FragmentManager fm;
    private HomeFragment tab1;
    private Tab2Fragment2 tab2;
    private Tab3Fragment tab3;
    private Tab4Fragment tab4;
    /**
     * Sits at index 3 of fragments, between tab3 and tab4, so tab indices do not follow the field
     * numbering.
     */
    private TabQuestFragment tabQuest;
    /**
     * Tab index to fragment; filled in initView in the order the TabBar indices expect.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Null until the first switchFragment call, which adds rather than hides.
     */
    private Fragment mCurrentFragment = null;
    /**
     * Message code the download thread posts to handler on any failure.
     */
    private final int DOWN_ERROR = 100;
    @BindView(R.id.m_bottom)
    TabBar mBottom;
    @BindView(R.id.m_frameLayout)
    FrameLayout mFrameLayout;
    private NormalDialog mCustomDialog;
    /**
     * Lazily inflated popup view, reused by every doQuest dialog.
     */
    private View view;
    private TextView mTvGoMoney;
    private ImageView mIvNewCancel;
    private RelativeLayout mRlyear;
    private ImageView mRedPaper;

    private ConstraintLayout mRlWeekend;
    private ImageView mImgWeekend;
    @BindView(R.id.img_week)
    ImageButton imgWeek;
    private ImageView mImgGo;
    private ImageView mImgCencle;

    /**
     * Raw string extras from onNewIntent, parsed as ints only when non-empty.
     */
    private String quest;
    private String course;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference defaults to true, so a fresh install shows the privacy dialog; only when
        // it reads false are the application services started here.
        if (SPUtils.getInstance("OK_privacy_Policy").getBoolean("OK_privacy_Policy", true)) {
            YinSiUtils yinSiUtils = new YinSiUtils();
            yinSiUtils.showCompleteDialog(this);
        } else {
            JsxlApplication.useUM();
            JsxlApplication.initFilePath();
            JsxlApplication.disableAPIDialog();
        }
            // A launcher intent reaching an instance that is not the task root means the app is
            // already running; finishing here brings the existing task forward and returns before
            // the layout is set, so no views are bound.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && action != null
                        && action.equals(Intent.ACTION_MAIN)) {
                    finish();
                    return;
                }
            }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
        //调用检测更新
        mvpPresenter.getVersion();

    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps the new intent so onRestart's getIntent reads its "id" extra too.
        setIntent(intent);
        quest = this.getIntent().getStringExtra("quest");
        course = this.getIntent().getStringExtra("course");


        // Example: quest "0" and course "2" selects tab 0 and calls tab1.chageCourse(2); quest "3"
        // selects tab 3 and ignores course. With no quest, the home tab is reset to course 0.
        if(quest!=null&&!quest.equals("")){
            int cutmuQuest = Integer.valueOf(quest);
            switchFragment(cutmuQuest);
            if(cutmuQuest==0) {
                if (course != null && !course.equals("")) {
                    int cutmuCourse = Integer.valueOf(course);
                    tab1.chageCourse(cutmuCourse);
                }
            }
        }else {
            tab1.chageCourse(0);
            switchFragment(0);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * 获取当前版本名
     * @return
     */
    public String getAppVersionName() {
        // Stays empty if the package lookup fails.
        String versionName = "";
        PackageManager pm = getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
           versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void getVersionCode(VersionBean value) {
        if (value != null) {
            // Versions compare as dot-stripped integers, e.g. "2.1.0" becomes 210 and "2.0.5"
            // becomes 205, so 205 < 210 offers the update; a name with other characters makes
            // Integer.valueOf throw.
            int newVersionCode = Integer.valueOf(value.getNewVerNameA().replace(".", ""));
            int currentVersionCode1 = Integer.valueOf(getAppVersionName().replace(".", ""));
            LogUtils.d("版本号====="+value.getNewVerNameA()+getAppVersionName());
            if (currentVersionCode1 < newVersionCode) {
                final int refreshA = value.getRefreshA();
                // refreshA of 1 passes false as the dialog's last argument and leaves the cancel
                // button hidden, so only the update button acts.
                BaseDialog mUpdateApkDialog = new BaseDialog(this, R.layout.dialog_update_apk_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, refreshA == 1 ? false : true);
                mUpdateApkDialog.show();

                TextView contentTv = mUpdateApkDialog.findViewById(R.id.content_tv);
                CustomButton okButton = mUpdateApkDialog.findViewById(R.id.ok_tv);
                TextView cancelBtn = mUpdateApkDialog.findViewById(R.id.cancel_btn);
                TextView downloadVTv = mUpdateApkDialog.findViewById(R.id.download_v_tv);

                // The server prompt wins over the version description; each ";" is followed by a
                // line break.
                if (StringUtils.isEmpty(value.getPrompt())) {
                    contentTv.setText(value.getNewVerdesignationA().replace(";", ";\n"));
                } else {
                    contentTv.setText(value.getPrompt().replace(";", ";\n"));
                }


                downloadVTv.setText("V" + value.getNewVerNameA());
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateApk(value.getNewuirA());
                    }
                });

                if (refreshA == 0) {
                    mUpdateApkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });

                    cancelBtn.setVisibility(View.VISIBLE);
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mUpdateApkDialog.dismiss();
                        }
                    });
                }


            }
            LogUtils.d("是否更新---------" + value.getRefreshA());
            Log.i("TAG", "getVersionCode: " + value.getRefreshA());

        }
        // Runs whether or not a version came back, so the index popups always follow the update
        // check.
        mvpPresenter.getIndexBox();
    }

    @Override
    public void getIndexBox(HomeIndexBean homeIndexBean) {
        // Popups start at entry 0 only when the response succeeded and has at least one entry.
        if (homeIndexBean.isSuccess() && homeIndexBean.getEntity() != null && homeIndexBean.getEntity().size()>0) {
            showIndexDialog(homeIndexBean,0);
        }
    }

    private void showIndexDialog(final HomeIndexBean value, final int pos) {
        final BaseDialog mTipsDialog = new BaseDialog(this, R.layout.dialog_home_tips, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,true);
        mTipsDialog.show();
        ImageView imageIv = mTipsDialog.findViewById(R.id.image_iv);
        ImageView closeIv = mTipsDialog.findViewById(R.id.close_iv);

        // The image URL is the shared path prefix joined with the entry's relative image path.
        Glide.with(this).load(value.getFicPath()+value.getEntity().get(pos).getImageUrl()).into(imageIv);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTipsDialog.dismiss();
            }
        });

        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries without a link ignore taps and keep their popup open.
                if (StringUtils.isEmpty(value.getEntity().get(pos).getLinkAddress())) {
                    return;
                }
                Intent intent = new Intent(MainActivity.this, PublicWebViewActivity.class);
                intent.putExtra("url", value.getEntity().get(pos).getLinkAddress());
                intent.putExtra("title", value.getEntity().get(pos).getTitle());
                startActivity(intent);
                // Dismissing also fires the dismiss listener, so the next popup follows the web
                // page.
                mTipsDialog.dismiss();
            }
        });

        mTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Each dismissal opens the next entry; with three entries, closing pos 0 shows 1,
                // closing 1 shows 2, and closing 2 ends at size - 1.
                if (value.getEntity().size() - 1 == pos) {
                    return;
                }
                showIndexDialog(value,pos + 1);
            }
        });

    }


    /**
     * 做题
     **/
    private View setActivityDialog() {
        // Inflates the popup and wires its four buttons to onClickListener once; later calls reuse
        // the same view and listeners.
        if (view == null) {
            view = LayoutInflater.from(this).inflate(R.layout.new_year, null);
            mRlyear = (RelativeLayout) view.findViewById(R.id.rl_year);
            mIvNewCancel = (ImageView) view.findViewById(R.id.iv_new_cancel);
            mRedPaper = (ImageView) view.findViewById(R.id.red_paper);
            mTvGoMoney = (TextView) view.findViewById(R.id.tv_go_money);
            mIvNewCancel.setOnClickListener(onClickListener);
            mTvGoMoney.setOnClickListener(onClickListener);

            mRlWeekend = (ConstraintLayout) view.findViewById(R.id.rl_weekend);
            mImgWeekend = (ImageView) view.findViewById(R.id.img_weekend);
            mImgGo = (ImageView) view.findViewById(R.id.img_go);
            mImgCencle = (ImageView) view.findViewById(R.id.img_cencle);
            mImgGo.setOnClickListener(onClickListener);
            mImgCencle.setOnClickListener(onClickListener);

            return null;
        } else {
            return view;
        }
    }

    @Override
    public void doQuest(BaseBean value) {
        if (value.isSuccess()) {
            // Called for its side effect of filling the view fields; the return value is not used.
            setActivityDialog();
            if (value.getImagePath() != null && !value.getImagePath().equals("")) {
                Glide.with(this).load(value.getImagePath()).into(mImgWeekend);
            }
            // A new dialog replaces mCustomDialog on each call; the click handlers dismiss
            // whichever is current.
            mCustomDialog = new NormalDialog(this);
            mCustomDialog.setCustomView(view);
            mCustomDialog.setHeightWrap();
            mCustomDialog.setWidthWrap();
            mCustomDialog.setStyle(com.xq.fasterdialog.dialog.base.BaseDialog.STYLE_TRANSLUCENT);
            mCustomDialog.show();
        }
    }
    private void updateApk(final String updateUrl) {
        getAppVersionName();
        // Above API 23 the download waits for storage permission and runs only once it passes;
        // older versions download at once.
        if(Build.VERSION.SDK_INT > 23) {
            PermissionHelper.requestPermissions(this, new String[]
                    {"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    }, getResources().getString(R.string.app_name)+"需要读写,存储权限", new PermissionListener() {

                @Override
                public void onPassed() {
                    downLoadApk(updateUrl);
                }
            });
        } else {
            downLoadApk(updateUrl);
        }
    }
    protected void downLoadApk(final String url) {
        final ProgressDialog pd;    //进度条对话框
        // Non-cancelable so the user cannot leave while the package is written; getFileFromServer
        // receives it to report progress.
        pd = new ProgressDialog(MainActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("安装包下载中...");
        pd.show();
        // Network and file work run off the main thread; the catch posts to handler instead of
        // touching the UI directly.
        new Thread() {
            File fileFromServer = null;
            @Override
            public void run() {
                try {
                    fileFromServer = ProjectUtils.getFileFromServer(url, pd);
                    // A null file or a signature mismatch is thrown into the same catch, so it
                    // surfaces as the generic download-failure toast.
                    if (!isSignedLikeInstalledApp(fileFromServer)) {
                        throw new SecurityException("安装包签名校验失败");
                    }
                    // Waits three seconds after the download before launching the installer.
                    sleep(3000);
                    installApk(fileFromServer);
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                    pd.dismiss();
                    LogUtils.d(e.getMessage());
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Created with the activity, so it runs on the main thread and can show the toast posted from
     * the download thread. Any other message code re-checks the tab saved in
     * Constants.TabPosition.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DOWN_ERROR) {
                ToastUtils.showToast(MainActivity.this, "下载新版本失败");
            } else {
                mBottom.checkTab(Constants.TabPosition);
            }
        }
    };

    /**
     * True only when the archive parses, declares this app's package name and its signature array
     * equals the installed one element by element in the same order.
     */
    private boolean isSignedLikeInstalledApp(File file) {
        if (file == null) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 安装apk
    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 适配安卓7.0安装异常问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.ralbefen.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Expects 0 to 4; other values throw from fragments.get. Selecting the current fragment
     * changes nothing. Otherwise the current one is hidden and the target is added on first use,
     * so each fragment keeps its state. commitAllowingStateLoss keeps a switch after the state is
     * saved from throwing.
     */
    public void switchFragment(int selectorIndex) {
        Constants.TabPosition = selectorIndex;
        Fragment to = fragments.get(selectorIndex);
        mBottom.checkTab(selectorIndex);
        if (mCurrentFragment == null) {
            ft = fm.beginTransaction();
            ft.add(R.id.m_frameLayout, to).show(to);
            ft.commitAllowingStateLoss();
            mCurrentFragment = to;
        } else {
            if (mCurrentFragment != to) {
                ft = fm.beginTransaction();
                if (!to.isAdded()) {
                    ft.hide(mCurrentFragment)
                            .add(R.id.m_frameLayout, to).show(to);
                } else {
                    ft.hide(mCurrentFragment).show(to);
                }
                mCurrentFragment = to;
                ft.commitAllowingStateLoss();
            }
        }

    }

    private void initView() {
        getAppVersionName();
        // Fragments must be listed before switchFragment(0), which reads index 0 and sets the
        // first current fragment.
        fm = getSupportFragmentManager();
        tab1 = new HomeFragment();
        tab2 = new Tab2Fragment2();
        tab3 = new Tab3Fragment();
        tabQuest = new TabQuestFragment();
        tab4 = new Tab4Fragment();
        fragments.add(tab1);
        fragments.add(tab2);
        fragments.add(tab3);
        fragments.add(tabQuest);
        fragments.add(tab4);
        mBottom.setOnItemChangedListener(onBottomItemClickListener);
        switchFragment(0);
    }

    TabBar.OnItemChangedListener onBottomItemClickListener = new TabBar.OnItemChangedListener() {
        @Override
        public void onItemChecked(int index) {
            // A missing or empty token counts as logged out; then only the home tab (0) switches
            // and tabs 1 to 4 open the login screen.
            if (SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token"))) {
                //陌生用户（未登录的）跳登陆页面
                if (index == 4 || index == 3 || index == 1 || index == 2) {
                    Intent intent = new Intent(MainActivity.this, OneLoginActivity.class);
                    startActivity(intent);
                }else{
                    switchFragment(index);
                }
            } else {
                //老用户（已经登录过的,根据index判定是否点击跳转相应页面）
                switchFragment(index);
                }

        }
    };


    /**
     * 点击事件
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                //新的做题文案隐藏
                case R.id.iv_new_cancel:
                    if (mCustomDialog != null) {
                        mCustomDialog.dismiss();
                    }
                    break;
                //新的做题文案跳转
                case R.id.tv_go_money:
                    // Logged-out users go to login; logged-in users get tab 1. Either way the
                    // popup closes.
                    if (SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token"))) {
                        //陌生用户跳登陆页面
                        Intent intent = new Intent(MainActivity.this, OneLoginActivity.class);
                        startActivity(intent);
                    } else {
                        //老用户（已经登录过的）直接跳转做题界面
                        switchFragment(1);
                    }
                    if (mCustomDialog != null) {
                        mCustomDialog.dismiss();
                    }
                    break;
                case R.id.img_go:
                    // Logged-in users open a browser page with the token appended as a query
                    // parameter; the popup stays open.
                    if (SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token"))) {
                        //陌生用户跳登陆页面
                        Intent intent = new Intent(MainActivity.this, OneLoginActivity.class);
                        startActivity(intent);
                    } else {
                        Uri uri = Uri.parse("https://app.training-portal.example/app/activity/training/index?token=" + SPUtils.getInstance().getString("token"));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }

                    break;
                case R.id.img_cencle:
                    if (mCustomDialog != null) {
                        mCustomDialog.dismiss();
                        // Closing this popup reveals the img_week button.
                        imgWeek.setVisibility(View.VISIBLE);
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0;

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit: a press at t shows the toast, one at t+1500
            // finishes, and one at t+2500 shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        JsxlApplication.getInstance().destory();
    }

    @Override
    protected void onRestart() {

        // An intent carrying "id" 1, such as one saved by onNewIntent, sends the user back to the
        // home tab on return.
        Intent intent = getIntent();
        int id = intent.getIntExtra("id",0);
        if(id==1){
            switchFragment(0);
        }

        super.onRestart();
    }

    private static final int PERMISSION_REQUEST = 1;
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Requests only the permissions still missing; when all are granted, nothing is asked.
     */
    public void checkPermission() {
        mPermissionList.clear();
        //判断哪些权限未授予
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        //判断是否为空
        if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_REQUEST);//请求权限方法
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Results for this request code are not acted on.
            case PERMISSION_REQUEST:
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
