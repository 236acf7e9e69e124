/*
 * Gson factory that builds a new AddCard adapter only when the requested raw type is exactly
 * AddCard. For any other type it returns null, so Gson tries its other factories.
 */
package com.privafen.gametime.data.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class StagFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == AddCard.class) {
            return (TypeAdapter<T>) new AddCard$TypeAdapter(gson);
        }
        return null;
    }
}
