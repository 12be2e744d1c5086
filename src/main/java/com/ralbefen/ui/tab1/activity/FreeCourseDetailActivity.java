/*
 * Shows one trial lesson. onCreate reads the course id from the launching intent and asks the
 * presenter for its details. The presenter answers through the FreeCourseDetailView callbacks
 * courseDetail, courseCollect and cancelCollect. courseDetail fills the texts and images and
 * stores videoUrl, courseName, teacherId, shareImageUrl and isCollect, which the click handler and
 * showShare read later. The play button exchanges videoUrl for an encrypted play address, decrypts
 * it and opens PlayActivity, or opens the login screen when no token is stored. The collect button
 * only calls the presenter; the success callbacks then update the flag and the icon.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.FreeCourseDetailBean;
import com.ralbefen.ui.tab1.bean.PayUrlBean;
import com.ralbefen.ui.tab1.presenter.FreeCourseDetailPresenter;
import com.ralbefen.ui.tab1.view.FreeCourseDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomDialog;
import com.ralbefen.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeCourseDetailActivity extends MvpActivity<FreeCourseDetailPresenter>implements FreeCourseDetailView {

    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.iv_back1)
    ImageView ivBack1;
    @BindView(R.id.iv_detail2)
    ImageView ivDetail2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.free_course_name)
    TextView freeCourseName;
    @BindView(R.id.free_course_item_1)
    LinearLayout freeCourseItem1;
    @BindView(R.id.free_course_content)
    TextView freeCourseContent;
    @BindView(R.id.free_course_item_2)
    LinearLayout freeCourseItem2;
    @BindView(R.id.teacher_image)
    ImageView teacherImage;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.teacher_major)
    TextView teacherMajor;
    @BindView(R.id.teacher_style)
    TextView teacherStyle;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.collect_course)
    TextView collectCourse;
    @BindView(R.id.buy_now)
    Button buyNow;
    @BindView(R.id.play_new)
    ImageView playNew;
    @BindView(R.id.teacher_detail)
    RelativeLayout teacherDetail;
    @BindView(R.id.title)
    TitleBar title;

    private CustomDialog customDialog;
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private HomePagerAdapter contentAdapter;
    /**
     * Shared by the branches of onViewClicked and the play callback; each one assigns a new Intent
     * before using it.
     */
    private Intent intent;
    private String courseId;
    private String videoUrl;
    private String courseName;
    private int sellType;
    /**
     * Mirrors the server's collection state. courseDetail sets it, a successful collect or cancel
     * reply changes it, and it decides which presenter call the collect button makes.
     */
    private boolean isCollect;
    private String price;
    private String teacherId;
    /**
     * Always the same value as courseId; showShare uses it as the eId parameter of the share link.
     */
    private String entityId;
    @BindView(R.id.im_result)
    ImageView imResult;
    @BindView(R.id.tv_result_money)
    TextView tvResultMoney;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;

    /**
     * Starts empty. courseDetail sets it to the image path plus the course's mobile logo, and
     * showShare stores a default logo here while it is still null or empty.
     */
    private String shareImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_detail_1);
        ButterKnife.bind(this);
        // If the launcher sent no such extra this is null, and the null is passed on to the
        // presenter and to every later collect or play request.
        courseId = getIntent().getStringExtra("courseId");
        entityId = courseId;
        // The detail request goes out at once. Fields such as videoUrl, courseName and teacherId
        // stay null until courseDetail runs.
        mvpPresenter.courseDetail(courseId);
        title.setTitle("体验课");
        title.setBack(true);
        // The title bar's right image is the share icon, and tapping it opens the share dialog
        // through showShare.
        title.setImg(getResources().getDrawable(R.mipmap.icon_share));
        title.setImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });
    }

    @Override
    protected FreeCourseDetailPresenter createPresenter() {
        return new FreeCourseDetailPresenter(this);
    }

    /**
     * Seven view ids are routed here, but iv_back1 and iv_share have no case of their own, so
     * their clicks reach default and do nothing.
     */
    @OnClick({R.id.tv_tel, R.id.collect_course, R.id.buy_now, R.id.iv_back1, R.id.iv_share, R.id.play_new, R.id.teacher_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tel:
                intent = new Intent(this, ConsultationActivity.class);
                startActivity(intent);
                break;
            case R.id.buy_now:
                intent = new Intent(this, NoteTeachActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
                break;
            case R.id.collect_course:
                if (isCollect) {
                    mvpPresenter.cancelCollect(courseId);
                } else {
                    mvpPresenter.courseCollect(courseId);
                }
                // The flag and the icon change only when courseCollect or cancelCollect reports
                // success.
                break;

            case R.id.teacher_detail:
                intent = new Intent(this, TeacherDetailActivity.class);
                // teacherId is still null if the detail reply listed no teacher or has not arrived
                // yet, and then a null extra is sent.
                intent.putExtra("teacherId", teacherId);
                startActivity(intent);
                break;
            case R.id.play_new:
                // A non-empty stored token counts as being logged in. Without one, the else branch
                // opens LoginActivity instead of playing.
                if (!SPUtils.getInstance().getString("token").isEmpty()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("" + courseId, courseName);
                    // The analytics event carries one parameter that maps the course id to its
                    // name; for example, course id 12 becomes the key "12" with the course name as
                    // its value.
                    MobclickAgent.onEvent(this, "free_course_click", map);
                    // videoUrl holds the course video URL from courseDetail (getVideourl). That URL
                    // is what gets exchanged for a play URL here.
                    RetrofitUtils.getInstance().getServer().getPlayUrl(SPUtils.getInstance().getString("token"), videoUrl).enqueue(new Callback<PayUrlBean>() {
                        @Override
                        public void onResponse(Call<PayUrlBean> call, Response<PayUrlBean> response) {
                            PayUrlBean body = response.body();
                            // When no body was parsed, for example on an HTTP error status, the
                            // response's status message is shown and nothing else happens.
                            if (body == null) {
                                ToastUtils.showToast(FreeCourseDetailActivity.this, response.message());
                                return;
                            }
                            if (body.isSuccess()) {
                                String mobileUrl = body.getMobileUrl();
                                try {
                                    // The server sends mobileUrl encrypted. Any exception from
                                    // decrypting it or launching the player ends in a fixed
                                    // failure toast instead of a crash.
                                    String s = RSACryptography.decryptBySplit(mobileUrl);
                                    intent = new Intent(FreeCourseDetailActivity.this, PlayActivity.class);
                                    intent.putExtra("playUrl", s);
                                    // PlayActivity receives the decrypted URL, the course id as
                                    // pointId and an empty headUrl.
                                    intent.putExtra("pointId", courseId);
                                    intent.putExtra("headUrl", "");
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast(FreeCourseDetailActivity.this, "播放失败");
                                }
                            }else{
                                // A reply that is not a success is treated as a login from another
                                // device, and the dialog asks the user to log in again. This local
                                // dialog hides the customDialog field, which stays unset.
                                final CustomDialog customDialog = new CustomDialog(JsxlApplication.getContext(), "您的账号在替他地方登录,请重新登录", "确定", "取消");
                                customDialog.show();
                                customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                                    @Override
                                    public void onAlogClickRight() {
                                        Intent intent = new Intent(JsxlApplication.getContext(), LoginActivity.class);
                                        // The start goes through the application context rather
                                        // than an Activity, so Android requires
                                        // FLAG_ACTIVITY_NEW_TASK.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        JsxlApplication.getContext().startActivity(intent);
                                        customDialog.dismiss();
                                    }

                                    @Override
                                    public void onAlogClickLeft() {
                                        customDialog.dismiss();
                                    }
                                });
                            }
                        }

                        // A network failure is reported to the user with a toast.
                        @Override
                        public void onFailure(Call<PayUrlBean> call, Throwable t) {
                            ToastUtils.showToast(FreeCourseDetailActivity.this, "网络连接失败");
                        }
                    });
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a share for this course. The link is ConectURL.http3 with eType=4, the course id as
     * eId and the stored userId. The title is courseName, the text is the trimmed content text,
     * and the image is shareImageUrl.
     */
    private void showShare() {
        ShareDialog dialog = new ShareDialog(this);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The default logo under ConectURL.http1 is written into the field, so later calls reuse
        // it until courseDetail stores a course logo.
        if (shareImageUrl == null || shareImageUrl.equals("")) {
            shareImageUrl = ConectURL.http1 + "resource/special/mobile/load/images/xzym-logo.png";
        }
        // If this runs before courseDetail, courseName is null and the text is whatever the
        // content view holds at that moment.
        dialog.setShareContent(ConectURL.http3 + "share/info?eType=4&eId=" + entityId + "&userId=" + SPUtils.getInstance().getString("userId"), courseName, freeCourseContent.getText().toString().trim(), shareImageUrl, ShareDialog.SET_TYPE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so that share flows which return through a
        // result can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Presenter callback after a collect request. On success it sets the flag and the filled icon;
     * the server's message is shown as a toast either way.
     */
    @Override
    public void courseCollect(BaseBean datas) {
        if (datas.isSuccess()) {
            isCollect = true;
            setCollectImg(R.mipmap.collected_course);
            ToastUtils.showToast(this, datas.getMessage());
        } else {
            ToastUtils.showToast(this, datas.getMessage());
        }
    }

    /**
     * Mirror of courseCollect: on success it clears the flag and shows the empty icon; the server
     * message is shown as a toast in both cases.
     */
    @Override
    public void cancelCollect(BaseBean datas) {
        if (datas.isSuccess()) {
            isCollect = false;
            ToastUtils.showToast(this, datas.getMessage());
            setCollectImg(R.mipmap.collect_course);
        } else {
            ToastUtils.showToast(this, datas.getMessage());
        }
    }

    /**
     * Fills the screen from the detail reply and reads getEduCourseKpoint() and its getCourse()
     * without null checks. Only the first teacher in the list is displayed.
     */
    @Override
    public void courseDetail(FreeCourseDetailBean data) {
        videoUrl = data.getEduCourseKpoint().getVideourl();
        courseName = data.getEduCourseKpoint().getName();
        freeCourseName.setText(courseName);
        freeCourseContent.setText(data.getEduCourseKpoint().getMainContent());
        if (data.getEduCourseKpoint().getCourse().getMobileLogo() != null) {
            // The full image URL is the image path followed by the relative logo; for example,
            // path "base/img/" and logo "a.png" give "base/img/a.png". It is loaded into the
            // header and also kept for sharing.
            shareImageUrl = data.getImagePath() + data.getEduCourseKpoint().getCourse().getMobileLogo();
            Glide.with(this).load(data.getImagePath() + data.getEduCourseKpoint().getCourse().getMobileLogo()).into(ivDetail);
        }
        if (data.getTeacher() != null && data.getTeacher().size() > 0) {
            Glide.with(this).load(data.getImagePath() + data.getTeacher().get(0).getPicPath()).into(teacherImage);
            teacherName.setText(data.getTeacher().get(0).getName() + "-" + data.getTeacher().get(0).getEducation());
            teacherMajor.setText("主讲专业: " + data.getTeacher().get(0).getPrep2());
            teacherStyle.setText("授课风格: " + data.getTeacher().get(0).getPrep3());
            // Stored as text because the teacher screen receives it as a string extra.
            teacherId = "" + data.getTeacher().get(0).getId();
        }
        // Only a value of exactly 1 counts as collected; any other value shows the empty icon and
        // clears the flag.
        if (data.getCollection() == 1) {
            setCollectImg(R.mipmap.collected_course);
            isCollect = true;
        } else {
            setCollectImg(R.mipmap.collect_course);
            isCollect = false;
        }
    }

    private void setCollectImg(int type) {
        Drawable drawable = getResources().getDrawable(type);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first. Without them the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes in the top slot, above the text.
        collectCourse.setCompoundDrawables(null, drawable, null, null);
    }
}
