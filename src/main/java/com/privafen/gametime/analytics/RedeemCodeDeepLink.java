/*
 * Builds the analytics record for opening the redeem-code page through a deep link. The
 * constructor stores the link text, dev values can be added or replaced, and getParams flattens
 * them under the event name "deep_link".
 */
package com.privafen.gametime.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RedeemCodeDeepLink implements Mappable {

	@NonNull private Map<String, Object> dev = new HashMap<>();

	@NonNull private String link;

	/**
	 * Public constructor
	 *
	 * @param link
	 * 		the deep link
	 */
	public RedeemCodeDeepLink(@NonNull String link) {
		this.link = link;
	}

	@Override public @NonNull String eventName() {
		return "deep_link";
	}

	/**
	 * Writes link and page_type first, then adds each dev entry as "dev_" plus its key, with the
	 * value turned into text by String.valueOf; a null dev map is skipped.
	 */
	@Override public @NonNull Map<String, String> getParams() {
		HashMap<String, String> params = new HashMap<>();
		params.put("link", this.link);
		params.put("page_type", "redeem_code");
		if (this.dev != null)
			for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
				String v = String.valueOf(entry.getValue());
				params.put("dev_" + entry.getKey(), v);
			}
		return params;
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
