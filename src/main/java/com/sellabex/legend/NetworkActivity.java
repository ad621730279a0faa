package com.sellabex.legend;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown when the pages' network probe fails: a no-connection message.
 */
public class NetworkActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.network);
	}
}
