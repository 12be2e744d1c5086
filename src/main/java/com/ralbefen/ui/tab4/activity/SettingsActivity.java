/*
 * Settings screen that routes row taps to other screens, clears cached data, signs out, keeps two
 * toggle switches in SPUtils, and runs an in-app update. The check-update row calls the
 * presenter's getVersion, and the result arrives in getVersionCode. If the version is newer,
 * showDownLoad opens a dialog whose confirm button calls updateApk. updateApk checks the storage
 * permission, then downLoadApk fetches the file on a worker thread and passes it to installApk.
 * Download failures reach the main thread through the handler as a DOWN_ERROR message, and the
 * "isPlay" and "isDowload" keys are read in initView and written in onCheckedChanged.
 */
package com.ralbefen.ui.tab4.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.main.bean.HomeIndexBean;
import com.ralbefen.main.bean.VersionBean;
import com.ralbefen.main.present.MainPresenter;
import com.ralbefen.main.view.MainView;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.database.DownloadService;
import com.ralbefen.ui.login.activity.ForgetActivity;
import com.ralbefen.ui.tab1.activity.WebViewActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.CustomDialog;
import com.ralbefen.utils.DataCleanManager;
import com.ralbefen.utils.ProjectUtils;
import com.ralbefen.utils.SystemUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.io.File;

/**
 * 设置界面
 */
public class SettingsActivity extends MvpActivity<MainPresenter> implements MainView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.setting_person_info)
    RelativeLayout settingPersonInfo;
    @BindView(R.id.setting_change_password)
    RelativeLayout settingChangePassword;
    @BindView(R.id.setting_clear)
    RelativeLayout settingClear;
    @BindView(R.id.setting_check_update)
    RelativeLayout settingCheckUpdate;
    @BindView(R.id.setting_sign_out)
    LinearLayout settingSignOut;
    @BindView(R.id.setting_title)
    TitleBar settingTitle;
    @BindView(R.id.setting_play)
    ToggleButton settingPlay;
    @BindView(R.id.setting_yinsi)
    RelativeLayout settingYinsi;
    private Intent intent;
    @BindView(R.id.setting_downoad)
    ToggleButton settingDownoad;
    @BindView(R.id.setting_xieyi)
    RelativeLayout setting_xieyi;


    /**
     * Holds the dialog created by showRoundProcessDialog.
     */
    public Dialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected MainPresenter createPresenter() {
        // This presenter becomes the mvpPresenter that the check-update row calls, and it reports
        // back through this class's MainView methods.
        return new MainPresenter(this);
    }

    private void initView() {

        getAppVersionName();

        settingTitle.setTitle("设置");
        settingTitle.setBack(true);

        // Listeners are attached before the stored values are restored, so the setChecked calls
        // below fire onCheckedChanged whenever a stored value differs from the current state. A
        // stored "isDowload" of true therefore also starts DownloadService if it is not running
        // and sends the broadcast.
        settingPlay = (ToggleButton) findViewById(R.id.setting_play);
        settingPlay.setOnCheckedChangeListener(this);
        settingDownoad = (ToggleButton) findViewById(R.id.setting_downoad);
        settingDownoad.setOnCheckedChangeListener(this);
        // SPUtils returns false for a key never written, so both toggles start off on first run or
        // after sign-out.
        boolean play = SPUtils.getInstance().getBoolean("isPlay");
        settingPlay.setChecked(play);
        boolean dowload = SPUtils.getInstance().getBoolean("isDowload");
        settingDownoad.setChecked(dowload);
    }

    /**
     *  获取当前应用程序的版本号
     */
    private String getAppVersionName() {
        PackageManager pm = getPackageManager();
        String versionName;
        // Reads the versionName of this package; if the package manager cannot find it, an empty
        // string is returned instead.
        try {
            versionName = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    @OnClick({R.id.setting_person_info, R.id.setting_change_password, R.id.setting_clear, R.id.setting_check_update, R.id.setting_sign_out,R.id.setting_xieyi,R.id.setting_yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_person_info:
                intent = new Intent(SettingsActivity.this, SettingsUserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_change_password:
                intent = new Intent(SettingsActivity.this, ForgetActivity.class);
                intent.putExtra("from", "1");
                startActivity(intent);
                break;
            case R.id.setting_clear:
                dialog();
                break;
            case R.id.setting_check_update:
                mvpPresenter.getVersion();
                break;
            case R.id.setting_sign_out:
                // clear() wipes every stored preference, including both toggle values. The three
                // keys written next are put back so they survive sign-out, then MainActivity is
                // opened and this screen finishes.
                SPUtils.getInstance().clear();
                SPUtils.getInstance().put("isshowpeople",true);
                SPUtils.getInstance().put("NewbieGuide","newbeiGuides");
                SPUtils.getInstance().put("tan","tans");
                intent = new Intent(SettingsActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

                break;

            case R.id.setting_xieyi:
                // Declares a local Intent for this case, while the other cases reuse the field.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url","https://www.training.example/upload/help/privacy/mprivacy.html");
                intent.putExtra("from","fuwu");
                startActivity(intent);

                break;

            case R.id.setting_yinsi:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url","https://www.training.example/upload/help/privacy/privacy.html");
                intent.putExtra("from","yinsi");
                startActivity(intent);
                break;
        }
    }

    private void dialog() {
        // Asks for confirmation first. Confirming clears the internal and external caches, deletes
        // all records through DataInfoImp, and dismisses; cancelling only dismisses.
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("确定要清空所有数据？");
        dialog.setYesOnclickListener("确认", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                DataCleanManager.cleanInternalCache(SettingsActivity.this);
                DataCleanManager.cleanExternalCache(SettingsActivity.this);
                Toast.makeText(SettingsActivity.this, "数据清理成功", Toast.LENGTH_SHORT).show();
                new DataInfoImp().deleteAll();
                dialog.dismiss();

            }
        });
        dialog.setNoOnclickListener("取消", new CustomDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public void showRoundProcessDialog(Context mContext, int layout) {
        // The layout is set after show() because an AlertDialog installs its own content when it
        // is shown, which would replace a layout set earlier.
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.show();
        mDialog.setContentView(layout);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each toggle's new state is stored under its own key; only turning downloads on has
        // further effects.
        switch (compoundButton.getId()) {
            case R.id.setting_downoad:
                SPUtils.getInstance().put("isDowload",b);
                if (b){
                    // Starts DownloadService only if it is not already running, then sends the
                    // "isDowload" broadcast in either case.
                    if (!SystemUtils.isDownLoadServiceRunning(this)){
                        Intent startintent = new Intent(this, DownloadService.class);
                        startService(startintent);
                    }

                    Intent broadcast = new Intent();
                    broadcast.setAction("isDowload");
                    sendBroadcast(broadcast);


                }
                break;
            case R.id.setting_play:
                SPUtils.getInstance().put("isPlay",b);
                break;
        }
    }

    @Override
    public void doQuest(BaseBean bean) {

    }

    @Override
    public void getIndexBox(HomeIndexBean bean) {

    }

    @Override
    public void getVersionCode(VersionBean bean) {
        // Versions are compared by dropping the dots and reading the digits as one integer.
        // "1.2.3" gives 123 and "1.3.0" gives 130, so 123 < 130 opens the update dialog, while
        // equal or lower values show the up-to-date toast.
        int newVersion = Integer.valueOf(bean.getNewVerNameA().replace(".",""));
        int oldVersion = Integer.valueOf(getAppVersionName().replace(".", ""));//获取当前版本信息
        if (oldVersion<newVersion){
            showDownLoad( bean.getNewVermessageA(), bean.getNewuirA());
        }else{
            ToastUtils.showToast(this,"已是最新版本");
            LogUtils.d(bean.getNewVerNameA()+getAppVersionName());
        }
    }


    /**
     * 软件有更新
     */
    private void showDownLoad(String msg, final String url) {
        // The negative button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("软件有更新")
                .setMessage(msg)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //下载apk安装包
                        updateApk(url);
                        LogUtils.d("去下载");
                    }
                })
                .setNegativeButton("以后再说", null)
                .create()
                .show();
    }

    /**
     * 更新版本
     */
    private void updateApk(String url) {
        // The runtime permission is checked only above API 23. If WRITE_EXTERNAL_STORAGE is not
        // granted, it is requested with code 1001 and the method returns without downloading.
        if (Build.VERSION.SDK_INT > 23) {
            int i = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (i != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                requestPermissions(new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, 1001);
            } else {
                //下载apk安装包
                downLoadApk(url);
            }
        } else {
            //下载apk安装包
            downLoadApk(url);
        }

    }


    /**
     * 下载apk文件 更新文件
     */
    protected void downLoadApk(final String url){
        // The user cannot dismiss this progress dialog, so it stays until the worker thread
        // dismisses it, either after the installer is launched or on failure. It is also passed to
        // ProjectUtils.getFileFromServer along with the url.
        final ProgressDialog pd;    //进度条对话框
        pd = new  ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("安装包下载中...");
        pd.show();
        // The download runs off the main thread and waits 3000 ms after the file is fetched before
        // launching the installer.
        new Thread(){
            @Override
            public void run() {
                try{
                    File file= ProjectUtils.getFileFromServer(url, pd);
                    sleep(3000);
                    installApk(file);
                    pd.dismiss(); //结束掉进度条对话框
                }catch (Exception e){
                    // The toast is not shown from this worker thread; a DOWN_ERROR message is
                    // posted to the handler instead.
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                    pd.dismiss();
                    LogUtils.d(e.getMessage());
                    e.printStackTrace();
                }
            }}.start();
    }


    /**
     * Message code that handleMessage matches to show the download-failure toast.
     */
    private final int  DOWN_ERROR = 100;
    /**
     * Created while the activity is constructed on the main thread, so the parameterless Handler
     * binds to the main looper and handleMessage runs there.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DOWN_ERROR){
                ToastUtils.showToast(SettingsActivity.this,"下载新版本失败");
            }
        }
    };

    /**
     *
     * 安装apk
     */
    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 7.0及以上需通过FileProvider提供安装包的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match a FileProvider declared in the manifest, and the read-grant
            // flag lets the installer open the content Uri. Below API 24 a plain file Uri is used
            // instead.
            Uri contentUri = FileProvider.getUriForFile(SettingsActivity.this, "com.ralbefen.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
        }

        else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }
}
