/*
 * Shares decoded photos by asset path across the app: getInstance builds the one instance lazily
 * under a lock, the map is read on callers' threads and written on the decoder thread, and results
 * return through ImageLoadRequest.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one cache of photos decoded from its assets.
 */
public final class ImageCache {
	private static ImageCache instance;

	private final Resources resources;
	private final Map<String, BitmapDrawable> drawables = new ConcurrentHashMap<String, BitmapDrawable>();
	/**
	 * One thread, so misses decode one at a time, in request order.
	 */
	private final ExecutorService decoder = Executors.newSingleThreadExecutor();

	private ImageCache(Context context) {
		// Keeping only the application's resources means the singleton holds no activity passed
		// in.
		resources = context.getApplicationContext().getResources();
	}

	public static synchronized ImageCache getInstance(Context context) {
		if (instance == null) {
			instance = new ImageCache(context);
		}
		return instance;
	}

	/**
	 * Returns the cached drawable at once; else returns null, decodes the asset off the main
	 * thread, caches it and hands it to the request on the main thread.
	 */
	public BitmapDrawable loadDrawable(final String assetPath, final ImageLoadRequest request) {
		BitmapDrawable cached = drawables.get(assetPath);
		if (cached != null) {
			return cached;
		}

		// Nothing marks a path as pending, so two misses for one path both decode, and the later
		// put replaces the earlier entry.
		decoder.execute(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream is = resources.getAssets().open(assetPath);
					final BitmapDrawable drawable = new BitmapDrawable(resources, BitmapFactory.decodeStream(is));
					is.close();
					drawables.put(assetPath, drawable);
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							request.onLoaded(drawable);
						}
					});
				} catch (IOException exc) {
					// On failure nothing is cached and the request is never called, so its view
					// keeps what it showed.
					exc.printStackTrace();
				}
			}
		});
		return null;
	}
}
