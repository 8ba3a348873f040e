/*
 * Turns each download the WebView reports into an ACTION_VIEW intent for its URL, started from the
 * screen.
 */
package com.eltebex.hindisbv3;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the downloads of Website225725 to another app.
 */
class Website225725DownloadListener implements DownloadListener {
	private final Website225725 activity;

	Website225725DownloadListener(Website225725 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// Only the URL goes on; the MIME type and the other details are dropped.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
