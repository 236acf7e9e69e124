/*
 * Converts SearchHistoryInfo to and from a JSON object keyed date_added, type and id, using
 * field-by-field streaming code rather than reflection. StagFactory creates it for that class.
 * write emits all three keys, putting JSON null for null fields. read fills a fresh instance by
 * setting its package-private fields directly.
 */
package com.privafen.gametime.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

/**
 * GSON TypeAdapter for {@link SearchHistoryInfo}.
 */
public final class SearchHistoryInfo$TypeAdapter extends TypeAdapter<SearchHistoryInfo> {

	/**
	 * The {@link TypeToken} to be used when registering this {@link TypeAdapter}.
	 */
	public static final TypeToken<SearchHistoryInfo> TYPE_TOKEN = TypeToken.get(SearchHistoryInfo.class);

	private final Gson mGson;

	/**
	 * Main constructor for this class.
	 *
	 * @param gson The gson instance.
	 */
	public SearchHistoryInfo$TypeAdapter(Gson gson) {
		mGson = gson;
	}

	@Override
	public void write(JsonWriter writer, SearchHistoryInfo object) throws IOException {
		// A null model becomes JSON null rather than an empty object, and read turns JSON null
		// back into null.
		if (object == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("date_added");
		// Each key is written even when its field is null, so the output always has exactly three
		// members, e.g. {"date_added":null,"type":"event","id":"42"}.
		if (object.getDateAdded() != null) {
			KnownTypeAdapters.LONG.write(writer, object.getDateAdded());
		} else {
			writer.nullValue();
		}
		writer.name("type");
		if (object.getType() != null) {
			TypeAdapters.STRING.write(writer, object.getType());
		} else {
			writer.nullValue();
		}
		writer.name("id");
		if (object.getId() != null) {
			TypeAdapters.STRING.write(writer, object.getId());
		} else {
			writer.nullValue();
		}
		writer.endObject();
	}

	@Override
	public SearchHistoryInfo read(JsonReader reader) throws IOException {
		if (JsonToken.NULL == reader.peek()) {
			reader.nextNull();
			return null;
		} else if (JsonToken.BEGIN_OBJECT != reader.peek()) {
			reader.skipValue();
			return null;
		}
		reader.beginObject();

		SearchHistoryInfo object = new SearchHistoryInfo();

		// Keys may come in any order. A repeated key overwrites the earlier value, and a missing
		// key leaves its field null.
		while (reader.hasNext()) {
			String jsonTag = reader.nextName();
			switch (jsonTag) {
				case "date_added": {
					object.dateAdded = KnownTypeAdapters.LONG.read(reader);
					break;
				}
				case "type": {
					object.type = TypeAdapters.STRING.read(reader);
					break;
				}
				case "id": {
					object.id = TypeAdapters.STRING.read(reader);
					break;
				}
				// An unknown key has its whole value skipped, keeping the reader in step for the
				// next name.
				default: {
					reader.skipValue();
					break;
				}
			}
		}
		// Consumes the closing brace so the caller's reader sits just after this object.
		reader.endObject();
		return object;
	}
}
