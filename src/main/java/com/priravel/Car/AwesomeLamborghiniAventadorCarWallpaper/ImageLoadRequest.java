/*
 * Delivers a finished decode, dropping it when the view was reused for another photo.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * A view waiting for the photo at an asset path; the view's tag holds the path it still waits for.
 */
public class ImageLoadRequest {
	private final ImageView view;
	private final String assetPath;

	public ImageLoadRequest(ImageView view, String assetPath) {
		this.view = view;
		this.assetPath = assetPath;
	}

	/**
	 * Called on the main thread; a recycled view that now waits for another path is left alone.
	 */
	void onLoaded(BitmapDrawable drawable) {
		if (assetPath.equals(view.getTag())) {
			view.setImageDrawable(drawable);
			// Clearing the tag ends the wait, so any later delivery for the same path is ignored.
			view.setTag(null);
		}
	}
}
