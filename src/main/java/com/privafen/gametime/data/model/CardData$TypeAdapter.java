/*
 * Writes and reads CardData as a JSON object with keys cards and default_card_token. The card list
 * is handled by a list adapter that runs each element through the CreditCard adapter obtained from
 * Gson. Null fields are written as explicit JSON null. Reading fills a no-arg model from the keys
 * present and skips the rest.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class CardData$TypeAdapter extends TypeAdapter<CardData> {
  public static final TypeToken<CardData> TYPE_TOKEN = TypeToken.get(CardData.class);

  private final TypeAdapter<List<CreditCard>> cardsAdapter;

  private final TypeAdapter<CreditCard> creditCardAdapter;

  private final Gson mGson;

  public CardData$TypeAdapter(Gson gson) {
    this.mGson = gson;
    this.creditCardAdapter = mGson.getAdapter(TypeToken.get(CreditCard.class));
    // The list adapter delegates each element to creditCardAdapter, so it must be built after that
    // field is set.
    this.cardsAdapter = new com.vimeo.stag.KnownTypeAdapters.ListTypeAdapter<CreditCard, java.util.List<CreditCard>>(creditCardAdapter, new com.vimeo.stag.KnownTypeAdapters.ListInstantiator<CreditCard>());
  }

  @Override
  public void write(JsonWriter out, CardData value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("cards");
    if (value.cards != null) {
      this.cardsAdapter.write(out, value.cards);
    } else {
      out.nullValue();
    }
    out.name("default_card_token");
    if (value.defaultCardToken != null) {
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.defaultCardToken);
    } else {
      out.nullValue();
    }
    out.endObject();
  }
  @Override
  public CardData read(JsonReader in) throws IOException {
    CardData model = null;
    JsonToken token = in.peek();
    if (com.google.gson.stream.JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // A value other than null or an object is consumed and yields null, so a malformed card block
    // does not stop the enclosing parse.
    if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    model = new CardData();
    while (in.hasNext()) {
      String name = in.nextName();
      switch (name) {
        case "cards" : {
          model.cards = cardsAdapter.read(in);

          break;
        }
        case "default_card_token" : {
          model.defaultCardToken = com.google.gson.internal.bind.TypeAdapters.STRING.read(in);

          break;
        }
        // Unknown keys are skipped.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return model;
  }
}
