package com.eltebex.hindisbv3;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;

/**
 * Makes the action bar navigation between the three website screens.
 */
class NavigationHelper {
	static final Class<?>[] SCREENS = { Website225724.class, Website225725.class, Website225726.class };
	private static final int[] TITLES = { R.string.Website225724_title, R.string.Website225725_title,
			R.string.Website225726_title };

	/**
	 * Returns the navigation for the given screen in the named mode ("list" for the action bar's
	 * list): the screens' titles, with the screen's own entry as the selected one.
	 */
	NavigationHelper$Navigation create(Context context, String mode) {
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context,
				R.layout.sherlock_spinner_item);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		int position = -1;
		for (int i = 0; i < SCREENS.length; i++) {
			adapter.add(context.getText(TITLES[i]));
			if (SCREENS[i] == context.getClass()) {
				position = i;
			}
		}
		int navigationMode = "list".equals(mode) ? ActionBar.NAVIGATION_MODE_LIST
				: ActionBar.NAVIGATION_MODE_STANDARD;
		return new NavigationHelper$Navigation(context, navigationMode, adapter, position);
	}
}
