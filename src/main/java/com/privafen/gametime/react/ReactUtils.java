/*
 * Converts React Native bridge values into Android and JSON forms. toBundle walks a ReadableMap
 * key by key and recurses through nested maps and arrays, with getArrayList as its array
 * counterpart, so a tree of maps and arrays becomes a tree of Bundles and ArrayLists.
 * toStringArray flattens a bridge array into strings, and toArrayOfJsonStrings serializes a Java
 * list with a Gson the caller supplies.
 */
package com.privafen.gametime.react;

import android.os.Bundle;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReactUtils {

    public static Bundle toBundle(ReadableMap readableMap) {
        Bundle bundle = new Bundle();

        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            // A Null value puts nothing, so that key is absent from the Bundle rather than stored
            // as null.
            switch (readableMap.getType(key)) {
                case Null:
                    break;
                case Boolean:
                    bundle.putBoolean(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    // Every number is stored as a double, so an integer 3 from JavaScript reads
                    // back as 3.0 and must be fetched with getDouble.
                    bundle.putDouble(key, readableMap.getDouble(key));
                    break;
                case String:
                    bundle.putString(key, readableMap.getString(key));
                    break;
                case Map:
                    bundle.putBundle(key, toBundle(readableMap.getMap(key)));
                    break;
                case Array:
                    // Arrays are stored as a Serializable ArrayList whose elements may themselves
                    // be Bundles or nested lists.
                    bundle.putSerializable(key, getArrayList(readableMap.getArray(key)));
                    break;
            }
        }

        return bundle;
    }

    private static ArrayList getArrayList(ReadableArray readableArray) {

        ArrayList arrayList = new ArrayList();

        // Every element is read as the type of element 0, so ["a","b"] gives two strings. On an
        // empty array the type stays null, but the loop body never runs, so the switch never sees
        // it.
        ReadableType readableType = null;
        if (readableArray.size() > 0) {
            readableType = readableArray.getType(0);
        }

        for (int i = 0; i < readableArray.size(); i++) {
            switch (readableType) {
                case Null:
                    break;
                case Boolean:
                    arrayList.add(readableArray.getBoolean(i));
                    break;
                case Number:
                    arrayList.add(readableArray.getDouble(i));
                    break;
                case String:
                    arrayList.add(readableArray.getString(i));
                    break;
                case Map:
                    arrayList.add(toBundle(readableArray.getMap(i)));
                    break;
                case Array:
                    arrayList.add(getArrayList(readableArray.getArray(i)));
                    break;
            }
        }
        return arrayList;
    }

    /**
     * Converts the provided ReadableArray to a String[].
     * NOTE: this is a naive implementation and assumes that the ReadableArray contains String values.
     */
    public static String[] toStringArray(ReadableArray stringValues) {
        if (stringValues == null) {
            return new String[]{};
        }
        String[] params = new String[stringValues.size()];
        for (int i = 0; i < stringValues.size(); i++) {
            Dynamic dynamic = stringValues.getDynamic(i);
            // A non-string element keeps its slot and becomes "invalid", so the result always has
            // the input's length.
            params[i] = dynamic.getType() == ReadableType.String ? dynamic.asString() : "invalid";
        }
        return params;
    }

    public static <T> ArrayList<String> toArrayOfJsonStrings(List<T> objectList, Gson gson) {
        ArrayList<String> jsonList = new ArrayList<>();
        for (T object : objectList) {
            // The output keeps the list's order, with one JSON string per element.
            jsonList.add(gson.toJson(object));
        }
        return jsonList;
    }

}
