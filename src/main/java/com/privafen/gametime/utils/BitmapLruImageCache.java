/*
 * Memory cache for Volley's ImageLoader that keeps bitmaps under string keys in an LRU whose limit
 * is counted in bytes. sizeOf charges each entry its pixel byte count, and the constructor sets
 * the limit from the device's per-app memory class.
 */
package com.privafen.gametime.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruImageCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return getBitmapSize(key, bitmap);
    }

    public BitmapLruImageCache(Context context) {
        super(calculateCacheSize(context));
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap b) {
        put(url, b);
    }

    protected int getBitmapSize(String url, Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getByteCount();
    }

    static int calculateCacheSize(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // a seventh of the app's memory class (in MB), converted to bytes
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        final int memClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
        // With a 64 MB memory class this is 1048576 * 64 / 7 = 9586980 bytes. The large class is
        // used only when the application info carries the large-heap flag.
        return 1048576 * memClass / 7;
    }
}
