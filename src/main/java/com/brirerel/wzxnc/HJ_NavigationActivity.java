/*
 * Shows a start screen with no title bar and one button that opens MainActivity; the button is
 * looked up only after setContentView has inflated the layout.
 */
package com.brirerel.wzxnc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class HJ_NavigationActivity extends Activity {
	private 		Button 		btnGotoMain;  //初始页面跳转到主页面的按钮;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);															//去掉标题栏
		setContentView(R.layout.navigationactivity);

        btnGotoMain = findViewById(R.id.btnGotoMain);
        btnGotoMain.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		Intent intent = new Intent(HJ_NavigationActivity.this, MainActivity.class);
        		startActivity(intent);
        	}
		});
 	}
}
