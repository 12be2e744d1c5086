/*
 * Shows the signed-in user's alumni card. onCreate sets the layout, initView finds the title bar
 * and five text views, and getData sends a GET request with the stored user id. The JSON reply
 * fills the views only when it reports that a card exists. Network errors and parse errors each
 * show a short toast. There is no retry, and the views keep their layout defaults in both cases.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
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

public class MySchoolCardActivity extends BaseActivity {

    private TitleBar title;

    private TextView my_ingetal;
    private TextView my_cash;
    private TextView cardnumber;
    private TextView name;
    private TextView phonenumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_card);
        // initView must run before initData, because the response callback writes into the text
        // views found there.
        initView();

        initData();
    }

    private void initView() {
            title = findViewById(R.id.title);
            title.setTitle("我的校友卡");
            title.setBack(true);

            my_ingetal = findViewById(R.id.my_ingetal);
            my_cash = findViewById(R.id.my_cash);
            cardnumber= findViewById(R.id.cardnumber);
            name = findViewById(R.id.name);
            phonenumber= findViewById(R.id.phonenumber);
    }

    private void initData(){
        getData();
    }

    private void getData(){
        OkHttpUtils
                .get()
                .url("http://app.portal.example/app/indexGradeCard")
                .addParams("AppGradeCardUserId", SPUtils.getInstance().getString("userId"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a request failure only a toast appears; no view is changed.
                        Toast.makeText(MySchoolCardActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getInt throws JSONException when HaveGradeCard is missing or not
                            // numeric. That exception is handled by the catch below.
                            int haveGradeCard = jsonObject.getInt("HaveGradeCard");
                            // Only the value 1 fills the card. Any other value leaves every view
                            // untouched and shows no message.
                            if(haveGradeCard == 1){
                                JSONObject object = jsonObject.getJSONObject("gradeCard");
                                my_ingetal.setText("我的积分（分）"+object.getString("integral"));
                                my_cash.setText("可兑现金（元）"+object.getString("integral"));
                                cardnumber.setText("校友卡号："+object.getString("cardNumber"));
                                name.setText("姓\u3000\u3000名："+object.getString("userName"));
                                phonenumber.setText("手  机  号："+object.getString("phone"));
                            }

                        } catch (JSONException e) {
                            // A missing key stops filling at that line. Views set earlier stay
                            // updated. For example, if cardNumber is absent, the two integral
                            // lines already show new text.
                            e.printStackTrace();
                            Toast.makeText(MySchoolCardActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
