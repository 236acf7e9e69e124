// Stand-in for Google Play services (com.google.android.gms, served only by Google's own repository). This device has no Play services: checks answer "missing".
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
