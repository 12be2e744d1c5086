/*
 * Shows the details of one live course and sends the user on to booking, payment or playback. Each
 * onResume asks the presenter for details, using the liveId from the launching intent and the
 * stored phone. The liveDetail callback then decrypts the stream address, builds the three tabs
 * and fills in the title, times and price. It also sets the action button's label and palyFlag
 * from the order, purchase and restriction flags and from whether the current time falls inside
 * the live window. Taps on the button or the play icon go through goLive, which reads palyFlag and
 * the current label, so it relies on liveDetail having run first.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.LiveDetailBean;
import com.ralbefen.ui.tab1.fragment.LiveIntroduceFragment;
import com.ralbefen.ui.tab1.fragment.LiveTearchTeamFragment;
import com.ralbefen.ui.tab1.fragment.liveListFragment;
import com.ralbefen.ui.tab1.presenter.LiveListDetailPresenter;
import com.ralbefen.ui.tab1.view.LiveListDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomDialog;
import com.ralbefen.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LiveListDetailActivity extends MvpActivity<LiveListDetailPresenter> implements LiveListDetailView{

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_live_name)
    TextView tvLiveName;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tab_book)
    XTabLayout tabBook;
    @BindView(R.id.vpbook)
    ViewPager vpBook;
    @BindView(R.id.buy_now)
    Button buyNow;
    @BindView(R.id.ll_live_about)
    RelativeLayout llLiveAbout;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_cour_time)
    TextView tvCourTime;
    @BindView(R.id.play)
    ImageView play;
    /**
     * Reused for every navigation started from this screen: payment, player and login.
     */
    private Intent intent;
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private HomePagerAdapter contentAdapter;
    /**
     * Comes from the launching intent and is sent with the detail and booking requests, the player
     * intent and the share link.
     */
    private String liveId;
    private List<LiveDetailBean.LiveCourseBean.TeacherListBean> teacherList;
    /**
     * Holds the course introduction from the detail response, passed to the first tab's fragment.
     */
    private String context;
    /**
     * Course id from the detail response, sent as entityId to the payment screens; it is separate
     * from liveId.
     */
    private String id;
    private String ficPath;
    /**
     * Read from SharedPreferences and sent with every detail and booking request.
     */
    private String phone;
    private CustomDialog customDialog;
    /**
     * Stays 0 until details arrive. liveDetail sets 4 for restricted courses and, during the live
     * window, 2 when payment is needed first or 3 when playback may start. goLive only acts on 2
     * and 3.
     */
    private int palyFlag = 0;
    /**
     * Decrypted stream address; it stays null if decryption throws on the first load.
     */
    private String url;
    private String courseName;
    /**
     * Stays empty until the course has an attachment; showShare then swaps in a default logo.
     */
    private String shareImageUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_list_detail);
        // onCreate only stores inputs; views are configured later by initView, once the details
        // have loaded.
        liveId = getIntent().getStringExtra("liveId");
        phone = SPUtils.getInstance().getString("phone");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the labels and flags after the user returns from
        // login, payment or the player.
        mvpPresenter.liveDetail(liveId,phone);
    }

    @Override
    protected LiveListDetailPresenter createPresenter() {
        return new LiveListDetailPresenter(this);
    }

    /**
     * Runs from liveDetail on every load, after context, teacherList and ficPath are set, because
     * those go into the fragment arguments. Fragments and titles match by index, so both lists
     * must keep the same order.
     */
    private void initView() {
        titleBar.setBack(true);
        titleBar.setImg(getResources().getDrawable(R.mipmap.icon_share));
        titleBar.setRight(true);
        titleBar.setImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(LiveListDetailActivity.this,"click_share");
                showShare();
            }
        });
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("课程介绍");
        tabIndicators.add("注意事项");
        tabIndicators.add("名师团队");
        LiveIntroduceFragment liveIntroduceFragment = new LiveIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("context",context);
        liveIntroduceFragment.setArguments(bundle);
        tabFragments.add(liveIntroduceFragment);
        tabFragments.add(new liveListFragment());
        LiveTearchTeamFragment liveTearchTeamFragment = new LiveTearchTeamFragment();
        Bundle bundle1 = new Bundle();
        // The unchecked cast needs the response list to actually be an ArrayList; any other List
        // type throws ClassCastException here.
        bundle1.putParcelableArrayList("teacherList", (ArrayList<? extends Parcelable>) teacherList);
        bundle1.putString("ficPath",ficPath);
        liveTearchTeamFragment.setArguments(bundle1);
        tabFragments.add(liveTearchTeamFragment);
        tabBook.setTabTextColors(ContextCompat.getColor(this,R.color.title),ContextCompat.getColor(this,R.color.status_green));
        tabBook.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.status_green));
        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(),this,tabFragments,tabIndicators);
        vpBook.setAdapter(contentAdapter);
        // Links the tab strip and the pager, so selecting a tab or swiping the pager moves the
        // other.
        tabBook.setupWithViewPager(vpBook);
    }


    /**
     * Both the button and the play icon lead to the same decision logic.
     */
    @OnClick({R.id.buy_now, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_now:
                goLive();
                break;
            case R.id.play:
                goLive();
                break;
        }
    }

    /**
     * Without a stored token it only opens login. With one, it first acts on palyFlag, then
     * separately on the button label set by liveDetail. Example: a restricted, unpurchased course
     * during its window has flag 4 and label "直播中" with price text "专属直播", so only the toast
     * shows.
     */
    private void goLive() {
        // 登录判断
        String token = SPUtils.getInstance().getString("token");
        // An empty token string is treated as logged out.
        if (!token.isEmpty()){

            if (palyFlag == 2){
                // The right choice opens AliPayActivity and the left one opens WeiPayActivity.
                // Both pass from=live and the course id as entityId.
                customDialog = new CustomDialog(LiveListDetailActivity.this, "请选择支付方式", "支付宝", "微信");
                customDialog.show();
                customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                    @Override
                    public void onAlogClickRight() {
                        intent = new Intent(LiveListDetailActivity.this, AliPayActivity.class);
                        intent.putExtra("from","live");
                        intent.putExtra("entityId",id);
                        startActivity(intent);
                        customDialog.dismiss();
                    }

                    @Override
                    public void onAlogClickLeft() {
                        intent = new Intent(LiveListDetailActivity.this, WeiPayActivity.class);
                        intent.putExtra("from","live");
                        intent.putExtra("entityId",id);
                        startActivity(intent);
                        customDialog.dismiss();
                    }
                });
            }
            if (palyFlag == 3){
                intent = new Intent(LiveListDetailActivity.this,AliYunLiveActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("liveEntityId",liveId);
                startActivity(intent);
                // Finishing removes the detail page, so Back from the player does not return here.
                finish();
            }
            if (buyNow.getText().toString().equals("报名预约")){
                ToastUtils.showToast(this,"当前直播为专属直播");
            }else if (buyNow.getText().toString().equals("已预约")){
                intent = new Intent(LiveListDetailActivity.this,AliYunLiveActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("liveEntityId",liveId);
                startActivity(intent);
                finish();
            }else if (buyNow.getText().toString().equals("免费预约")){
                // Books a free seat; the result comes back through liveAddUser.
                mvpPresenter.liveAddUser(liveId,phone);
            }else if (buyNow.getText().toString().equals("直播中")){
                // Flag 3 is excluded because the player was already started above in that case.
                if (palyFlag != 3 && tvPrice2.getText().toString().equals("专属直播")){
                    ToastUtils.showToast(this,"当前直播为专属直播");
                }
            }

        }else {
            intent = new Intent(LiveListDetailActivity.this,LoginActivity.class);
            startActivity(intent);
        }

    }
    /**
     * The dialog is shown before its content is set; the link carries eType=3, the live id and the
     * stored userId.
     */
    private void showShare() {
        ShareDialog shareDialog = new ShareDialog(this);
        if (!shareDialog.isShowing()) {
            shareDialog.show();

        }
        if (shareImageUrl == null || shareImageUrl.equals("")) {
            // Fallback image used when the course has no attachment.
            shareImageUrl = ConectURL.http1+"resource/special/mobile/load/images/xzym-logo.png";
        }
        String url = ConectURL.http3+"share/info?eType=3&eId=" + liveId + "&userId=" +  SPUtils.getInstance().getString("userId");
        shareDialog.setShareContent(url,courseName,"我正在示例学堂观看直播《"+courseName+"》",shareImageUrl, ShareDialog.SET_TYPE);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so its share callbacks can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void liveDetail(LiveDetailBean liveDetailBean) {
        ficPath = liveDetailBean.getFicPath();
        LiveDetailBean.LiveCourseBean liveCourse = liveDetailBean.getLiveCourse();
        if (liveCourse != null){
            //解密直播地址
            try {
                // If decryption throws, url keeps its earlier value and playback uses that.
                url = RSACryptography.decryptBySplit(liveCourse.getFreeurl());
            } catch (Exception e) {
                e.printStackTrace();
            }
            context = liveCourse.getContext();
            id = liveCourse.getId()+"";
            teacherList = liveCourse.getTeacherList();
            initView();

            //活动详情
            courseName = liveCourse.getName();
            titleBar.setTitle(courseName);
            tvLiveName.setText(liveCourse.getName());
            // selectnum is shown as the number of people who have booked.
            tvOrder.setText(liveDetailBean.getSelectnum()+"人预约");
            // Begin and lose times are treated as epoch milliseconds.
            Date date=new Date(liveCourse.getLiveBeginTime());
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            //获取String类型的时间
            String outBegin = simpleDateFormat1.format(date);
            Date date1=new Date(liveCourse.getLoseTime());
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String outEnd = simpleDateFormat2.format(date1);
            // Removes the date part. Format "yyyy-MM-dd HH:mm" has a 10-character date, so
            // substring(11) keeps only "HH:mm". The line then shows the full begin time and only
            // the end's hour and minute.
            int length = outEnd.substring(0, outEnd.indexOf(" ")).length();
            outEnd = outEnd.substring(length+1,outEnd.length());
            tvCourTime.setText("直播时间: " +  outBegin + "-" + outEnd );
            // The window includes both endpoints; see isEffectiveDate.
            boolean effectiveDate = isEffectiveDate(new Date(), date, date1);
            String currentPrice = liveCourse.getCurrentPrice();
            // Price is compared as text, so only exactly "0.00" counts as free; anything else gets
            // a ¥ prefix.
            if (!currentPrice.equals("0.00")){
                tvPrice2.setText( "¥"+currentPrice);
            }else {
                tvPrice2.setText("免费");
                tvPrice2.setTextSize(TypedValue.COMPLEX_UNIT_SP   ,18);
            }
            //是否是专属直播，字号设置
            if (liveDetailBean.getIsRestrict() == 1){
                palyFlag = 4;
                tvPrice2.setText("专属直播");
                tvPrice2.setTextSize(TypedValue.COMPLEX_UNIT_SP   ,16);
            }

            // Not booked but purchased gives "免费预约". Booked and purchased gives "直播中" or "已预约".
            // Neither gives "报名预约". Booked but not purchased keeps the layout's label.
            if (liveDetailBean.getIsorder() == 0 && liveDetailBean.getIsPurchaseCourse() == 1){
                buyNow.setText("免费预约");
            }else if (liveDetailBean.getIsPurchaseCourse() == 1 && liveDetailBean.getIsorder() == 1){
                tvPrice2.setText("已预约");
                if (effectiveDate){
                    buyNow.setText("直播中");
                }else {
                    buyNow.setText("已预约");
                }
            }else if (liveDetailBean.getIsorder() == 0 && liveDetailBean.getIsPurchaseCourse() == 0){
                buyNow.setText("报名预约");
            }

            // During the window the label is always "直播中", whatever was set above.
            if (effectiveDate){
                buyNow.setText("直播中");
                buyNow.setEnabled(true);
                buyNow.setBackground(getResources().getDrawable(R.drawable.coner_green));
            }
            // Example: an unrestricted, unbooked course at price "19.90" gets 2 (pay first), and
            // at "0.00" gets 3. A restricted course gets 3 only if purchased.
            if (effectiveDate){

                if (liveDetailBean.getIsRestrict() == 1){
                    if (liveDetailBean.getIsPurchaseCourse() == 1){
                        palyFlag = 3;
                    }else {
                        palyFlag = 4;
                    }
                }else {
                    if (liveDetailBean.getIsorder() == 0){
                        //未预约时，收费直播需先支付
                           if (!currentPrice.equals("0.00")){
                               palyFlag = 2;
                           }else {
                               palyFlag = 3;
                           }
                    }else {
                        palyFlag = 3;
                    }
                }
            }
            if (liveCourse.getFileAttachment() != null){
                // The attachment path is appended to ficPath; the same address becomes the share
                // image.
                Glide.with(this).load(ficPath+ liveCourse.getFileAttachment().getPath()).into(ivDetail);
                shareImageUrl = ficPath+ liveCourse.getFileAttachment().getPath();
            }


        }

    }

    @Override
    public void liveAddUser(BaseBean baseBean) {
        // On failure nothing is shown. On success the details reload so the label moves on from
        // "免费预约".
        if (baseBean.isSuccess()){
            mvpPresenter.liveDetail(liveId,phone);
            ToastUtils.showToast(this,"预约成功");

        }
    }
    /**
     * Inclusive at both ends: matching milliseconds returns true, otherwise now must be strictly
     * after start and before end. Example: start 1000 and end 2000 give true for 1000 and 1500 and
     * false for 2001. It is static and reads no instance state.
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if(nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()){
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }
}
