/*
 * Bus event pairing a permission name with one of four int states from the nested constant holder;
 * the query methods compare that state, and isPermissionGranted also requires the asked-for name
 * to match.
 */
package com.privafen.gametime.dataAccess.busEvents;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PermissionEvent
{
    private int permissionState = PermissionState.DENIED;
    private String permission = "";

    public PermissionEvent(int permissionState, String permission)
    {
        this.permissionState = permissionState;
        this.permission = permission;
    }

    public boolean isPermissionGranted(String permission)
    {
        // An event for permission A queried with permission B returns false even when its state is
        // GRANTED.
        return this.permission.equals(permission) && permissionState == PermissionState.GRANTED;
    }

    public boolean isRequest()
    {
        return permissionState == PermissionState.REQUESTED;
    }

    public boolean isCancel()
    {
        return permissionState == PermissionState.CANCELLED;
    }


    /**
     * SOURCE retention means the annotation is gone after compilation; the states are passed and
     * stored as plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionState
    {
        public static final int GRANTED = 0;
        public static final int DENIED = -1;
        public static final int REQUESTED = 1;
        public static final int CANCELLED = 2;
    }
}
