/*
 * Shows an order fetched by the id passed in the launching intent and pays for it through Alipay,
 * WeChat Pay or the account balance. onCreate asks the presenter for the order. The alipayAddress
 * callback then fills the views and stores bankAmount and courseName, which the buy button needs.
 * Depending on bankAmount and payType, the button asks the presenter for an Alipay order string, a
 * WeChat prepay bundle or a balance payment, and the matching callback (alipay, weiPay or
 * balancePay) carries the flow on. Alipay results return through mHandler on the main thread, and
 * WeChat results return through onResp via the IWXAPI handler.
 */
package com.ralbefen.ui.tab1.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.CartOrderAddressBean;
import com.ralbefen.ui.tab4.presenter.CartOrderPresenter;
import com.ralbefen.ui.tab4.view.CartOrderView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;
import com.ralbefen.wxapi.PayResult;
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

public class Main2Activity extends MvpActivity<CartOrderPresenter> implements CartOrderView, IWXAPIEventHandler {
    @BindView(R.id.title_pay1)
    TitleBar titlePay1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address_1)
    TextView tvAddress1;
    @BindView(R.id.rv_address)
    RelativeLayout rvAddress;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_surplus_money)
    TextView tvSurplusMoney;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.rv_item)
    RelativeLayout rvItem;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;
    @BindView(R.id.rl_freight_money)
    RelativeLayout rlFreightMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.rl_order_money)
    RelativeLayout rlOrderMoney;
    @BindView(R.id.tv_Discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.rl_Discount_money)
    RelativeLayout rlDiscountMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rl_order_num)
    RelativeLayout rlOrderNum;
    @BindView(R.id.buy_now)
    Button buyNow;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    /**
     * Currently shown pay-type popup; closePopupWindow dismisses it and clears this field, so the
     * next showPop builds a fresh one.
     */
    private PopupWindow pop;
    /**
     * Selected payment channel: 1 means Alipay, which is the default until the popup is used, and
     * 2 means WeChat Pay; only the popup listener changes it.
     */
    private int payType = 1;
    IWXAPI api;
    private int status1;
    private String orderId;
    private Intent intent;
    private String orderString;
    /**
     * Set to 1 only when the buy button starts an Alipay order; alipay() launches the SDK payment
     * only while it is 1.
     */
    private int payTrue = 0;
    private String courseName;
    /**
     * Amount still to pay outside the account balance, kept as the server's formatted string; it
     * stays null until alipayAddress succeeds, and the buy button does nothing while it is null.
     */
    private String bankAmount;
    private int orderType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        titlePay1.setTitle("订单中心");
        titlePay1.setBack(true);
        // The whole screen is driven by this id; if the extra is absent, getStringExtra returns
        // null and that null is passed to the presenter as is.
        orderId = getIntent().getStringExtra("orderId");
        Log.i("tagOrderId", "onCreate: "+orderId);
        // The response arrives in alipayAddress, which has to succeed before the buy button does
        // anything.
        mvpPresenter.alipayAddress(orderId);
        initView();
    }

    private void initView() {
        // The WeChat API is created and registered, then the launching intent is handed to it so
        // that a payment response carried by that intent reaches onResp; onNewIntent repeats this
        // for later intents.
        api = WXAPIFactory.createWXAPI(this, null, false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected CartOrderPresenter createPresenter() {
        return new CartOrderPresenter(this);
    }


    @OnClick({R.id.rl_pay_type, R.id.buy_now})
    public void onclick(View v) {
        switch (v.getId()) {
            //选择支付方式
            case R.id.rl_pay_type:
                showPop();
                break;
            case R.id.buy_now:
                // A tap before the order details have loaded is ignored.
                if (bankAmount == null) {
                    break;
                }
                // Example: bankAmount "25.00" with payType 1 requests an Alipay order string, and
                // with payType 2 a WeChat prepay bundle. The test is an exact string match, so
                // only "0.00" counts as nothing left to pay. The order number shown in tvOrderNum
                // is sent, not orderId.
                if (!bankAmount.equals("0.00")) {
                    if (payType == 1) {
                        payTrue = 1;
                        mvpPresenter.alipayOrder(tvOrderNum.getText().toString(),courseName,String.valueOf(0));
                    }
                    if (payType == 2) {
                        mvpPresenter.wechatpayOrder(tvOrderNum.getText().toString(),courseName,String.valueOf(0));
                    }
                }
                // Balance and coupons cover the whole amount, so the order is settled against the
                // account balance; the result arrives in balancePay.
                if(bankAmount.equals("0.00")){
                    mvpPresenter.balancePay(tvOrderNum.getText().toString());
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("onResp: " + baseResp.errStr);
        LogUtils.d("onResp: " + "错误码" + baseResp.errCode);
        switch (baseResp.errCode) {
            case 0:
                ToastUtils.showToast(this, "支付成功");
                Map<String, String> map = new HashMap<>();
                map.put(tvOrderNum.getText().toString(), courseName);
                //微信支付
                MobclickAgent.onEvent(this, "sucess_pay", map);
                finish();

                break;
            case -4:
                finish();
                break;
            case -2:
                ToastUtils.showToast(this, "支付失败");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that later getIntent calls see it, and the WeChat API then
        // dispatches any response it carries to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.pop_pay, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        // The transparent background together with the outside-touchable and focusable settings
        // lets a tap outside or the back key dismiss the popup, which fires the dismiss listener.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the activity to half opacity while the popup is open; the dismiss listener restores
        // full opacity however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel item matches no case, so payType and the label stay as they were;
                // every item closes the popup.
                switch (v.getId()) {
                    case R.id.tv_album:
                        payType = 1;
                        tvPayType.setText("支付宝支付");
                        break;
                    case R.id.tv_camera:
                        payType = 2;
                        tvPayType.setText("微信支付");
                        break;

                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // The isShowing check means repeated calls, or a popup already dismissed by an outside
        // tap, do nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void alipayAddress(CartOrderAddressBean bean) {
        // Only a successful response updates the screen; on failure bankAmount stays unset, so the
        // buy button stays inert.
        if (bean.isSuccess()) {
            // The address block is made visible only when the order has an address; otherwise
            // rvItem keeps the visibility set in the layout.
            if (bean.getAddress() != null) {
                rvItem.setVisibility(View.VISIBLE);
                String recName = bean.getAddress().getRecName();
                String mobile = bean.getAddress().getMobile();
                String address = bean.getAddress().getAddress();
                tvName1.setText(recName);
                tvPhone.setText(mobile);
                tvAddress1.setText(address);
            }
            CartOrderAddressBean.OrderBean order = bean.getOrder();
            String outTradeNo = order.getOutTradeNo();//订单号
            double orderAmount = order.getOrderAmount();//订单金额
            //优惠劵抵扣
            double couponAmount = order.getCouponAmount();
            int freightPrice = bean.getFreightPrice();
             bankAmount = bean.getBankAmount();//银行支付
            String overBalance = bean.getOverBalance();//账户余额
            String balanceAmount = bean.getBalanceAmount();//抵扣
            // Amounts are built by string concatenation, so a double such as 10.5 appears as
            // ￥10.5元 and not with two decimals.
            tvDiscountMoney.setText("￥" + couponAmount + "元");
            tvOrderNum.setText(outTradeNo);
            tvOrderMoney.setText("￥" + orderAmount + "元");
            tvFreightMoney.setText("￥" + freightPrice + "元");
            Log.i("tagFreight", "alipayAddress: "+freightPrice+"id:"+bean.getOrder().getId());
            tvAccount.setText("￥" + balanceAmount + "元");
            tvSurplusMoney.setText("剩余账户金额："+overBalance+"元");
            tvMoney.setText("￥" + bankAmount + "元");
            status1 = order.getStatus();
            List<CartOrderAddressBean.OrderBean.DetailsBean> details = bean.getOrder().getDetails();
            // Each pass overwrites courseName and orderType, so they end up holding the last
            // detail's values; an empty list leaves them unchanged, which keeps courseName null on
            // first load.
            for (int i = 0; i < details.size(); i++) {
                courseName = details.get(i).getCourseName();
                orderType = details.get(i).getOrderType();
            }
        } else {
            ToastUtils.showToast(this, "失败");
        }
    }

    @Override
    public void alipay(AlipayBean bean) {
        if(bean.isSuccess()){
            // A successful response that arrives without a pending Alipay request is ignored.
            if (payTrue == 1) {
                orderString = bean.getOrderString();
                final String orderInfo = orderString;
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                // hands its result map to mHandler instead of touching views.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(Main2Activity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Log.i("msp2", result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }else{
            // On failure both message fields are toasted and the screen closes.
            ToastUtils.showToast(this,bean.getMsg());
            ToastUtils.showToast(this,bean.getMessage());
            finish();
        }

    }

    /**
     * Message code that marks an Alipay result posted from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //支付宝
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success it opens MainActivity with quest "0" and course "1" and
                        // closes this screen; any other status is dropped without feedback and the
                        // screen stays open.
                        ToastUtils.showToast(Main2Activity.this, "成功");
                        Intent intent = new Intent(Main2Activity.this, MainActivity.class);
                        intent.putExtra("quest","0");
                        intent.putExtra("course","1");
                        startActivity(intent);
                        finish();

                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public void balancePay(BaseBean bean) {
        if (bean.isSuccess()) {
            ToastUtils.showToast(this, "支付成功");
            finish();
        } else {
            ToastUtils.showToast(this, "支付失败");
            finish();
        }
    }

    @Override
    public void weiPay(WeiPayBean bean) {
        if (bean.isSuccess()) {
            // Copies the server-signed prepay fields into a WeChat request, with the fixed package
            // value that WeChat app payments use; the result comes back later through onResp.
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();
            api.sendReq(request);
        } else {
            ToastUtils.showToast(this, bean.getMessage());
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Result code 200 is set before super so that the caller receives it; super already
        // finishes the activity.
        setResult(200, new Intent());
        super.onBackPressed();

        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
