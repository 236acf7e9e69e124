/*
 * Builds the analytics record for a view of the redeem-code page, reported under the event name
 * "view". The constructor fixes the interaction string, optional dev and payload maps gather extra
 * values, and getParams flattens all of it into one string map.
 */
package com.privafen.gametime.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RedeemCodeView implements Mappable {

	@NonNull private Map<String, Object> dev = new HashMap<>();
	@Nullable private Map<String, Object> payload = new HashMap<>();

	@NonNull private String interaction;

	public RedeemCodeView(@NonNull String interaction) {
		this.interaction = interaction;
	}

	@Override public @NonNull String eventName() {
		return "view";
	}

	/**
	 * Builds a new map on each call. Prefixed entries can never overwrite interaction or
	 * page_type, and a null dev or payload map is skipped.
	 */
	@Override public @NonNull Map<String, String> getParams() {
		HashMap<String, String> params = new HashMap<>();
		params.put("interaction", this.interaction);
		params.put("page_type", "redeem_code");
		if (this.dev != null) {
			for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
				String v = String.valueOf(entry.getValue());
				params.put("dev_" + entry.getKey(), v);
			}
		}
		if (this.payload != null) {
			for (Map.Entry<String, Object> entry : this.payload.entrySet()) {
				String v = String.valueOf(entry.getValue());
				params.put("payload_" + entry.getKey(), v);
			}
		}
		return params;
	}

	/**
	 * Replaces the payload map by reference, so later edits to the caller's map show up in
	 * getParams.
	 */
	@NonNull public RedeemCodeView setPayloadParameters(@Nullable Map<String, Object> payload) {
		this.payload = payload;
		return this;
	}

	/**
	 * Needs a non-null payload map; after setPayloadParameters(null) this call throws
	 * NullPointerException.
	 */
	@NonNull public RedeemCodeView addPayloadParameter(@NonNull String key, @NonNull Object value) {
		this.payload.put(key, value);
		return this;
	}

	@NonNull @Override public Mappable setDevParameters(@Nullable Map<String, Object> dev) {
		this.dev = dev;
		return this;
	}

	@NonNull @Override public Mappable addDevParameter(@NonNull String key, @NonNull Object value) {
		this.dev.put(key, value);
		return this;
	}
}
