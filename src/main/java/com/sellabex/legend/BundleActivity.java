/*
 * Runs a screen of eleven buttons. Each button opens its own transparent dialog built from a
 * layout, and that dialog's inner button leads to LoadIdActivity; a menu button asks for
 * confirmation before going to LoadBackMenuActivity. onCreate binds views and listeners in
 * initialize, then initializeLogic fires a GET request and shows a loading dialog that cannot be
 * cancelled, keeping linear4 hidden until a timer task fires after 8 seconds. All handlers share
 * one Timer, one Intent and the timerTask field. A failed request sends the user to
 * NetworkActivity, and StartAppAd ads are shown at start, after loading, on back press and on most
 * button clicks.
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
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class BundleActivity extends Activity {
	
	/**
	 * One background thread runs every delayed task here: the 100 ms alpha restores and the
	 * 8-second loading task. Once it is cancelled in onDestroy, any further schedule call on it
	 * throws IllegalStateException.
	 */
	private Timer _timer = new Timer();
	/**
	 * Built at field initialisation with this activity as context; showAd is called from onCreate,
	 * the loading task, onBackPressed and each numbered button.
	 */
	private StartAppAd startAppAd = new StartAppAd(BundleActivity.this);
	/**
	 * Reused by every navigation; each path calls setClass just before startActivity, so the
	 * target is always the one set by that path.
	 */
	private Intent intent = new Intent();
	
	private LinearLayout linear1;
	private TextView textview1;
	private LinearLayout linear4;
	private Button menu;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private Button button7;
	private Button button8;
	private Button button9;
	private Button button10;
	private Button button11;
	private Button button12;
	private Vibrator vibrator;
	/**
	 * Shared by the menu button only. Each press sets the message and both buttons again,
	 * replacing the previous ones, and create() then builds a new dialog, so repeated presses
	 * never stack buttons.
	 */
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Set only in initializeLogic, so it is non-null once onCreate has finished; onDestroy relies
	 * on this.
	 */
	private AlertDialog loadDialog;
	private RequestNetwork net;
	/**
	 * Holds the task most recently scheduled. Each click and initializeLogic overwrite it, and the
	 * loading task cancels through this field rather than through a local reference.
	 */
	private TimerTask timerTask;
	
	/**
	 * Built at the end of initialize and passed to the request in initializeLogic, so initialize
	 * must run first or the request would get a null listener.
	 */
	private RequestNetwork.RequestListener _net_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.bundle);
		initialize(_savedInstanceState);
		initializeLogic();
		startAppAd.showAd();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview1 = (TextView) findViewById(R.id.textview1);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		menu = (Button) findViewById(R.id.menu);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		button5 = (Button) findViewById(R.id.button5);
		button6 = (Button) findViewById(R.id.button6);
		button7 = (Button) findViewById(R.id.button7);
		button8 = (Button) findViewById(R.id.button8);
		button9 = (Button) findViewById(R.id.button9);
		button10 = (Button) findViewById(R.id.button10);
		button11 = (Button) findViewById(R.id.button11);
		button12 = (Button) findViewById(R.id.button12);
		// Gives a 100 ms pulse on every button press and on every inner dialog button.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		dialogBuilder = new AlertDialog.Builder(this);
		net = new RequestNetwork(this);
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Press feedback: the button dims to 0.4 alpha and is restored to 1 after 100 ms.
				// The restore runs on the Timer thread, so it posts through runOnUiThread, since
				// views may only be changed on the UI thread.
				menu.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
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
				_timer.schedule(timerTask, 100);
				// Unlike the numbered buttons, this handler shows no ad.
				vibrator.vibrate(100);
				// Yes opens LoadBackMenuActivity. No has an empty handler because AlertDialog
				// buttons dismiss the dialog on their own.
				dialogBuilder.setMessage("Back to menu?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						intent.setClass(getApplicationContext(), LoadBackMenuActivity.class);
						startActivity(intent);
					}
				});
				dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		// button2 to button12 all follow this flow, each inflating its own layout from bd1 to
		// bd11: ad, dimming feedback, vibration, then a new dialog whose inner button leads to
		// LoadIdActivity.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button2.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button2.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				// A new dialog is made on each click. It is final so the inner click listener can
				// dismiss this exact instance.
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.bd1, null);
				dialog2.setView(inflate);
				// The transparent window background leaves only the inflated layout's own drawing
				// visible, without the default dialog frame.
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				// The lookup searches the inflated layout, not the activity. Each bd layout must
				// hold a Button with id button1, or the setOnClickListener call below fails.
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						// The dialog is dismissed before the next activity starts, so it is not
						// still showing over this screen when the user comes back.
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				// Back or a tap outside closes the dialog without navigating anywhere.
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button3.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button3.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow as button2, using layout bd2.
				View inflate = getLayoutInflater().inflate(R.layout.bd2, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button4.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button4.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow as button2, using layout bd3.
				View inflate = getLayoutInflater().inflate(R.layout.bd3, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button5.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button5.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow, using layout bd4.
				View inflate = getLayoutInflater().inflate(R.layout.bd4, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button6.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button6.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow, using layout bd5.
				View inflate = getLayoutInflater().inflate(R.layout.bd5, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button7.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button7.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow, using layout bd6.
				View inflate = getLayoutInflater().inflate(R.layout.bd6, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button8.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button8.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow, using layout bd7.
				View inflate = getLayoutInflater().inflate(R.layout.bd7, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button9.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button9.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow, using layout bd8.
				View inflate = getLayoutInflater().inflate(R.layout.bd8, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button10.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button10.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow, using layout bd9.
				View inflate = getLayoutInflater().inflate(R.layout.bd9, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button11.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button11.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow, using layout bd10.
				View inflate = getLayoutInflater().inflate(R.layout.bd10, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		button12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startAppAd.showAd();
				button12.setAlpha((float)0.4d);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button12.setAlpha((float)1d);
							}
						});
					}
				};
				_timer.schedule(timerTask, 100);
				vibrator.vibrate(100);
				final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
				// Same flow, using layout bd11.
				View inflate = getLayoutInflater().inflate(R.layout.bd11, null);
				dialog2.setView(inflate);
				dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				Button button = (Button) inflate.findViewById(R.id.button1);
				
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						vibrator.vibrate(100);
						dialog2.dismiss();
						intent.setClass(getApplicationContext(), LoadIdActivity.class);
						startActivity(intent);
					}
				});
				dialog2.setCancelable(true);
				dialog2.show();
			}
		});
		
		// The request only checks that the network is reachable. A response leaves the screen as
		// it is and its body is ignored, while any error opens NetworkActivity.
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response) {
				
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				intent.setClass(getApplicationContext(), NetworkActivity.class);
				startActivity(intent);
			}
		};
	}
	
	private void initializeLogic() {
		// Tag "A" is passed back to the listener unchanged; no other request is made, so the
		// listener does not check it.
		net.startRequestNetwork("GET", "https://google.com/", "A", _net_request_listener);
		final AlertDialog dialog2 = new AlertDialog.Builder(BundleActivity.this).create();
		View inflate = getLayoutInflater().inflate(R.layout.load, null);
		dialog2.setView(inflate);
		
		
		dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		// Not cancellable, so back cannot close the loading dialog; only the timer task below
		// dismisses it.
		dialog2.setCancelable(false);
		dialog2.show();
		loadDialog = dialog2;
		// After 8000 ms this task, on the UI thread, cancels itself through the field, dismisses
		// the loading dialog, shows an ad and reveals linear4. It fires after the fixed delay
		// whether or not the request has returned.
		timerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						timerTask.cancel();
						dialog2.dismiss();
						startAppAd.showAd();
						linear4.setVisibility(View.VISIBLE);
					}
				});
			}
		};
		_timer.schedule(timerTask, 8000);
		// Hiding linear4 after scheduling still works, because the reveal is posted to the UI
		// thread and cannot run before this method returns. INVISIBLE keeps the layout space, so
		// nothing shifts when it reappears.
		linear4.setVisibility(View.INVISIBLE);
	}
	
	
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
		// If the loading dialog has already been dismissed by the timer task, this second dismiss
		// does nothing.
		loadDialog.dismiss();
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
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
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
