package com.sellabex.legend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadActivitiesTest {
	
	@Test
	public void eachLoadScreenOpensItsTargetAfterItsDelay() throws Exception {
		assertOpensAfterDelay(LoadBackMenuActivity.class, MenuActivity.class);
		assertOpensAfterDelay(LoadNextWpActivity.class, Weapon2Activity.class);
		assertOpensAfterDelay(LoadBackWpActivity.class, Weapon1Activity.class);
	}
	
	private void assertOpensAfterDelay(Class<? extends Activity> load, Class<? extends Activity> target) throws Exception {
		long start = System.nanoTime();
		Activity activity = Robolectric.buildActivity(load).setup().get();
		Intent started = null;
		for (int i = 0; i < 500 && started == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(activity).getNextStartedActivity();
		}
		assertTrue((System.nanoTime() - start) / 1000000 >= 1000);
		assertEquals(target.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
