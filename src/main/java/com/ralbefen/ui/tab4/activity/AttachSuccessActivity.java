/*
 * Confirms a successful card binding. On creation it stores true under isBing, so
 * AttachSchoolCardActivity later opens in bound mode. A tap on the mycard view opens
 * MySchoolCardActivity and finishes this screen.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

public class AttachSuccessActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	private TextView mycard;
	private TitleBar title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attach_success);
		initView();
		initData();
	}

	private void initData() {
		// The flag is set as soon as this screen is created, and nothing here ever sets it back to
		// false.
		SPUtils.getInstance().put("isBing", true);
	}

	private void initView() {
		title = (TitleBar) findViewById(R.id.title);
		title.setTitle("绑定校友卡成功");
		title.setBack(true);
		mycard = (TextView) findViewById(R.id.mycard);
		mycard.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mycard:
			startActivity(new Intent(AttachSuccessActivity.this, MySchoolCardActivity.class));
			// Finishing keeps this confirmation out of the back stack.
			finish();
			break;
		default:
			break;
		}
	}
}
