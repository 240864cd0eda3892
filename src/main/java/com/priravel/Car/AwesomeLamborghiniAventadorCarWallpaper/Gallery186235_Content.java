/*
 * Reads the photo file names from a string array and takes the entry at the launching intent's
 * start index. It opens that file from the Gallery186235/gallery_0 asset folder and shows the
 * decoded bitmap in the photo view, all synchronously in onCreate.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One photo of the gallery at full size: the one at the position the gallery started it with.
 */
public class Gallery186235_Content extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.photo_content);
		setTitle(R.string.Gallery186235_Content_activity_title);

		String[] files = getResources().getStringArray(R.array.Gallery186235_photo_files);
		try {
			// The index must be within the array; index 1 opens its second name.
			InputStream is = getAssets().open("Gallery186235/gallery_0/" + files[StartIndexProvider.getStartIndex(this)]);
			((ImageView) findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeStream(is));
			is.close();
		} catch (IOException exc) {
			exc.printStackTrace();
		}
	}
}
