/*
 * Passes values between components by key: put stores a value, and take returns it and removes it.
 * The ConcurrentHashMap store rejects null keys and values.
 */
package com.privafen.gametime.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds values that are removed once they are read.
 */
@Singleton
public class ReadOnceMap {
    private Map<String, Object> store = new ConcurrentHashMap<>();

    @Inject
    public ReadOnceMap() {
    }

    public void put(String key, Object value) { store.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T take(String key, T defaultValue) {
        Object val = store.get(key);
        store.remove(key);


        return val != null ? (T) val : defaultValue;
    }
}
