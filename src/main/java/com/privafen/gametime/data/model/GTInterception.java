/*
 * Holds the upgrade and hotfix data read from JSON, along with priority levels for upgrades.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GTInterception {
    /**
     * Priorities rise from LOW 0 to HIGH 2, with NONE -1 below all of them; source retention keeps
     * the annotation out of compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpgradePriority {
        int NONE = -1;
        int HIGH = 2;
        int MEDIUM = 1;
        int LOW = 0;
    }

    @SerializedName("update") @Expose
    Upgrade upgrade;
    @SerializedName("hotfixes") @Expose
    Hotfixes hotfixes;

    public Upgrade getUpgrade() {
        return upgrade;
    }

    public Hotfixes getHotfixes() {
        return hotfixes;
    }

}
