package com.eltebex.hindisbv3;

import android.app.Activity;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;

/**
 * Lifecycle hooks that every website screen calls. The code names no ad or analytics service
 * behind them, so all but beforePause are left empty.
 */
final class ActivityHelper {
	private ActivityHelper() {
	}

	static void onActivityStarted(Activity activity) {
	}

	static void onActivityResumed(Activity activity) {
	}

	/**
	 * Flushes the WebView's cookies before onPause stops the cookie sync.
	 */
	static void beforePause() {
		CookieSyncManager.getInstance().sync();
	}

	static void onActivityPaused(Activity activity) {
	}

	static void onActivityStopped() {
	}

	static void onActivityDestroyed(Activity activity) {
	}

	static void onActivityBackPressed(Activity activity) {
	}

	/**
	 * With LayoutMode.NONE, the only mode, the content layout is left as it is.
	 */
	static void setupContentLayout(Activity activity, LinearLayout contentLayout, LayoutMode mode) {
	}
}
