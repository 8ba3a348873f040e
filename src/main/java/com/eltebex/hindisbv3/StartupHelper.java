package com.eltebex.hindisbv3;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shows dialog 0 on the app's first start, and never again after it.
 */
final class StartupHelper {
	private static final String FIRST_START_DONE = "firstStartDone";

	private StartupHelper() {
	}

	static void init(Activity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		if (!preferences.getBoolean(FIRST_START_DONE, false)) {
			preferences.edit().putBoolean(FIRST_START_DONE, true).commit();
			activity.showDialog(0);
		}
	}
}
