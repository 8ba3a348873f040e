package com.eltebex.hindisbv3;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the location prompts of the pages in Website225725.
 */
class Website225725ChromeClient extends WebChromeClient {
	private final Website225725 activity;

	Website225725ChromeClient(Website225725 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		// The screen's flag decides; the answer is not remembered.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
