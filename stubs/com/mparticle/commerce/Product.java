// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.commerce;

public class Product {
    public static final String PURCHASE = "purchase";

    private final String name;
    private final String sku;
    private final double unitPrice;
    private final double quantity;
    private final java.util.Map<String, String> customAttributes;

    Product(Builder b) {
        name = b.name;
        sku = b.sku;
        unitPrice = b.unitPrice;
        quantity = b.quantity;
        customAttributes = b.customAttributes;
    }

    public double getTotalAmount() {
        return unitPrice * quantity;
    }

    public static class Builder {
        private final String name;
        private final String sku;
        private final double unitPrice;
        private double quantity = 1;
        private java.util.Map<String, String> customAttributes;

        public Builder(String name, String sku, double unitPrice) {
            this.name = name;
            this.sku = sku;
            this.unitPrice = unitPrice;
        }

        public Builder quantity(double quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder customAttributes(java.util.Map<String, String> attributes) {
            this.customAttributes = attributes;
            return this;
        }

        public Product build() {
            return new Product(this);
        }
    }
}
