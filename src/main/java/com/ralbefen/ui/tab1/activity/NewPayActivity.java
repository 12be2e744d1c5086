/*
 * Shows an order's payment page and pays it by Alipay, WeChat or account balance. On create it
 * reads the order kind from the intent and asks the presenter for payment data; results come back
 * through the NewPayView callbacks below, which fill the views and the fields payTrue, status and
 * OrderId. The buy button then chooses a presenter call from status and payType. Alipay order
 * strings return to alipay() and are paid on a worker thread whose result reaches mHandler, while
 * WeChat data returns to weiPay() and its outcome to onResp(). For books, each resume reloads the
 * shipping addresses and pushes the default one into the order, which updates the amount and
 * freight shown.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.bean.UpdateAddressBean;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab1.presenter.NewPayPresenter;
import com.ralbefen.ui.tab1.view.NewPayView;
import com.ralbefen.ui.tab4.activity.AddressManageActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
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

public class NewPayActivity extends MvpActivity<NewPayPresenter> implements IWXAPIEventHandler, NewPayView {

    @BindView(R.id.title_pay1)
    TitleBar titlePay1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address_1)
    TextView tvAddress1;
    @BindView(R.id.rv_item)
    RelativeLayout rvItem;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rv_address)
    RelativeLayout rvAddress;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.rl_order_money)
    RelativeLayout rlOrderMoney;
    @BindView(R.id.tv_malie_money)
    TextView tvMalieMoney;
    @BindView(R.id.rl_malie_money)
    RelativeLayout rlMalieMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rl_order_num)
    RelativeLayout rlOrderNum;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.buy_now)
    Button buyNow;
    /**
     * WeChat API handle, created and registered in initView, used to send PayReq and to route
     * incoming intents to onReq/onResp.
     */
    IWXAPI api;
    /**
     * Order kind from the launching intent; "course" and "book" are the values acted on, and it is
     * passed on to AlipayResultActivity; it must be non-null because it is compared with equals in
     * onCreate and onResume.
     */
    private String from;
    private String couponZk;
    private String couponXj;
    private String entityId;
    private String num;

    /**
     * Payment type chooser, kept so closePopupWindow can dismiss it; set back to null once
     * dismissed.
     */
    private PopupWindow pop;
    private String orderString;
    /**
     * Message what code for Alipay results posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order id taken from the order-details reply in alipay(), sent with the address id to
     * updateAddress.
     */
    private String OrderId;
    private String addressId;
    /**
     * Price text passed in by the caller and shown unchanged as the order amount.
     */
    private String tvPrice2;

    /**
     * 0 while alipay() should treat its bean as order details; the buy button sets it to 1 before
     * requesting an Alipay order, so the next alipay() call pays with the returned order string.
     */
    private int payTrue = 0;
    /**
     * Set from the order data in alipay(): 1 sends the buy button to Alipay or WeChat, 0 to
     * balance payment, and any other value makes the button do nothing.
     */
    private int status = 1;//账户余额而是否够支付
    /**
     * 1 for Alipay (the default), 2 for WeChat; changed only by the chooser in showPop, with
     * tvPayType updated alongside.
     */
    private int payType = 1;
    /**
     * Order type sent with the pay requests: "0" for courses, "3" for books, null for any other
     * from value.
     */
    private String orderType;
    /**
     * Shared by the handlers that start other screens; each one rebuilds it before use.
     */
    private Intent intent;
    private String courseName;

    /**
     * Built on the activity's thread during construction, so handleMessage runs there and may
     * touch views even though the Alipay result is posted from a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast(NewPayActivity.this, "成功");
                        // Success path: status "2" tells AlipayResultActivity the payment went
                        // through, and the course name is added only for courses.
                        intent = new Intent(NewPayActivity.this, AlipayResultActivity.class);
                        intent.putExtra("status", "2");
                        intent.putExtra("from", from);
                        if (from.equals("course")) {
                            intent.putExtra("courseName", courseName);
                        }
                        intent.putExtra("ordernum", tvOrderNum.getText().toString());
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showToast(NewPayActivity.this, "支付失败");
                        // Any result status other than "9000" lands here and is reported with
                        // status "1" and no course name.
                        intent = new Intent(NewPayActivity.this, AlipayResultActivity.class);
                        intent.putExtra("status", "1");
                        intent.putExtra("from", from);
                        intent.putExtra("ordernum", tvOrderNum.getText().toString());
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_pay_2);
        ButterKnife.bind(this);
        titlePay1.setTitle("订单支付");
        titlePay1.setBack(true);

        // This local intent shadows the field; all extras are read once, here.
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        couponZk = intent.getStringExtra("couponZk");
        couponXj = intent.getStringExtra("couponXj");
        entityId = intent.getStringExtra("entityId");
        num = intent.getStringExtra("num");//购买书籍数量
        courseName = intent.getStringExtra("entityName");
        tvPrice2 = intent.getStringExtra("tvPrice2");

        // Courses fetch payment data at once; books first reveal the item row and the freight row,
        // then fetch with the quantity.
        if (from.equals("course")) {
            //获取支付信息
            mvpPresenter.alipayCourse(entityId);
            orderType = "0";
        }
        if (from.equals("book")) {
            orderType = "3";
            rvItem.setVisibility(View.VISIBLE);
            rlMalieMoney.setVisibility(View.VISIBLE);
            //获取支付信息
            mvpPresenter.alipayBook(entityId, num);
        }

        initView();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on return from AddressManageActivity, so a newly chosen
        // default address is picked up for book orders.
        if (from.equals("book")) {
            //获取默认地址
            mvpPresenter.queryAllShippingaddress();
        }
    }

    @Override
    protected NewPayPresenter createPresenter() {
        return new NewPayPresenter(this);
    }

    private void initView() {
        // Created with no app id; registerApp supplies it next, and handleIntent passes the
        // launching intent on in case it carries a WeChat response.
        api = WXAPIFactory.createWXAPI(this, null, false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);


        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every branch reads the order number from tvOrderNum, so the order details must
                // have arrived first. Example: status 1 with payType 2 requests a WeChat order,
                // while status 0 ignores payType and pays from balance.
                if (status == 1) {
                    if (payType == 1) {
                        // Marks the next alipay() reply as the payment order rather than order
                        // details.
                        payTrue = 1;
                        mvpPresenter.alipayOrder(tvOrderNum.getText().toString(), courseName, orderType);
                    }
                    if (payType == 2) {
                        mvpPresenter.wechatpayOrder(tvOrderNum.getText().toString(), courseName, orderType);
                    }
                }
                if (status == 0) {
                    mvpPresenter.balancePay(tvOrderNum.getText().toString());
                }
            }
        });
    }

    /**
     * Requests sent from WeChat to this app need no handling here.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only OK, user cancel and auth denied close the page; other error codes are just logged. On
     * OK the order number is the key of the Umeng event map, with the course name as its value.
     */
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("onResp: " + resp.errStr);
        LogUtils.d("onResp: 错误码" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                Map<String, String> map = new HashMap<String, String>();
                map.put(tvOrderNum.getText().toString(), courseName);
                MobclickAgent.onEvent(this, "sucess_pay", map);
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消授支付", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current, then the new intent goes to the WeChat API so a
        // payment response arriving this way reaches onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * The pay-type row opens the chooser; the address row opens address management, and the change
     * is picked up in onResume.
     */
    @OnClick({R.id.rl_pay_type, R.id.rv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_type:
                showPop();
                break;
            case R.id.rv_address:
                intent = new Intent(this, AddressManageActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new bottom popup on each call and dims the activity window to half opacity; the
     * dismiss listener restores full opacity however the popup closes.
     */
    private void showPop() {
        View inflate = View.inflate(this, R.layout.pop_pay, null);
        // The variable names are crossed with the ids: album holds tv_camera and camera holds
        // tv_album; the listener below switches on ids, not on these names.
        final TextView album = inflate.findViewById(R.id.tv_camera);
        final TextView camera = inflate.findViewById(R.id.tv_album);
        final TextView cancle = inflate.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background, outside-touchable and focusable settings together let a touch outside
        // the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });
        //设置窗口显示的位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_camera picks WeChat (payType 2) and tv_album picks Alipay (payType 1);
                // tv_cancel matches no case and only closes the popup.
                switch (v.getId()) {
                    case R.id.tv_camera:
                        payType = 2;
                        tvPayType.setText("微信支付");

                        break;

                    case R.id.tv_album:
                        payType = 1;
                        tvPayType.setText("支付宝支付");
                        break;
                }
                closePopupWindow();
            }

        };
        album.setOnClickListener(onClickListener);
        camera.setOnClickListener(onClickListener);
        cancle.setOnClickListener(onClickListener);
    }

    /**
     * Does nothing when no popup is showing; clearing pop afterwards makes later calls no-ops.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Handles two kinds of reply by payTrue: with 1 it pays the returned order string, with 0 it
     * fills the order screen. A failed reply shows both message fields and closes the page.
     */
    @Override
    public void alipay(AlipayBean alipaybean) {
        if (alipaybean.isSuccess()) {
            if (payTrue == 1) {
                orderString = alipaybean.getOrderString();
                final String orderInfo = orderString; // 订单信息
                // payV2 blocks until the user finishes in Alipay, so it runs on a new thread and
                // its result map is handed to mHandler under SDK_PAY_FLAG.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(NewPayActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Log.i("msp", result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                // Order details: number, id, balance, amount and freight, each money value
                // prefixed with ￥; for example a balance of 12.5 shows as ￥12.5.
                tvOrderNum.setText(alipaybean.getOutTradeNo());
                OrderId = alipaybean.getTrxorder().getId() + "";
                tvOrderMoney.setText(tvPrice2);
                //余额数据
                tvAccount.setText("￥" + alipaybean.getBalance());
                //实际支付金额
                alipaybean.getAmount();
                tvMoney.setText("￥" + alipaybean.getAmount());
                //运费
                tvMalieMoney.setText("￥" + alipaybean.getFreightPrice());

                // Chooses the buy button path: 0 for balance payment, 1 for Alipay or WeChat.
                status = alipaybean.getStatus();
            }
        } else {
            ToastUtils.showToast(this, alipaybean.getMsg());
            ToastUtils.showToast(this, alipaybean.getMessage());
            finish();
        }
    }

    @Override
    public void balancePay(BaseBean baseBean) {
        // Opens AlipayResultActivity with the same extras as the Alipay handler: status "2" and
        // the course name for courses on success, status "1" otherwise.
        if (baseBean.isSuccess()) {
            ToastUtils.showToast(this, "成功");
            intent = new Intent(this, AlipayResultActivity.class);
            intent.putExtra("status", "2");
            intent.putExtra("from", from);
            if (from.equals("course")) {
                intent.putExtra("courseName", courseName);
            }
            intent.putExtra("ordernum", tvOrderNum.getText().toString());

            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast(this, "支付失败");
            intent = new Intent(this, AlipayResultActivity.class);
            intent.putExtra("status", "1");
            intent.putExtra("from", from);
            intent.putExtra("ordernum", tvOrderNum.getText().toString());

            startActivity(intent);
            finish();
        }
    }

    @Override
    public void queryAllShippingaddress(QueryAllShippingaddressBean queryAllShippingaddressBean) {
        if (queryAllShippingaddressBean.getSuccess()) {
            List<QueryAllShippingaddressBean.ListUserShippingAddressBean> listUserShippingAddress = queryAllShippingaddressBean.getListUserShippingAddress();
            for (QueryAllShippingaddressBean.ListUserShippingAddressBean userShippingAddressBean : listUserShippingAddress) {
                // Every address with status 1 is written to the views and sent to updateAddress,
                // so with several such entries the last one stays on screen and one update goes
                // out per entry; other addresses are skipped.
                if (userShippingAddressBean.getStatus() == 1) {
                    //收货人
                    tvName1.setText(userShippingAddressBean.getRecName());
                    //地址
                    tvAddress1.setText(userShippingAddressBean.getAddress());
                    //电话号码
                    tvPhone.setText(userShippingAddressBean.getMobile());

                    //地址id
                    addressId = userShippingAddressBean.getId() + "";
                    //修改订单里面的地址
                    mvpPresenter.updateAddress(OrderId, addressId);
                }
            }
        } else {
            ToastUtils.showToast(this, queryAllShippingaddressBean.getMessage());
        }
    }

    @Override
    public void weiPay(WeiPayBean weiPayBean) {
        // On success builds a PayReq from the server fields and hands it to WeChat, whose outcome
        // arrives later in onResp; on failure it shows the message and closes the page.
        if (weiPayBean.isSuccess()){
            PayReq req = new PayReq();
            //请求支付使用的AppID，如统一下单时传入的appid参数
            req.appId = weiPayBean.getAppid();
            //商户号，如统一下单时传入的mch_id参数
            req.partnerId = weiPayBean.getPartnerid();
            //统一下单时返回的参数，用于后续请求
            req.prepayId = weiPayBean.getPrepayid();
            //暂填写固定值Sign=WXPay
            req.packageValue = "Sign=WXPay";
            //服务器返回的支付接口需要的nonceStr
            req.nonceStr = weiPayBean.getNoncestr();
            //服务器返回的支付接口需要的timeStamp
            req.timeStamp = weiPayBean.getTimestamp();
            //服务器返回的支付接口需要的sign
            req.sign = weiPayBean.getSign();
            //发送请求到微信，等待微信返回onResp
            api.sendReq(req);
        }else {
            ToastUtils.showToast(this,weiPayBean.getMessage());
            finish();
        }
    }

    @Override
    public void updateAddress(UpdateAddressBean updateAddressBean) {
        // Shows the recalculated amount and freight after the address change; a failed reply
        // leaves the views unchanged.
        if (updateAddressBean.isSuccess()) {
            //实际支付金额
            tvMoney.setText("￥" + updateAddressBean.getOrder().getAmount());
            //运费
            tvMalieMoney.setText("￥" + updateAddressBean.getFreightPrice());

        }
    }
}
