/*
 * Sets up a full-screen page that starts a background fetch of the shared airbest_Config strings,
 * shows a bundled HTML page in a WebView whose scripts can call a JavainterfaceClass object, and
 * wires five buttons to onClick. Each button reads its config string only at click time. If the
 * fetch has not filled that string yet, configured shows an error dialog and nothing is started.
 * Phone, leave and email become scheme URIs, share opens a chooser, and map loads its URL into the
 * same WebView.
 */
package com.brirerel.wzxnc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

public class MainActivity extends Activity implements View.OnClickListener {
	private 		WebView 	wvWebView;  //显示页面和地图;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	//去掉标题栏
		setContentView(R.layout.mainactivity);

		// getAirBestConfig fetches synchronously, so it runs off the main thread.
		new Thread(new Runnable() {
			public void run() {
				HttpConnection.getAirBestConfig();
			}
		}).start();

		wvWebView = findViewById(R.id.wvWebView);
		wvWebView.getSettings().setJavaScriptEnabled(true);
		wvWebView.addJavascriptInterface(new JavainterfaceClass(this), "bridge");	//页面脚本以bridge调用
		wvWebView.loadUrl("file:///android_asset/index.html");

		// All five ids are handled by the switch in onClick, so a button added here needs a
		// matching case there.
		for (int id : new int[] {R.id.btnPhone, R.id.btnLeave, R.id.btnEmail, R.id.btnShare, R.id.btnMap})
			findViewById(id).setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnPhone:
			// For example, a telString of 4001234567 becomes tel:4001234567; ACTION_DIAL opens the
			// dialer without placing the call.
			open(Intent.ACTION_DIAL, "tel:", airbest_Config.telString);
			break;
		case R.id.btnLeave:
			open(Intent.ACTION_SENDTO, "smsto:", airbest_Config.messageString);
			break;
		case R.id.btnEmail:
			open(Intent.ACTION_SENDTO, "mailto:", airbest_Config.emailString);
			break;
		case R.id.btnShare:
			// Share carries text rather than a URI, so it checks configured itself instead of
			// going through open.
			if (configured(airbest_Config.shareString)) {
				Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
				startActivity(Intent.createChooser(send.putExtra(Intent.EXTRA_TEXT, airbest_Config.shareString), "分享"));
			}
			break;
		case R.id.btnMap:
			if (configured(airbest_Config.mapString))
				wvWebView.loadUrl(airbest_Config.mapString);
			break;
		}
	}

	private void open(String action, String scheme, String value) {
		if (configured(value))
			startActivity(new Intent(action, Uri.parse(scheme + value)));
	}

	//配置未获取时弹出错误对话框
	private boolean configured(String value) {
		// Only null counts as missing; any non-null value is used as it stands.
		if (value == null)
			ViewUtil.showErrorDialog(this, "未获取到配置，请稍后再试");
		return value != null;
	}
}
