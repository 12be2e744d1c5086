/*
 * Runs a checkout screen for one of several purchase kinds chosen by the "from" extra. It asks
 * WeiPayPresenter for an order and shows the returned details, and on tap pays either through the
 * WeChat SDK or from the account balance. Results arrive through the WeiPayView callbacks weiPay,
 * queryAllShippingaddress and balancePay. The pay button does nothing until weiPay has stored a
 * successful result in value. WeChat results reach onResp only through handleIntent, which is
 * called with the launch intent and with each new intent.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab1.presenter.WeiPayPresenter;
import com.ralbefen.ui.tab1.view.WeiPayView;
import com.ralbefen.ui.tab4.activity.AddressManageActivity;
import com.ralbefen.ui.tab4.activity.MalieMoneyActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeiPayActivity extends MvpActivity<WeiPayPresenter> implements IWXAPIEventHandler, WeiPayView {

    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.product_desc)
    TextView productDesc;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.malie_money_1)
    TextView malieMoney1;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.tv_exchage)
    TextView tvExchage;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.tv_tv)
    TextView tvTv;
    @BindView(R.id.ll_account)
    RelativeLayout llAccount;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.title_pay1)
    TitleBar titlePay1;
    @BindView(R.id.malie_money)
    RelativeLayout malieMoney;
    /**
     * Purchase kind from the "from" extra; onResume, initView and the click handlers all call
     * equals on it, so the launching intent must supply it.
     */
    private String from;
    private String entityId;
    IWXAPI api;
    private String orderType;
    /**
     * orderNos and courseName are read from the extras only for "order"; courseName is also filled
     * from the goods name for "course". Otherwise both stay null and go into the success analytics
     * event as they are.
     */
    private String orderNos;
    private String courseName;
    private Intent intent;
    /**
     * Last successful response from weiPay; it stays null until then, which keeps the pay button
     * inert.
     */
    private WeiPayBean value;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_pay);
        ButterKnife.bind(this);
        titlePay1.setBack(true);
        titlePay1.setTitle("微信支付");
        Drawable drawable = getResources().getDrawable(R.mipmap.weipay);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvExchage.setCompoundDrawables(drawable,null,null,null);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For books the order and the addresses are requested here rather than in initView. They
        // therefore run after onCreate and again each time the screen comes back to the front, for
        // example after AddressManageActivity, so the shown address and order are reloaded.
        if (from.equals("book")){
            mvpPresenter.wechatpayBook(entityId);
            mvpPresenter.queryAllShippingaddress();
        }
    }

    private void initView() {
        from = getIntent().getStringExtra("from");
        entityId = getIntent().getStringExtra("entityId");
        // Each kind sets a fixed description and, except for books, requests its order at once. A
        // value matching none of the branches requests nothing and leaves value null.
        if (from.equals("book")){
            productDesc.setText("蓝山学堂图书");
        }
        if (from.equals("course")){
            productDesc.setText("蓝山学堂网络课程");
            mvpPresenter.wechatpayCourse(entityId);
        }
        if (from.equals("question")){
            productDesc.setText("医学题库");
            // The question order is requested without the entityId extra.
            mvpPresenter.wechatpayQuestion("");
        }
        if (from.equals("live")){
            productDesc.setText("蓝山学堂直播");
            mvpPresenter.wechatpayLive(entityId);
        }
        if (from.equals("account")){
            productDesc.setText("蓝山学堂现金充值");
            mvpPresenter.wechatpayAccount(entityId);
        }
        if (from.equals("order")){
            orderNos = getIntent().getStringExtra("orderNos");
            courseName = getIntent().getStringExtra("courseName");
            orderType = getIntent().getStringExtra("orderType");
            // The "orderNos", "courseName" and "orderType" extras must be present here. A
            // 20-character course name shows only its first 15 characters.
            productDesc.setText(courseName.length()>15?courseName.substring(0,15):courseName);
            mvpPresenter.wechatpayOrder(orderNos,courseName,orderType);
        }
        // The address, name and freight rows show only for books. The order block below then
        // overrides this, showing them for orders only when orderType is "3", so these two steps
        // must stay in this order.
        if (!from.equals("book")){
            rlAddress.setVisibility(View.GONE);
            rlName.setVisibility(View.GONE);
            malieMoney.setVisibility(View.GONE);
        }else {
            rlAddress.setVisibility(View.VISIBLE);
            rlName.setVisibility(View.VISIBLE);
            malieMoney.setVisibility(View.VISIBLE);
        }
        if (from.equals("order")){
            if (!orderType.equals("3")){
                rlAddress.setVisibility(View.GONE);
                rlName.setVisibility(View.GONE);
                malieMoney.setVisibility(View.GONE);
            }else {
                rlAddress.setVisibility(View.VISIBLE);
                rlName.setVisibility(View.VISIBLE);
                malieMoney.setVisibility(View.VISIBLE);
            }
        }
        // The balance row is hidden for question and account purchases and for orders of type "2".
        if (from.equals("question") || from.equals("account")){
            llAccount.setVisibility(View.GONE);
        }
        if (from.equals("order") && orderType.equals("2")){
            llAccount.setVisibility(View.GONE);
        }
        // Registers with WeChat and passes the launch intent on, so a response carried by that
        // intent is delivered to onResp.
        api = WXAPIFactory.createWXAPI(this,null,false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(),this);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {                if (value == null){
                    return;
                }
                if (value.getStatus() == 1){
                    PayReq request = new PayReq();
                    request.appId = value.getAppid();
                    request.partnerId = value.getPartnerid();
                    request.prepayId= value.getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr= value.getNoncestr();
                    request.timeStamp= value.getTimestamp();
                    request.sign= value.getSign();
                    api.sendReq(request);
                }else {
                    mvpPresenter.balancePay(value.getOutTradeNo());
                }
            }
        });
    }


    @OnClick({R.id.malie_money, R.id.rl_address, R.id.rl_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.malie_money:
                intent = new Intent(this, MalieMoneyActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_address:
            case R.id.rl_name:
                if (!from.equals("order")){
                    intent = new Intent(this, AddressManageActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {        super.onNewIntent(intent);        setIntent(intent);
            api.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    protected WeiPayPresenter createPresenter() {
        return new WeiPayPresenter(this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("onResp: "+baseResp.errStr);
        LogUtils.d("onResp: 错误码"+baseResp.errCode);
        switch (baseResp.errCode){
            case -2:
                Toast.makeText(this, "用户取消授支付", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case -4:
                finish();
                break;
            case 0:
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                Map<String,String> map = new HashMap<>();
                // The analytics event is keyed by order number with the course name as value. The
                // order number is set only when "from" is "order"; the course name also for "course".
                map.put(orderNos,courseName);
                MobclickAgent.onEvent(this,"sucess_pay",map);
                finish();
                break;
        }
    }

    @Override
    public void weiPay(WeiPayBean wb) {
        if (wb.isSuccess()){            value = wb;            orderNo.setText(value.getOutTradeNo());            productPrice.setText(value.getAmount());            malieMoney1.setText("¥"+value.getFreightPrice());            if (wb.getGoodsName() != null){                String str = value.getGoodsName();                productDesc.setText(str.length()>15?str.substring(0,15):str);
                if (from.equals("course")){
                    courseName = str;
                }
            }
            account.setText(wb.getBalance());
            if (wb.getAddress() != null){
                tvName.setText(wb.getAddress().getRecName());
                tvAddress.setText(wb.getAddress().getAddress());
            }

        }else {
            ToastUtils.showToast(this,wb.getMessage());
            finish();
        }
    }

    @Override
    public void queryAllShippingaddress(QueryAllShippingaddressBean bean) {
        if (bean.getSuccess()){
            List<QueryAllShippingaddressBean.ListUserShippingAddressBean> list = bean.getListUserShippingAddress();
            for (QueryAllShippingaddressBean.ListUserShippingAddressBean listUserShippingAddressBean : list) {
                if (listUserShippingAddressBean.getStatus() == 1){
                    tvName.setText(listUserShippingAddressBean.getRecName());
                    tvAddress.setText(listUserShippingAddressBean.getAddress());
                }
            }
        }else ToastUtils.showToast(this,bean.getMessage());
    }

    @Override
    public void balancePay(BaseBean bean) {
        if (bean.isSuccess()){
            ToastUtils.showToast(this,"成功");
            intent = new Intent(this,AlipayResultActivity.class);
            intent.putExtra("status","2");
            intent.putExtra("from",from);
            if (from.equals("course")){
                intent.putExtra("courseName",courseName);
            }
            intent.putExtra("ordernum",orderNo.getText().toString());
            startActivity(intent);
            finish();
        }else {
            ToastUtils.showToast(this,"支付失败");
            intent = new Intent(this,AlipayResultActivity.class);
            intent.putExtra("status","1");
            intent.putExtra("from",from);
            intent.putExtra("ordernum",orderNo.getText().toString());
            startActivity(intent);
            finish();
        }
    }
}
