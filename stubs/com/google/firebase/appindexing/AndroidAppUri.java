// Stand-in for Firebase App Indexing's AndroidAppUri (firebase-appindexing is not served by the
// registries reached here): an "android-app://{package}[/{scheme}/{host}[/{path}]]" referrer URI and
// the deep link it carries.
package com.google.firebase.appindexing;

import android.net.Uri;

import java.util.List;

public final class AndroidAppUri {
    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme()) || android.text.TextUtils.isEmpty(uri.getHost())) {
            throw new IllegalArgumentException("android-app scheme and package name required: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    /** The deep link inside the referrer, or null when it names only a package. */
    public Uri getDeepLinkUri() {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(segments.get(0));
        if (segments.size() > 1) {
            builder.authority(segments.get(1));
            for (String segment : segments.subList(2, segments.size())) {
                builder.appendPath(segment);
            }
        }
        return builder.encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment()).build();
    }
}
