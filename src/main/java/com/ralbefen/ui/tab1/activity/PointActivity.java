/*
 * Shows the user's points page and sends its buttons to point-earning tasks. Butter Knife binds
 * the back icon and a list of text views, and getTextView picks one view out of that list by id
 * each time it is needed. On every resume the presenter is asked for user info. Its getUserInfo
 * callback fills in the point count, the sign-in button and the profile-task button, and sets
 * flag. Clicks either open other screens or call the presenter, whose showSign and improveData
 * callbacks update the views or fetch user info again.
 */
package com.ralbefen.ui.tab1.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.presenter.PointPresenter;
import com.ralbefen.ui.tab1.view.PointView;
import com.ralbefen.ui.tab4.activity.SettingsUserInfoActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.utils.ShareDialog;
import com.ralbefen.utils.StatusBarUtil;
import com.ralbefen.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * 我的积分
 */
public class PointActivity extends MvpActivity<PointPresenter> implements PointView{
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindViews({R.id.tv_title, R.id.tv_right, R.id.tx_point_num, R.id.tv_go_exchange,
                R.id.tv_go_sign,R.id.tv_go_share,R.id.tv_go_userinfo,R.id.tv_go_kecheng,
                R.id.tv_go_zuoti})
    List<TextView> mTextList;
    /**
     * Reused for each screen started from the click handler, so it only holds the most recently
     * built intent.
     */
    private Intent intent;
    private Boolean isShowSign;
    /**
     * Chooses what the profile-task button does: 1 means the profile is marked perfect but its
     * reward is not yet claimed, so a click claims the points; any other value opens the profile
     * editor. Only getUserInfo changes it, and it starts at 2.
     */
    private int flag = 2;
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_activity);
        initView();
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.point_bg_color));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of once in onCreate refreshes the count and button states each
        // time the user comes back from the exchange, profile, study or detail screens.
        mvpPresenter.getuserInfo();
    }

    @Override
    protected PointPresenter createPresenter() {
        return new PointPresenter(this);
    }
    /**
     * 从 mTextList 中按id取出TextView
     */
    private TextView getTextView(int id, List<TextView> list) {
        // Linear search over the nine bound views. It returns null for an id that is not in the
        // list, so the callers that chain a setter rely on passing one of the bound ids.
        for (TextView textView : list) {
            if (textView.getId() == id) {
                return textView;
            }
        }
        return null;
    }

    private void initView(){
        TextView titleText =getTextView(R.id.tv_title,mTextList);
        titleText.setText("我的积分");
    }

    @OnClick({R.id.iv_back, R.id.tv_go_exchange, R.id.tv_go_sign, R.id.tv_go_share,
                R.id.tv_go_userinfo,R.id.tv_go_kecheng,R.id.tv_go_zuoti,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
                //积分兑换
            case R.id.tv_go_exchange:
                MobclickAgent.onEvent(PointActivity.this,"exchange_click");
                intent = new Intent(this,PointChageActivity.class);
                // The exchange screen gets the count as the text currently shown, passed as a
                // String extra named "point", not as a freshly fetched value.
                TextView mTextView = getTextView(R.id.tx_point_num,mTextList);
                String mStr = mTextView.getText().toString();
                intent.putExtra("point",mStr);
                startActivity(intent);
                break;
                //签到
            case R.id.tv_go_sign:
                MobclickAgent.onEvent(PointActivity.this,"sign_click");
                mvpPresenter.showSign();

                break;
                //分享
            case R.id.tv_go_share:
                MobclickAgent.onEvent(PointActivity.this,"click_share");
                showShare();
                break;
            case R.id.tv_go_userinfo:
                // flag is 1 only when getUserInfo saw perfect data YES and improve data not YES.
                // The toast appears at once, before the presenter's improveData result comes back.
                if(flag == 1){
                    mvpPresenter.improveData();
                    ToastUtils.showToast(this,"您的信息已完善,积分已增加");
                }else{
                    intent = new Intent(this,SettingsUserInfoActivity.class);
                    startActivity(intent);
                }
                break;
                //去做题库
            case R.id.tv_go_zuoti:
                // Both study buttons go back to MainActivity with extras: the question bank sends
                // quest "1", and courses send quest "0" plus course "1".
                intent = new Intent(this,MainActivity.class);
                intent.putExtra("quest","1");
                startActivity(intent);
                break;
                //去学习
            case R.id.tv_go_kecheng:
                intent = new Intent(this,MainActivity.class);
                intent.putExtra("quest","0");
                intent.putExtra("course","1");
                startActivity(intent);
                break;
            case R.id.tv_right:
                intent = new Intent(this,PointInfoActivity.class);
                startActivity(intent);
                break;
                default:
                    break;
        }
    }
    //分享
    private void showShare(){
        ShareDialog dialog;
            dialog = new ShareDialog(this);
        if(!dialog.isShowing()){
            dialog.show();
        }
        // The share content is set after show(). The shared link appends the userId stored in
        // SPUtils to ConectURL.http2, and SET_TYPE is passed through to the dialog unchanged.
        dialog.setShareContent(ConectURL.http2+"activity/newyearregister?userId="+SPUtils.getInstance().getString("userId"),"医考题库做题赚积分_好礼免费领_示例医学考试网", "医学考试题库做题赚积分，权威图书、精品课程免费赠送,示例医学考试网为了回馈新老用户，特推出赚积分兑好礼活动", "http://static.medexam.example/resource/images/tikushare.png",ShareDialog.SET_TYPE);
    }
    /**
     * 从分享页面返回的回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so that a share started from the dialog can deliver
        // its outcome to the share library.
        UMShareAPI. get (this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addQuestiionNum(BaseBean baserbean) {

    }

    @Override
    public void getUserInfo(Tab4Bean tab4Bean) {
        // Returns before any lookup when the bound view list is null, since every step below
        // searches that list.
        if(mTextList == null){
            return;
        }
        // With no app user the count shows "0", so the text stays a plain integer for the parse in
        // showSign.
        if((tab4Bean.getAppUser() != null)){
            getTextView(R.id.tx_point_num,mTextList).setText(""+tab4Bean.getAppUser().getIntegral());
        }else{
            getTextView(R.id.tx_point_num,mTextList).setText("0");
        }
        //签到相关最上方
        if("NO".equals(tab4Bean.getWhetherSignin())){
            getTextView(R.id.tv_go_sign,mTextList).setEnabled(true);
            getTextView(R.id.tv_go_sign,mTextList).setText("签到");
        }else{
            getTextView(R.id.tv_go_sign,mTextList).setEnabled(false);
            getTextView(R.id.tv_go_sign,mTextList).setText("已签到");
            getTextView(R.id.tv_go_sign,mTextList).setBackgroundResource(R.mipmap.point_unclick);
        }
        //完善信息（下方1）
        if("YES".equals(tab4Bean.getPerfectData())){//判断是否已经完善过
            if("YES".equals(tab4Bean.getImproveData())){
                getTextView(R.id.tv_go_userinfo,mTextList).setEnabled(false);
                getTextView(R.id.tv_go_userinfo,mTextList).setText("已完成");
                getTextView(R.id.tv_go_userinfo,mTextList).setBackgroundResource(R.mipmap.point_unclick);
            }else {
                flag = 1;
                getTextView(R.id.tv_go_userinfo,mTextList).setText("去完成");
                getTextView(R.id.tv_go_userinfo,mTextList).setEnabled(true);
            }
        }else{
            if("YES".equals(tab4Bean.getImproveData())){
                getTextView(R.id.tv_go_userinfo,mTextList).setEnabled(false);
                getTextView(R.id.tv_go_userinfo,mTextList).setText("已完成");
                getTextView(R.id.tv_go_userinfo,mTextList).setBackgroundResource(R.mipmap.point_unclick);
            }else {
                flag = 2;
                getTextView(R.id.tv_go_userinfo,mTextList).setText("去完成");
                getTextView(R.id.tv_go_userinfo,mTextList).setEnabled(true);
            }
        }

    }

    @Override
    public void showSign(BaseBean baserbean) {
        if(baserbean.isSuccess()){
            MobclickAgent.onEvent(PointActivity.this,"click_sign_in");
            ToastUtils.showToast(this,"签到成功");
            getTextView(R.id.tv_go_sign,mTextList).setText("已签到");
            getTextView(R.id.tv_go_sign,mTextList).setBackgroundResource(R.mipmap.point_unclick);
            // Adds one to the shown count instead of fetching it again: for example "12" becomes
            // "13". Integer.parseInt throws if the shown text is not a plain integer.
            int pointNum =  Integer.parseInt(getTextView(R.id.tx_point_num,mTextList).getText().toString())+1;
            getTextView(R.id.tx_point_num,mTextList).setText(""+pointNum);
        }else{
            // Every unsuccessful result is reported to the user as having already signed in today.
            ToastUtils.showToast(this,"您今天已经签到了哦");
        }
    }

    @Override
    public void improveData(BaseBean baserbean) {
        if(baserbean.isSuccess()){
            // Fetching again lets getUserInfo mark the profile task as done and show the new point
            // total from the server.
            mvpPresenter.getuserInfo();
        }
    }
}
