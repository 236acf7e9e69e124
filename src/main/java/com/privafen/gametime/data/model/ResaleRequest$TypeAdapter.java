/*
 * Serialises ResaleRequest into one flat JSON object and reads such an object back, including
 * payoutFloor, which it inherits from PayoutFloorParams. The constructor builds a stag list
 * adapter over Gson's string adapter for the seats array; every other field is a primitive or a
 * single string written directly. write emits all keys every time. read fills a ResaleRequest made
 * by its no-argument constructor, so keys missing from the input leave the field initialisers'
 * defaults in place.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class ResaleRequest$TypeAdapter extends TypeAdapter<ResaleRequest> {

    public static final TypeToken<ResaleRequest> TYPE_TOKEN = TypeToken.get(ResaleRequest.class);

    private final TypeAdapter<List<String>> seatsAdapter;
    private final Gson mGson;

    public ResaleRequest$TypeAdapter(Gson gson) {
        // seats is a JSON array of strings, each element handled by TypeAdapters.STRING.
        seatsAdapter = new KnownTypeAdapters.ListTypeAdapter<>(
                TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<>());
        mGson = gson;
    }

    @Override
    public void write(
            JsonWriter out,
            ResaleRequest value
    ) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // payout_floor, version, lots, sell_it_now, sell_it_now_offer and payout_fee_rate are
        // primitives and always written as values; only transaction_id and seats can come out as
        // JSON null.
        out.beginObject();
        out.name("payout_floor");
        out.value(value.payoutFloor);

        out.name("version");
        out.value(value.version);

        out.name("transaction_id");
        if (value.transactionId != null) {
            TypeAdapters.STRING.write(out, value.transactionId);
        } else {
            out.nullValue();
        }

        out.name("seats");
        if (value.seats != null) {
            seatsAdapter.write(out, value.seats);
        } else {
            out.nullValue();
        }

        out.name("lots");
        out.value(value.lots);

        out.name("sell_it_now");
        out.value(value.sellItNow);

        out.name("sell_it_now_offer");
        out.value(value.sellItNowOffer);

        out.name("payout_fee_rate");
        out.value(value.payoutFeeRate);

        out.endObject();
    }

    @Override
    public ResaleRequest read(JsonReader in) throws IOException {
        // A JSON null gives a null request, and any other non-object value is skipped and also
        // gives null.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }

        if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        ResaleRequest retVal = new ResaleRequest();

        while (in.hasNext()) {
            // Keys are accepted in any order. Absent keys leave version and lots at their
            // initialised values and the other primitives declared in ResaleRequest at zero or
            // false.
            switch (in.nextName()) {
                case "seats":
                    retVal.seats = seatsAdapter.read(in);
                    break;
                case "lots":
                    retVal.lots = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, retVal.lots);
                    break;
                case "sell_it_now_offer":
                    retVal.sellItNowOffer = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, retVal.sellItNowOffer);
                    break;
                case "payout_floor":
                    // payout_floor is read into the field inherited from PayoutFloorParams,
                    // passing its current value to the stag adapter.
                    retVal.payoutFloor = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, retVal.payoutFloor);
                    break;
                case "payout_fee_rate":
                    retVal.payoutFeeRate = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(in, retVal.payoutFeeRate);
                    break;
                case "version":
                    retVal.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, retVal.version);
                    break;
                case "transaction_id":
                    retVal.transactionId = TypeAdapters.STRING.read(in);
                    break;
                case "sell_it_now":
                    retVal.sellItNow = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, retVal.sellItNow);
                    break;
                // Unknown keys are skipped.
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return retVal;
    }
}
