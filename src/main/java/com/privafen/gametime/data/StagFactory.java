/*
 * Gives Gson SearchHistoryInfo$TypeAdapter only when the raw type is exactly SearchHistoryInfo, so
 * subclasses are not matched. Returning null lets Gson try its next factory.
 */
package com.privafen.gametime.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stag TypeAdapter Factory
 */
public final class StagFactory implements TypeAdapterFactory {

	@SuppressWarnings("unchecked")
	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		if (type.getRawType() == SearchHistoryInfo.class) {
			return (TypeAdapter<T>) new SearchHistoryInfo$TypeAdapter(gson);
		}
		return null;
	}
}
