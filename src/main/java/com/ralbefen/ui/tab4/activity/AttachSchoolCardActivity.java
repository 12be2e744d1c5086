/*
 * Binds a school card to a phone number, or shows an already bound card. onCreate reads the card
 * number from the intent and the bound flag, phone, name, card number and user id from SPUtils.
 * initData then chooses a mode. Bound mode shows the stored details in the third panel and turns
 * confirm into a back button. Unbound mode prefills the card and phone fields and hides the third
 * panel. Confirm in unbound mode sends both field values with OkHttpUtils, and success opens
 * AttachSuccessActivity, which stores the bound flag.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachSchoolCardActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	private TitleBar title;
	private EditText cardnumber;
	private EditText phonenumber;
	private TextView confirm;
	HashMap<String, Object> eventParams;
	private String mobile;
	private String cardNumber;
	private LinearLayout linear01,linear02,linear03;
	private TextView card_number,user_name,phone_number,user_id;
	/**
	 * Read once in onCreate from the isBing key, which AttachSuccessActivity sets to true. It
	 * fixes the mode for the life of this screen.
	 */
	private boolean isBind;
	private String sPhoneNumber,sUserName,sCardNumber,sUserId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attach_school_card);
		// Prefills the card field in unbound mode. Without the extra, getStringExtra gives null.
		cardNumber = getIntent().getStringExtra("cardNumber");
		isBind = SPUtils.getInstance().getBoolean("isBing");
		sPhoneNumber = SPUtils.getInstance().getString("phone");
		sUserName = SPUtils.getInstance().getString("userName");
		sCardNumber = SPUtils.getInstance().getString("caraNum");
		sUserId = SPUtils.getInstance().getString("userId");
		initView();
		initData();
	}
	private void initView() {
		title = (TitleBar) findViewById(R.id.title);
		title.setBack(true);
		cardnumber = (EditText) findViewById(R.id.cardnumber);
		phonenumber = (EditText) findViewById(R.id.phonenumber);
		confirm = (TextView) findViewById(R.id.confirm);
		confirm.setOnClickListener(this);

		linear01 = (LinearLayout) findViewById(R.id.linear01);
		linear02 = (LinearLayout) findViewById(R.id.linear02);
		linear03 = (LinearLayout) findViewById(R.id.linear03);

		card_number = (TextView) findViewById(R.id.card_number);
		user_name = (TextView) findViewById(R.id.user_name);
		phone_number = (TextView) findViewById(R.id.phone_number);
		user_id = (TextView) findViewById(R.id.user_id);

	}
	private void initData() {
		if(isBind){
			title.setTitle("已绑定校友卡信息");
			confirm
					.setText("返回");

			// The two input rows are hidden, leaving only the read-only details in linear03.
			linear01.setVisibility(View.GONE);
			linear02.setVisibility(View.GONE);

			card_number.setText("校友卡号："+sCardNumber);
			user_name.setText("姓　　名："+sUserName);
			phone_number.setText("手  机  号："+sPhoneNumber);
			user_id.setText("学员账号："+sUserId);

		}else{
			// mobile is assigned only in this branch, and onClick reads it only when isBind is
			// false, which is the same condition.
			mobile = SPUtils.getInstance().getString("phone");
			cardnumber.setText(cardNumber);
			// The phone field is prefilled but stays editable. The request sends the field's text,
			// not mobile.
			phonenumber.setText(mobile);
			title.setTitle("校友卡绑定");
			linear03.setVisibility(View.GONE);
		}
		

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm:
			if(isBind){
				this.finish();;
			}else{
				// A stored phone that is empty or the text null means no phone is set yet, so no
				// request is sent.
				if(mobile.length()==0||mobile.equals("null")||mobile==null){
					ToastUtils.showToast(AttachSchoolCardActivity.this, "请先去官网绑定手机号");
					return;
				}
				getData();
			}
			break;
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}

	private void getData() {
		// Both parameters are the trimmed field texts. The callback receives the raw response
		// body.
		OkHttpUtils.get()
		.url("http://app.example/app/bindGradeCard")
		.addParams("cardNumber", cardnumber.getText().toString().trim())
		.addParams("phone", phonenumber.getText().toString().trim())
		.build()
		.execute(new StringCallback() {

			@Override
			public void onResponse(String response) {

				try {
					JSONObject object = new JSONObject(response);
					// The body must carry a boolean success and a string msg. A missing key or a
					// non-JSON body throws JSONException, which is only printed, so the user sees
					// no message.
					boolean isSuccess = object.getBoolean("success");
					String msg = object.getString("msg");
					if(isSuccess){
						Intent intent = new Intent(
								AttachSchoolCardActivity.this, AttachSuccessActivity.class);
						startActivity(intent);
						// Finishing removes the form, so going back from the success screen does
						// not return here.
						AttachSchoolCardActivity.this.finish();
					}else{
						// On failure the server's msg is shown as it came.
						Toast.makeText(AttachSchoolCardActivity.this, msg, Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Request request, Exception e) {
				// Any transport error gets the same generic retry message.
				ToastUtils.showToast(AttachSchoolCardActivity.this, "网络异常，请稍后重试");

			}
		});

	}
}
