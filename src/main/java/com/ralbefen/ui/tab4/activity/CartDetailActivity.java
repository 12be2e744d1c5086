/*
 * Shows the shopping cart web page for the logged-in user and bridges it back to native screens.
 * The page URL carries the stored token and user id. Page scripts can call closeActivity to end
 * this screen, or getJsData with a JSON string whose orderId is passed to Main2Activity. When that
 * activity returns with request code 200, initView runs again and reloads the cart page.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.Main2Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class CartDetailActivity extends AppCompatActivity{
	public static int type;
	public static int goodsid;
	public static int num;


	/**
	 * Filled by ButterKnife.bind in onCreate, which must run before initView uses it.
	 */
	@BindView(R.id.cart_web)
	WebView cartWeb;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cart_detail);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		cartWeb.setWebViewClient(new WebViewClient());
		// Remote debugging of page content is turned on only for debuggable builds on API levels
		// above KITKAT.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
				&& (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		cartWeb.getSettings().setJavaScriptEnabled(true);
		cartWeb.getSettings().setDomStorageEnabled(true);
		cartWeb.getSettings().setAllowFileAccess(true);
		cartWeb.getSettings().setDatabaseEnabled(true);
		cartWeb.getSettings().setAppCacheEnabled(true);
		cartWeb.getSettings().setUseWideViewPort(true);
		cartWeb.getSettings().setLoadWithOverviewMode(true);
		cartWeb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// The URL is rebuilt on every initView call, so a reload picks up the currently stored
		// token and user id.
		cartWeb.loadUrl("https://app.medschool.example/mobile/shopCart?token=" + SPUtils.getInstance().getString("token") + "&isapp=1&medUserId=" + SPUtils.getInstance().getString("userId"));

		// Exposes the bridge's annotated methods to page JavaScript under the name
		// finishWebHelp_Android.
		cartWeb.addJavascriptInterface(new MethodObject(this), "finishWebHelp_Android");
		cartWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	}

	// Bridge called from the shopping cart page
	private class MethodObject {

		/**
		 * This is the activity itself, used as the source of the Main2Activity intent.
		 */
		private Context context;

		public MethodObject(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void closeActivity() {
			finish();
		}

		@JavascriptInterface
		public void getJsData(String data) {
			try {
				JSONObject jsonObject = new JSONObject(data);
				LogUtils.d(jsonObject.toString());

				// optString returns an empty string instead of throwing when orderId is absent, so
				// Main2Activity is still started.
				String orderId = jsonObject.optString("orderId");
				Intent intent = new Intent(context,Main2Activity.class);
				intent.putExtra("orderId",orderId);
				// Request code 200 is matched in onActivityResult to reload the cart; the result
				// code is not checked.
				startActivityForResult(intent,200);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return with code 200, whatever its result, reruns the whole WebView setup, reloading
		// the page and registering the bridge again.
		if (requestCode == 200){
			initView();
		}
	}
}
