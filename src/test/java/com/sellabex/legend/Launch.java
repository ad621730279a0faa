/*
 * Finds the activity the manifest marks as launcher, builds it through Robolectric with the launch
 * intent, and runs it to the resumed state. It prints the activity's simple name. It then walks
 * the window's view tree and prints each button's text in layout order, giving a text view of the
 * first screen.
 */
package com.sellabex.legend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: starts the launcher activity that the manifest names, as a launcher would,
 * and prints its name and the text of its buttons. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when no activity has the launcher intent filter,
		// and the next line would then throw a NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives create, start, resume and visible, so the decor view holds the inflated
		// layout before it is printed.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}
	
	/**
	 * Depth-first walk: a Button is printed and not descended into, while any other ViewGroup is
	 * searched child by child, so nested buttons print in on-screen order.
	 */
	private void print(View view) {
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
