// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.commerce;

import com.mparticle.BaseEvent;

public class CommerceEvent extends BaseEvent {
    private final String action;
    private final Product product;
    private final TransactionAttributes transactionAttributes;
    private final String currency;
    private final Impression impression;

    CommerceEvent(Builder b) {
        action = b.action;
        product = b.product;
        transactionAttributes = b.transactionAttributes;
        currency = b.currency;
        impression = b.impression;
    }

    @Override
    public String getEventName() {
        return action;
    }

    public static class Builder {
        private final String action;
        private final Product product;
        private Impression impression;
        private TransactionAttributes transactionAttributes;
        private String currency;

        public Builder(Impression impression) {
            this.action = "impression";
            this.product = null;
            this.impression = impression;
        }

        public Builder(String action, Product product) {
            this.action = action;
            this.product = product;
        }

        public Builder transactionAttributes(TransactionAttributes attributes) {
            this.transactionAttributes = attributes;
            return this;
        }

        public Builder currency(String currency) {
            this.currency = currency;
            return this;
        }

        public CommerceEvent build() {
            return new CommerceEvent(this);
        }
    }
}
