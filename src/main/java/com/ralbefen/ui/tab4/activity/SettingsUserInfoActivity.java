/*
 * Shows and edits the signed-in user's profile: avatar, names, contact bindings, workplace fields
 * and the default shipping address. onCreate asks the presenter for the avatar path and user info,
 * and onResume asks for the address list. The answers come back through the UserInfoView
 * callbacks, which fill the views and the bind flags. Row clicks open child edit screens for a
 * result, and onActivityResult reloads the matching data when a child returns
 * UPDATE_USER_resultCode. A new avatar goes from the photo popup to PictureSelector, then to
 * onActivityResult, then to uploadImage and the presenter.
 */
package com.ralbefen.ui.tab4.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.HeadPathBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.ui.tab4.bean.UserInfoBean;
import com.ralbefen.ui.tab4.presenter.UserInfoPresenter;
import com.ralbefen.ui.tab4.view.UserInfoView;
import com.ralbefen.utils.BitmapUtils;
import com.ralbefen.utils.CustomDialog;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ThireLoginUtil;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * SettingsUserInfoActivity 设置个人信息
 */
public class SettingsUserInfoActivity extends MvpActivity<UserInfoPresenter> implements UserInfoView {
    /**
     * Request code 101 is used for every profile edit screen and 102 for the address manager;
     * children return result code 10 to ask for a reload.
     */
    public static final int UPDATE_USER_requestCode = 101;
    public static final int UPDATE_ADDRESS_requestCode = 102;
    public static final int UPDATE_USER_resultCode = 10;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.rl_real_name)
    RelativeLayout rlRealName;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.rl_mail)
    RelativeLayout rlMail;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.rl_departments)
    RelativeLayout rlDepartments;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_departments)
    TextView tvDepartments;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_delete_phone)
    TextView tvDeletePhone;
    @BindView(R.id.tv_work)
    TextView tvWork;


    /**
     * Holds the photo-source popup while it is shown; closePopupWindow sets it back to null.
     */
    private PopupWindow popwindow;
    private Intent intent;
    /**
     * Each bind flag is 0 until the first good user-info response, then 1 when getUserInfo found
     * no value and 2 when it found one. The mobile and email flags go to their edit screens as
     * "flag", and weixin 1 is what enables WeChat binding.
     */
    private int mobile_bind = 0;
    private int weixin_bind = 0;
    private int email_bind = 0;
    /**
     * Compressed path of the most recently picked avatar; onActivityResult sets it and uploadImage
     * reads it.
     */
    private String cutPath = null;

    /**
     * Counts failed user-info responses in a row and limits the automatic retries in getUserInfo.
     */
    private int mReplyNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_me_info);
        ButterKnife.bind(this);

        title.setBack(true);
        title.setTitle("个人信息");

        // Both requests are asynchronous; their results arrive in getHeadPath and getUserInfo.
        mvpPresenter.getHeadPath();
        initView();
    }


    private void initView() {
        mvpPresenter.getUserInfo();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the front, including coming back from
        // AddressManageActivity, so the default address is refreshed.
        mvpPresenter.queryAllShippingaddress();
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    /**
     * Routes each profile row to its action. The phone row is reached through the tv_mobile text,
     * not through rl_phone.
     */
    @OnClick({R.id.image_head, R.id.rl_real_name, R.id.rl_nickname, R.id.rl_mail, R.id.rl_wechat, R.id.rl_work, R.id.rl_departments, R.id.rl_name, R.id.rl_address, R.id.tv_delete_phone,R.id.tv_mobile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_head:
                // Below Android M, permissions are granted at install, so the popup opens at once.
                // On M and above the dialog is shown only when both storage and camera are
                // missing. Agreeing requests both with request code 123, and this path does not
                // open the popup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        //缺少权限，进入权限配置页面
                        CustomDialog customDialog = new CustomDialog(this);
                        customDialog.setTitle("提示");
                        customDialog.setMessage("修改头像需要相机、存储权限，请同意后继续。");
                        //设置你的操作事项
                        customDialog.setYesOnclickListener("同意", new CustomDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                customDialog.dismiss();
                                String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                                ActivityCompat.requestPermissions(SettingsUserInfoActivity.this, mPermissionList, 123);
                            }
                        });
                        customDialog.setNoOnclickListener("拒绝", new CustomDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                customDialog.dismiss();
                            }
                        });
                        customDialog.show();
                    } else {
                        showPop();
                    }
                } else {
                    showPop();
                }
                break;
            case R.id.rl_real_name:
                // The four text fields all go to UpdateNickNameActivity. Each passes its current
                // text under its own key and a Chinese "flag" title that selects the field being
                // edited.
                intent = new Intent(this, UpdateNickNameActivity.class);
                intent.putExtra("realName", tvRealName.getText().toString());
                intent.putExtra("flag", "真实姓名");
                startActivityForResult(intent, UPDATE_USER_requestCode);
                break;
            case R.id.rl_nickname:
                intent = new Intent(this, UpdateNickNameActivity.class);
                intent.putExtra("nickName", tvNickname.getText().toString());
                intent.putExtra("flag", "修改昵称");
                startActivityForResult(intent, UPDATE_USER_requestCode);
                break;
            case R.id.rl_mail:
                // Passes email_bind (1 unbound, 2 bound) and the current email text as a
                // CharSequence.
                intent = new Intent(this, UpdateEmailActivity.class);
                intent.putExtra("flag", email_bind);
                intent.putExtra("email", tvEmail.getText());
                startActivityForResult(intent, UPDATE_USER_requestCode);
                break;
            case R.id.tv_mobile:
                intent = new Intent(this, UpdatePhoneActivity.class);
                intent.putExtra("flag", mobile_bind);
                startActivityForResult(intent, UPDATE_USER_requestCode);
                break;
            case R.id.rl_wechat:
                // Binding starts only when the account is known to be unbound (1). A value of 2
                // (bound) or 0 (not yet loaded) makes the click do nothing.
                if (weixin_bind == 1) {
                    weiXinLogoin();
                }
                break;
            case R.id.rl_work:
                intent = new Intent(this, UpdateNickNameActivity.class);
                intent.putExtra("office", tvWork.getText().toString());
                intent.putExtra("flag", "工作单位");
                startActivityForResult(intent, UPDATE_USER_requestCode);
                break;
            case R.id.rl_departments:
                intent = new Intent(this, UpdateNickNameActivity.class);
                intent.putExtra("company", tvDepartments.getText().toString());
                intent.putExtra("flag", "所属科室");
                startActivityForResult(intent, UPDATE_USER_requestCode);
                break;
            case R.id.rl_address:
            // The name row and the address row both open the same address manager, using its own
            // request code.
            case R.id.rl_name:
                intent = new Intent(this, AddressManageActivity.class);
                startActivityForResult(intent, UPDATE_ADDRESS_requestCode);
                break;
            case R.id.tv_delete_phone:
                // Dashes are stripped before the number is put in a tel: URI. ACTION_DIAL only
                // fills the dialer and does not place the call. The local intent here shadows the
                // field.
                String phone = "010-55501234";
                Uri uri = Uri.parse("tel:" + phone.replaceAll("-", ""));
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the reference makes the next showPop build a new popup instead of reusing this one.
     */
    public void closePopupWindow() {
        if (popwindow != null && popwindow.isShowing()) {
            popwindow.dismiss();
            popwindow = null;
        }
    }

    /**
     * Builds a new bottom popup from pop_phone each time it is called and wires its album, camera
     * and cancel entries to one listener.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.pop_phone, null);
        TextView tvAlbum = bottomView.findViewById(R.id.tv_album);
        TextView tvCamera = bottomView.findViewById(R.id.tv_camera);
        TextView tvCancel = bottomView.findViewById(R.id.tv_cancel);
        popwindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));   //要为popWindow设置一个背景才有效
        popwindow.setOutsideTouchable(true);
        popwindow.setFocusable(true);
        // Dims the activity to 50% while the popup is up; the dismiss listener sets it back to
        // full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        popwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener popClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_camera:
                        // Request code CHOOSE_REQUEST is matched in onActivityResult.
                        // compress(true) is what lets isCompressed() and getCompressPath() return a
                        // usable file there.
                        PictureSelector.create(SettingsUserInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .glideOverride(150, 150)
                                .circleDimmedLayer(true)
                                .withAspectRatio(1, 1)
                                .synOrAsy(true)
                                .previewImage(true)
                                .previewVideo(true)
                                .enablePreviewAudio(true)
                                .hideBottomControls(true)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .cropCompressQuality(80)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_album:

                        // The gallery is limited to one image and uses the same compression
                        // settings as the camera, so onActivityResult handles both the same way.
                        PictureSelector.create(SettingsUserInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .compress(true)
                                .glideOverride(150, 150)
                                .circleDimmedLayer(true)
                                .withAspectRatio(1, 1)
                                .synOrAsy(true)
                                .previewImage(true)
                                .previewVideo(true)
                                .enablePreviewAudio(true)
                                .hideBottomControls(true)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .cropCompressQuality(80)
                                .forResult(PictureConfig.CHOOSE_REQUEST);


                        break;

                    default:
                        break;
                }
                // Every entry, cancel included, closes the popup after any picker launch, which
                // also restores the window alpha through the dismiss listener.
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(popClickListener);
        tvCamera.setOnClickListener(popClickListener);
        tvCancel.setOnClickListener(popClickListener);
    }


    /*上传图片*/
    private void uploadImage() {
        // The picker's compressed file is compressed again by BitmapUtils. The result is sent as
        // the multipart form field "avater" under its own file name, and the server's answer
        // arrives in upLoadHead.
        String cutUrl = BitmapUtils.compressImageUpload(cutPath);
        File file = new File(cutUrl);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("avater", file.getName(), body);
        mvpPresenter.uplodHead(part);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode first. RESULT_OK only matters for the picker
        // (CHOOSE_REQUEST), while the child edit screens report with UPDATE_USER_resultCode.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // Each compressed item overwrites cutPath and the preview, so the last one
                    // wins; single selection normally gives one item. The upload runs once, after
                    // the loop.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {
                            cutPath = selectList.get(i).getCompressPath();
                            Glide.with(getBaseContext()).load(cutPath).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageHead);
                        }
                    }
                    uploadImage();
                }
                break;
            // Child screens report changes with 10, and the request code chooses what to reload:
            // user info for the edit screens, addresses for the manager.
            case UPDATE_USER_resultCode:
                if (requestCode == UPDATE_USER_requestCode) {
                    mvpPresenter.getUserInfo();
                } else if (requestCode == UPDATE_ADDRESS_requestCode) {
                    mvpPresenter.queryAllShippingaddress();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // On success the encrypted user string is decrypted and parsed, and the views, bind flags
        // and cached preferences are filled. On failure the request is retried a limited number of
        // times.
        if (bean.isSuccess()) {
            mReplyNum = 0;
            try {
                String sign = bean.getUserString();
                // decryptBySplit turns the server's string into JSON, which Gson maps onto
                // EntityBean; it is not parsed as the outer bean.
                sign = RSACryptography.decryptBySplit(sign);
                Gson gson = new Gson();
                UserInfoBean.EntityBean entityBean = gson.fromJson(sign, UserInfoBean.EntityBean.class);
                String nickName = entityBean.getNickname();
                SPUtils.getInstance().put("nickName", nickName);
                tvNickname.setText(nickName);
                String phone = entityBean.getMobile();
                // Mobile and WeChat treat only null as unbound, while email below also treats an
                // empty string as unbound.
                tvMobile.setText(phone == null ? "未绑定" : phone);
                if (phone == null) {
                    mobile_bind = 1;
                } else {
                    mobile_bind = 2;
                }
                String email = entityBean.getEmail();
                if (email == null || email.equals("")) {
                    tvEmail.setText("未绑定");
                    email_bind = 1;
                } else {
                    tvEmail.setText(email);
                    email_bind = 2;
                }
                String wechat = entityBean.getWeiXinOpenid();
                tvWechatName.setText(wechat == null ? "未绑定" : "已绑定");
                if (wechat == null) {
                    weixin_bind = 1;
                } else {
                    weixin_bind = 2;
                }
                tvRealName.setText(entityBean.getRealName() == null ? "" : entityBean.getRealName());
                String company = entityBean.getCompany();
                tvWork.setText(company == null ? "" : company);
                String department = entityBean.getOffice();
                tvDepartments.setText(department == null ? "" : department);

                // The cached userName is the real name, or the value StringUtils.changPhoneNumber
                // returns for the mobile when the real name is empty.
                SPUtils.getInstance().put("userName", StringUtils.isEmpty(entityBean.getRealName()) ? StringUtils.changPhoneNumber(entityBean.getMobile()) : entityBean.getRealName());
                // Read back from tvWork so that a null company is cached as an empty string.
                SPUtils.getInstance().put("companyName", tvWork.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Retries while fewer than two failures are counted: the first failure (0) and the
            // second (1) each re-request, and the third (2) stops. A success resets the count.
            if (2 > mReplyNum) {
                mvpPresenter.getUserInfo();
            }
            mReplyNum++;
        }
    }

    @Override
    public void getHeadPath(HeadPathBean bean) {
        if (bean.isSuccess()) {
            // The URL is the two path parts joined. It is loaded only when the picture part is
            // non-null, with the default round head as placeholder and error image.
            String url = bean.getFicPath() + bean.getPicPath();
            if (bean.getPicPath() != null) {
                RequestOptions options = new RequestOptions()
                        .circleCrop()
                        .placeholder(R.mipmap.default_round_head)
                        .error(R.mipmap.default_round_head);
                Glide.with(this).load(url).apply(options).into(imageHead);
            }
        }
    }

    @Override
    public void queryAllShippingaddress(QueryAllShippingaddressBean bean) {
        // Shows entries with status 1; if several have it, the last one wins. Addresses longer
        // than 10 characters are cut: a 14-character address shows its first 10 plus "...".
        if (bean.getSuccess()) {
            List<QueryAllShippingaddressBean.ListUserShippingAddressBean> list = bean.getListUserShippingAddress();
            for (QueryAllShippingaddressBean.ListUserShippingAddressBean listBean : list) {
                if (listBean.getStatus() == 1) {
                    tvName.setText(listBean.getRecName());
                    String address = listBean.getAddress();
                    tvAddress.setText(address.length() > 10 ? address.substring(0, 10) + "..." : address);
                }
            }
        } else {
            ToastUtils.showToast(SettingsUserInfoActivity.this, bean.getMessage());
        }
    }

    @Override
    public void upLoadHead(BaseBean bean) {
        // Both branches show the server message; the avatar preview was already set in
        // onActivityResult.
        if (bean.isSuccess()) {
            ToastUtils.showToast(SettingsUserInfoActivity.this, bean.getMessage());
        } else {
            ToastUtils.showToast(SettingsUserInfoActivity.this, bean.getMessage());
        }
    }

    @Override
    public void bindingWeiXin(BaseBean bean) {
        // On failure the flag stays 1, so tapping the WeChat row again starts a new binding
        // attempt.
        if (bean.isSuccess()) {
            // The avatar, label and bind flag are updated only on success. The toast below runs regardless.
            SPUtils.getInstance().put("avatar", bean.getAvatar());
            tvWechatName.setText("已绑定");
            weixin_bind = 2;
        }
        ToastUtils.showToast(SettingsUserInfoActivity.this, bean.getMessage());
    }

    /*
     * 微信登录获取信息
     * */
    private void weiXinLogoin() {
        // Starts WeChat authorization. On success the result string goes to the presenter, whose
        // answer arrives in bindingWeiXin.
        new ThireLoginUtil(this).sendLogin(new ThireLoginUtil.WechatAuthListener() {
            @Override
            public void onWechatSuccessAuth(String result) {
                mvpPresenter.bindingWeiXin(result);
            }

            @Override
            public void onWechatFailureAuth() {

            }

            @Override
            public void onWechatStartAuth() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets result code 1 with the launching intent and finishes. The event is
        // still passed to super afterward.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1, getIntent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
