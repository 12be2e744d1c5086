/*
 * Runs an Alipay checkout screen: the "from" extra picks which presenter request loads the order,
 * and the AliPayView callbacks fill the labels, orderString and status from the reply. The pay
 * button then either hands orderString to the Alipay PayTask on a worker thread, whose result
 * mHandler receives on the main thread, or asks the presenter for a balance payment. Both outcomes
 * open AlipayResultActivity with "status" "2" for success or "1" for failure, then finish this
 * screen. Callers must always pass "from", because every branch calls from.equals without a null
 * check.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.presenter.AliPayPresenter;
import com.ralbefen.ui.tab1.view.AliPayView;
import com.ralbefen.ui.tab4.activity.AddressManageActivity;
import com.ralbefen.ui.tab4.activity.MalieMoneyActivity;
import com.ralbefen.ui.tab4.bean.AlipayOrderBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;
import com.ralbefen.wxapi.PayResult;

import java.util.Map;

public class AliPayActivity extends MvpActivity<AliPayPresenter> implements AliPayView {
    @BindView(R.id.title_pay1)
    TitleBar titlePay1;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.product_desc)
    TextView productDesc;

    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.pay)
    TextView pay;
    private String from;
    private String entityId;
    @BindView(R.id.malie_money)
    RelativeLayout malieMoney;
    @BindView(R.id.malie_money_1)
    TextView malieMoney1;

    /**
     * 1 sends the pay button to Alipay and 0 to a full balance payment, per the click handler.
     * alipay and alipayOrder overwrite it from the server reply, and alipayQuestion leaves it at
     * 1.
     */
    private int status = 1;
    private Intent intent;

    /**
     * The what-code that marks the Alipay result message, so mHandler can tell it apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Signed order info passed to PayTask.payV2; it stays null until a successful presenter
     * callback sets it.
     */
    private String orderString;
    private String courseName;
    private String orderNos;
    /**
     * Read only when from is "order", and onCreate then replaces it with the "orderType" extra, so
     * that flow must supply the extra before initView compares it.
     */
    private String orderType = "7";

    @BindView(R.id.ll_account)
    RelativeLayout llAccount;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_exchage)
    TextView tvExchage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_pay);
        ButterKnife.bind(this);

        from = getIntent().getStringExtra("from");
        entityId = getIntent().getStringExtra("entityId");

        // Each flow sets a placeholder description and starts its own request. "book" starts none
        // here because onResume does it.
        if (from.equals("book")) {
            productDesc.setText("示例学苑图书");
        }


        if (from.equals("course")) {
            productDesc.setText("示例学苑网络课程");
            mvpPresenter.alipayCourse(entityId);
        }

        if (from.equals("question")) {
            productDesc.setText("医学题库");
            mvpPresenter.alipayQuestion();

        }

        if (from.equals("live")) {
            productDesc.setText("示例学苑直播");
            mvpPresenter.alipayLive(entityId);
        }
        if (from.equals("account")) {
            productDesc.setText("示例学苑现金充值");
            mvpPresenter.alipayAccount(entityId);
        }

        // The order flow takes the number, name and type from the caller, and the type later
        // decides which rows initView shows.
        if (from.equals("order")) {
            orderNos = getIntent().getStringExtra("orderNos");
            courseName = getIntent().getStringExtra("courseName");
            orderType = getIntent().getStringExtra("orderType");
            productDesc.setText(courseName);
            //0,免费，1网络课程，2医学题库，3，图书，4，直播

            mvpPresenter.alipayOrder(orderNos, courseName, orderType);

        }

        // Runs after the extras are read, because initView branches on both from and orderType.
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Placed in onResume so the book order and address reload each time the screen returns,
        // for example after picking an address in AddressManageActivity.
        if (from.equals("book")) {
            mvpPresenter.alipayBook(entityId, "1");
            mvpPresenter.queryAllShippingaddress();
        }

    }


    @Override
    protected AliPayPresenter createPresenter() {
        return new AliPayPresenter(this);
    }

    private void initView() {
        titlePay1.setTitle("支付宝");
        // Address, name and freight rows belong to book purchases, so every other flow hides them.
        // The order flow then shows them again for type "3" (books, per the code list above).
        if (!from.equals("book")) {
            rlAddress.setVisibility(View.GONE);
            rlName.setVisibility(View.GONE);
            malieMoney.setVisibility(View.GONE);
        }

        if (from.equals("order")) {
            if (orderType.equals("2")) {
                llAccount.setVisibility(View.GONE);
            }
            if (!orderType.equals("3")) {
                rlAddress.setVisibility(View.GONE);
                rlName.setVisibility(View.GONE);
                malieMoney.setVisibility(View.GONE);
            } else {
                rlAddress.setVisibility(View.VISIBLE);
                rlName.setVisibility(View.VISIBLE);
                malieMoney.setVisibility(View.VISIBLE);
            }
        }

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two checks are separate, so a status value other than 0 or 1 makes the
                // button do nothing.
                if (status == 1) {//在线支付
                    aliPay(orderString);
                }
                if (status == 0) {//余额全部支付
                    // Pays with the trade number that the presenter callback wrote into the
                    // orderNo label.
                    mvpPresenter.balancePay(orderNo.getText().toString());
                }
            }
        });
    }

    @OnClick({R.id.malie_money, R.id.rl_address, R.id.rl_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
            case R.id.rl_name:
                // In the order flow the address comes from the order reply, so these rows open the
                // address list only for other flows.
                if (!from.equals("order")) {
                    intent = new Intent(this, AddressManageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.malie_money:
                intent = new Intent(this, MalieMoneyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted to mHandler because views can only be touched on the main thread.
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AliPayActivity.this);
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

    }

    /**
     * On success it copies the order fields into the views. Names over 15 characters are cut: a
     * 20-character name shows its first 15. For courses, courseName takes the full server name so
     * the result screen gets it. status follows the reply, and any failure closes the screen.
     */
    @Override
    public void alipay(AlipayBean bean) {
        if (bean.isSuccess()) {
            orderString = bean.getOrderString();
            orderNo.setText(bean.getOutTradeNo());
            productPrice.setText(bean.getAmount());
            Log.i("tagqian", "alipayQuestion: " + bean.getAmount());
            account.setText(bean.getBalance());

            malieMoney1.setText("¥" + bean.getFreightPrice());

            if (bean.getGoodsName() != null) {
                String name = bean.getGoodsName();
                if (name.length() > 15) {
                    name = name.substring(0, 15);
                }
                productDesc.setText(name);
                if (from.equals("course")) {
                    courseName = bean.getGoodsName();
                }
            }
            if (bean.getAddress() != null) {
                tvName.setText(bean.getAddress().getRecName());
                tvAddress.setText(bean.getAddress().getAddress());
            }
            status = bean.getStatus();
        } else {
            finish();
        }

    }

    /**
     * Shows no balance and never sets status, so question-bank payments always keep status 1 and
     * go through Alipay. The balance row is hidden to match.
     */
    @Override
    public void alipayQuestion(AlipayBean bean) {
        if (bean.isSuccess()) {
            orderString = bean.getOrderString();
            orderNo.setText(bean.getOutTradeNo());
            productPrice.setText(bean.getAmount() + "");

            if (bean.getGoodsName() != null) {
                String name = bean.getGoodsName();
                if (name.length() > 15) {
                    name = name.substring(0, 15);
                }
                productDesc.setText(name);
            }
            llAccount.setVisibility(View.GONE);

        } else {
            finish();
        }
    }

    @Override
    public void balancePay(BaseBean bean) {
        if (bean.isSuccess()) {
            //支付成功
            ToastUtils.showToast(this, "成功");
            intent = new Intent(this, AlipayResultActivity.class);
            intent.putExtra("status", "2");
            intent.putExtra("from", from);
            if (from.equals("course")) {
                intent.putExtra("courseName", courseName);
            }
            intent.putExtra("ordernum", orderNo.getText().toString());
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast(this, "支付失败");
            //支付失败
            intent = new Intent(this, AlipayResultActivity.class);
            intent.putExtra("status", "1");
            intent.putExtra("from", from);
            intent.putExtra("ordernum", orderNo.getText().toString());
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void queryAllShippingaddress(QueryAllShippingaddressBean bean) {
        // Shows the address whose status is 1. If several have it the last one wins, and if none
        // has it the labels keep whatever alipay wrote. Whichever of the two callbacks arrives
        // last decides what is shown.
        if (bean.getSuccess()) {
            for (QueryAllShippingaddressBean.ListUserShippingAddressBean listUserShippingAddressBean
                    : bean.getListUserShippingAddress()) {
                if (listUserShippingAddressBean.getStatus() == 1) {
                    tvName.setText(listUserShippingAddressBean.getRecName());
                    tvAddress.setText(listUserShippingAddressBean.getAddress());
                }
            }
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void alipayOrder(AlipayOrderBean bean) {
        // Success arrives here as a String, so anything other than exactly "true" closes the
        // screen.
        if (bean.getSuccess().equals("true")) {
            orderString = bean.getOrderString();
            orderNo.setText(bean.getOutTradeNo());
            productPrice.setText(bean.getAmount() + "");//总金额
            account.setText(bean.getBalance());//余额抵扣金额
            malieMoney1.setText("¥" + bean.getFreightPrice());//邮费
            if (bean.getGoodsName() != null) {
                String name = bean.getGoodsName();
                if (name.length() > 15) {
                    name = name.substring(0, 15);
                }
                productDesc.setText(name);
            }
            status = bean.getStatus();
            if (bean.getAddress() != null) {
                tvName.setText(bean.getAddress().getRecName());
                tvAddress.setText(bean.getAddress().getAddress());
            }
        } else {
            finish();
        }
    }


    /**
     * Created when the activity is constructed on the main thread, so it binds to the main looper
     * and handleMessage may update views and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // Only resultStatus "9000" counts as success. Any other value, or none, leads to
                // the failure screen with status "1".
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                    ToastUtils.showToast(AliPayActivity.this, "成功");
                    intent = new Intent(AliPayActivity.this, AlipayResultActivity.class);
                    intent.putExtra("status", "2");
                    intent.putExtra("from", from);
                    if (from.equals("course")) {
                        intent.putExtra("courseName", courseName);
                    }
                    intent.putExtra("ordernum", orderNo.getText().toString());
                    startActivity(intent);
                    finish();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    ToastUtils.showToast(AliPayActivity.this, "支付失败");

                    intent = new Intent(AliPayActivity.this, AlipayResultActivity.class);
                    intent.putExtra("status", "1");
                    intent.putExtra("from", from);
                    intent.putExtra("ordernum", orderNo.getText().toString());
                    startActivity(intent);
                    finish();
                }
            }

        }
    };
}
