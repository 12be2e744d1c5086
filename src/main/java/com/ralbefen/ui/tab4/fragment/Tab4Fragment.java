/*
 * Runs the profile tab. It shows the user's name from stored preferences, loads the avatar through
 * the presenter, and asks the presenter for the user's distribution status, whose callback sets
 * fxUserStaty. onViewClicked routes each menu tap to its screen and logs analytics events for
 * several of them. For the distribution entry it chooses a web page, toast, dialog or screen
 * according to fxUserStaty. Showing the tab again, or returning from the profile editor with
 * result code 1, reloads the name and avatar.
 */
package com.ralbefen.ui.tab4.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.ApplyInvoiceActivity;
import com.ralbefen.ui.tab1.activity.NewAskActivity;
import com.ralbefen.ui.tab1.activity.PointActivity;
import com.ralbefen.ui.tab4.activity.AgreementActivity;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;
import com.ralbefen.ui.tab4.activity.MyAboutAsActivity;
import com.ralbefen.ui.tab4.activity.MyAccountActivity;
import com.ralbefen.ui.tab4.activity.MyCollectionActivity;
import com.ralbefen.ui.tab4.activity.MyDiscountActivity;
import com.ralbefen.ui.tab4.activity.MyDownloadActivity;
import com.ralbefen.ui.tab4.activity.MyFxActivity;
import com.ralbefen.ui.tab4.activity.MyOpinionActivity;
import com.ralbefen.ui.tab4.activity.MyOrderActivity1;
import com.ralbefen.ui.tab4.activity.SettingsActivity;
import com.ralbefen.ui.tab4.activity.SettingsUserInfoActivity;
import com.ralbefen.ui.tab4.activity.TeacherActivity;
import com.ralbefen.ui.tab4.bean.HeadPathBean;
import com.ralbefen.ui.tab4.bean.IsFxUserBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.ui.tab4.presenter.Tab4Presenter;
import com.ralbefen.ui.tab4.view.Tab4View;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class Tab4Fragment extends MvpFragment<Tab4Presenter> implements Tab4View {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.ll_hear)
    LinearLayout llHear;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_order_dis)
    RelativeLayout tvOrderDis;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.rel_my_collection)
    RelativeLayout relMyCollection;
    @BindView(R.id.rel_my_account)
    RelativeLayout relMyAccount;

    @BindView(R.id.rel_my_download)
    RelativeLayout relMyDownload;
    @BindView(R.id.rel_my_cart)
    RelativeLayout relMyCart;

    @BindView(R.id.rel_discount)
    RelativeLayout relDiscount;
    @BindView(R.id.rel_opinion)
    RelativeLayout relOpinion;
    @BindView(R.id.rel_fapiao)
    RelativeLayout relFapiao;
    @BindView(R.id.rel_about_us)
    RelativeLayout relAboutUs;
    @BindView(R.id.rel_agreement)
    RelativeLayout relAgreement;
    @BindView(R.id.tv_order_teacher)
    TextView tv_order_teacher;
    private CustomDialog customDialog;
    private Intent intent;
    private RequestOptions requestOptions;
    /**
     * Set in isfxuser: 0 for no record, 3 for a non-zero status, and 1, 2 or 4 for approval status
     * 0, 2 or 1. It stays 0 until that callback arrives, so an early tap takes the 0 branch.
     */
    private int fxUserStaty=0;
    private Boolean isfxuser=false;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.tab4_fragment);
    }

    @Override
    public void initView(View view) {
        // Starts the distribution status request; the answer arrives through isfxuser.
        mvpPresenter.isfxuser();
        Log.i("TAG", "initView: "+SPUtils.getInstance().getString("nickName"));
        // A non-empty stored nickname is shown; otherwise the stored phone value stands in for it.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("nickName"))&&!SPUtils.getInstance().getString("nickName").equals("")){
            tvName.setText(SPUtils.getInstance().getString("nickName"));
        }else{
            tvName.setText(SPUtils.getInstance().getString("phone"));
        }

        // Built before getHeadPath is requested because the getHeadPath callback applies these
        // options: circle crop, with the default round head as placeholder and on error.
        requestOptions=new RequestOptions()
                  .circleCrop()
                  .placeholder(R.mipmap.default_round_head)
                  .error(R.mipmap.default_round_head);
          mvpPresenter.getHeadPath();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab is shown again, name and avatar are reloaded from the stored
        // "nickName" and "avatar" values. As in initView, the stored phone is shown when no nickname is saved.
        if (!hidden){
            tvName.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("nickName")) ? SPUtils.getInstance().getString("phone") : SPUtils.getInstance().getString("nickName"));
            RequestOptions options=new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.default_round_head)
                    .error(R.mipmap.default_round_head);
            // Here the avatar comes from the stored "avatar" value, not from the presenter's head
            // path used after initView.
            Glide.with(getContext()).load( SPUtils.getInstance().getString("avatar")).apply(options).into(imgHead);
        }
    }



    @OnClick({R.id.rel_discount, R.id.img_head, R.id.img_setting,  R.id.tv_order,  R.id.rel_my_collection,R.id.rel_fapiao,R.id.tv_order_dis,R.id.rel_about_us,
            R.id.rel_opinion,R.id.rel_my_cart,R.id.rel_my_download,R.id.rel_my_question,R.id.rel_my_account,R.id.tv_order_pay,R.id.rel_agreement,R.id.tv_order_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_agreement:
                startActivity(new Intent(getContext(),AgreementActivity.class));
                break;
            case R.id.tv_order_pay:
                // A non-empty stored token counts as logged in; otherwise the user is sent to the
                // login screen.
                if (!SPUtils.getInstance().getString("token").isEmpty()) {
                    //已登录
                    intent = new Intent(getContext(), PointActivity.class);
                    startActivity(intent);
                } else {//没有登录跳转登录
                    intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rel_about_us:
                // Records a named analytics event before the screen opens. Collection, questions,
                // opinion, discount, download and account follow the same pattern.
                MobclickAgent.onEvent(getContext(),"about_as_click");
                intent = new Intent(getContext(), MyAboutAsActivity.class);
                startActivity(intent);
                break;
            case R.id.img_head:
                intent = new Intent(getContext(), SettingsUserInfoActivity.class);
                // Started with request code 1. onActivityResult refreshes the name and avatar only
                // when the result code is exactly 1.
                startActivityForResult(intent,1);
                break;
            case R.id.img_setting:
                intent = new Intent(getContext(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_order:    //跳转全部订单列表
                intent = new Intent(getContext(), MyOrderActivity1.class);
                intent.putExtra("id",4);
                startActivity(intent);
                break;
            case R.id.tv_order_dis:
                //分銷入驻
                MobclickAgent.onEvent(getContext(),"my_fx");
                // fxUserStaty holds one value, so at most one branch below runs. State 0 opens the
                // sign-up page in whatever app handles ACTION_VIEW.
                if (fxUserStaty==0){
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The page address is ConectURL.http3 plus a fixed path and the stored userId,
                    // so an unset userId leaves the parameter empty.
                    intent.setData(Uri.parse(ConectURL.http3+"mobile/fx/fxzhuanTi?userId="+SPUtils.getInstance().getString("userId")));
                    startActivity(intent);
                }
                // State 1 only shows a toast; nothing is launched, and fxUserStaty stays unchanged
                // until isfxuser runs again.
                if (fxUserStaty==1){
                    ToastUtils.showToast(getContext(),"正在审核....");
                }
                // State 2 asks whether to apply again. Confirming opens the same sign-up page as
                // state 0, and either button dismisses the dialog.
                if (fxUserStaty==2){
                    customDialog=new CustomDialog(getContext(),"您未通过分销商入驻审核,是否重新审核？","是","否");
                    customDialog.show();
                    customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                        Map<String,String>eachPay=new HashMap<>();
                        @Override
                        public void onAlogClickRight() {
                            Intent intent=new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(ConectURL.http3+"mobile/fx/fxzhuanTi?userId="+SPUtils.getInstance().getString("userId")));
                            startActivity(intent);
                            customDialog.dismiss();
                        }

                        @Override
                        public void onAlogClickLeft() {
                            customDialog.dismiss();
                        }
                    });

                }
                if (fxUserStaty==3){
                    ToastUtils.showToast(getContext(),"您已被拉黑请联系工作人员");
                }
                // State 4 opens MyFxActivity directly, matching the approval status 1 case in
                // isfxuser.
                if (fxUserStaty==4){
                    intent=new Intent(getContext(), MyFxActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rel_my_collection:
                MobclickAgent.onEvent(getContext(),"collect_click");
                intent = new Intent(getContext(), MyCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_my_question:
                //我的问题
                MobclickAgent.onEvent(getContext(),"quest_click");
                startActivity(new Intent(getContext(), NewAskActivity.class).putExtra("type",2));
                break;
            case R.id.rel_opinion:
                //意见反馈
                MobclickAgent.onEvent(getContext(),"opinion_click");
                intent = new Intent(getContext(), MyOpinionActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_discount:
                MobclickAgent.onEvent(getContext(),"discount_click");
                intent = new Intent(getContext(), MyDiscountActivity.class);
                startActivity(intent);
                break;

            case R.id.rel_my_download://下载
                MobclickAgent.onEvent(getContext(),"download_click");
                intent = new Intent(getContext(), MyDownloadActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_my_account://账户
                MobclickAgent.onEvent(getContext(),"account_click");
                intent = new Intent(getContext(), MyAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_my_cart://购物车
                startActivity(new Intent(getContext(),CartDetailActivity.class));
                break;
            case R.id.rel_fapiao:
                startActivity(new Intent(getContext(), ApplyInvoiceActivity.class).putExtra("type",0));
                break;
            case R.id.tv_order_teacher:
                startActivity(new Intent(getContext(),TeacherActivity.class));
            default:
                break;
        }
    }


        @Override
    protected Tab4Presenter createPresenter() {
        // The presenter receives this fragment as its view, which is how its results reach the
        // callbacks below.
        return new Tab4Presenter(this);
    }

    @Override
    public void getUserInfo(Tab4Bean bean) {
        bean.isSuccess();
    }

    @Override
    public void getHeadPath(HeadPathBean bean) {
        // On success the avatar url is the two path parts joined, so "p/" and "x.png" give
        // "p/x.png". On failure the default round head is shown.
        if (bean.isSuccess()) {
            String un = bean.getFicPath()+bean.getPicPath();
            Glide.with(getContext()).load(un).apply(requestOptions).into(imgHead);
        }else{
            imgHead.setImageResource(R.mipmap.default_round_head);
        }

    }

    @Override
    public void isfxuser(IsFxUserBean bean) {
        // A missing record maps to 0, and a non-zero status maps to 3 whatever the approval
        // status. With status 0, approval status 0, 2 and 1 map to 1, 2 and 4. Any other approval
        // status leaves fxUserStaty at its previous value.
        IsFxUserBean.FxUserBean fxUser = bean.getFxUser();
        if (fxUser==null){
            fxUserStaty=0;
        }else {
            if (fxUser.getStatus() == 0) {
                if (fxUser.getApproveStatus() == 0) {
                    fxUserStaty=1;//正在审核
                }
                if (fxUser.getApproveStatus() == 2) {
                    fxUserStaty=2;//重新审核
                }
                if (fxUser.getApproveStatus() == 1) {
                    fxUserStaty=4;//我的分销中心
                }
            }else{
                fxUserStaty=3;//你已被拉黑
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 counts here, not Activity.RESULT_OK. The avatar is requested again,
        // and the nickname is set directly, with no phone fallback as in initView.
        if (requestCode==1&&resultCode==1){
            mvpPresenter.getHeadPath();
            tvName.setText(SPUtils.getInstance().getString("nickName"));
        }

    }
}
