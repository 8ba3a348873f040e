package com.eltebex.hindisbv3;

import android.content.Context;
import android.content.Intent;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;

/**
 * One screen's navigation: its mode, its adapter and its own entry, and the listener that starts
 * the chosen screen.
 */
class NavigationHelper$Navigation implements ActionBar.OnNavigationListener {
	private final Context context;
	final int mode;
	final SpinnerAdapter adapter;
	final int position;

	NavigationHelper$Navigation(Context context, int mode, SpinnerAdapter adapter, int position) {
		this.context = context;
		this.mode = mode;
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Starts the chosen screen; choosing the screen that is shown, as the action bar does when the
	 * list is set up, starts nothing.
	 */
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		if (itemPosition == position) {
			return false;
		}
		context.startActivity(new Intent(context, NavigationHelper.SCREENS[itemPosition]));
		return true;
	}
}
