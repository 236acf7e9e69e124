/*
 * Builds an image URL with query parameters for format conversion and size. create takes the
 * source URL, the setters record dimension resource ids and return this so calls can chain, and
 * optimizeUrl resolves the ids through Resources and adds the parameters.
 */
package com.privafen.gametime.utils;

import android.content.res.Resources;
import android.net.Uri;

import com.privafen.gametime.R;

public class FastlyUrlOptimizer {

    private static final String TAG = FastlyUrlOptimizer.class.getSimpleName();
    /**
     * Marks an unset dimension; width and height hold resource ids for getDimension, not pixel
     * counts.
     */
    private static final int INVALID_DIMEN = -1;

    private final String format = "webp";
    private final String originalUrl;
    private int width = INVALID_DIMEN;
    private int height = INVALID_DIMEN;

    private FastlyUrlOptimizer(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public static FastlyUrlOptimizer create(String originalUrl) {
        return new FastlyUrlOptimizer(originalUrl);
    }

    public FastlyUrlOptimizer setWidth(int width) {
        this.width = width;
        return this;
    }

    public FastlyUrlOptimizer setHeight(int height) {
        this.height = height;
        return this;
    }

    public FastlyUrlOptimizer useListingViewHeight() {
        this.height = R.dimen.listing_image_height_150pct;
        return this;
    }


    public String optimizeUrl(Resources resources) {
        if (TextUtils.isBlank(originalUrl)) {
            Log.e(TAG, "originalUrl is blank!");
            return "";
        }
        Uri.Builder optimizedUrl = Uri.parse(originalUrl).buildUpon();

        // The source type is the text after the last dot of the final path segment, so photo.jpg
        // adds format=jpg&auto=webp. A .webp source adds nothing, and a segment without a dot is
        // only logged.
        if (!TextUtils.isBlank(format)) {
            // the source format is taken from the file extension
            String lastSegment = Uri.parse(originalUrl).getLastPathSegment();
            String[] sourceTokens = lastSegment == null ? new String[0] : lastSegment.split("\\.");
            if (sourceTokens.length <= 1) {
                Log.e(TAG, "Didn't provide a valid originalUrl: " + originalUrl);
            } else {
                String sourceFormat = sourceTokens[sourceTokens.length - 1];
                if (!format.equals(sourceFormat)) {
                    optimizedUrl.appendQueryParameter("format", sourceFormat);
                    optimizedUrl.appendQueryParameter("auto", format);
                }
            }
        }

        if (height != INVALID_DIMEN) {
            // Height takes precedence; width is only used for the crop when both are specified
            float fixedHeight = resources.getDimension(height);
            optimizedUrl.appendQueryParameter("height", String.valueOf(fixedHeight));

            if (width != INVALID_DIMEN) {
                String crop = String.format("%s:%s",
                        String.valueOf(resources.getDimension(width)),
                        fixedHeight
                );
                optimizedUrl.appendQueryParameter("crop", crop);
            }
        } else if (width != INVALID_DIMEN) {
            optimizedUrl.appendQueryParameter("width", String.valueOf(resources.getDimension(width)));
        }

        // Return the decoded URL
        return Uri.decode(optimizedUrl.build().toString());
    }
}
