/*
 * Robolectric tests of the three website screens, run through their full setup: the launcher entry
 * and its first page, the navigation list, the stored theme, the one-time about dialog, the menu
 * items, the progress shown while pages load, downloads, the page named by an extra, going back,
 * restoring saved state, and the cookie flush on pause.
 */
package com.eltebex.hindisbv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.RoboCookieManager;
import android.widget.ProgressBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCookieManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreenTest {
	/**
	 * Intent extra naming a page inside the screen's asset folder; open(null) puts the extra with
	 * no value, and the screen then loads index.html.
	 */
	private static final String NAVIGATION_PAGE = "com.eltebex.hindisbv3.NAVIGATION_PAGE";

	private static Website225724 open(String navigationPage) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Website225724.class)
				.putExtra(NAVIGATION_PAGE, navigationPage);
		return Robolectric.buildActivity(Website225724.class, intent).setup().get();
	}

	@Test
	public void launcherScreenLoadsItsPage() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest's MAIN/LAUNCHER entry has to be Website225724, the screen that Start
		// launches.
		assertEquals(Website225724.class.getName(), launch.getComponent().getClassName());
		Website225724 screen = open(null);
		assertEquals("file:///android_asset/Website225724/index.html",
				shadowOf(screen.webView).getLastLoadedUrl());
	}

	@Test
	public void navigationStartsOnlyAnotherScreen() {
		// Website225725 is the second entry of NavigationHelper.SCREENS, so position 1 is
		// selected; the listener ignores the selection made at setup, so no screen has been
		// started yet.
		Website225725 screen = Robolectric.buildActivity(Website225725.class).setup().get();
		Spinner list = Start.find(screen.getWindow().getDecorView(), Spinner.class);
		assertEquals(3, list.getCount());
		assertEquals(1, list.getSelectedItemPosition());
		assertNull(shadowOf(screen).getNextStartedActivity());

		// The navigation listener is only called once the main looper runs its queued work, hence
		// idle() before the check.
		list.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Website225726.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storedThemeColoursTheActionBar() {
		Application app = RuntimeEnvironment.getApplication();
		// Theme id 1 picks the second colour of R.array.theme_colors as the action bar background.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("themeId", 1).commit();
		Website225726 screen = Robolectric.buildActivity(Website225726.class).setup().get();
		Object container = screen.getWindow().getDecorView().findViewById(
				app.getResources().getIdentifier("action_bar_container", "id", "android"));
		// The action bar container keeps its drawable in the private mBackground field, read here
		// by reflection.
		ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
		assertEquals(app.getResources().getIntArray(R.array.theme_colors)[1], background.getColor());
	}

	@Test
	public void firstStartShowsTheAboutDialogOnce() {
		// With firstStartDone not yet stored, StartupHelper shows dialog 0, the about dialog
		// titled with the app name.
		open(null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Websites", shadowOf(dialog).getTitle().toString());
		dialog.dismiss();
		// The second start finds firstStartDone stored, so the count of shown dialogs stays at
		// one.
		open(null);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void aboutShowsDialogAndRefreshReloads() {
		Website225724 screen = open(null);
		// The first-start dialog is dismissed so the next check sees the one the About item opens.
		ShadowDialog.getLatestDialog().dismiss();
		assertTrue(shadowOf(screen).clickMenuItem(R.id.about));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// The refresh item reloads the WebView exactly once.
		assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf(screen.webView).getReloadInvocations());
	}

	@Test
	public void refreshItemSpinsWhileAPageLoads() {
		Website225724 screen = open(null);
		ShadowWebView webView = shadowOf(screen.webView);
		MenuItem refresh = Start.optionsMenu(screen).findItem(R.id.refresh);
		// The client's callbacks are called directly: onPageStarted gives the refresh item a
		// ProgressBar as its action view and onPageFinished removes it.
		webView.getWebViewClient().onPageStarted(screen.webView, "file:///x", null);
		assertTrue(refresh.getActionView() instanceof ProgressBar);
		webView.getWebViewClient().onPageFinished(screen.webView, "file:///x");
		assertNull(refresh.getActionView());
	}

	@Test
	public void downloadStartsTheViewingIntent() {
		Website225724 screen = open(null);
		// The listener is called directly; the check reads the intent it started, with the URL as
		// its data.
		shadowOf(screen.webView).getDownloadListener()
				.onDownloadStart("http://localhost/file.pdf", "agent", "", "application/pdf", 10);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://localhost/file.pdf", started.getDataString());
	}

	@Test
	public void navigationPageOpensUnlessItClimbsOut() {
		// A path inside the screen's folder is appended to its asset base, while one that leaves
		// the folder through .. falls back to index.html.
		assertEquals("file:///android_asset/Website225724/about.html",
				shadowOf(open("/about.html").webView).getLastLoadedUrl());
		assertEquals("file:///android_asset/Website225724/index.html",
				shadowOf(open("/../Website225725/index.html").webView).getLastLoadedUrl());
	}

	@Test
	public void backWalksTheHistoryBeforeClosing() {
		Website225724 screen = open(null);
		// Two history entries let the WebView go back, so Back calls goBack once and the screen
		// stays open.
		shadowOf(screen.webView).pushEntryToHistory("file:///android_asset/Website225724/a.html");
		shadowOf(screen.webView).pushEntryToHistory("file:///android_asset/Website225724/b.html");
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(screen.webView).getGoBackInvocations());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void recreationRestoresFromTheSavedState() {
		Bundle saved = new Bundle();
		Robolectric.buildActivity(Website225726.class).setup().saveInstanceState(saved);
		assertTrue(saved.containsKey("android:viewHierarchyState"));
		// The check passes as long as the second build, restoring from the bundle, throws nothing.
		Robolectric.buildActivity(Website225726.class).setup(saved);
	}

	@Test
	public void pauseFlushesTheCookies() {
		ActivityController<Website225724> controller = Robolectric.buildActivity(Website225724.class).setup();
		int[] flushes = { 0 };
		// The counting manager goes in after setup, so only the flushes made by the pause are
		// counted.
		ReflectionHelpers.setStaticField(ShadowCookieManager.class, "cookieManager", new RoboCookieManager() {
			@Override
			public void flush() {
				flushes[0]++;
			}
		});
		controller.pause();
		assertEquals(1, flushes[0]);
	}
}
