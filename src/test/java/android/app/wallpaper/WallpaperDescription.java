package android.app.wallpaper;

/** Robolectric's ShadowWallpaperManager for sdk 35 names this class, which android-all 15 lacks. */
public class WallpaperDescription {
}
