/*
 * Lets the user either view an existing alumni card or apply for one, and chooses the mode once in
 * onCreate from a stored flag. When the flag is set, the screen is read-only: the input fields are
 * hidden, the label views are reused to show the stored phone and card number, and the button only
 * closes the screen. Otherwise the inputs are prefilled from stored values and the button posts
 * them to the server. On success the returned card number goes to ApplySuccessActivity and this
 * screen finishes; on failure the server's message is shown.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleSchoolCardActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar title;
    private EditText username, password;
    private TextView apply, notice, tv_username, tv_password, tv_phone, tv_cardnumber;
    private String phone;
    /**
     * Read in onCreate before initView and initData, because both the layout setup and onClick
     * branch on it.
     */
    private boolean isBind;
    private String sUsername, sPassword;
    private String cardNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bundle_school_card);

        // The keys "isBing" and "caraNum" are used as they stand and must match the keys used
        // wherever these values are saved.
        isBind = SPUtils.getInstance().getBoolean("isBing");
        cardNumber = SPUtils.getInstance().getString("caraNum");
        phone = SPUtils.getInstance().getString("phone");

        initView();

        initData();
    }

    private void initView() {
        title = (TitleBar) findViewById(R.id.title);
        title.setBack(true);
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        apply = (TextView) findViewById(R.id.apply);
        apply.setOnClickListener(this);
        notice = (TextView) findViewById(R.id.notice);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_password = (TextView) findViewById(R.id.tv_password);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_cardnumber = (TextView) findViewById(R.id.tv_cardnumber);
    }

    private void initData() {
        // This branch and the one in onClick must stay in step, since the button text set here
        // tells the user what onClick will do.
        if (isBind) {
            title.setTitle("已申请校友卡信息");
            notice.setVisibility(View.GONE);
            apply.setText("返回");
            username.setVisibility(View.GONE);
            password.setVisibility(View.GONE);
            // In bound mode the two label views are relabelled, so tv_phone and tv_cardnumber
            // supply the values shown beside them.
            tv_username.setText("学员账号：");
            tv_password.setText("校友卡号：");
            tv_phone.setText(phone);
            tv_cardnumber.setText(cardNumber);
        } else {
            title.setTitle("申请校友卡");
            // Html.fromHtml renders a red prefix followed by grey body text inside one TextView.
            notice.setText(Html.fromHtml("<font color='#ff0000'>" + "注：" + "</>" + "<font color='#333333'>" + "所有2010年1月1日之后的示例学堂学员都可以免费申请“示例学堂校友卡”。（校友卡包含300元现金免费申请，电话：010-12345678）" + "</>"));
            apply.setText("点击申请校友卡");
            sUsername = SPUtils.getInstance().getString("userName");
            // The password field is prefilled with the stored "phone" value, not with a stored
            // password.
            sPassword = SPUtils.getInstance().getString("phone");
            username.setText(sUsername);
            password.setText(sPassword);
            tv_phone.setVisibility(View.GONE);
            tv_cardnumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes the screen if a view with this id reports clicks to this listener; in this
            // class only apply is registered.
            case R.id.back:
                finish();
                break;
            case R.id.apply:
                if (isBind) {
                    finish();
                } else {
                    getData();
                }
                break;
        }
    }

    private void getData() {
        // Sends the trimmed field text, so any edits the user made to the prefilled values are
        // what the server receives.
        OkHttpUtils.post().url("https://app.medschool.example/app/applyGradeCard")
                .addParams("loginName", username.getText().toString().trim())
                .addParams("password", password.getText().toString().trim())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(BundleSchoolCardActivity.this, "申请失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // cardNumber is required when success is true. If it is missing, the
                        // JSONException is only printed and the user stays on this screen with no
                        // message.
                        String cardNumber = jsonObject.getString("cardNumber");
                        Intent intent = new Intent(BundleSchoolCardActivity.this, ApplySuccessActivity.class);
                        intent.putExtra("cardNumber", cardNumber);
                        startActivity(intent);
                        // Finishing removes the form from the back stack, so leaving the success
                        // screen does not return here.
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        Toast.makeText(BundleSchoolCardActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
