// Stand-in for Google Play services (com.google.android.gms, served only by Google's own repository). This device has no Play services: checks answer "missing".
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
