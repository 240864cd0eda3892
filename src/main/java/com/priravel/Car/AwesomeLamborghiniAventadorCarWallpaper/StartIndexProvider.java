/*
 * Reads the starting photo position from the screen's intent.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.app.Activity;
import android.content.Context;

public final class StartIndexProvider {
	/**
	 * The photo position the screen starts at: the index_position extra of its intent, else 0.
	 */
	public static int getStartIndex(Context context) {
		// The context must be an Activity, or the cast throws ClassCastException.
		return ((Activity) context).getIntent().getIntExtra("index_position", 0);
	}
}
