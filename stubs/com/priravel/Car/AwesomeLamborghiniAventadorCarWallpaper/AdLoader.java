/*
 * Stand-in for the ad service, which is not rebuilt here: it places no ad and leaves the ad
 * layout empty.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdLoader {
	public static void showAds(Activity activity, LinearLayout adLayout) {
	}
}
