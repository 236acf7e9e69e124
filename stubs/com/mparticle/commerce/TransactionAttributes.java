// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.commerce;

public class TransactionAttributes {
    private final String id;
    private Double revenue;

    public TransactionAttributes(String id) {
        this.id = id;
    }

    public TransactionAttributes setRevenue(Double revenue) {
        this.revenue = revenue;
        return this;
    }

    public Double getRevenue() {
        return revenue;
    }
}
