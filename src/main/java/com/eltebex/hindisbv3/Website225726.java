/*
 * Hosts a WebView showing one website, loading a bundled asset page named by an intent extra, else
 * the saved instance state, else the address in a string resource. onCreate applies the theme and
 * action bar navigation, starts the cookie sync manager and configures the WebView before loading.
 * Lifecycle methods report each event to ActivityHelper and pause or resume the WebView and cookie
 * syncing; the back key steps through WebView history before leaving.
 */
package com.eltebex.hindisbv3;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website225726 extends SherlockActivity {
	/**
	 * One static helper serves every instance of this activity and is used only to build the
	 * action bar navigation.
	 */
	private static NavigationHelper navigationHelper = new NavigationHelper();

	WebView webView;
	/**
	 * Null until onCreateOptionsMenu runs, which is why both progress methods check it.
	 */
	private MenuItem refreshItem;
	int themeId = -1;
	private int savedIndex = -1;
	boolean unusedFlag = false;
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Returns false when any path segment, split again on forward and back slashes and trimmed,
	 * equals ".."; otherwise true. For example, "/a\..\b.html" yields the parts a, .. and b.html
	 * and is rejected, while "/a/b.html" passes.
	 */
	private static boolean isAssetUrl(String url) {
		for (String segment : Uri.parse(url).getPathSegments()) {
			for (String part : segment.split("[/\\\\]")) {
				if (part.trim().equals("..")) {
					return false;
				}
			}
		}
		return true;
	}

	private void invokeWebViewMethod(String name) {
		// Calls a WebView method by name through reflection; failures are
		// ignored.
		if (webView != null) {
			try {
				// getMethod finds only public no-argument methods; where the running WebView lacks
				// one, the exception is caught and the call is skipped.
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException nsme) {
			} catch (IllegalAccessException iae) {
			} catch (InvocationTargetException ite) {
			}
		}
	}

	/**
	 * Displays an indeterminate progress animation in the action bar of this
	 * website; the animation is only enabled if the refresh item is present.
	 */
	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Hides the indeterminate progress animation in the action bar of this
	 * website.
	 */
	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website225726);
		
		// A themeId other than -1 set before this point is kept; otherwise the stored theme is
		// loaded.
		if (themeId == -1) {
			themeId = ActionBarHelper.loadThemeId(this);
		} 
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupNavigation(actionBar, false,
					navigationHelper.create(this, "list"));
			ActionBarHelper.applyTheme(actionBar, themeId);
		}
		// Must run before onResume and onPause call CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website225726ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
        webView.setWebViewClient(new Website225726WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		String databasePath = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		// Don't enable plugins on pre-2.2 versions ...
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// All four zoom and viewport settings follow zoomEnabled, so turning it off also drops
		// overview mode and the wide viewport.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website225726DownloadListener(this));
		
		// Launch a navigation page if one is set; otherwise, restore the saved
		// state or just load the website content ...
		String navigationPage = "";
		Intent receivedIntent = getIntent();
		if (receivedIntent != null) {
			// getStringExtra returns null when the extra is absent, so the empty default survives
			// only when there is no intent.
			navigationPage = receivedIntent
					.getStringExtra("com.eltebex.hindisbv3.NAVIGATION_PAGE");
		}
		if (navigationPage != null && !navigationPage.equals("")
				&& isAssetUrl("file:///android_asset/Website225726" + navigationPage)) {
			String formattedUrl = "file:///android_asset/Website225726" + navigationPage;
			webView.loadUrl(formattedUrl);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
		    webView.loadUrl(getString(R.string.Website225726_webview_content));
		}
		
		ActivityHelper.setupContentLayout(this,
				(LinearLayout) findViewById(R.id.contentLayout),
				LayoutMode.NONE);
		StartupHelper.init(this);
	}

	
    /**
     * Prepares dialogs used in this activity.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dialog;

        // Only id 0 is built here; other ids go to the base class, which returns null for ids it
        // does not know.
        switch (id) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }

        return dialog;

    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		// WebView-specific menu items come first, followed by the default
		// ones.
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		menuInflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnCreate) {
			showRefreshProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		ActivityHelper.onActivityDestroyed(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean keyHandled = false;

		// While WebView history exists, Back goes to the previous page and the key is consumed;
		// only then does it reach the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			keyHandled = true;
		} else {
			keyHandled = super.onKeyDown(keyCode, event);
		}

		return keyHandled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh counts as handled even when webView is null; other items are unhandled only if
		// neither ActionBarHelper nor the base class claims them.
		boolean returnValue = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item)
					&& !super.onOptionsItemSelected(item)) {
				returnValue = false;
			}
			break;
		}
		return returnValue;
	}

	@Override
	protected void onPause() {
		ActivityHelper.beforePause();
		ActivityHelper.onActivityPaused(this);
		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

	
	@Override
	protected void onResume() {
		super.onResume();

		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		
		ActivityHelper.onActivityResumed(this);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView state goes into the bundle too; onCreate hands it to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityHelper.onActivityStarted(this);

		// Reapplies the theme on every start, using the themeId settled in onCreate.
		ActionBarHelper.updateTheme(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();

		ActivityHelper.onActivityStopped();
	}
}
