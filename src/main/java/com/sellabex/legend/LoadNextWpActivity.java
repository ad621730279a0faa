/*
 * Shows the load_next_wp layout for one second, then opens Weapon2Activity and finishes. A Timer
 * thread waits, and the UI thread does the switch.
 */
package com.sellabex.legend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a short loading screen, then opens the second weapon page and finishes itself.
 */
public class LoadNextWpActivity extends Activity {
	
	private Timer _timer = new Timer();
	private Intent intent = new Intent();
	private TimerTask timerTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.load_next_wp);
		initializeLogic();
	}
	
	private void initializeLogic() {
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// Posted to the UI thread because the timer runs this on its own thread. finish
				// keeps this loading screen out of the back stack behind the second weapon page.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						intent.setClass(getApplicationContext(), Weapon2Activity.class);
						startActivity(intent);
						finish();
					}
				});
			}
		};
		_timer.schedule(timerTask, 1000);
	}
}
