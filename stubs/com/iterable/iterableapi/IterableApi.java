// Stand-in for the Iterable SDK (marketing service that can't be had here). Purchases are logged with android.util.Log only.
package com.iterable.iterableapi;

import java.util.List;

public class IterableApi {
    private static final IterableApi INSTANCE = new IterableApi();

    public static IterableApi getInstance() {
        return INSTANCE;
    }

    public void trackPurchase(double total, List<CommerceItem> items) {
        android.util.Log.i("Iterable", "purchase " + total + " (" + items.size() + " items)");
    }
}
