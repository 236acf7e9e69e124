/*
 * Plain holder for one upgrade rule: an int restriction, an active flag, and minimum app and OS
 * versions as VersionInfo. The fields are package-private so UpgradeInfo$TypeAdapter in this
 * package sets them directly, and the public getters only read them.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeInfo
{
    @SerializedName("restriction")
    @Expose
    int restriction;

    @SerializedName("active")
    @Expose
    boolean active;

    @SerializedName("min_app_version")
    @Expose
    VersionInfo minAppVersionInfo;

    @SerializedName("min_os_version")
    @Expose
    VersionInfo minOsVersionInfo;

    public int getRestriction()
    {
        return  restriction;
    }

    public boolean isActive()
    {
        return active;
    }

    public VersionInfo getMinAppVersionInfo()
    {
        return minAppVersionInfo;
    }

    public VersionInfo getMinOsVersionInfo()
    {
        return minOsVersionInfo;
    }

}
