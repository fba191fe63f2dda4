package com.brirerel.wzxnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void navigationButtonOpensMainActivity() {
		HJ_NavigationActivity navigation = Robolectric.buildActivity(HJ_NavigationActivity.class).setup().get();
		navigation.findViewById(R.id.btnGotoMain).performClick();
		Intent intent = shadowOf(navigation).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		for (int id : new int[] {R.id.wvWebView, R.id.btnPhone, R.id.btnLeave, R.id.btnEmail, R.id.btnShare, R.id.btnMap})
			assertNotNull(main.findViewById(id));
	}
}
