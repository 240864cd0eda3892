/*
 * Screens fill in the abstract hooks; setupLayout calls setupContentView before setting the title,
 * and SettingsHelper checks the default shared preferences.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: each one names its content view and title, and setupLayout applies
 * them.
 */
public abstract class AndromoActivity extends AppCompatActivity {

	protected abstract boolean isHomeActivity();

	protected abstract boolean hasNoneSetting();

	protected abstract void setupContentView();

	protected abstract String getActivityType();

	public abstract String[] getActivityClasses();

	protected abstract String getActivityTitle();

	/**
	 * The base screen has no ads of its own to lay out again.
	 */
	public void refreshAds() {
	}

	protected void setupLayout() {
		setupContentView();
		setTitle(getActivityTitle());
	}

	public static class SettingsHelper {
		/**
		 * Whether the app's default preferences hold the key.
		 */
		public boolean hasValue(Context context, String key) {
			// contains is true for any stored value, including false, so this reports only whether
			// the key was ever written, not what it holds.
			return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
		}
	}
}
