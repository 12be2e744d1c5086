/*
 * Shows the apply_card layout. initView is an empty hook, so no views are looked up and no
 * listeners are set.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

public class ApplyCardActivity extends BaseActivity {

	

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_card);
		initView();
	}

	private void initView() {
		
	}

}
