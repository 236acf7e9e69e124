/*
 * Checks runtime permissions against a weakly held activity and reports the user's answers to
 * analytics. Instance checks return false once the activity has been collected, and hasPermission
 * also returns false for a null permission. isCurrentlyRequestingPermissionCode matches a request
 * code only while currentPermission is non-null, and resetCurrentPermissionValues clears both
 * fields. logRuntimePermissionResult turns the Android permission into an analytics name and
 * tracks it as granted or denied, along with the last viewed page.
 */
package com.privafen.gametime.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privafen.gametime.analytics.PermissionRequest;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.UserState;
import com.squareup.otto.Bus;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Runtime permission checks for one activity, and the analytics of their outcome. The activity is
 * held weakly so this can outlive it without leaking it.
 */
public class RuntimePermissionUtil {
    private final WeakReference<Activity> activity;
    private final AnalyticsManager analyticsManager;
    private final UserState userState;
    private final Bus bus;

    /**
     * null and -1 together mean no recorded request; resetCurrentPermissionValues restores both.
     */
    private String currentPermission;
    private int currentPermissionCode = -1;

    @Inject
    public RuntimePermissionUtil(WeakReference<Activity> activity, AnalyticsManager analyticsManager,
                                 UserState userState, Bus bus) {
        this.activity = activity;
        this.analyticsManager = analyticsManager;
        this.userState = userState;
        this.bus = bus;
    }

    /**
     * The static form needs a Context, so it works without an activity instance.
     */
    public static boolean hasPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermission(String permission) {
        Activity a = activity.get();
        return a != null && permission != null && hasPermission(permission, a);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        Activity a = activity.get();
        return a != null && ActivityCompat.shouldShowRequestPermissionRationale(a, permission);
    }

    public boolean isCurrentlyRequestingPermissionCode(int requestCode) {
        // A matching code counts for nothing while no permission is recorded; code 5 with
        // currentPermission null gives false.
        return currentPermission != null && requestCode == currentPermissionCode;
    }

    public String getCurrentlyRequestingPermission() {
        return currentPermission;
    }

    public void resetCurrentPermissionValues() {
        currentPermission = null;
        currentPermissionCode = -1;
    }

    /** Tracks the user's answer to a permission dialog. */
    public void logRuntimePermissionResult(String permission, int grantResult) {
        // Any result other than PERMISSION_GRANTED is tracked as DENIED.
        String state = grantResult == PackageManager.PERMISSION_GRANTED
                ? PermissionRequest.State.GRANTED : PermissionRequest.State.DENIED;
        analyticsManager.trackEvent(new PermissionRequest(analyticsName(permission), state,
                analyticsManager.getLastViewedPage()));
    }

    private static String analyticsName(String permission) {
        // Fine and coarse location both report as LOCATION, and READ_EXTERNAL_STORAGE reports as
        // PHOTO.
        if (Manifest.permission.CAMERA.equals(permission)) {
            return PermissionRequest.Permission.CAMERA;
        } else if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            return PermissionRequest.Permission.CONTACT;
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return PermissionRequest.Permission.LOCATION;
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return PermissionRequest.Permission.PHOTO;
        }
        // Permissions not listed here are reported under their raw Android name.
        return permission;
    }
}
