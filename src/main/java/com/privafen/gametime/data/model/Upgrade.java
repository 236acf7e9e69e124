/*
 * Holds the list of UpgradeInfo entries stored under the JSON key "android"; the list is empty
 * until parsing replaces it.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class Upgrade
{
    @SerializedName("android")
    @Expose
    List<UpgradeInfo> upgradeInfoList = Collections.emptyList();

    public List<UpgradeInfo> getUpgradeInfoList()
    {
        return upgradeInfoList;
    }


}
