/*
 * Stand-in for the StartApp ad service's ads, which cannot be had here. It loads and shows no ad;
 * it only lets the app's calls run.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void showSlider(Activity activity) {
		Log.d("StartAppAd", "stand-in: no slider");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.d("StartAppAd", "stand-in: no splash");
	}

	public void showAd() {
		Log.d("StartAppAd", "stand-in: no ad shown");
	}

	public void loadAd() {
		Log.d("StartAppAd", "stand-in: no ad loaded");
	}
}
