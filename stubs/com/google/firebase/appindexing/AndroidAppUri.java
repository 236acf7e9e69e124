// Stand-in for Firebase App Indexing's AndroidAppUri (com.google.firebase:firebase-appindexing, served only
// by Google's own repository): reads an android-app://package/scheme/host/path referrer.
package com.google.firebase.appindexing;

import android.net.Uri;

import java.util.List;

public final class AndroidAppUri {
    private final Uri mUri;

    private AndroidAppUri(Uri uri) {
        mUri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("android-app scheme is required: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    /** The deep link inside, or null when the referrer names only the package. */
    public Uri getDeepLinkUri() {
        List<String> segments = mUri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(segments.get(0));
        if (segments.size() > 1) {
            builder.authority(segments.get(1));
        }
        for (String segment : segments.subList(Math.min(2, segments.size()), segments.size())) {
            builder.appendPath(segment);
        }
        return builder.encodedQuery(mUri.getEncodedQuery()).encodedFragment(mUri.getEncodedFragment()).build();
    }
}
