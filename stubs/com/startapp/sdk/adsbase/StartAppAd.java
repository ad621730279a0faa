/*
 * Stand-in for the StartApp ad SDK, an outside ad service that this project does not rebuild. It
 * holds only the members the app calls, and it shows no ad.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
	
	public StartAppAd(Context _context) {
	}
	
	/**
	 * Empty here; in the StartApp SDK this call displays a loaded ad.
	 */
	public void showAd() {
	}
}
