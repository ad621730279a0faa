/*
 * Checks that each loading screen opens its target no sooner than its one-second timer allows. It
 * also checks that the screen finishes itself.
 */
package com.sellabex.legend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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
		// awaitStarted polls up to 500 times with 10 ms sleeps, so about five seconds, draining
		// the main looper so the timer's posted step can run.
		Intent started = PagesTest.awaitStarted(activity);
		// Elapsed nanoseconds over 1,000,000 gives milliseconds; for example 1,012,000,000 ns is
		// 1012 ms, which passes the 1000 ms delay.
		assertTrue((System.nanoTime() - start) / 1000000 >= 1000);
		assertEquals(target.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
