/*
 * Clicks each menu button and checks which page class it starts.
 */
package com.sellabex.legend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	
	@Test
	public void buttonsOpenThePages() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.weapon).performClick();
		// getNextStartedActivity removes the intent it returns, so the check after the bundle
		// click sees that click's intent, not the weapon one again.
		assertEquals(Weapon1Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.bundle).performClick();
		assertEquals(BundleActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
