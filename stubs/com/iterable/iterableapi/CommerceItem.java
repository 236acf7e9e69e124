// Stand-in for the Iterable SDK (marketing service that can't be had here). Purchases are logged with android.util.Log only.
package com.iterable.iterableapi;

public class CommerceItem {
    public final String id;
    public final String name;
    public final double price;
    public final int quantity;

    public CommerceItem(String id, String name, double price, int quantity) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }
}
