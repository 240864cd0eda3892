/*
 * Robolectric tests drive the gallery as a user would: each launches it from the package's launch
 * intent, then taps cells, picks context-menu entries or answers permission results. They check
 * the started intents, saved files, wallpaper and toasts against bytes read straight from the
 * app's assets. Native graphics mode decodes real bitmaps, so sameAs compares actual pixels. The
 * helpers need an order: cells must be laid out before choose builds their menu, chosen consumes
 * started activities one at a time, and idleAfter sleeps before draining the main looper so
 * background work can post its results.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Gallery186235Test {
	/**
	 * Positions in the cell's context menu, in the order the gallery adds its items.
	 */
	private static final int WALLPAPER = 0;
	private static final int SHARE = 1;

	@Test
	public void launchShowsOneThumbnailPerPhoto() throws IOException {
		Gallery186235 gallery = launch();
		RecyclerView recycler = gallery.findViewById(R.id.recycler);
		// Counts laid-out children, so all four photos must fit on screen at once.
		assertEquals(4, recycler.getChildCount());
		for (int position = 0; position < 4; position++) {
			ImageView thumbnail = cell(gallery, position).findViewById(R.id.thumbnail);
			// Thumbnails arrive later: poll up to 100 times, 50 ms apart (about five seconds),
			// draining the main looper each time so posted results land.
			for (int wait = 0; thumbnail.getDrawable() == null && wait < 100; wait++) {
				idleAfter(50);
			}
			// sameAs checks size, config and pixels, so the thumbnail must be the whole photo, not
			// a scaled copy.
			assertTrue(((BitmapDrawable) thumbnail.getDrawable()).getBitmap().sameAs(photo(position)));
		}
	}

	@Test
	public void tapOpensThatPhotoFullSize() throws IOException {
		Gallery186235 gallery = launch();
		cell(gallery, 1).performClick();

		Intent started = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Gallery186235_Content.class.getName(), started.getComponent().getClassName());
		// The tapped position travels as the index_position extra that Gallery186235_Content
		// reads.
		assertEquals(1, started.getIntExtra("index_position", -1));
		Gallery186235_Content content = Robolectric.buildActivity(Gallery186235_Content.class, started).setup().get();
		ImageView photo = content.findViewById(R.id.photo);
		assertTrue(((BitmapDrawable) photo.getDrawable()).getBitmap().sameAs(photo(1)));
	}

	@Test
	public void setAsWallpaperSavesACopyAndOffersTheSetters() throws IOException {
		Gallery186235 gallery = launch();
		// With the permission already granted, the entry goes straight to saving and the chooser.
		shadowOf(gallery.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
		choose(gallery, 2, WALLPAPER);

		Intent attach = chosen(gallery, Intent.ACTION_ATTACH_DATA);
		assertEquals("content", attach.getData().getScheme());
		assertEquals("image/*", attach.getType());
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"Awesome Lamborghini Aventador");
		assertArrayEquals(asset(2), Files.readAllBytes(new File(folder, "wallpaper.jpg").toPath()));

		// Saving the same photo again keeps the first file and writes the new copy as
		// wallpaper1.jpg.
		choose(gallery, 2, WALLPAPER);
		chosen(gallery, Intent.ACTION_ATTACH_DATA);
		assertArrayEquals(asset(2), Files.readAllBytes(new File(folder, "wallpaper.jpg").toPath()));
		assertArrayEquals(asset(2), Files.readAllBytes(new File(folder, "wallpaper1.jpg").toPath()));
	}

	@Test
	public void wallpaperWaitsForTheStoragePermission() {
		Gallery186235 gallery = launch();
		// Without the grant, the entry first requests WRITE_EXTERNAL_STORAGE with request code 2.
		choose(gallery, 0, WALLPAPER);
		PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
		assertEquals(2, request.requestCode);
		assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
		shadowOf(gallery).getNextStartedActivity(); // the system's permission prompt

		// A denial and an empty result, which Android sends when the request is interrupted, must
		// both start nothing; only a grant leads to the chooser.
		gallery.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
		gallery.onRequestPermissionsResult(2, request.requestedPermissions, new int[0]);
		assertNull(shadowOf(gallery).getNextStartedActivity());
		gallery.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
		chosen(gallery, Intent.ACTION_ATTACH_DATA);

		// after a refusal the user is told why first, and only OK asks again
		shadowOf(gallery.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
		// A new gallery has no permission request recorded, so the checks below see only its own.
		Gallery186235 second = launch();
		choose(second, 0, WALLPAPER);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleAfter(0);
		assertNull(shadowOf(second).getLastRequestedPermission());
		choose(second, 0, WALLPAPER);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleAfter(0);
		assertEquals(2, shadowOf(second).getLastRequestedPermission().requestCode);
	}

	@Test
	public void withoutSetterAppsThePhotoGoesToWallpaperManager() throws IOException {
		Gallery186235 gallery = launch();
		shadowOf(gallery.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
		// checkActivities(true) makes a start that no activity resolves throw
		// ActivityNotFoundException, as on a device with no app to set wallpapers.
		shadowOf(gallery.getApplication()).checkActivities(true);
		choose(gallery, 1, WALLPAPER);

		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertTrue(wallpaper.sameAs(photo(1)));
		// Two change broadcasts must give exactly one toast, so the success notice reacts only to
		// the first.
		for (int i = 0; i < 2; i++) {
			gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
			idleAfter(0);
		}
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsThePhotoThroughTheAssetProvider() throws IOException {
		Gallery186235 gallery = launch();
		choose(gallery, 3, SHARE);

		Intent send = chosen(gallery, Intent.ACTION_SEND);
		assertEquals("image/jpeg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The URI must resolve to a provider that reports JPEG and streams the asset's exact
		// bytes.
		assertEquals("image/jpeg", gallery.getContentResolver().getType(stream));
		InputStream in = gallery.getContentResolver().openInputStream(stream);
		assertArrayEquals(asset(3), in.readAllBytes());
		in.close();
	}

	/** The gallery as the launcher starts it. */
	private static Gallery186235 launch() {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return Robolectric.buildActivity(Gallery186235.class, start).setup().get();
	}

	private static View cell(Gallery186235 gallery, int position) {
		RecyclerView recycler = gallery.findViewById(R.id.recycler);
		// Gives null for a position that is not laid out, and itemView then throws
		// NullPointerException.
		return recycler.findViewHolderForAdapterPosition(position).itemView;
	}

	/** Builds the cell's real context menu and picks its entry, as a long press would. */
	private static void choose(Gallery186235 gallery, int position, int entry) {
		ContextMenuBuilder menu = new ContextMenuBuilder(gallery);
		cell(gallery, position).createContextMenu(menu);
		gallery.onContextItemSelected(menu.getItem(entry));
	}

	/** The intent inside the chooser that the gallery started last. */
	private static Intent chosen(Gallery186235 gallery, String action) {
		// Each call removes one started intent from the shadow's queue, so earlier starts such as
		// the permission prompt must be taken first.
		Intent chooser = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(action, target.getAction());
		return target;
	}

	private static void idleAfter(long millis) {
		try {
			// The sleep lets background threads finish and post; idle then runs those posts on the
			// main looper.
			Thread.sleep(millis);
		} catch (InterruptedException exc) {
			throw new AssertionError(exc);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static byte[] asset(int position) throws IOException {
		String file = RuntimeEnvironment.getApplication().getResources()
				.getStringArray(R.array.Gallery186235_photo_files)[position];
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open("Gallery186235/gallery_0/" + file);
		byte[] bytes = in.readAllBytes();
		in.close();
		return bytes;
	}

	private static Bitmap photo(int position) throws IOException {
		byte[] bytes = asset(position);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
}
