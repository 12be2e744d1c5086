/*
 * Lets the user exchange coins for cash. The current balance and user name arrive as intent extras
 * and are shown with a fixed one-to-one rate. The entered amount is checked against that balance
 * on the device before it is sent to the server. A successful exchange opens
 * IntegralCashSuccessActivity with the user name, and a server refusal shows the server's message.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralCashActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar title;
    private TextView goback, tv_integral, tv_cash;
    /**
     * Kept as the raw intent string and parsed only on submit, so a missing or non-numeric balance
     * shows up there as the input-error toast.
     */
    private String integral;
    private EditText et_cash;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_cash);
        integral = getIntent().getStringExtra("integral");
        userName = getIntent().getStringExtra("userName");
        initView();
        initData();
    }

    private void initData() {
        // Each line pairs a black label with a highlighted value, built with Html.fromHtml.
        tv_integral.setText(Html.fromHtml("<font color='#000000'>" + "目前金币总数：" + "</>" + "<font color='#daa478'>" + "      " + integral + "金币" + "</>"));
        tv_cash.setText(Html.fromHtml("<font color='#000000'>" + "金币兑换比例：" + "</>" + "<font color='#daa478'>" + "      " + "1金币兑换现金1元" + "</>"));

    }

    private void initView() {
        title = (TitleBar) findViewById(R.id.title);
        title.setTitle("金币兑换");
        title.setBack(true);
        goback = (TextView) findViewById(R.id.goback);
        goback.setOnClickListener(this);
        tv_integral = (TextView) findViewById(R.id.tv_integral);
        tv_cash = (TextView) findViewById(R.id.tv_cash);
        et_cash = (EditText) findViewById(R.id.et_cash);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.goback:
                String cash = et_cash.getText().toString().trim();
                // Input that is empty after trimming stops here, before any parsing.
                if(TextUtils.isEmpty(cash) || cash.length()==0 ){
                    ToastUtils.showToast(this,"请输入要兑换的金币数量");
                    return;
                }
                try {
                    // The entered amount must be a whole number while the balance may have
                    // decimals: cash "50" with integral "30.5" gives 50 > 30.5 and is refused,
                    // while "30" passes. Only an upper bound is checked here.
                    if((Integer.parseInt(cash))> Double.parseDouble(integral)){
                        ToastUtils.showToast(this, "提现积分不能大于剩余积分");
                        return;
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    ToastUtils.showToast(this, "请输入正确的金币数量");
                    return;
                }
                // Passes on the trimmed text, not the parsed number.
                getData(cash);
                break;
        }
    }

    private void getData(String cash) {
        OkHttpUtils.get().url("http://app.medschool.example/app/exchangeMoney")
                .addParams("AppGradeCardUserId", SPUtils.getInstance().getString("userId"))
                .addParams("moneyNum",cash)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showToast(IntegralCashActivity.this, "兑换失败，请检查网络后重试");
            }

            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    // "message" is read before the branch, so a response without it throws even on
                    // success; the exception is only printed and no toast appears.
                    String message = jsonObject.getString("message");
                    if(success){
                        Intent intent = new Intent(IntegralCashActivity.this,IntegralCashSuccessActivity.class);
                        intent.putExtra("userName",userName);
                        // This screen stays open beneath the success screen.
                        startActivity(intent);
                    }else {
                        ToastUtils.showToast(IntegralCashActivity.this,message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
