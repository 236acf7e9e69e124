// Stand-in for TileView 2.x (com.qozix:tileview), which no registry here serves: the interface through
// which TileView asks the app for a tile's bitmap.
package com.qozix.tileview.graphics;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapDecoder {
    Bitmap decode(String fileName, Context context);
}
