package com.eltebex.hindisbv3;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the location prompts of the pages in Website225724.
 */
class Website225724ChromeClient extends WebChromeClient {
	private final Website225724 activity;

	Website225724ChromeClient(Website225724 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		// The screen's flag decides; the answer is not remembered.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
