/*
 * Lets the user view and edit the personal details attached to their card. initData loads the
 * stored profile by userId into the form and sets isBind when a card number exists. The save
 * button calls putData, which checks the email and ID number, refuses to save when isBind is
 * false, then sends every field in a GET request and closes the screen when the server reports
 * success. The checks use the two regex constants through isEmail and isIDCard.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.UserAgentUtils;
import com.ralbefen.widget.TitleBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolPersonInfoActivity extends BaseActivity implements View.OnClickListener{

    private TitleBar title;
    private TextView save;
    private EditText cardnumber;
    private EditText name;
    private EditText phonenumber;
    private EditText wechatnumber;
    private EditText email;
    private EditText address;
    private EditText idcard;
    private EditText teachername;
    private RadioGroup sex;
    private RadioButton sexmale;
    private RadioButton sexfamale;
    /**
     * Becomes true only after initData's response contains a non-empty cardNumber. Until that
     * response arrives, or if loading fails, saving is refused with 未绑定校友卡.
     */
    private Boolean isBind = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_person_info);
        initView();
        initData();
    }

    private void initView() {
        title = (TitleBar) findViewById(R.id.title);
        title.setTitle("个人信息");
        title.setBack(true);
        save = (TextView) findViewById(R.id.save);
        // The activity itself is the click listener, so onClick dispatches by view id.
        save.setOnClickListener(this);

        cardnumber = (EditText) findViewById(R.id.cardnumber);
        name = (EditText) findViewById(R.id.name);
        phonenumber = (EditText) findViewById(R.id.phonenumber);
        wechatnumber = (EditText) findViewById(R.id.wechatnumber);
        email = (EditText) findViewById(R.id.email);
        address = (EditText) findViewById(R.id.address);
        idcard = (EditText) findViewById(R.id.idcard);
        teachername = (EditText) findViewById(R.id.teachername);
        sex = (RadioGroup) findViewById(R.id.sex);
        sexmale = (RadioButton) findViewById(R.id.sexmale);
        sexfamale = (RadioButton) findViewById(R.id.sexfamale);
        // Male is the default. initData switches to female only when the server sends sex 女.
        sexmale.setChecked(true);
        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
    }

    /**
     * The request runs asynchronously, so the form stays empty until onResponse fills it.
     */
    private void initData() {
        OkHttpUtils
                .get()
                .url("https://app.medcourse.example/showPersonalInfo")
                .addParams("AppGradeCardUserId", SPUtils.getInstance().getString("userId"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showToast(SchoolPersonInfoActivity.this, "加载失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // The fields are filled in order, so a missing key makes getString
                            // throw and jump to the catch, leaving every later field unset.
                            JSONObject gradeCard = object.getJSONObject("gradeCard");
                            // An empty cardNumber, for example "", leaves isBind false, which
                            // later blocks putData.
                            if (gradeCard.getString("cardNumber").length() > 0){
                                isBind = true;
                            }
                            cardnumber.setText(gradeCard.getString("cardNumber"));
                            name.setText(gradeCard.getString("userName"));
                            if (gradeCard.getString("sex").equals("女")) {
                                sexfamale.setChecked(true);
                            } else {
                                sexmale.setChecked(true);
                            }
                            phonenumber.setText(gradeCard.getString("phone"));
                            // org.json's getString returns a JSON null as the text "null". The
                            // optional fields below are left blank in that case, so the form never
                            // shows that word.
                            String qq = gradeCard.getString("qq");
                            if (!qq.equals( "null")&&null != qq) {
                                wechatnumber.setText(qq);
                            }

                            String e_mail = gradeCard.getString("email");
                            if (!e_mail.equals( "null")&& null != e_mail) {
                                email.setText(e_mail);
                            }

                            String addressString = gradeCard.getString("address");
                            if (!addressString.equals( "null")&& null != addressString) {
                                address.setText(addressString);
                            }

                            String icard = gradeCard.getString("identificationCard");
                            if (!icard.equals( "null")&& null != icard) {
                                idcard.setText(icard);
                            }

                            String tName = gradeCard.getString("admissionsTeacher");
                            if (!tName.equals("null")&& null != tName) {
                                teachername.setText(tName);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.save:
                putData();
                break;
        }
    }

    private void putData() {
        // This local sex shadows the RadioGroup field inside the method. It is 男 when the male
        // button is checked and 女 otherwise.
        String sex;
        if (sexmale.isChecked()) {
            sex = "男";
        } else {
            sex = "女";
        }
        // Email and ID number are optional: each is checked only when it is non-empty after
        // trimming. For example, an empty email passes, while "a@b" fails because the domain needs
        // a dot and a letters-only ending.
        if (email.getText().toString().trim().length() > 0 && !isEmail(email.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入正确邮箱格式");
            return;
        }
        if (idcard.getText().toString().trim().length() > 0 && !isIDCard(idcard.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入正确身份证号");
            return;
        }
        // The bind check comes after the format checks, so a format error is reported first even
        // for an unbound user.
        if (!isBind) {
            ToastUtils.showToast(this, "未绑定校友卡");
            return;
        }
        // Every empty text field is sent as a single space. For example, a blank address becomes
        // address=" ", and admissionsTeacher follows the same rule with its condition inverted.
        OkHttpUtils
                .get()
                .url("https://app.medcourse.example/app/personalInfo")
                .addParams("AppGradeCardUserId", SPUtils.getInstance().getString("userId"))
                .addParams("userName", name.getText().toString().trim().equals("") ? " " : name.getText().toString().trim())
                .addParams("sex", sex)
                .addParams("qq", wechatnumber.getText().toString().trim().equals("") ? " " :wechatnumber.getText().toString().trim())
                .addParams("email", email.getText().toString().trim().equals("") ? " " : email.getText().toString().trim())
                .addParams("address", address.getText().toString().trim().equals("") ? " " : address.getText().toString().trim())
                .addParams("identificationCard", idcard.getText().toString().trim().equals("") ? " " : idcard.getText().toString().trim())
                .addParams("admissionsTeacher", !teachername.getText().toString().trim().equals("") ? teachername.getText().toString().trim() : " ")
                .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showToast(SchoolPersonInfoActivity.this, "保存失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String msg = object.getString("msg");
                            Toast.makeText(SchoolPersonInfoActivity.this,msg,Toast.LENGTH_SHORT).show();
                            // The server's msg is shown whatever the outcome. The screen closes
                            // only when success is true, so a failed save keeps the user's edits
                            // on screen.
                            if (object.getBoolean("success")) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static final String REGEX_EMAIL = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";

    /**
     * Accepts exactly 18 characters: six digits, a year starting with 19 or 20 plus two digits,
     * month 01–12, day 01–31, three digits, and a final digit or X/x. For example,
     * 123456200001011234 matches, while a 15-digit number does not.
     */
    public static final String REGEX_ID_CARD = "^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]|3[0-1])(\\d{3})(\\d|X|x)$";

    /**
     * Pattern.matches requires the whole string to match, and putData passes trimmed text.
     */
    public static boolean isEmail(String str) {
        return Pattern.matches(REGEX_EMAIL, str);
    }

    public static boolean isIDCard(String str) {
        return Pattern.matches(REGEX_ID_CARD, str);
    }
}
