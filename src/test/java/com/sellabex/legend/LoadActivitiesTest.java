package com.sellabex.legend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
		Activity activity = Robolectric.buildActivity(load).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		Thread.sleep(1300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
