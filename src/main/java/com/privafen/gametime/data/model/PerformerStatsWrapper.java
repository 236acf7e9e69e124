/*
 * Exposes a protobuf PerformerStats message's event count and multiple-venues flag through
 * getters. Each call reads the wrapped message directly, without caching.
 */
package com.privafen.gametime.data.model;

import com.privafen.mobileapiclient.grpc.protobuf.model.PerformerStats;

public class PerformerStatsWrapper {
    private PerformerStats data;

    public PerformerStatsWrapper(PerformerStats performerStats) {
        this.data = performerStats;
    }

    public long getEventCount() {
        return data.getEventCount();
    }

    public boolean hasMultipleVenues() {
        return data.getMultipleVenues();
    }
}
