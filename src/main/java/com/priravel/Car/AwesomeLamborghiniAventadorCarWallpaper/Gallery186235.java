/*
 * Shows the bundled photo assets in a grid or list, opens a content activity when a photo is
 * tapped, and offers a long-press menu to set a photo as wallpaper or share it. onCreate registers
 * a wallpaper-change receiver, sizes the columns from the display and builds a GalleryAdapter. Its
 * view holders send taps to onPhotoClick and build the context menu that onContextItemSelected
 * handles by group id. The wallpaper path checks the storage permission, then either streams the
 * asset to WallpaperManager or copies it into Pictures and launches an ACTION_ATTACH_DATA chooser.
 * The wallpaperPending flag links the code that sets the wallpaper to the receiver, so that
 * success is reported only once.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Gallery186235 extends AndromoActivity implements OnPhotoClickListener {

	/**
	 * Created in onCreate only when the layout contains R.id.recycler; otherwise it stays null.
	 */
	GalleryAdapter adapter;
	protected RecyclerView recycler;
	protected RecyclerView.LayoutManager layoutManager;

	// feature flags
	private static boolean wallpaperEnabled = !FeatureFlags.isWallpaperDisabled();
	private static boolean shareEnabled = true;
	
	private static AndromoActivity.SettingsHelper settingsHelper = new AndromoActivity.SettingsHelper();

	/**
	 * Set to 2 before a permission request; onRequestPermissionsResult recognises the wallpaper
	 * request by that same value.
	 */
	int permissionRequestCode;
	
	/**
	 * -1 means not yet fetched; onCreate fills it from StartIndexProvider only while it still
	 * holds -1.
	 */
	int startIndex = -1;
	private int lastIndex = -1;
	/**
	 * Set true just before WallpaperManager.setStream so that the resulting broadcast shows the
	 * success toast. It is cleared on IOException or after that toast.
	 */
	private boolean wallpaperPending = false;
	private final BroadcastReceiver wallpaperChangeReceiver = new WallpaperChangeReceiver();
	/**
	 * Holds the position picked in the context menu so it survives the asynchronous permission
	 * request and can be read again in onRequestPermissionsResult.
	 */
	private int selectedPosition;

	private int columnWidth = 0;
	private int spanCount = 0;
	
	/**
	 * 0 selects a linear list, 1 selects a spaced grid, and any other value falls back to a linear
	 * list.
	 */
	private int layoutMode = 1;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Registered before the view setup and unregistered in onDestroy, so the receiver lives
		// exactly as long as the activity.
		IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		registerReceiver(wallpaperChangeReceiver, filter);

		if (startIndex == -1) {
			startIndex = StartIndexProvider.getStartIndex(this);
		}
		
		setupLayout();

		recycler = findViewById(R.id.recycler);

		if (recycler != null) {
			// work out column count and width from the display size
			Display d = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
			
			columnWidth = Math.min(d.getWidth()/3, d.getHeight()/3);
			// Example: a 1000x1600 display gives columnWidth min(333,533)=333 and spanCount
			// 1000/333=3. Because 3 < 3.003 the count rises to 4, and the width is then recomputed
			// as 1000/4=250. A 1080x1920 display gives 360 and 3 columns exactly, so it gets no
			// extra column.
			spanCount = d.getWidth()/columnWidth;
			
			// spanCount won't give an exact fit, so add an extra column if
			// the width doesn't divide evenly
			if (spanCount < (double) d.getWidth()/columnWidth) {
				spanCount++;
			}

			// re-calculate column width to get even sizes across the screen
			columnWidth = d.getWidth()/spanCount;

			recycler.setHasFixedSize(true);

			// pick the layout manager for the layout mode
			switch (layoutMode) {
			case 0:
				layoutManager = new LinearLayoutManager(this);
				break;

			case 1:
				layoutManager = new GridLayoutManager(this, spanCount);
				break;

			default:
				layoutManager = new LinearLayoutManager(this);
			}

			recycler.setLayoutManager(layoutManager);

			// columnWidth becomes the side of each square thumbnail, and this activity receives
			// the photo taps.
			adapter = new GalleryAdapter(this, columnWidth, this);

			// space out the grid cells
			if (layoutMode == 1) {
				// Only the grid mode gets the 4f spacing between cells.
				recycler.addItemDecoration(new SpacingDecoration(this, 4f));
			}

			// specify an adapter
			recycler.setAdapter(adapter);
		}

		// layout ads, if available
		AdLoader.showAds(this, findViewById(R.id.contentAdLayout));
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Pairs with registerReceiver in onCreate; leaving it registered would leak the receiver
		// past the activity.
		unregisterReceiver(wallpaperChangeReceiver);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected boolean isHomeActivity() {
		return false;
	}

	@Override
	protected boolean hasNoneSetting() {
		return settingsHelper.hasValue(this, "none");
	}

	@Override
	protected void setupContentView() {
		setContentView(R.layout.photo_index_main);
	}

	@Override
	protected String getActivityType() {
		return "Photo Index";
	}

	@Override
	public String[] getActivityClasses() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected String getActivityTitle() {
		return getString(R.string.Gallery186235_activity_title);
	}

	@Override
	public final void refreshAds() {
		super.refreshAds();

		// layout ads, if available
		AdLoader.showAds(this, findViewById(R.id.contentAdLayout));
	}

	@Override
	public final void onPhotoClick(int position) {
		try {
			// The content activity is looked up by name at run time. If the class is not present,
			// the tap is silently ignored.
			Class<?> contentActivity = Class.forName("com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper.Gallery186235_Content");
			Intent intent = new Intent(this, contentActivity);
			// CLEAR_TOP brings back an existing instance of the content activity rather than
			// stacking a new one; the tapped position travels as "index_position".
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			ActivityLauncher.launch(this, intent);
		}
		catch (ClassNotFoundException exc) {
			// no content activity
		}
	}

	private Uri copyAssetToPictures(int position, boolean useCurrentFileName) {
		File file = null;
		Uri photo_uri = null;

		String asset_path = getAssetPath(position);
		if (asset_path != "") {
			Uri uri = Uri.parse(asset_path);
			if (uri != null) {
				// copy asset to Pictures
				String fileName = uri.getLastPathSegment();
				String extension = fileName.substring(fileName.lastIndexOf("."));
				if (useCurrentFileName) {
					if(fileName != null && !"".equals(fileName)) {
						extension = fileName.substring(fileName.lastIndexOf("."));
						fileName = "wallpaper";
					} else {
						fileName = "wallpaper";
						extension = ".jpg";
					}
				} else {
					if(fileName == null || "".equals(fileName)) {
						fileName = "image";
						extension = ".jpg";
					}
				}

				// modernized versions put things in a different directory
				File destDir = null;
				// From FROYO (API 8) onward the public Pictures directory comes from Environment.
				// Earlier builds assemble the same path by hand under the external storage root.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
					destDir = new File(Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_PICTURES), File.separator + "Awesome Lamborghini Aventador");
				} else {
					destDir = new File(Environment.getExternalStorageDirectory() 
							+ File.separator + "Pictures" + File.separator + "Awesome Lamborghini Aventador");
				}

				// mkdirs also creates any missing parent folders.
				if (!destDir.exists()) {
					destDir.mkdirs();
				}

				// create a new file in our file folder
				String destFolder = destDir.getAbsolutePath();
				String newFilePath = null;
				if (destFolder != null) {
					// Picks a name that does not overwrite an earlier copy.
					newFilePath = uniqueFilePath(destFolder, fileName, extension);
				}

				if (newFilePath != null) {
					photo_uri = Uri.parse(newFilePath);
					if (photo_uri != null) {
						file = new File(photo_uri.getPath());

					}
				}

				if (file != null) {
					try {
						copyStream(getResources().getAssets().openFd(asset_path), file);
						// Asks the media scanner to index the new file so gallery apps can see it.
						sendBroadcast(new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photo_uri));
					} catch (IOException e) {
						e.printStackTrace();
						file.delete();
					}
				}
			}
		}

		return photo_uri;
	}

	private static String uniqueFilePath(String folder, String filename, String extension) 
	{
		String filePath = filename + extension;
		File file = new File(folder, filePath);
		int count = 0;

		while (file.exists()) {
			count++;

			filePath = filename + count + extension;
			file = new File(folder, filePath);
		}

		return "file://" + folder + File.separator + filePath;
	}

	/**
	 * Copies the asset's bytes in 8 KB chunks. Both streams are closed in finally, and any
	 * IOException is printed and rethrown to the caller.
	 */
	private static void copyStream(AssetFileDescriptor afd, File destFile) throws IOException {
		InputStream is = null;
		OutputStream os = null;

		try {
			byte[] buffer = new byte[8192];

			is = new BufferedInputStream(afd.createInputStream());
			os = new BufferedOutputStream(new FileOutputStream(destFile));

			int count;
			while ((count = is.read(buffer)) != -1) {
				os.write(buffer, 0, count);
			}
		} 
		catch (IOException exc)  {
			exc.printStackTrace();
			throw exc;
		}
		finally {
			try {
				if (is != null) { is.close(); }
				if (os != null) { os.close(); }
			}
			catch (IOException exc) {
				exc.printStackTrace();
				throw exc;
			}
		}
	}


	private static Uri findOrInsertMediaUri(Context context, File file) {  
		Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String filePath = file.getAbsolutePath();

		Cursor cursor = context.getContentResolver().query(
				baseUri, new String[] { MediaStore.Images.Media._ID },
				MediaStore.Images.Media.DATA + "=? ",
				new String[] { filePath }, 
				null);

		Uri mediaUri = null;
		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			mediaUri = Uri.withAppendedPath(baseUri, String.valueOf(id));
		} else if (file.exists()) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, filePath);

			mediaUri = context.getContentResolver().insert(baseUri, values);
		}
		if (cursor != null) {
			cursor.close();
		}

		return mediaUri;
	}

	/**
	 * Positions come from the adapter, which reads the Gallery186235_photo_index_files array,
	 * while this method indexes Gallery186235_photo_files with them. Both arrays are therefore
	 * read with the same positions.
	 */
	private String getAssetPath(int position) {
		String[] files = getResources()
				.getStringArray(R.array.Gallery186235_photo_files);
		if (files[position] != "") {
			return "Gallery186235/gallery_0/" + files[position];
		}
		return "";
	}

	private void setAsWallpaper(int position) {
		if (!wallpaperEnabled)
			return;

		// The WallpaperManager is written directly only below GINGERBREAD and when the chooser is
		// not preferred; every other case goes through chooseSetAs.
		if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) && !WallpaperSupport.isChooserPreferred()) {
			String asset_path = getAssetPath(position);
			if (asset_path != "") {
				try {
					// Raised before setStream because the wallpaper change triggers the receiver,
					// which must see it as true.
					wallpaperPending = true;
					Resources r = getResources();
					InputStream is = r.getAssets().open(asset_path);
					WallpaperManager wm = WallpaperManager.getInstance(this);
					wm.setStream(is);
					is.close();

					getString(R.string.Gallery186235_activity_title);
				} catch (IOException e) {
					wallpaperPending = false;
					Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
				}
			}
		} else {
			chooseSetAs(position);
		}
	}

	/**
	 * Shares the photo through the system "set as" chooser. If no activity handles the chooser, it
	 * falls back first to the built-in setter and then to writing the asset straight into
	 * WallpaperManager.
	 */
	private void chooseSetAs(int position) {
		if (!wallpaperEnabled)
			return;

		String asset_path = getAssetPath(position);
		if (asset_path != "") {
			// copy asset to Pictures and get back the file:// URI
			Uri photo_uri = copyAssetToPictures(position, wallpaperEnabled);

			// get media provider URI for the photo (Action Attach needs content:// URI)
			Uri mediaUri = findOrInsertMediaUri(this,
					new File(photo_uri.getPath()));
			if (mediaUri != null) {
				// set intent for setting the wallpaper, and let resolver attempt to choose
				Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
				intent.setDataAndType(mediaUri, "image/*");
				intent.putExtra("mimeType", "image/*");
				// Lets the app picked in the chooser read and write the MediaStore item.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
						Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

				Intent chooser = Intent.createChooser(intent, 
						getString(R.string.set_as_chooser_title));
				// NEW_TASK starts the chooser in a separate task.
				chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				getString(R.string.Gallery186235_activity_title);

				try {
					startActivity(chooser);
				}
				catch (ActivityNotFoundException exc) {
					// try built-in if available
					if (WallpaperSupport.hasBuiltInSetter()) {
						WallpaperSupport.openBuiltInSetter(this);
					} else {
						try {
							// load asset and send toward Wallpaper Manager
							if (asset_path != "") {
								try {
									wallpaperPending = true;

									Resources r = getResources();
									InputStream is = r.getAssets().open(asset_path);
									WallpaperManager wm = WallpaperManager.getInstance(this);
									wm.setStream(is);
									is.close();

									getString(R.string.Gallery186235_activity_title);
								} catch (IOException e) {
									wallpaperPending = false;
									Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
								}
							}
						}
						catch (java.lang.NullPointerException npe) {
							// nothing could be set
						}
					}
				}
			}
		}
	}

	/**
	 * Toasts only while wallpaperPending is set, so wallpaper changes made by other apps pass
	 * without a message. Clearing the flag keeps a later change from toasting again.
	 */
	final class WallpaperChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (wallpaperPending) {
				Toast.makeText(context, R.string.wallpaper_set_successfully, 
						Toast.LENGTH_LONG).show();
				wallpaperPending = false;
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Bail if we don't return a valid index
		int index = item.getItemId();
		// The item id carries the adapter position given to menu.add, and the group id picks the
		// action: 1 sets the wallpaper, 3 shares, and 2 is consumed with no action.
		// onCreateContextMenu adds only groups 1 and 3.
		if (index != RecyclerView.NO_POSITION) {
			switch (item.getGroupId()) {
			case 1: 
				if (wallpaperEnabled) {
					// Request code 2 and the saved position are both needed again when the
					// permission answer arrives.
					permissionRequestCode = 2;
					selectedPosition = index;
					
					// request permission to modify the wallpaper if needed
					if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
						// The permission is already granted, so the wallpaper is set right away.
						setAsWallpaper(selectedPosition);
					} else {
						// provide context to the user about why we are requesting the permission
						if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
							String message = getString(R.string.file_save_permission_request);
							DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Only OK starts the system request; Cancel leaves the
									// wallpaper unchanged.
									if (which == DialogInterface.BUTTON_POSITIVE) {
										// request the permission
										ActivityCompat.requestPermissions(Gallery186235.this, 
												new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 
												permissionRequestCode);
									}
								}
							};
							
							// display a dialog to explain the request
							new AlertDialog.Builder(this)
									.setMessage(message)
									.setPositiveButton(android.R.string.ok, listener)
									.setNegativeButton(android.R.string.cancel, listener)
									.create()
									.show();
						} else {
							// request the permission
							ActivityCompat.requestPermissions(this, 
									new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 
									permissionRequestCode);
						}
					}
				}

				return true;
			case 2:
				return true;
			case 3: 
				if (shareEnabled) {
					Intent intent = null;
					if (shareEnabled) 
					{
						String asset_path;

						intent = new Intent(Intent.ACTION_SEND);
						intent.setType("image/jpeg");

						// share the image as a stream
						asset_path = getAssetPath(index);
						if (asset_path != "") {
							intent.putExtra(Intent.EXTRA_STREAM, 
									Uri.parse("content://com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper.provider.FileAssetProvider/" + 
											asset_path));
							intent = Intent.createChooser(intent, 
									getString(R.string.share_using));
						} else {
							// An empty asset path leaves intent null, so nothing is started.
							intent = null;
						}
					}

					if (intent != null) {
						startActivity(intent);
					}
				}
				return true;
			default:
				return super.onContextItemSelected(item);
			}
		}

		return super.onContextItemSelected(item);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	  switch (requestCode) {
	    case 2: {
	      // grantResults is empty when the request is interrupted, so an empty array is treated
	      // the same as a refusal.
	      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	        setAsWallpaper(selectedPosition);
	      }
	      break;
	    }
	    default: super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	  }
	}

	/**
	 * Reads the thumbnail asset list once at construction; the item count is the length of that
	 * array.
	 */
	public static final class GalleryAdapter extends RecyclerView.Adapter {

		private final LayoutInflater inflater;
		private OnPhotoClickListener listener;

		/**
		 * A shared ImageCache instance that decodes thumbnails by asset path.
		 */
		private ImageCache imageCache = null;

		Resources resources;
		String[] photoFiles;
		int photoFilesResId = R.array.Gallery186235_photo_index_files;
		private int thumbnailSize;

		public GalleryAdapter(Context context, int size, OnPhotoClickListener listener) {
			inflater = LayoutInflater.from(context);
			imageCache = ImageCache.getInstance(context);

			resources = context.getResources();

			photoFiles = resources.getStringArray(photoFilesResId);
			thumbnailSize = size;

			this.listener = listener;
		}

		@Override
		public final int getItemCount() {
			return photoFiles.length;
		}

		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
			PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
			if (photoHolder != null && photoHolder.thumbnail != null) {
				// Tags the view with the path it should show. If the cache already holds the
				// drawable, it is set at once and the tag cleared; otherwise the request keeps the
				// view and the path.
				String assetPath = "Gallery186235/gallery_0/" + photoFiles[position];

				ImageLoadRequest request = new ImageLoadRequest(photoHolder.thumbnail, assetPath);
				photoHolder.thumbnail.setTag(assetPath);

				BitmapDrawable drawable = imageCache.loadDrawable(assetPath, request);
				if (drawable != null) {
					photoHolder.thumbnail.setImageDrawable(drawable);
					photoHolder.thumbnail.setTag(null);
				}
			}
		}

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// inflate the grid item
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// attachToRoot is false because RecyclerView attaches the item view itself.
			View view = inflater.inflate(R.layout.index_grid_entry, parent, false);

			// create the view holder to hold the inflated view
			return new PhotoViewHolder(view, thumbnailSize, listener);
		}


		public static final class PhotoViewHolder extends RecyclerView.ViewHolder 
		implements View.OnClickListener, View.OnCreateContextMenuListener {
			ImageView thumbnail = null;
			private OnPhotoClickListener itemListener;

			/**
			 * Every item forwards taps, but the context menu is registered only when wallpaper or
			 * sharing is enabled. The thumbnail is forced into a square of thumbnailWidth on each
			 * side.
			 */
			public PhotoViewHolder(final View view, int thumbnailWidth, OnPhotoClickListener listener) {
				super(view);

				itemListener = listener;

				// listen for clicks on the view
				view.setOnClickListener(this);

				if (wallpaperEnabled || shareEnabled) {
					view.setOnCreateContextMenuListener(this);
				}

				// set up the thumbnail
				thumbnail = view.findViewById(R.id.thumbnail);
				if (thumbnail != null) {
					thumbnail.setLayoutParams(new LinearLayout.LayoutParams(thumbnailWidth, thumbnailWidth));
				}
			}

			@Override
			public final void onClick(View view) {
				if (itemListener != null) {
					// propagate the click to the handler so it can do whatever it needs to do
					int adapterPosition = getAdapterPosition();
					// The current adapter position is read at tap time, so the reported index
					// follows any changes to the list.
					itemListener.onPhotoClick(adapterPosition);
				}
			}

			@Override
			public final void onCreateContextMenu(ContextMenu menu, View view,
					ContextMenu.ContextMenuInfo menuInfo) {
				// get position of the item
				int adapterPosition = getAdapterPosition();

				// add the menu items
				menu.setHeaderTitle(R.string.photo_context_menu_title);
				if (wallpaperEnabled) {
					// The position goes in as the item id, and onContextItemSelected ignores
					// RecyclerView.NO_POSITION.
					menu.add(1, adapterPosition, 0, R.string.photo_context_menu_wallpaper);
				}
				if (shareEnabled) {
					menu.add(3, adapterPosition, 0, R.string.photo_context_menu_share);
				}
			}
		}
	}



}
