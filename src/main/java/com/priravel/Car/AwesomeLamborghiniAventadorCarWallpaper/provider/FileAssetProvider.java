/*
 * Opens bundled assets for content URIs, with getType fixed at JPEG and the query and write
 * methods returning null or 0.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Serves the app's assets read-only: the URI path after the authority is the asset path.
 */
public class FileAssetProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		// Nothing to prepare; true reports that the provider loaded.
		return true;
	}

	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		// substring(1) drops the leading slash, so a URI path of /x/y.jpg opens asset x/y.jpg.
		try {
			// the photos are stored uncompressed, so they open as file descriptors
			return getContext().getAssets().openFd(uri.getPath().substring(1));
		} catch (IOException exc) {
			// Any open failure, such as a missing asset, becomes FileNotFoundException, the type
			// this method declares.
			throw new FileNotFoundException(uri.toString());
		}
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
