/*
 * Holds a reference to a performer by id, with a flag that marks the primary performer. The no-arg
 * constructor leaves id null and primary false until the JSON adapter fills them.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PerformerInfo {
    @SerializedName("id")
    @Expose
    String id;
    @SerializedName("primary")
    @Expose
    boolean primary;

    public PerformerInfo() {

    }

    public PerformerInfo(String id, boolean primary) {
        this.id = id;
        this.primary = primary;
    }

    public String getId() {
        return id;
    }

    public boolean isPrimaryPerformer() {
        return primary;
    }
}
