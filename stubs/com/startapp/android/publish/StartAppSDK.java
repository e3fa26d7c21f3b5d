/*
 * Stand-in for the StartApp ad service's SDK, which cannot be had here. It starts no ad service
 * and shows no ad; it only lets the app's calls run.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
		Log.d("StartAppSDK", "stand-in: init, no ad service");
	}
}
