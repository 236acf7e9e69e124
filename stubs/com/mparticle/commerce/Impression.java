// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.commerce;

import java.util.ArrayList;
import java.util.List;

public class Impression {
    private final String listName;
    private final List<Product> products = new ArrayList<>();

    public Impression(String listName, Product product) {
        this.listName = listName;
        products.add(product);
    }

    public Impression addProduct(Product product) {
        products.add(product);
        return this;
    }
}
