/*
 * Robolectric tests that drive the activities. start runs a ConfigServer that serves
 * stubs/mb_config.txt and moves from HJ_NavigationActivity to MainActivity. It then waits for the
 * background fetch and checks the intent each button starts. The other tests cover a click with no
 * config and the WebView script bridge. The config lives in static fields, so clearConfig resets
 * it before each test.
 */
package com.brirerel.wzxnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import configserver.ConfigServer;
import java.nio.file.Paths;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void clearConfig() {
		// Without this reset, values fetched in start would carry into later tests, and a share
		// click would start an activity instead of showing the dialog.
		airbest_Config.telString = airbest_Config.messageString = airbest_Config.emailString = airbest_Config.shareString = airbest_Config.mapString = null;
	}

	@Test
	public void start() throws Exception {
		// The server has to be running before MainActivity is built, because onCreate starts the
		// fetch. Closing it in try-with-resources also clears the proxy properties.
		try (ConfigServer server = new ConfigServer(Paths.get("stubs/mb_config.txt"))) {
			HJ_NavigationActivity navigation = Robolectric.buildActivity(HJ_NavigationActivity.class).setup().get();
			navigation.findViewById(R.id.btnGotoMain).performClick();
			Intent intent = shadowOf(navigation).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

			MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
			// Polls up to 200 times at 50 ms, about 10 seconds. map comes after the other tags in
			// the order ConfigTest shows them being read, so a non-null mapString means the
			// earlier fields are set.
			for (int i = 0; i < 200 && airbest_Config.mapString == null; i++)
				Thread.sleep(50);
			assertStarted(main, R.id.btnPhone, Intent.ACTION_DIAL, "tel:4001234567");
			assertStarted(main, R.id.btnLeave, Intent.ACTION_SENDTO, "smsto:10690000");
			assertStarted(main, R.id.btnEmail, Intent.ACTION_SENDTO, "mailto:service@config.example");
			// The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, so the type and text are
			// read from that inner intent.
			Intent send = click(main, R.id.btnShare).getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("text/plain", send.getType());
			assertEquals("推荐一个应用", send.getStringExtra(Intent.EXTRA_TEXT));
			// Map starts no activity, so null is expected here and the result is checked through
			// the WebView's last URL.
			assertNull(click(main, R.id.btnMap));
			assertEquals("http://map.config.example/", shadowOf((WebView) main.findViewById(R.id.wvWebView)).getLastLoadedUrl());
		}
	}

	@Test
	public void buttonWithoutConfigShowsErrorDialog() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With every field null, share starts nothing, and the latest dialog is the one configured
		// raised.
		assertNull(click(main, R.id.btnShare));
		assertEquals("错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void pageScriptReachesJavainterfaceClass() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebView view = main.findViewById(R.id.wvWebView);
		assertTrue(view.getSettings().getJavaScriptEnabled());
		ShadowWebView webView = shadowOf(view);
		assertEquals("file:///android_asset/index.html", webView.getLastLoadedUrl());
		// Checks that the asset calls bridge.showCamera, then calls the registered object directly
		// rather than through page script.
		assertTrue(new String(main.getAssets().open("index.html").readAllBytes()).contains("bridge.showCamera()"));
		assertEquals("test", ((JavainterfaceClass) webView.getJavascriptInterface("bridge")).showCamera());
		assertEquals("调用Camera", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Returns the next intent the click started, or null if it started none.
	 */
	private static Intent click(MainActivity main, int id) {
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	private static void assertStarted(MainActivity main, int id, String action, String data) {
		Intent intent = click(main, id);
		assertEquals(action, intent.getAction());
		assertEquals(data, intent.getDataString());
	}
}
