/*
 * Gives fixed answers to the wallpaper choices callers make and opens the system's set-wallpaper
 * screen.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.content.Context;
import android.content.Intent;

public final class WallpaperSupport {
	/**
	 * The app has no preference for the chooser, so old devices stream the photo straight to
	 * WallpaperManager.
	 */
	public static boolean isChooserPreferred() {
		return false;
	}

	/**
	 * No wallpaper setter that comes with the device is known to this app; the caller streams the
	 * photo to WallpaperManager instead.
	 */
	public static boolean hasBuiltInSetter() {
		return false;
	}

	/**
	 * Opens the device's own wallpaper setter.
	 */
	public static void openBuiltInSetter(Context context) {
		// No FLAG_ACTIVITY_NEW_TASK is set, so pass an activity; if no app handles
		// ACTION_SET_WALLPAPER, this throws ActivityNotFoundException.
		context.startActivity(new Intent(Intent.ACTION_SET_WALLPAPER));
	}
}
