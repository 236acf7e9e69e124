/*
 * Supplies tile bitmaps to TileView through its BitmapDecoder interface. It looks each URL up in
 * the injected bitmap cache first. On a miss it queues a Volley image request and blocks for up to
 * ten seconds on the result. Fields are injected by the activity in the constructor, so decode
 * depends on that having completed. Fetched tiles are cached under a key prefixed with the class
 * name, which keeps them apart from other entries in the same cache.
 */
package com.privafen.gametime.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.RequestFuture;
import com.privafen.gametime.main.activities.HomeActivity;
import com.qozix.tileview.graphics.BitmapDecoder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class GTTileLoader implements BitmapDecoder {
    private static final String TAG = GTTileLoader.class.getSimpleName();

    @Inject RequestQueue requestQueue;
    @Inject BitmapLruImageCache imageCache;

    /**
     * Injection happens here through HomeActivity.inject, so requestQueue and imageCache are set
     * before decode can run.
     */
    public GTTileLoader(HomeActivity entryPoint) {
        entryPoint.inject(this);
    }

    // Loads the tile synchronously: from the cache, else through the request queue
    @Override
    public Bitmap decode(String url, Context context) {
        Bitmap tile;
        // A url that TextUtils reports as empty yields a null tile, with no cache lookup or
        // request.
        if (TextUtils.isEmpty(url)) {
            tile = null;
        } else {
            tile = imageCache.getBitmap(buildCacheKey(url));
            if (tile == null) {
                RequestFuture<Bitmap> bitmapResponse = RequestFuture.newFuture();
                // A max width and height of 0 keep the decoded size. RGB_565 stores 2 bytes per
                // pixel, so a 256x256 tile costs 131072 bytes of cache. The future serves as both
                // the success listener and the error listener.
                ImageRequest request = new ImageRequest(
                        url, bitmapResponse, 0, 0, Bitmap.Config.RGB_565, bitmapResponse);
                // Linking the request lets cancelling the future also cancel the queued request.
                bitmapResponse.setRequest(requestQueue.add(request));

                Bitmap backgroundTile;
                try {
                    // Blocks the calling thread until the response arrives, the request fails or
                    // ten seconds pass.
                    backgroundTile = bitmapResponse.get(10, TimeUnit.SECONDS);

                    if (backgroundTile != null) {
                        imageCache.putBitmap(buildCacheKey(url), backgroundTile);
                    }

                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    // A timeout, an interruption or a request error makes decode return null
                    // rather than throw.
                    Log.warn(TAG, String.format("Error loading tile from cache: %s, %s", url, e));
                    backgroundTile = null;
                }
                tile = backgroundTile;
            }
        }
        return tile;
    }

    /**
     * For example, a tile path t/1.png becomes the key GTTileLoader:t/1.png.
     */
    private static String buildCacheKey(String tileUrl) {
        return String.format("%s:%s", TAG, tileUrl);
    }


}
