/*
 * Loads fonts from the assets fonts folder the first time each font type is requested. The results
 * are cached in static arrays shared by every instance.
 */
package com.privafen.gametime.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Typefaces {
    private static final SparseArray<Typeface> typefaceCache = new SparseArray<>();
    private static final SparseArray<String> fontFileNames = new SparseArray<>();

    static {
        fontFileNames.append(0, "proxima.ttf");
        fontFileNames.append(2, "ProximaNova-Semibold.otf");
        fontFileNames.append(3, "proxima_bold.ttf");
    }

    @Inject
    Context context;

    public Typeface getTypeface(int fontType) {
        Typeface typeface = typefaceCache.get(fontType);

        if (typeface == null) {
            // Unmapped types, such as 1, load proxima.ttf but are cached under their own number,
            // so later calls for 1 skip both lookups.
            String fontPath = fontFileNames.get(fontType, null);

            if (fontPath == null) {
                fontPath = fontFileNames.get(0);
            }

            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontPath);
            typefaceCache.append(fontType, typeface);
        }

        return typeface;
    }
}
