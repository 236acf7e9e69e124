/*
 * Exposes four name fields of a protobuf NameOverride through plain getters. Each call reads
 * straight from the wrapped message, with no copying or caching.
 */
package com.privafen.gametime.data.model;

import com.privafen.mobileapiclient.grpc.protobuf.model.NameOverride;

public class NameOverrideWrapper {
    /**
     * Set only by the constructor. If null is passed in, every getter throws NullPointerException.
     */
    private NameOverride data;

    public NameOverrideWrapper(NameOverride data) {
        this.data = data;
    }

    public String getName() {
        return data.getName();
    }

    public String getAbbrev() {
        return data.getAbbrev();
    }

    public String getMediumName() {
        return data.getMediumName();
    }

    public String getShortName() {
        return data.getShortName();
    }
}
