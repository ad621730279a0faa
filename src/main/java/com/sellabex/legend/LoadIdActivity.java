/*
 * Only inflates load_id: no timer, no buttons and no finish, so it stays until the user leaves it.
 */
package com.sellabex.legend;

import android.app.Activity;
import android.os.Bundle;

/**
 * The claim step's loading screen. The screens after it belong to the larger program, so nothing follows it here.
 */
public class LoadIdActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.load_id);
	}
}
