/*
 * Confirms that a study card was obtained. It reads the number from the cardNumber extra and shows
 * it in the message text. A tap on the attach view opens AttachSchoolCardActivity with the same
 * number and closes this screen.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

public class ApplySuccessActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	private TextView title, attach,content;
	private String cardNumber;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_success);
		cardNumber = getIntent().getStringExtra("cardNumber");
		initView();
		// initData writes into content, which initView looks up, so initView must run first.
		initData();
	}

	private void initData() {
		content.setText("亲爱的学员您好！您已经成功领取学习卡。\n卡号为:"+cardNumber+"。\n欢迎您进入绑定校友卡界面完成校友卡绑定");
	}

	private void initView() {
		title = (TextView) findViewById(R.id.title);
		title.setText("申请成功");
		attach = (TextView) findViewById(R.id.attach);
		attach.setOnClickListener(this);
		content = (TextView) findViewById(R.id.content);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.attach:
			Intent intent = new Intent(ApplySuccessActivity.this, AttachSchoolCardActivity.class);
			intent.putExtra("cardNumber", cardNumber);
			startActivity(intent);
			// Finishing this screen means that going back from the binding screen skips the
			// confirmation.
			finish();
			break;
		default:
			break;
		}
	}
}
