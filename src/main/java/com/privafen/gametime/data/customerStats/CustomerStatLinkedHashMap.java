/*
 * Insertion-ordered, string-keyed map that drops its oldest entry whenever a put pushes the size
 * past 15, so the size never exceeds 15.
 */
package com.privafen.gametime.data.customerStats;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomerStatLinkedHashMap<T> extends LinkedHashMap<String, T> {
    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 15;
    }
}
