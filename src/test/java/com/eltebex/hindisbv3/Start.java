package com.eltebex.hindisbv3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: launches the activity that the manifest names
 * MAIN/LAUNCHER, brings it to resumed and prints what its screen shows. It is not one of the tests
 * (the default test run leaves it out); the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		View decor = activity.getWindow().getDecorView();

		System.out.println("Screen: " + activity.getTitle());
		Spinner navigation = find(decor, Spinner.class);
		for (int i = 0; i < navigation.getCount(); i++) {
			System.out.println("Navigation: " + navigation.getItemAtPosition(i)
					+ (i == navigation.getSelectedItemPosition() ? " (selected)" : ""));
		}
		System.out.println("Loaded: " + shadowOf(find(decor, WebView.class)).getLastLoadedUrl());
		Menu menu = optionsMenu(activity);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}

	/**
	 * The options menu that the action bar shows for the activity.
	 */
	static Menu optionsMenu(Activity activity) {
		return find(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu();
	}

	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
