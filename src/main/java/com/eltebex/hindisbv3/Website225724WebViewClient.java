package com.eltebex.hindisbv3;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress of Website225724 while a page loads.
 */
class Website225724WebViewClient extends WebViewClient {
	private final Website225724 activity;

	Website225724WebViewClient(Website225724 activity) {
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
