/*
 * Shows the alumni card notes screen: the title bar gets a back button and a fixed title, and a
 * fixed help page is loaded into the WebView. Both views are @BindView fields, so they must be
 * bound before onCreate reaches initView.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

public class ExplainActivity extends BaseActivity {


	@BindView(R.id.explain_title)
	TitleBar explainTitle;
	@BindView(R.id.web_explain)
	WebView webExplain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.explain_act);
		initView();
	}


	private void initView() {
		explainTitle.setBack(true);
		explainTitle.setTitle("校友卡须知");
		webExplain.loadUrl("http://www.medschool.example/upload/help/privacy/1.html");
	}
}
