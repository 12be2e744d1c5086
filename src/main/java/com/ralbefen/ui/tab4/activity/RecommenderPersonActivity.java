/*
 * Lets the user submit a referrer's card number and name to a server, together with the stored
 * user id. onCreate wires the views and the commit listener, then sets the title. A commit click
 * validates both fields and calls getData, whose callback shows the server's message and closes
 * the screen on success. When isAttach is true, commit just closes the screen.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.utils.UserAgentUtils;
import com.ralbefen.widget.TitleBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommenderPersonActivity extends BaseActivity implements View.OnClickListener {


    private TitleBar title;
    private EditText cardnumber;
    private EditText name;
    private TextView textcard;
    private TextView textname;
    private TextView commit;
    private String sCardNumber;
    private String sName;
    /**
     * Decides what commit does: true finishes at once, false validates and submits.
     */
    private boolean isAttach = false;
    private String refereeNumber;
    private String refereeName;
    HashMap<String, Object> eventParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommender_person);
        initView();
        initData();
    }

    private void initView() {

        eventParams = new HashMap<String, Object>();
        title = (TitleBar) findViewById(R.id.title);
        title.setBack(true);

        cardnumber = (EditText) findViewById(R.id.cardnumber);
        name = (EditText) findViewById(R.id.name);
        textcard = (TextView) findViewById(R.id.textcard);
        textname = (TextView) findViewById(R.id.textname);
        commit = (TextView) findViewById(R.id.commit);

        commit.setOnClickListener(this);
    }

    private void initData() {
        title.setTitle("推荐人校友卡");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.commit:
                if (isAttach == true) {
                    finish();
                } else {
                    // Both inputs are trimmed, so an entry of only spaces counts as empty; the
                    // card number is checked first, so with both empty only its prompt appears.
                    sCardNumber = cardnumber.getText().toString().trim();
                    sName = name.getText().toString().trim();
                    if (sCardNumber == null || sCardNumber.equals("")) {
                        Toast.makeText(this, "请输入推荐人卡号", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (sName == null || sName.equals("")) {
                        Toast.makeText(this, "请输入推荐人姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // getData reads sCardNumber and sName from the fields, so they must be set
                    // before this call.
                    getData();
                }

                break;
            default:
                break;
        }
    }

    private void getData() {
        // Sends a GET with the user id read from SPUtils under "userId", the referrer's card
        // number and name as query parameters, and a custom User-Agent header.
        OkHttpUtils.get()
                .url("https://api.example/app/refereeGradeCard")
                .addParams("AppGradeCardUserId", SPUtils.getInstance().getString("userId"))
                .addParams("refereeCardNumber", sCardNumber)
                .addParams("refereeName", sName)
                .addHeader("User-Agent", UserAgentUtils.getUserAgent())

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only shows a retry toast; the screen and its inputs
                        // stay, so the user can submit again.
                        Toast.makeText(RecommenderPersonActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                            String msg = object.getString("msg");
                            Toast.makeText(RecommenderPersonActivity.this, msg, Toast.LENGTH_SHORT).show();
                            boolean success = object.getBoolean("success");
                            if (success == true) {
                                RecommenderPersonActivity.this.finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
