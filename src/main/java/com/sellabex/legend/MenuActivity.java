/*
 * Inflates the menu layout and wires its two buttons to start the weapon and bundle pages. Both
 * listeners share one Intent, each setting its target class just before starting it. The menu
 * never finishes itself, so it stays under the page it opened.
 */
package com.sellabex.legend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The start screen, and the menu that "Back to menu" returns to. weapon opens the first weapon
 * page and bundle opens the bundle page.
 */
public class MenuActivity extends Activity {
	
	/**
	 * One intent serves both buttons; each click overwrites its component before startActivity, so
	 * the last target set never leaks into the other button.
	 */
	private Intent intent = new Intent();
	
	private Button weapon;
	private Button bundle;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.menu);
		initialize(_savedInstanceState);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		// These casts assume the menu layout defines both ids as Buttons; a missing id gives null
		// and the setOnClickListener calls below would throw.
		weapon = (Button) findViewById(R.id.weapon);
		bundle = (Button) findViewById(R.id.bundle);
		
		weapon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), Weapon1Activity.class);
				startActivity(intent);
			}
		});
		
		bundle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), BundleActivity.class);
				startActivity(intent);
			}
		});
	}
}
