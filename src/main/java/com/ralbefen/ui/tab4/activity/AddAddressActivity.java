/*
 * Creates or edits a shipping address, and the aid extra of the launching intent decides the mode.
 * An aid below 0 means a new address; any other value is sent as the id of an existing address,
 * and an aid above 0 also prefills the name and phone fields. The region arrives as a display name
 * plus a list of ids, read in onCreate or onNewIntent. The Save button in the title bar validates
 * the fields in order and then calls onSave or onSave2. Either call toasts the server message and
 * closes the screen on success.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.UserAgentUtils;
import com.ralbefen.widget.TitleBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建收货地址
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    private TitleBar title;
    private TextView back,tv_select;
    private EditText et_name,et_phone,et_address;
    private ToggleButton tb_default;
    private String name;
    private int aid;
    /**
     * Region ids in the order province, city and optionally area. Null means no region has been
     * chosen yet, which blocks saving.
     */
    private ArrayList<Integer> ilist;
    private String oName,oPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_add_address);
        // Defaults to -1 when the extra is missing, which selects the new-address path.
        aid=getIntent().getIntExtra("aid",-1);
        name = getIntent().getStringExtra("name");
        ilist = getIntent().getIntegerArrayListExtra("ids");
        initView();
        initData();

    }

    private void initData() {
        if(aid>0){
            et_name.setText(getIntent().getStringExtra("name"));
            et_phone.setText(getIntent().getStringExtra("phone"));
        }
        // The region label is filled only when both the name and the id list arrived; a name
        // without ids leaves the label unchanged.
        if(name!=null) {
            if(ilist!=null) {
                tv_select.setText(name);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        name = intent.getStringExtra("name");
        ilist = intent.getIntegerArrayListExtra("ids");
        // Unlike initData, this sets the label even when ids is missing. A null ilist afterwards
        // still blocks saving.
        tv_select.setText(name);
    }

    private void initView() {
        title=(TitleBar)findViewById(R.id.title);
        title.setBack(true);
        title.setTitle("新建地址");
        title.setTitleRight("保存");
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_address = (EditText) findViewById(R.id.et_address);
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_select.setOnClickListener(this);
        tb_default=(ToggleButton) findViewById(R.id.tb_default);
        title.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run top to bottom, and only the first failure is shown. Name and
                // address must each be 1 to 19 characters after trimming.
                if (et_name.getText().toString().trim().length() <= 0) {
                    ToastUtils.showToast(v.getContext(), "请输入收货人姓名");
                } else if (et_name.getText().toString().trim().length() >= 20) {
                    ToastUtils.showToast(v.getContext(), "输入姓名不合规范");
                } else if (et_phone.getText().toString().trim().length() <= 0) {
                    ToastUtils.showToast(v.getContext(), "请输入联系电话");
                } else if (!(checkCellphone(et_phone.getText().toString().trim()) || checkTelephone(et_phone.getText().toString().trim()))) {
                    ToastUtils.showToast(v.getContext(), "请输入正确的联系电话");
                } else if (ilist == null) {
                    ToastUtils.showToast(v.getContext(), "请选择所在地区");
                } else if (et_address.getText().toString().trim().length() <= 0) {
                    ToastUtils.showToast(v.getContext(), "请输入详细地址");
                } else if (et_address.getText().toString().trim().length() >= 20) {
                    ToastUtils.showToast(v.getContext(), "输入地址长度不符合规范");
                } else {
                    // An aid of -1 (the default) goes to onSave. An aid of 0 or any positive aid
                    // goes to onSave2, which sends it as id.
                    if(aid<0){
                        onSave();
                    }else{
                        onSave2();
                    }
                }
            }
        });
    }
    public static boolean checkCellphone(String cellphone) {

        // Requires exactly 11 digits: a listed prefix followed by eight digits. For example,
        // 13812345678 matches through 13[0-9], while 12345678901 fails because 12 is not a listed
        // prefix.
        Pattern p = Pattern.compile("^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$");
        Matcher m = p.matcher(cellphone);
        return m.matches();
    }
    public static boolean checkTelephone(String telephone) {

        // Accepts one of two forms. The first is a 0, two digits, a dash and eight digits; the
        // second is a 0, three digits, a dash and seven or eight digits. Either form may end with
        // a dash and a 1 to 4 digit extension, so 010-12345678 and 0755-1234567-12 both match.
        // Because matches() needs the whole input, each alternative is in effect anchored at both
        // ends.
        Pattern p = Pattern.compile("^(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)$");
        Matcher m = p.matcher(telephone);
        return m.matches();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_select:
                // Opens the region picker with from set to 0 and an empty id list.
                Intent intent=new Intent(this,SelectAdrActivity.class);
                intent.putExtra("from",0);
                intent.putIntegerArrayListExtra("ids",new ArrayList<Integer>());
                startActivity(intent);
                break;
        }
    }

    private void onSave2() {
        // Reads the user id that SPUtils stores under the key userId.
        String userId= SPUtils.getInstance().getString("userId");
        String url = "https://api.service.example/app/"+"/tk/saveAddress";
        // Sends every field as a query parameter of a GET request, with id carrying aid; id is the
        // only parameter that onSave does not send. ilist must hold at least two ids: the first is
        // the province and the second is the city. The area is the third id if there is one, else
        // the city id again, so ids [11, 1101] send areaId 1101.
        OkHttpUtils.get()
                .url(url)
                .addParams("userId",userId)
                .addParams("id", ""+aid)
                .addParams("address",et_address.getText().toString())
                .addParams("provinceId",ilist.get(0).toString())
                .addParams("cityId",ilist.get(1).toString())
                .addParams("areaId",ilist.size()>2?ilist.get(2).toString():ilist.get(1).toString())
                .addParams("recName",et_name.getText().toString())
                .addParams("mobile",et_phone.getText().toString())
                .addParams("postCode","888888")      //邮政编码为固定值
                .addParams("status",tb_default.isChecked()?"1":"0")         //1 表示默认    0表示不默认
                .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A request failure logs, shows a toast, and the screen stays open.
                        Log.e("ts","aaaa");
                        ToastUtils.showToast(AddAddressActivity.this,"保存失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        // The reply must be JSON with a boolean success and a string message. A
                        // reply without either key throws JSONException, which is only printed, so
                        // no toast appears and the screen stays open.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.getBoolean("success");
                            String message = jsonObject.getString("message");
                            if (success) {
                                ToastUtils.showToast(AddAddressActivity.this,message);
                                // The screen closes only on success. On failure the user can
                                // correct the form and save again.
                                finish();
                            } else {
                                ToastUtils.showToast(AddAddressActivity.this,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Handles the request and response the same way as onSave2, but without the id parameter.
     */
    public void onSave() {
        String userId= SPUtils.getInstance().getString("userId");
        String url = "https://api.service.example/app/"+"/tk/saveAddress";
        // The same minimum of two ids in ilist applies. The area expression picks the Integer
        // first and converts it once, which gives the same value as in onSave2.
        OkHttpUtils.get()
                .url(url)
                .addParams("userId",userId)
                .addParams("address",et_address.getText().toString())
                .addParams("provinceId",ilist.get(0).toString())
                .addParams("cityId",ilist.get(1).toString())
                .addParams("areaId",(ilist.size()>2?ilist.get(2):ilist.get(1)).toString())
                .addParams("recName",et_name.getText().toString())
                .addParams("mobile",et_phone.getText().toString())
                .addParams("postCode","888888")      //邮政编码为固定值
                .addParams("status",tb_default.isChecked()?"1":"0")         //1 表示默认    0表示不默认
                .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("ts","aaaa");
                        ToastUtils.showToast(AddAddressActivity.this,"保存失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.getBoolean("success");
                            String message = jsonObject.getString("message");
                            if (success) {
                                ToastUtils.showToast(AddAddressActivity.this,message);
                                finish();
                            } else {
                                ToastUtils.showToast(AddAddressActivity.this,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
