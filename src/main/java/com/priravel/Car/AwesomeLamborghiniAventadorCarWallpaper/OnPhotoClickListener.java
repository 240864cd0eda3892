/*
 * Callback handed the position of the photo that was clicked.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

public interface OnPhotoClickListener {
	void onPhotoClick(int position);
}
