/*
 * Returns a constant; nothing changes it at run time.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

public final class FeatureFlags {
	/**
	 * The wallpaper feature is on in this app.
	 */
	public static boolean isWallpaperDisabled() {
		return false;
	}
}
