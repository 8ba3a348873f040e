package com.eltebex.hindisbv3;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress of Website225726 while a page loads.
 */
class Website225726WebViewClient extends WebViewClient {
	private final Website225726 activity;

	Website225726WebViewClient(Website225726 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Also recorded for onCreateOptionsMenu, in case the menu does not exist yet.
		activity.showProgressOnCreate = true;
		activity.showRefreshProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showProgressOnCreate = false;
		activity.hideRefreshProgress();
	}
}
