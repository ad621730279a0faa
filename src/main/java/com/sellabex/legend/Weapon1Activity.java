/*
 * Runs a selection screen of 54 tappable tiles, wp1 to wp54, all handled the same way: request an
 * ad, dim the tile for 100 ms, vibrate, then open a dialog built from the tile's own layout, whose
 * button1 opens LoadIdActivity. onCreate sets the layout, initialize looks up views and attaches
 * listeners, and initializeLogic then sends a GET request whose error opens NetworkActivity. It
 * also covers the screen with an uncancelable loading dialog for 8 s while linear_menu stays
 * invisible. Every handler shares one Timer, one reusable navIntent and the resetTask field, and
 * onDestroy cancels the Timer and closes the loading dialog.
 */
package com.sellabex.legend;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends the framework Activity directly, so its dialogs are framework AlertDialogs and every
 * screen change goes through plain startActivity.
 */
public class Weapon1Activity extends Activity {
	
	/**
	 * Single Timer whose one background thread runs every delayed task on this screen: the 8 s
	 * loading timeout and each 100 ms alpha restore. It is cancelled in onDestroy, and any
	 * schedule call on it after that throws IllegalStateException.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private TextView textview1;
	/**
	 * Set to INVISIBLE by initializeLogic and made VISIBLE only when the 8 s loading task fires;
	 * while invisible, its contents receive no touches.
	 */
	private LinearLayout linear_menu;
	private ScrollView vscroll1;
	private LinearLayout linear3;
	private ScrollView vscroll2;
	private LinearLayout linear4;
	private LinearLayout linearwp;
	private LinearLayout linear18;
	private LinearLayout linear22;
	private LinearLayout linear26;
	private LinearLayout linear30;
	private LinearLayout linear34;
	private LinearLayout linear38;
	private LinearLayout linear42;
	private LinearLayout linear46;
	private LinearLayout linear50;
	private LinearLayout linear54;
	private LinearLayout linear58;
	private LinearLayout linear62;
	private LinearLayout linear66;
	private LinearLayout linear70;
	private LinearLayout linear74;
	private LinearLayout linear78;
	private LinearLayout linear82;
	private LinearLayout linear83;
	/**
	 * Tile containers; initialize gives each one its own click listener, which inflates the layout
	 * with the same number, from R.layout.wp1 for wp1 up to R.layout.wp54 for wp54.
	 */
	private LinearLayout wp1;
	private LinearLayout wp2;
	private LinearLayout wp3;
	private LinearLayout wp4;
	private LinearLayout wp5;
	private LinearLayout wp6;
	private LinearLayout wp7;
	private LinearLayout wp8;
	private LinearLayout wp9;
	private LinearLayout wp10;
	private LinearLayout wp11;
	private LinearLayout wp12;
	private LinearLayout wp13;
	private LinearLayout wp14;
	private LinearLayout wp15;
	private LinearLayout wp16;
	private LinearLayout wp17;
	private LinearLayout wp18;
	private LinearLayout wp19;
	private LinearLayout wp20;
	private LinearLayout wp21;
	private LinearLayout wp22;
	private LinearLayout wp23;
	private LinearLayout wp24;
	private LinearLayout wp25;
	private LinearLayout wp26;
	private LinearLayout wp27;
	private LinearLayout wp28;
	private LinearLayout wp29;
	private LinearLayout wp30;
	private LinearLayout wp31;
	private LinearLayout wp32;
	private LinearLayout wp33;
	private LinearLayout wp34;
	private LinearLayout wp35;
	private LinearLayout wp36;
	private LinearLayout wp37;
	private LinearLayout wp38;
	private LinearLayout wp39;
	private LinearLayout wp40;
	private LinearLayout wp41;
	private LinearLayout wp42;
	private LinearLayout wp43;
	private LinearLayout wp44;
	private LinearLayout wp45;
	private LinearLayout wp46;
	private LinearLayout wp47;
	private LinearLayout wp48;
	private LinearLayout wp49;
	private LinearLayout wp50;
	private LinearLayout wp51;
	private LinearLayout wp52;
	private LinearLayout wp53;
	private LinearLayout wp54;
	/**
	 * Opens a Yes/No confirmation before switching to LoadBackMenuActivity.
	 */
	private Button menu;
	/**
	 * Switches straight to LoadNextWpActivity, with no dialog and no ad call.
	 */
	private Button next;
	
	/**
	 * Gives a 100 ms buzz on every tile, menu, next and dialog-button tap; vibrate requires the
	 * VIBRATE permission.
	 */
	private Vibrator vibrator;
	/**
	 * One builder reused on every menu tap; its message and both buttons are set again each time,
	 * so each create() yields a dialog with a single Yes/No pair.
	 */
	private AlertDialog.Builder backMenuDialogBuilder;
	/**
	 * Holds the loading dialog from initializeLogic so onDestroy can close it; it is assigned
	 * during onCreate, so it is never null by the time onDestroy runs.
	 */
	private AlertDialog loadDialog;
	/**
	 * Sends the single connectivity request of this screen from initializeLogic; only the failure
	 * path of that request changes anything.
	 */
	private RequestNetwork net;
	/**
	 * Callback for that request. It is created in initialize, which has to run before
	 * initializeLogic hands it to startRequestNetwork.
	 */
	private RequestNetwork.RequestListener _net_request_listener;
	/**
	 * Holds the last TimerTask created by any handler. Each tap replaces it, but the Timer keeps
	 * its own reference to every scheduled task, so earlier tasks still run when their delay ends.
	 */
	private TimerTask resetTask;
	/**
	 * Created while the activity object is constructed, with the activity as context. showAd is
	 * called at creation, on each tile tap, after the loading phase and on back press, but never
	 * from the menu or next buttons.
	 */
	private StartAppAd startAppAd = new StartAppAd(Weapon1Activity.this);
	/**
	 * One Intent reused for every navigation. setClass replaces only its target component, so any
	 * extra put on it would travel to every later screen as well.
	 */
	private Intent navIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set first, because every findViewById in initialize returns null
		// without it and the setOnClickListener calls there would then throw NullPointerException.
		setContentView(R.layout.weapon1);
		initialize(_savedInstanceState);
		// Runs after initialize because it hands over _net_request_listener and hides linear_menu,
		// and both are set up there.
		initializeLogic();
		// Issued after initializeLogic has shown the loading dialog, so this call happens while
		// that dialog covers the screen.
		startAppAd.showAd();
	}
	
	/**
	 * Looks up every view, gets the vibrator service and attaches all click listeners. It sends no
	 * request and changes nothing visible; that begins in initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview1 = (TextView) findViewById(R.id.textview1);
		linear_menu = (LinearLayout) findViewById(R.id.linear_menu);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linearwp = (LinearLayout) findViewById(R.id.linearwp);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		linear38 = (LinearLayout) findViewById(R.id.linear38);
		linear42 = (LinearLayout) findViewById(R.id.linear42);
		linear46 = (LinearLayout) findViewById(R.id.linear46);
		linear50 = (LinearLayout) findViewById(R.id.linear50);
		linear54 = (LinearLayout) findViewById(R.id.linear54);
		linear58 = (LinearLayout) findViewById(R.id.linear58);
		linear62 = (LinearLayout) findViewById(R.id.linear62);
		linear66 = (LinearLayout) findViewById(R.id.linear66);
		linear70 = (LinearLayout) findViewById(R.id.linear70);
		linear74 = (LinearLayout) findViewById(R.id.linear74);
		linear78 = (LinearLayout) findViewById(R.id.linear78);
		linear82 = (LinearLayout) findViewById(R.id.linear82);
		linear83 = (LinearLayout) findViewById(R.id.linear83);
		wp1 = (LinearLayout) findViewById(R.id.wp1);
		wp2 = (LinearLayout) findViewById(R.id.wp2);
		wp3 = (LinearLayout) findViewById(R.id.wp3);
		wp4 = (LinearLayout) findViewById(R.id.wp4);
		wp5 = (LinearLayout) findViewById(R.id.wp5);
		wp6 = (LinearLayout) findViewById(R.id.wp6);
		wp7 = (LinearLayout) findViewById(R.id.wp7);
		wp8 = (LinearLayout) findViewById(R.id.wp8);
		wp9 = (LinearLayout) findViewById(R.id.wp9);
		wp10 = (LinearLayout) findViewById(R.id.wp10);
		wp11 = (LinearLayout) findViewById(R.id.wp11);
		wp12 = (LinearLayout) findViewById(R.id.wp12);
		wp13 = (LinearLayout) findViewById(R.id.wp13);
		wp14 = (LinearLayout) findViewById(R.id.wp14);
		wp15 = (LinearLayout) findViewById(R.id.wp15);
		wp16 = (LinearLayout) findViewById(R.id.wp16);
		wp17 = (LinearLayout) findViewById(R.id.wp17);
		wp18 = (LinearLayout) findViewById(R.id.wp18);
		wp19 = (LinearLayout) findViewById(R.id.wp19);
		wp20 = (LinearLayout) findViewById(R.id.wp20);
		wp21 = (LinearLayout) findViewById(R.id.wp21);
		wp22 = (LinearLayout) findViewById(R.id.wp22);
		wp23 = (LinearLayout) findViewById(R.id.wp23);
		wp24 = (LinearLayout) findViewById(R.id.wp24);
		wp25 = (LinearLayout) findViewById(R.id.wp25);
		wp26 = (LinearLayout) findViewById(R.id.wp26);
		wp27 = (LinearLayout) findViewById(R.id.wp27);
		wp28 = (LinearLayout) findViewById(R.id.wp28);
		wp29 = (LinearLayout) findViewById(R.id.wp29);
		wp30 = (LinearLayout) findViewById(R.id.wp30);
		wp31 = (LinearLayout) findViewById(R.id.wp31);
		wp32 = (LinearLayout) findViewById(R.id.wp32);
		wp33 = (LinearLayout) findViewById(R.id.wp33);
		wp34 = (LinearLayout) findViewById(R.id.wp34);
		wp35 = (LinearLayout) findViewById(R.id.wp35);
		wp36 = (LinearLayout) findViewById(R.id.wp36);
		wp37 = (LinearLayout) findViewById(R.id.wp37);
		wp38 = (LinearLayout) findViewById(R.id.wp38);
		wp39 = (LinearLayout) findViewById(R.id.wp39);
		wp40 = (LinearLayout) findViewById(R.id.wp40);
		wp41 = (LinearLayout) findViewById(R.id.wp41);
		wp42 = (LinearLayout) findViewById(R.id.wp42);
		wp43 = (LinearLayout) findViewById(R.id.wp43);
		wp44 = (LinearLayout) findViewById(R.id.wp44);
		wp45 = (LinearLayout) findViewById(R.id.wp45);
		wp46 = (LinearLayout) findViewById(R.id.wp46);
		wp47 = (LinearLayout) findViewById(R.id.wp47);
		wp48 = (LinearLayout) findViewById(R.id.wp48);
		wp49 = (LinearLayout) findViewById(R.id.wp49);
		wp50 = (LinearLayout) findViewById(R.id.wp50);
		wp51 = (LinearLayout) findViewById(R.id.wp51);
		wp52 = (LinearLayout) findViewById(R.id.wp52);
		wp53 = (LinearLayout) findViewById(R.id.wp53);
		wp54 = (LinearLayout) findViewById(R.id.wp54);
		menu = (Button) findViewById(R.id.menu);
		next = (Button) findViewById(R.id.next);
		// A single Vibrator reference from the system service, used by every handler below.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Built on the activity rather than the application context, because an AlertDialog needs
		// an activity window to be shown.
		backMenuDialogBuilder = new AlertDialog.Builder(this);
		// Created here but used only in initializeLogic.
		net = new RequestNetwork(this);
		// Template for all 54 tile handlers: the blocks differ only in the tile they dim and
		// restore and the layout they inflate, here R.layout.wp1. A change in behaviour, such as a
		// new destination, has to be made in every block.
		wp1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The ad call comes before any visual feedback, so every tap on a tile triggers
				// showAd even when the dialog is then closed without going on.
				startAppAd.showAd();
				// Alpha 0.4 gives the pressed look; the task below sets it back to 1.0.
				wp1.setAlpha((float)0.4d);
				// Reassigning resetTask does not cancel the task from a previous tap. A quick
				// second tap schedules a second restore, and each one runs about 100 ms after its
				// own tap.
				resetTask = new TimerTask() {
					@Override
					public void run() {
						// The Timer calls run() on its own background thread, and views may only
						// be changed on the UI thread, so the alpha reset is posted there; setting
						// it directly would throw CalledFromWrongThreadException.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Runs on the UI thread about 100 ms after the tap; it restores
								// only the tile's alpha and leaves the dialog alone.
								wp1.setAlpha((float)1d);
							}
						});
					}
				};
				// The dim lasts 100 ms, the same length as the vibration below.
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				// A new dialog is built on every tap. It is final so the button listener below can
				// capture it and dismiss it.
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				// With null as root, the layout's root element gets no parent during inflation, so
				// its layout_width and layout_height attributes are not applied and the dialog
				// sizes the view itself.
				View inflate2 = getLayoutInflater().inflate(R.layout.wp1, null);
				// setView has to come before show(), because the dialog installs its content when
				// it is first shown.
				dialog2.setView(inflate2);
				// The transparent window background removes the default dialog frame, so only what
				// R.layout.wp1 draws is visible. getWindow() is already non-null right after
				// create().
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				// Looked up inside the inflated dialog view, not the activity. R.layout.wp1, like
				// every tile layout used here, must contain a Button with id button1, or this
				// returns null and the next call throws NullPointerException.
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						// This buzz is for the button press and is separate from the 100 ms buzz
						// of the tile tap.
						vibrator.vibrate(100);
						// Dismissed before the next screen starts, so the dialog is gone when the
						// user returns to this activity, which stays on the back stack.
						dialog2.dismiss();
						// The application context only supplies the package name. startActivity is
						// called on the activity itself, so no new-task flag is needed.
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				// With cancelable set to true, the back key closes the dialog without going to
				// LoadIdActivity; the ad call and vibration have already happened by then.
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Same sequence as the wp1 handler, with R.layout.wp2 as the dialog content; button1 in
		// every tile dialog leads to the same LoadIdActivity.
		wp2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp2.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp2.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp2, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp3, showing R.layout.wp3. The restore Runnable names wp3 itself, so dimming
		// one tile never changes another tile's alpha.
		wp3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp3.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp3.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp3, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp4 with R.layout.wp4. Trace of one tap: at t=0 showAd is called, alpha goes
		// to 0.4, a restore is scheduled for t=100 ms, a 100 ms buzz starts and the dialog is
		// shown; at about t=100 ms alpha returns to 1.0.
		wp4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp4.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp4.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp4, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp5 with R.layout.wp5. The layout is inflated fresh on each tap, so nothing
		// changed inside an earlier dialog carries over.
		wp5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp5.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp5.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp5, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp6 with R.layout.wp6. The tile is usually still at 0.4 alpha when the
		// dialog appears, because the dialog opens in the same call and the restore waits 100 ms.
		wp6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp6.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp6.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp6, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp7 with R.layout.wp7. While the uncancelable loading dialog is up it takes
		// all touches, so this handler can fire only after that dialog is dismissed.
		wp7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp7.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp7.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp7, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp8 with R.layout.wp8. If the activity is destroyed within 100 ms of the
		// tap, _timer.cancel() in onDestroy drops the pending restore.
		wp8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp8.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp8.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp8, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp9 with R.layout.wp9. LoadIdActivity is not told which tile was chosen,
		// because navIntent carries only its target class.
		wp9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp9.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp9.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp9, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp10 with R.layout.wp10. Both buzzes in this flow last 100 ms: one on the
		// tile tap and one on the dialog's button.
		wp10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp10.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp10.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp10, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp11 with R.layout.wp11. getLayoutInflater() is bound to the activity, so
		// the tile layout is inflated with the activity's theme.
		wp11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp11.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp11.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp11, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp12 with R.layout.wp12. The anonymous TimerTask and Runnable hold a
		// reference to this activity, and the Timer keeps it only until the 100 ms task has run or
		// the Timer is cancelled.
		wp12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp12.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp12.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp12, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp13 with R.layout.wp13. The listener on button1 is attached before show(),
		// so the button responds from the first frame in which the dialog is visible.
		wp13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp13.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp13.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp13, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp14 with R.layout.wp14. The button calls dismiss() itself, because starting
		// LoadIdActivity does not close this activity's dialogs.
		wp14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp14.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp14.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp14, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp15 with R.layout.wp15. Adding a tile requires a new field, a lookup next
		// to the other wp lookups, a layout that contains button1, and a copy of this block.
		wp15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp15.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp15.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp15, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp16 with R.layout.wp16. The alpha values are doubles cast to float because
		// View.setAlpha takes a float from 0 to 1.
		wp16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp16.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp16.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp16, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp17 with R.layout.wp17. R.layout.weapon1 must contain wp17, or its lookup
		// returns null and this setOnClickListener call throws.
		wp17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp17.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp17.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp17, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp18 with R.layout.wp18. The dialog is created from Weapon1Activity.this,
		// because an AlertDialog built on the application context would fail when shown.
		wp18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp18.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp18.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp18, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp19 with R.layout.wp19. button1 is a plain Button inside the custom view,
		// not one of the dialog's own buttons, so it takes a View.OnClickListener and has to
		// dismiss the dialog itself.
		wp19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp19.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp19.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp19, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp20 with R.layout.wp20. Leaving the dialog without choosing is always
		// possible through the back key, and it then has no effect beyond the ad call and buzz
		// already made.
		wp20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp20.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp20.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp20, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp21 with R.layout.wp21. The restore is a fixed-delay write, not an
		// animation, so the tile jumps from 0.4 to 1.0 in one step.
		wp21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp21.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp21.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp21, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp22 with R.layout.wp22. The button pushes LoadIdActivity over this screen;
		// this activity is not finished and is still there when the user returns.
		wp22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp22.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp22.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp22, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp23 with R.layout.wp23. All of this work runs on the UI thread inside
		// onClick; only the alpha restore leaves it, through the Timer, and comes back through
		// runOnUiThread.
		wp23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp23.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp23.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp23, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp24 with R.layout.wp24. Each tap builds its own dialog and listener, so
		// tiles share no dialog state; only navIntent, resetTask, _timer and vibrator are shared.
		wp24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp24.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp24.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp24, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp25 with R.layout.wp25. schedule(resetTask, 100) runs the task once and
		// does not repeat, so each tap restores alpha exactly one time.
		wp25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp25.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp25.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp25, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp26 with R.layout.wp26. button1 is looked up only within this dialog's
		// view, so all 54 tile layouts can use the same id without clashing.
		wp26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp26.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp26.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp26, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp27 with R.layout.wp27. runOnUiThread queues the restore behind whatever
		// the UI thread is doing, so on a busy thread the tile may stay dim a little longer than
		// 100 ms.
		wp27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp27.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp27.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp27, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp28 with R.layout.wp28. The dialog has no title and no dialog buttons; the
		// only control this code wires is button1 inside the inflated layout.
		wp28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp28.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp28.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp28, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp29 with R.layout.wp29. The transparent background is set again on every
		// new dialog because it belongs to that dialog's window and is not kept between dialogs.
		wp29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp29.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp29.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp29, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp30 with R.layout.wp30. vibrate returns at once, so the buzz runs while the
		// dialog is being built and shown.
		wp30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp30.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp30.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp30, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp31 with R.layout.wp31. Taps on different tiles in quick succession each
		// schedule their own restore, so every tapped tile returns to full opacity.
		wp31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp31.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp31.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp31, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp32 with R.layout.wp32. Example: taps at t=0 and t=50 ms leave wp32 at 0.4
		// until the first restore sets 1.0 near t=100 ms; the second restore sets 1.0 again near
		// t=150 ms.
		wp32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp32.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp32.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp32, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp33 with R.layout.wp33. showAd runs on every tap, so opening this tile's
		// dialog three times calls it three times.
		wp33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp33.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp33.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp33, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp34 with R.layout.wp34. onClick returns right after show(); the rest of the
		// flow is driven by button1 or the back key inside the dialog.
		wp34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp34.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp34.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp34, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp35 with R.layout.wp35. inflate2 has no parent before setView, which is
		// required, since a view that already has a parent cannot become dialog content.
		wp35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp35.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp35.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp35, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp36 with R.layout.wp36. Dimming changes only alpha and does not disable the
		// tile, so it stays clickable during the 100 ms and a second tap is handled normally.
		wp36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp36.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp36.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp36, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp37 with R.layout.wp37. The button's buzz starts before dismiss, so it
		// keeps playing while the dialog closes and the next screen starts.
		wp37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp37.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp37.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp37, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp38 with R.layout.wp38. The destination is set on navIntent right before
		// startActivity, so an earlier menu or next tap that pointed it elsewhere has no effect
		// here.
		wp38.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp38.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp38.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp38, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp39 with R.layout.wp39. LoadIdActivity must be declared in the manifest, or
		// startActivity throws ActivityNotFoundException.
		wp39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp39.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp39.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp39, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp40 with R.layout.wp40. Alpha on a LinearLayout applies to everything it
		// draws, so the 0.4 also fades the tile's child views.
		wp40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp40.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp40.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp40, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp41 with R.layout.wp41. The same activity inflater serves every tile's
		// layout; only the resource id differs.
		wp41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp41.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp41.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp41, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp42 with R.layout.wp42. The ad call and the dialog run in the same onClick,
		// and nothing waits for the ad before the dialog is shown.
		wp42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp42.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp42.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp42, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp43 with R.layout.wp43. A TimerTask instance can be scheduled only once,
		// which is why each tap creates a new one instead of reusing resetTask.
		wp43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp43.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp43.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp43, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp44 with R.layout.wp44. The task fires on the Timer thread about 100 ms
		// later, and its Runnable then waits in the UI thread's queue until earlier work there has
		// finished.
		wp44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp44.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp44.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp44, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp45 with R.layout.wp45. Every path out of the dialog ends either in
		// LoadIdActivity through button1 or back on this screen through the back key.
		wp45.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp45.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp45.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp45, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp46 with R.layout.wp46. Tile layouts are inflated only on a tap, never
		// during onCreate.
		wp46.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp46.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp46.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp46, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp47 with R.layout.wp47. The window is configured before show(), so the
		// transparent background is already in place on the first frame drawn.
		wp47.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp47.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp47.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp47, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp48 with R.layout.wp48. A back press while this dialog is open only cancels
		// the dialog; the activity's onBackPressed is not reached, so no further ad call follows.
		wp48.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp48.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp48.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp48, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp49 with R.layout.wp49. Each tap creates a new TimerTask, Runnable,
		// AlertDialog, inflated view and button listener, and later taps reuse none of them.
		wp49.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp49.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp49.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp49, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp50 with R.layout.wp50. The restore writes a fixed 1.0, not whatever alpha
		// the tile had before the tap.
		wp50.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp50.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp50.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp50, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp51 with R.layout.wp51. As for every tile, the dialog is created,
		// configured and given its listener before it is shown, and show() has to stay last.
		wp51.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp51.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp51.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp51, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp52 with R.layout.wp52. startActivity is called from inside the dialog's
		// button listener, which runs on the UI thread like the other handlers.
		wp52.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp52.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp52.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp52, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Handler for wp53 with R.layout.wp53. Renaming the shared button id would mean changing
		// it in every tile layout and in all 54 findViewById(R.id.button1) calls.
		wp53.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp53.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp53.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp53, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Last tile handler, for wp54 with R.layout.wp54. The menu and next handlers after it give
		// the same dim-and-buzz feedback but make no ad call.
		wp54.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp54.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp54.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
				View inflate2 = getLayoutInflater().inflate(R.layout.wp54, null);
				dialog2.setView(inflate2);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Button button1 = (Button) inflate2.findViewById(R.id.button1);
				
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// Unlike the tile handlers, this one makes no ad call, and it builds its dialog from the
		// shared backMenuDialogBuilder instead of a custom layout.
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				menu.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								menu.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				backMenuDialogBuilder.setMessage("Back to menu?");
				// The Yes listener is replaced on every tap; it leaves this activity on the back
				// stack and starts LoadBackMenuActivity on top of it.
				backMenuDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						navIntent.setClass(getApplicationContext(), LoadBackMenuActivity.class);
						startActivity(navIntent);
					}
				});
				// No needs no code, because an AlertDialog closes by itself when one of its own
				// buttons is pressed, so an empty listener is enough.
				backMenuDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				// create() builds a new dialog from the builder's current settings, so each tap
				// shows a separate dialog object.
				backMenuDialogBuilder.create().show();
			}
		});
		
		// Moves on without confirmation, ad or dialog; the Timer still restores this button's
		// alpha about 100 ms later while the new screen starts.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				next.setAlpha((float)0.4d);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								next.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				// navIntent now targets LoadNextWpActivity; every other handler sets its own
				// target again before using it.
				navIntent.setClass(getApplicationContext(), LoadNextWpActivity.class);
				startActivity(navIntent);
			}
		});
		
		// Reacts only to failure of the request from initializeLogic. The tag "A" passed there
		// comes back as _tag, but nothing reads it.
		_net_request_listener = new RequestNetwork.RequestListener() {
			// Success needs no action, because the loading dialog and its 8 s task run whatever
			// the response.
			@Override
			public void onResponse(String _tag, String _response) {
				
			}
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// On error the user is sent to NetworkActivity. This screen stays underneath, and
				// its loading task keeps running unless the activity is destroyed.
				navIntent.setClass(getApplicationContext(), NetworkActivity.class);
				startActivity(navIntent);
			}
		};
	}
	
	/**
	 * Starts the request and the loading phase. An uncancelable dialog from R.layout.load covers
	 * the screen and linear_menu is hidden; both change back when the Timer fires after 8000 ms.
	 */
	private void initializeLogic() {
		// The request goes out before the dialog is shown. Its result arrives through
		// _net_request_listener independently of the 8 s timer, so a failure can switch screens
		// while loading is still shown.
		net.startRequestNetwork("GET", "https://google.com/", "A", _net_request_listener);
		final AlertDialog dialog2 = new AlertDialog.Builder(Weapon1Activity.this).create();
		View inflate2 = getLayoutInflater().inflate(R.layout.load, null);
		dialog2.setView(inflate2);
		dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		// Uncancelable, so the back key cannot close it; only the 8 s task or onDestroy removes
		// it.
		dialog2.setCancelable(false);
		dialog2.show();
		// Kept in the field so onDestroy can dismiss it if the activity ends before the 8 s have
		// passed.
		loadDialog = dialog2;
		// The loading timeout also goes through the shared resetTask field. The Timer holds its
		// own reference to this task, so it fires after 8000 ms even if a tap reassigns the field.
		resetTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						resetTask.cancel();
						// Order inside the UI Runnable: close the loading dialog, request an ad,
						// then show linear_menu.
						dialog2.dismiss();
						startAppAd.showAd();
						linear_menu.setVisibility(View.VISIBLE);
					}
				});
			}
		};
		// 8000 ms is 8 s, the only delay on this screen besides the 100 ms tap feedback.
		_timer.schedule(resetTask, 8000);
		// INVISIBLE keeps the bar's space in the layout, so nothing shifts when it becomes VISIBLE
		// again.
		linear_menu.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Every navigation in this activity uses startActivity, not startActivityForResult, so this
	 * override only forwards to the superclass.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so the back key never closes this screen and only requests an ad.
		// The user leaves through the menu dialog, next, or a tile dialog's button1.
		startAppAd.showAd();
	}
	
	/**
	 * The loading task and its dialog must not outlive this screen: the Timer's thread ends here,
	 * and a loading dialog still up is closed with it.
	 */
	@Override
	protected void onDestroy() {
		// Cancelling also discards any 100 ms restore still queued from a tap, and any later
		// schedule call on _timer would throw IllegalStateException.
		_timer.cancel();
		// loadDialog is always set by now because onCreate assigns it, and dismiss on a dialog
		// that already closed after 8 s does nothing.
		loadDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * Uses the application context, so the toast is not tied to this activity's window.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Returns index 0 of the array that getLocationInWindow fills, the view's left edge measured
	 * from the window's origin rather than the screen's.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}

	/**
	 * Same lookup as getLocationX but returns index 1, the view's top edge measured from the
	 * window's origin.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}

	/**
	 * Returns a value in [_min, _max] with both ends included: nextInt(_max - _min + 1) gives 0 to
	 * _max - _min, which is then shifted by _min. For 3 and 5, nextInt(3) gives 0, 1 or 2, so the
	 * result is 3, 4 or 5. If _max < _min, or the span overflows int, the bound is zero or
	 * negative and nextInt throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}

	/**
	 * Copies, as doubles, the positions whose flag is true, in the ascending key order of the
	 * SparseBooleanArray. Entries stored as false are skipped, so {2: true, 5: false, 7: true}
	 * gives [2.0, 7.0], and an array with no true entries gives an empty list.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}

	/**
	 * Converts _input from dp to pixels with the current display density; at density 2.0, 16 dp
	 * becomes 32.0 px. The float result is not rounded.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	/**
	 * Read from the resources' DisplayMetrics on each call, so it reflects the configuration in
	 * effect at that moment, including orientation.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Height counterpart of getDisplayWidthPixels, read the same way on each call.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
