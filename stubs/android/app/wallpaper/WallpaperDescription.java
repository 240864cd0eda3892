/*
 * Empty stand-in for the host, on the test class path only: Robolectric's WallpaperManager shadow
 * names this SDK 36 class, which the SDK 35 runtime lacks.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
