/*
 * Drives the two weapon pages and the bundle page, each of which starts a network probe and a
 * loading guard when created. Here the probe fails, so every page first starts NetworkActivity.
 * open and awaitStarted consume that intent before a test looks at what its taps start. Tests then
 * check an 8000 ms guard that keeps the content area invisible behind a non-cancelable dialog,
 * tile dialogs leading to LoadIdActivity, and the back-to-menu prompt. The pages' helper methods
 * are checked too. Every sleep is followed by idle, because work posted from other threads runs
 * only when the main looper is drained.
 */
package com.sellabex.legend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the two weapon pages and the bundle page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	
	@Test
	public void failedProbeOpensNetworkActivity() throws Exception {
		// The probe fails in this environment, so each page's first started activity must be
		// NetworkActivity.
		for (Class<? extends Activity> page : Arrays.asList(Weapon1Activity.class, Weapon2Activity.class, BundleActivity.class)) {
			Activity activity = Robolectric.buildActivity(page).setup().get();
			assertEquals(NetworkActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
		}
	}
	
	@Test
	public void loadingGuardHidesTheAreaFor8000Ms() throws Exception {
		Class<?>[] pages = { Weapon1Activity.class, Weapon2Activity.class, BundleActivity.class };
		// Both weapon pages use linear_menu for their hidden area, while the bundle page uses
		// linear4.
		int[] areaIds = { R.id.linear_menu, R.id.linear_menu, R.id.linear4 };
		View[] areas = new View[3];
		long start = 0;
		for (int i = 0; i < 3; i++) {
			// start is reset on every pass, so after the loop it marks when the last page, the
			// bundle page, began opening.
			start = System.nanoTime();
			areas[i] = open(pages[i].asSubclass(Activity.class)).findViewById(areaIds[i]);
			assertEquals(View.INVISIBLE, areas[i].getVisibility());
		}
		// The latest dialog belongs to the bundle page, the last one opened.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertFalse(shadowOf(loading).isCancelable());
		// Sleeps until about 7000 ms after the bundle page began opening. For example, if opening
		// took 300 ms, it sleeps 6700 ms. The 8000 ms guard must still hold then. Only areas[2] is
		// checked, since earlier pages started sooner and may already be past their 8000 ms.
		Thread.sleep(7000 - (System.nanoTime() - start) / 1000000);
		idle();
		assertTrue(loading.isShowing());
		assertEquals(View.INVISIBLE, areas[2].getVisibility());
		// Another 1500 ms brings the bundle page to roughly 8500 ms, past its 8000 ms guard, so
		// every dialog should be gone and every area shown.
		Thread.sleep(1500);
		idle();
		assertFalse(loading.isShowing());
		for (View area : areas) {
			assertEquals(View.VISIBLE, area.getVisibility());
		}
		// isShown also requires every ancestor to be visible, so this proves the tiles inside the
		// revealed area are on screen.
		assertTrue(areas[0].findViewById(R.id.wp1).isShown());
		assertTrue(areas[1].findViewById(R.id.wp96).isShown());
	}
	
	@Test
	public void destroyEndsTheLoadingGuard() throws Exception {
		Class<?>[] pages = { Weapon1Activity.class, Weapon2Activity.class, BundleActivity.class };
		int[] areaIds = { R.id.linear_menu, R.id.linear_menu, R.id.linear4 };
		View[] areas = new View[3];
		for (int i = 0; i < 3; i++) {
			ActivityController<? extends Activity> page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class)).setup();
			awaitStarted(page.get());
			Dialog loading = ShadowDialog.getLatestDialog();
			areas[i] = page.get().findViewById(areaIds[i]);
			// Destroying the page must dismiss its loading dialog at once.
			page.pause().stop().destroy();
			assertFalse(loading.isShowing());
		}
		// 8500 ms is longer than the 8000 ms guard, so a reveal still pending after destroy would
		// have run by now; the areas must stay INVISIBLE.
		Thread.sleep(8500);
		idle();
		for (View area : areas) {
			assertEquals(View.INVISIBLE, area.getVisibility());
		}
	}
	
	@Test
	public void eachTileOpensItsOwnDialogThatLeadsToLoadId() throws Exception {
		Activity weapon1 = open(Weapon1Activity.class);
		for (int n = 1; n <= 54; n++) {
			// Ids and drawables are looked up by name through reflection: tile wpN pairs with
			// drawable weapon_N, 1 to 54 on the first page and 55 to 96 on the second. A missing
			// name throws NoSuchFieldException.
			assertTileLeadsToLoadId(weapon1, R.id.class.getField("wp" + n).getInt(null), R.drawable.class.getField("weapon_" + n).getInt(null));
		}
		Activity weapon2 = open(Weapon2Activity.class);
		for (int n = 55; n <= 96; n++) {
			assertTileLeadsToLoadId(weapon2, R.id.class.getField("wp" + n).getInt(null), R.drawable.class.getField("weapon_" + n).getInt(null));
		}
	}
	
	@Test
	public void eachBundleOpensItsOwnDialogThatLeadsToLoadId() throws Exception {
		Activity bundle = open(BundleActivity.class);
		for (int n = 1; n <= 11; n++) {
			// Bundle button ids are one ahead of their art: bundle_1 pairs with button2, and so on
			// up to bundle_11 with button12.
			assertTileLeadsToLoadId(bundle, R.id.class.getField("button" + (n + 1)).getInt(null), R.drawable.class.getField("bundle_" + n).getInt(null));
		}
	}
	
	@Test
	public void tapDimsTheTileFor100MsAndVibrates() throws Exception {
		Activity weapon2 = open(Weapon2Activity.class);
		View tile = weapon2.findViewById(R.id.wp70);
		tile.performClick();
		// The dim shows at once, and the vibrator has been asked for 100 ms.
		assertEquals(0.4f, tile.getAlpha(), 0.001f);
		assertEquals(100, shadowOf((android.os.Vibrator) weapon2.getSystemService(Activity.VIBRATOR_SERVICE)).getMilliseconds());
		// 300 ms is well past the 100 ms dim; idle then runs the posted restore, bringing alpha
		// back to 1.
		Thread.sleep(300);
		idle();
		assertEquals(1f, tile.getAlpha(), 0.001f);
	}
	
	@Test
	public void backToMenuAsksFirst() throws Exception {
		for (Class<? extends Activity> page : Arrays.<Class<? extends Activity>>asList(Weapon1Activity.class, BundleActivity.class)) {
			Activity activity = open(page);
			activity.findViewById(R.id.menu).performClick();
			AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("Back to menu?", shadowOf(ask).getMessage().toString());
			// The negative button must close the prompt without starting anything.
			ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			idle();
			assertFalse(ask.isShowing());
			assertNull(shadowOf(activity).getNextStartedActivity());
			activity.findViewById(R.id.menu).performClick();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
			assertEquals(LoadBackMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
	
	@Test
	public void nextAndBackOpenTheirLoadScreens() throws Exception {
		Activity weapon1 = open(Weapon1Activity.class);
		weapon1.findViewById(R.id.next).performClick();
		assertEquals(LoadNextWpActivity.class.getName(), shadowOf(weapon1).getNextStartedActivity().getComponent().getClassName());
		Activity weapon2 = open(Weapon2Activity.class);
		weapon2.findViewById(R.id.back).performClick();
		assertEquals(LoadBackWpActivity.class.getName(), shadowOf(weapon2).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void systemBackKeepsThePage() throws Exception {
		for (Class<? extends Activity> page : Arrays.asList(Weapon1Activity.class, Weapon2Activity.class, BundleActivity.class)) {
			Activity activity = open(page);
			// The pages handle Back so that the activity neither finishes nor starts another
			// screen.
			activity.onBackPressed();
			idle();
			assertFalse(activity.isFinishing());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}
	
	@Test
	@Config(qualifiers = "xhdpi")
	@SuppressWarnings("deprecation")
	public void helpersFollowTheirRules() throws Exception {
		Weapon1Activity page = (Weapon1Activity) open(Weapon1Activity.class);
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 300; i++) {
			// getRandom includes both bounds: 300 draws from 3 to 5 must hit exactly 3, 4 and 5.
			seen.add(page.getRandom(3, 5));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(3, 4, 5)), seen);
		
		ListView list = new ListView(page);
		list.setAdapter(new ArrayAdapter<String>(page, android.R.layout.simple_list_item_multiple_choice, new String[] { "a", "b", "c", "d" }));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(3, true);
		// Checking 1, 2 and 3 and then unchecking 2 leaves 1 and 3, which the helper returns in
		// order as Doubles.
		list.setItemChecked(2, false);
		assertEquals(new ArrayList<Double>(Arrays.asList(1d, 3d)), page.getCheckedItemPositionsToArray(list));
		
		// The xhdpi qualifier sets density to 2, so 16 dip converts to 32 pixels.
		assertEquals(32f, page.getDip(16), 0.001f);
	}
	
	private static void assertTileLeadsToLoadId(Activity activity, int tileId, int artId) {
		activity.findViewById(tileId).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Both sides are cast to ColorDrawable, so the art must be a plain colour drawable. The
		// dialog's linear1 background must carry the same colour as the tile's own art.
		assertEquals(((ColorDrawable) activity.getDrawable(artId)).getColor(), ((ColorDrawable) dialog.findViewById(R.id.linear1).getBackground()).getColor());
		assertTrue(shadowOf(dialog).isCancelable());
		// Cancelling, as a tap outside or Back would, must start nothing.
		dialog.cancel();
		idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.findViewById(tileId).performClick();
		dialog = ShadowDialog.getLatestDialog();
		// button1 in the dialog must both dismiss it and start LoadIdActivity.
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(LoadIdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
	
	/** Starts a page and lets its network probe fail, as it does on this machine. */
	private static Activity open(Class<? extends Activity> page) throws Exception {
		Activity activity = Robolectric.buildActivity(page).setup().get();
		// Consumes the failed probe's NetworkActivity intent, so later getNextStartedActivity
		// calls see only what the test itself triggers.
		awaitStarted(activity);
		return activity;
	}
	
	static Intent awaitStarted(Activity activity) throws Exception {
		// Up to 500 rounds of draining the looper and sleeping 10 ms, about five seconds, before
		// it gives up with an AssertionError. The loop returns on the first intent found, and that
		// intent is consumed.
		for (int i = 0; i < 500; i++) {
			idle();
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null) {
				return started;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("nothing was started");
	}
	
	private static void idle() {
		// Runs every task queued on the main looper, including those posted by runOnUiThread from
		// timer or network threads.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
