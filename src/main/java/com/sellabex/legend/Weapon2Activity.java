/*
 * Shows a screen of clickable rows, wp55 to wp96, behind an ad and an eight-second loading
 * overlay. onCreate sets the weapon2 layout, initialize looks up the views and attaches every
 * click handler, and initializeLogic then sends one network request, shows a loading dialog that
 * cannot be cancelled and hides the menu until a Timer task closes the dialog and reveals it.
 * Tapping a row shows an ad, dims the row for 100 ms, vibrates and opens a dialog built from that
 * row's own layout, whose button1 opens LoadIdActivity. A failed request opens NetworkActivity,
 * and the back button opens LoadBackWpActivity. One Timer, one reused Intent and the resetTask
 * field are shared by all of these handlers.
 */
package com.sellabex.legend;

import android.app.Activity;
import android.app.AlertDialog;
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

public class Weapon2Activity extends Activity {
	
	/**
	 * Single java.util.Timer behind every delayed action here. Its one background thread runs the
	 * tasks in order, so the tasks hop to the UI thread before touching views. Once onDestroy
	 * cancels it, any further schedule call throws IllegalStateException.
	 */
	private Timer _timer = new Timer();
	/**
	 * Holds the most recently created task, because each click and initializeLogic overwrite it. A
	 * TimerTask can be scheduled only once, which is why a new one is built per click rather than
	 * reused.
	 */
	private TimerTask resetTask;
	
	private LinearLayout linear1;
	private TextView textview1;
	/**
	 * Menu container that initializeLogic sets to INVISIBLE while the loading dialog is up; the
	 * eight-second task makes it VISIBLE again.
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
	/**
	 * Opens LoadBackWpActivity. It is not one of the wp rows, shows no dialog and requests no ad.
	 */
	private Button back;
	/**
	 * wp55 to wp96 are the 42 clickable rows. Each gets its own listener in initialize, and each
	 * is paired with a layout of the same name that its dialog shows.
	 */
	private LinearLayout wp55;
	private LinearLayout wp56;
	private LinearLayout wp57;
	private LinearLayout wp58;
	private LinearLayout wp59;
	private LinearLayout wp60;
	private LinearLayout wp61;
	private LinearLayout wp62;
	private LinearLayout wp63;
	private LinearLayout wp64;
	private LinearLayout wp65;
	private LinearLayout wp66;
	private LinearLayout wp67;
	private LinearLayout wp68;
	private LinearLayout wp69;
	private LinearLayout wp70;
	private LinearLayout wp71;
	private LinearLayout wp72;
	private LinearLayout wp73;
	private LinearLayout wp74;
	private LinearLayout wp75;
	private LinearLayout wp76;
	private LinearLayout wp77;
	private LinearLayout wp78;
	private LinearLayout wp79;
	private LinearLayout wp80;
	private LinearLayout wp81;
	private LinearLayout wp82;
	private LinearLayout wp83;
	private LinearLayout wp84;
	private LinearLayout wp85;
	private LinearLayout wp86;
	private LinearLayout wp87;
	private LinearLayout wp88;
	private LinearLayout wp89;
	private LinearLayout wp90;
	private LinearLayout wp91;
	private LinearLayout wp92;
	private LinearLayout wp93;
	private LinearLayout wp94;
	private LinearLayout wp95;
	private LinearLayout wp96;
	
	/**
	 * One ad object shared by onCreate, the end of loading, every row click and onBackPressed;
	 * each of those calls showAd on this same instance.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Assigned in initialize from the system service. Every handler calls vibrate(100), a 100 ms
	 * pulse, which requires the VIBRATE permission.
	 */
	private Vibrator vibrator;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Set to the loading dialog in initializeLogic so that onDestroy can dismiss it; it is null
	 * until initializeLogic runs.
	 */
	private AlertDialog loadDialog;
	/**
	 * Created in initialize with this activity and used once, in initializeLogic.
	 */
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	/**
	 * One Intent reused for every navigation. Each caller overwrites its target with setClass
	 * right before startActivity, and no extras are ever put on it, so each start goes to the
	 * class just set.
	 */
	private Intent navIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because every findViewById there searches this
		// content view and would return null otherwise.
		setContentView(R.layout.weapon2);
		initialize(_savedInstanceState);
		// Runs after initialize because it needs net, the request listener and linear_menu, all of
		// which are assigned there.
		initializeLogic();
		// First ad request of the screen. initializeLogic has already put the loading dialog up
		// when this call is made.
		startAppAd.showAd();
	}
	
	/**
	 * Binds all views and services, then attaches the listeners; it must run before
	 * initializeLogic. The request listener is assigned last, after all the click handlers.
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
		back = (Button) findViewById(R.id.back);
		wp55 = (LinearLayout) findViewById(R.id.wp55);
		wp56 = (LinearLayout) findViewById(R.id.wp56);
		wp57 = (LinearLayout) findViewById(R.id.wp57);
		wp58 = (LinearLayout) findViewById(R.id.wp58);
		wp59 = (LinearLayout) findViewById(R.id.wp59);
		wp60 = (LinearLayout) findViewById(R.id.wp60);
		wp61 = (LinearLayout) findViewById(R.id.wp61);
		wp62 = (LinearLayout) findViewById(R.id.wp62);
		wp63 = (LinearLayout) findViewById(R.id.wp63);
		wp64 = (LinearLayout) findViewById(R.id.wp64);
		wp65 = (LinearLayout) findViewById(R.id.wp65);
		wp66 = (LinearLayout) findViewById(R.id.wp66);
		wp67 = (LinearLayout) findViewById(R.id.wp67);
		wp68 = (LinearLayout) findViewById(R.id.wp68);
		wp69 = (LinearLayout) findViewById(R.id.wp69);
		wp70 = (LinearLayout) findViewById(R.id.wp70);
		wp71 = (LinearLayout) findViewById(R.id.wp71);
		wp72 = (LinearLayout) findViewById(R.id.wp72);
		wp73 = (LinearLayout) findViewById(R.id.wp73);
		wp74 = (LinearLayout) findViewById(R.id.wp74);
		wp75 = (LinearLayout) findViewById(R.id.wp75);
		wp76 = (LinearLayout) findViewById(R.id.wp76);
		wp77 = (LinearLayout) findViewById(R.id.wp77);
		wp78 = (LinearLayout) findViewById(R.id.wp78);
		wp79 = (LinearLayout) findViewById(R.id.wp79);
		wp80 = (LinearLayout) findViewById(R.id.wp80);
		wp81 = (LinearLayout) findViewById(R.id.wp81);
		wp82 = (LinearLayout) findViewById(R.id.wp82);
		wp83 = (LinearLayout) findViewById(R.id.wp83);
		wp84 = (LinearLayout) findViewById(R.id.wp84);
		wp85 = (LinearLayout) findViewById(R.id.wp85);
		wp86 = (LinearLayout) findViewById(R.id.wp86);
		wp87 = (LinearLayout) findViewById(R.id.wp87);
		wp88 = (LinearLayout) findViewById(R.id.wp88);
		wp89 = (LinearLayout) findViewById(R.id.wp89);
		wp90 = (LinearLayout) findViewById(R.id.wp90);
		wp91 = (LinearLayout) findViewById(R.id.wp91);
		wp92 = (LinearLayout) findViewById(R.id.wp92);
		wp93 = (LinearLayout) findViewById(R.id.wp93);
		wp94 = (LinearLayout) findViewById(R.id.wp94);
		wp95 = (LinearLayout) findViewById(R.id.wp95);
		wp96 = (LinearLayout) findViewById(R.id.wp96);
		// Used by every handler for a short pulse; it is fetched once here and not looked up
		// again.
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		dialogBuilder = new AlertDialog.Builder(this);
		// Created here but used only in initializeLogic, which is why initializeLogic must run
		// after this method.
		net = new RequestNetwork(this);
		
		// Gives press feedback and a pulse, then navigates to LoadBackWpActivity. This activity is
		// not finished, so it stays beneath the new screen in the back stack.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Dims the view to 40% opacity; the task scheduled below restores full opacity 100
				// ms later.
				back.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						// A TimerTask runs on the Timer's thread, and views may only be changed on
						// the UI thread, so the alpha reset is posted back to the UI thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								back.setAlpha((float)(1d));
							}
						});
					}
				};
				// One-shot delay of 100 ms. schedule throws IllegalStateException if onDestroy has
				// already cancelled the Timer.
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				// setClass replaces whatever target an earlier handler left on the shared intent.
				navIntent.setClass(getApplicationContext(), LoadBackWpActivity.class);
				startActivity(navIntent);
			}
		});
		
		// Template that all 42 row listeners follow: an ad, a 100 ms dim, a vibration, then a
		// dialog built from R.layout.wp55. The other listeners differ only in the view they dim
		// and the layout they inflate.
		wp55.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The ad is requested first on every tap, before any feedback or dialog.
				startAppAd.showAd();
				wp55.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp55.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				// Each tap builds a new dialog; no earlier dialog is kept or reused.
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				// Inflating with a null parent means the root's layout attributes are not resolved
				// against any container; setView then takes the view as it is.
				View inflate = getLayoutInflater().inflate(R.layout.wp55, null);
				dialog2.setView(inflate);
				// getWindow is non-null once create has run. The transparent background lets the
				// inflated layout's own shape show instead of the dialog's default window
				// background.
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				// Every wpNN layout must contain a Button with id button1. Otherwise findViewById
				// returns null and the next line throws NullPointerException.
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				// dialog2 is final so that this inner listener can capture it and dismiss exactly
				// the dialog it belongs to.
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						vibrator.vibrate(100);
						// The dialog is dismissed before LoadIdActivity starts, so it is closed by
						// the time the next screen opens.
						dialog2.dismiss();
						// Every row's button leads to the same LoadIdActivity, and the intent
						// carries no data about which row was tapped.
						navIntent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(navIntent);
					}
				});
				
				// The dialog is cancelable, so the back key closes it without starting anything.
				dialog2.setCancelable(true);
				// show runs last, after the view, the background and the button listener are all
				// in place.
				dialog2.show();
			}
		});
		
		// Same flow as wp55, with R.layout.wp56. The 100 ms restore task built here replaces
		// resetTask, so the field no longer refers to any earlier task.
		wp56.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp56.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp56.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp56, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow, inflating R.layout.wp57. Its restore task refers to wp57 directly, so it
		// resets this view even if resetTask is overwritten before it fires.
		wp57.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp57.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp57.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp57, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp58. showAd runs on every tap, not only the first, so tapping several
		// rows requests an ad each time.
		wp58.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp58.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp58.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp58, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp59. Two taps 50 ms apart dim the row at 0 and 50 ms and restore it at
		// 100 and 150 ms, so it ends at full opacity either way.
		wp59.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp59.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp59.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp59, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp60. R.layout.wp60 is the only place that decides what this row's dialog
		// shows.
		wp60.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp60.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp60.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp60, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp61. The Timer runs its tasks one at a time on a single thread, and tasks
		// with equal delays fire in the order they were scheduled.
		wp61.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp61.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp61.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp61, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp62. Its button vibrates again before dismissing, so a tap followed by a
		// confirm gives two 100 ms pulses.
		wp62.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp62.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp62.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp62, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp63. The transparent window background means any visible panel comes
		// entirely from the wp63 layout.
		wp63.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp63.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp63.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp63, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp64. The button handler sets navIntent's target at click time, right
		// before startActivity, so it always opens LoadIdActivity whatever other handlers set
		// earlier.
		wp64.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp64.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp64.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp64, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp65. onDestroy cancels the Timer, so a restore task still pending when
		// the screen closes never runs.
		wp65.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp65.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp65.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp65, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp66. The 0.4 alpha is a double literal cast to float, because setAlpha
		// takes a float from 0 to 1.
		wp66.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp66.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp66.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp66, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp67. Closing the dialog with the back key starts nothing, because only
		// button1 has a listener.
		wp67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp67.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp67.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp67, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp68. vibrate is called before the dialog is built, so the pulse has
		// already started even if inflating the layout throws.
		wp68.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp68.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp68.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp68, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp69. The dialog is built from Weapon2Activity.this rather than the
		// application context, because an AlertDialog needs an activity window to show in.
		wp69.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp69.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp69.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp69, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp70. After the dialog closes, this tap leaves nothing behind except the
		// task in resetTask and the target class left on navIntent.
		wp70.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp70.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp70.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp70, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp71. To add a row, copy one of these blocks and change its four wpNN
		// references (the listener's view, both setAlpha views and the layout), then add a field
		// and its findViewById line.
		wp71.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp71.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp71.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp71, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp72. The click's own view argument is not used; the handler reaches wp72
		// through the field instead.
		wp72.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp72.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp72.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp72, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp73. Because each dialog is cancelable, a user can close it and tap
		// another row, which builds a separate dialog for that row.
		wp73.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp73.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp73.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp73, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp74. startActivity is called from the dialog's button, so LoadIdActivity
		// opens above this activity, which is not finished and stays in the back stack.
		wp74.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp74.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp74.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp74, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp75. The inflated view and its button are locals, created anew on each
		// tap.
		wp75.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp75.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp75.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp75, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp76. The 100 ms delay equals the vibration length, so the dim and the
		// pulse end at about the same moment.
		wp76.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp76.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp76.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp76, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp77. runOnUiThread runs its Runnable at once only when called on the UI
		// thread; from the Timer thread it always queues the Runnable.
		wp77.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp77.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp77.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp77, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp78. R.layout.wp78 is a compile-time resource reference, so the layout
		// must exist for the app to build at all.
		wp78.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp78.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp78.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp78, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp79. The handler does not check whether the loading dialog is still up;
		// it runs whenever the row receives a click.
		wp79.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp79.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp79.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp79, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp80. The button id button1 is the same in every layout, so one lookup
		// serves all 42 dialogs.
		wp80.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp80.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp80.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp80, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp81. showAd is called before setAlpha, so the dim is applied only after
		// the ad call returns on the UI thread.
		wp81.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp81.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp81.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp81, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp82. The restore value 1d is full opacity, the row's state before the
		// tap.
		wp82.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp82.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp82.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp82, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp83. The confirm handler vibrates, dismisses and navigates in that order,
		// all on the UI thread within one click.
		wp83.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp83.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp83.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp83, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp84. The dim is only visual: the row stays enabled and clickable at 0.4
		// alpha.
		wp84.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp84.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp84.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp84, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp85. The dialog's content comes entirely from R.layout.wp85, and only its
		// button1 is wired, so any other buttons in that layout do nothing.
		wp85.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp85.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp85.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp85, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp86. No lock guards resetTask, because both writers, the click handlers
		// and initializeLogic, run on the UI thread.
		wp86.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp86.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp86.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp86, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp87. The ad, the dim, the pulse and the dialog all happen in one pass;
		// only the alpha reset is deferred.
		wp87.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp87.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp87.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp87, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp88. The shared number 88 is the only link between this row and its
		// dialog layout.
		wp88.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp88.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp88.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp88, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp89. Like every row, it leads to LoadIdActivity, so the user can see
		// which row was chosen only through the dialog it shows.
		wp89.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp89.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp89.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp89, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp90. It schedules on the same Timer as the loading overlay, so both kinds
		// of task share that Timer's one thread.
		wp90.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp90.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp90.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp90, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp91. Its restore task relies on wp91 staying assigned, which holds
		// because initialize sets each field once and nothing clears it.
		wp91.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp91.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp91.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp91, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp92. The back key on its dialog closes only the dialog, while back on the
		// screen itself goes to onBackPressed and shows an ad.
		wp92.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp92.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp92.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp92, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp93. The listener is an anonymous inner class, so it holds a reference to
		// this activity for as long as the view keeps the listener.
		wp93.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp93.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp93.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp93, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp94. Every vibrate call here uses the single-argument form, which takes a
		// duration in milliseconds.
		wp94.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp94.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp94.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp94, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Same flow for wp95. Any change to this template, such as a new target activity, must be
		// repeated in all 42 blocks to keep the rows consistent.
		wp95.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp95.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp95.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp95, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		
		// Last row, with the same flow for wp96 and R.layout.wp96. After it, still inside
		// initialize, the network listener is set up.
		wp96.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				wp96.setAlpha((float)(0.4d));
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								wp96.setAlpha((float)(1d));
							}
						});
					}
				};
				_timer.schedule(resetTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.wp96, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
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
		// Listener that initializeLogic passes along with the request. It must be assigned here,
		// before that call, or the request would carry a null listener. A successful response is
		// ignored, and neither its tag nor its body is read.
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response) {
				
			}
			// Only the error path does anything.
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// Any error reported for the request sends the user to NetworkActivity. This
				// activity is not finished, so it stays beneath that screen.
				navIntent.setClass(getApplicationContext(), NetworkActivity.class);
				startActivity(navIntent);
			}
		};
	}
	
	/**
	 * Starts the request, then puts up a loading dialog that cannot be cancelled and hides the
	 * menu; a task 8000 ms later undoes both.
	 */
	private void initializeLogic() {
		// Sends a GET with tag "A" and the listener built in initialize; only that listener's
		// error callback acts.
		net.startRequestNetwork("GET", "https://google.com/", "A", _net_request_listener);
		final AlertDialog dialog2 = new AlertDialog.Builder(Weapon2Activity.this).create();
		// Loading overlay from R.layout.load, built the same way as the row dialogs but with no
		// button wired.
		View inflate = getLayoutInflater().inflate(R.layout.load, null);
		dialog2.setView(inflate);
		dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		// Not cancelable, so the back key cannot close it. Only the timed task below or onDestroy
		// dismisses it.
		dialog2.setCancelable(false);
		dialog2.show();
		// Kept in a field so that onDestroy can reach it; dialog2 itself is a local captured by
		// the task below.
		loadDialog = dialog2;
		resetTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Cancels whatever task resetTask holds at this moment. If no tap has
						// replaced it, that is this task, which is already running, so cancel only
						// stops further runs, and a one-shot task has none.
						resetTask.cancel();
						// Closes the overlay, then shows an ad and reveals the menu, in that
						// order.
						dialog2.dismiss();
						startAppAd.showAd();
						linear_menu.setVisibility(View.VISIBLE);
					}
				});
			}
		};
		// 8000 ms is eight seconds after initializeLogic runs. The overlay closes then whether or
		// not the network request has finished.
		_timer.schedule(resetTask, 8000);
		// Hidden right after the task is scheduled. INVISIBLE keeps the menu's space in the
		// layout, so the surrounding views do not move when it is revealed.
		linear_menu.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Only forwards to the superclass; this screen starts no activity for a result.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Back only shows an ad. super is not called, so the back key never closes this screen;
	 * leaving it goes through the back button or a dialog's button.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.showAd();
	}
	
	/**
	 * The loading task and its dialog must not outlive this screen: the Timer's thread ends here,
	 * and a loading dialog still up is closed with it.
	 */
	@Override
	protected void onDestroy() {
		_timer.cancel();
		// loadDialog is assigned by initializeLogic during onCreate, so it is set by the time this
		// runs. Dismissing a dialog that is already closed has no effect.
		loadDialog.dismiss();
		// The superclass call comes last, after this screen's own cleanup.
		super.onDestroy();
	}
	/**
	 * Shows a short toast with the application context, which needs no activity window.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills a two-int array with the view's top-left corner in window pixels;
	 * index 0 is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same lookup as getLocationX, returning index 1, the y coordinate in window pixels.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a number in the inclusive range min to max. nextInt(max - min + 1) gives 0 to max -
	 * min, then min is added; for min 1 and max 6, nextInt(6) yields 0 to 5, so the result is 1 to
	 * 6. If max is less than min the bound is zero or negative and nextInt throws
	 * IllegalArgumentException; when min equals max the result is always min.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		// A new Random is created, and seeded fresh, on each call.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the checked positions as doubles, in the sparse array's key order, which is
	 * ascending.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can keep an entry set to false after an item is unchecked, so each
			// value is tested rather than taking every key.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels using the screen density; at density 2.0, an input of 16 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Display width in pixels, read from the resources' display metrics on each call.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Display height in pixels, read from the same display metrics as the width.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
