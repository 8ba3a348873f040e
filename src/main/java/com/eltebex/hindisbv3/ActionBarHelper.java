package com.eltebex.hindisbv3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the website screens' action bar: its navigation, its theme and the default menu items.
 */
final class ActionBarHelper {
	private ActionBarHelper() {
	}

	/**
	 * Puts the action bar into the navigation's mode and selects the screen's own entry.
	 */
	static void setupNavigation(ActionBar actionBar, boolean showTitle,
			NavigationHelper$Navigation navigation) {
		actionBar.setDisplayShowTitleEnabled(showTitle);
		actionBar.setNavigationMode(navigation.mode);
		actionBar.setListNavigationCallbacks(navigation.adapter, navigation);
		actionBar.setSelectedNavigationItem(navigation.position);
	}

	/**
	 * Returns the stored theme id, 0 where none is stored.
	 */
	static int loadThemeId(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("themeId", 0);
	}

	/**
	 * Gives the action bar the background colour of the theme.
	 */
	static void applyTheme(ActionBar actionBar, int themeId) {
		int[] colors = actionBar.getThemedContext().getResources().getIntArray(R.array.theme_colors);
		actionBar.setBackgroundDrawable(new ColorDrawable(colors[themeId]));
	}

	/**
	 * Reapplies the theme on start; a missing action bar is left alone.
	 */
	static void updateTheme(ActionBar actionBar, int themeId) {
		if (actionBar != null) {
			applyTheme(actionBar, themeId);
		}
	}

	/**
	 * Shows dialog 0 for the About item; returns false for any other item.
	 */
	static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
