/*
 * Converts PurchaseTicketsPostData to and from a JSON object with Gson's streaming API. It reads
 * and writes the model's package-private fields directly, under the same snake_case names as their
 * SerializedName annotations. The nested payment verification goes to an adapter fetched from the
 * supplied Gson when this adapter is built. That Gson must therefore already be able to provide an
 * adapter for PaymentVerification's type token.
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

/**
 * Generated adapter for serializing and deserializing {@link PurchaseTicketsPostData}.
 */
public final class PurchaseTicketsPostData$TypeAdapter extends TypeAdapter<PurchaseTicketsPostData> {

    /**
     * Resolved once in the constructor and reused for every write and read of the nested
     * payment_verification object.
     */
    private final TypeAdapter<PaymentVerification> paymentVerificationAdapter;
    private final Gson gson;


    /**
     * Type token for registering or looking up this adapter's model type.
     */
    @SuppressWarnings("unchecked")
    public static final TypeToken<PurchaseTicketsPostData> TYPE_TOKEN =
            TypeToken.get(PurchaseTicketsPostData.class);

    public PurchaseTicketsPostData$TypeAdapter(Gson gson) {
        this.gson = gson;
        paymentVerificationAdapter = gson.getAdapter(PaymentVerification$TypeAdapter.TYPE_TOKEN);
    }

    /**
     * Writes all twelve keys in a fixed order. The int and boolean fields are always written with
     * their values. A null reference field goes through nullValue, and a JsonWriter without
     * serializeNulls drops that call together with its key, so such keys appear only when nulls
     * are serialized.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, PurchaseTicketsPostData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("version");
        out.value(value.version);
        out.name("listing_id");
        if (value.listingId != null) {
            TypeAdapters.STRING.write(out, value.listingId);
        } else {
            out.nullValue();
        }
        out.name("session_token");
        if (value.sessionToken != null) {
            TypeAdapters.STRING.write(out, value.sessionToken);
        } else {
            out.nullValue();
        }
        out.name("unit_price");
        out.value(value.unitPrice);
        out.name("quantity");
        out.value(value.quantity);
        out.name("apply_credit");
        out.value(value.applyCredit);
        out.name("braintree_device_data");
        if (value.braintreeDeviceData != null) {
            TypeAdapters.STRING.write(out, value.braintreeDeviceData);
        } else {
            out.nullValue();
        }
        out.name("payment_token");
        if (value.paymentToken != null) {
            TypeAdapters.STRING.write(out, value.paymentToken);
        } else {
            out.nullValue();
        }
        out.name("payment_nonce");
        if (value.paymentNonce != null) {
            TypeAdapters.STRING.write(out, value.paymentNonce);
        } else {
            out.nullValue();
        }
        out.name("type");
        if (value.type != null) {
            // type is a boxed Integer, so it goes through the boxed integer adapter rather than a
            // primitive value call.
            KnownTypeAdapters.INTEGER.write(out, value.type);
        } else {
            out.nullValue();
        }
        out.name("event_id");
        if (value.eventId != null) {
            TypeAdapters.STRING.write(out, value.eventId);
        } else {
            out.nullValue();
        }
        out.name("payment_verification");
        if (value.paymentVerification != null) {
            paymentVerificationAdapter.write(out, value.paymentVerification);
        } else {
            out.nullValue();
        }
        out.endObject();
    }

    /**
     * Returns null for a JSON null, and also for any non-object value, which is skipped so the
     * reader moves past it. Keys may come in any order: unknown keys are skipped, a repeated key
     * keeps its last value, and a missing key leaves the field at the new model's initial value,
     * such as version's initializer or null.
     */
    @Override
    public PurchaseTicketsPostData read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }
        /* Ignore all non-object values. */
        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        PurchaseTicketsPostData model = new PurchaseTicketsPostData();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "version": {
                    // The reader also receives the field's current value, which for version is the
                    // model's initializer.
                    model.version =
                            KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.version);
                    continue;
                }
                case "listing_id": {
                    model.listingId = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "session_token": {
                    model.sessionToken = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "unit_price": {
                    model.unitPrice =
                            KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.unitPrice);
                    continue;
                }
                case "quantity": {
                    model.quantity =
                            KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.quantity);
                    continue;
                }
                case "apply_credit": {
                    model.applyCredit =
                            KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.applyCredit);
                    continue;
                }
                case "braintree_device_data": {
                    model.braintreeDeviceData = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "payment_token": {
                    model.paymentToken = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "payment_nonce": {
                    model.paymentNonce = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "type": {
                    model.type =
                            KnownTypeAdapters.INTEGER.read(in);
                    continue;
                }
                case "event_id": {
                    model.eventId = TypeAdapters.STRING.read(in);
                    continue;
                }
                case "payment_verification": {
                    model.paymentVerification = paymentVerificationAdapter.read(in);
                    continue;
                }
                // Skips an unrecognised key's whole value, nested objects included, so extra keys
                // do not break parsing.
                default: {
                    in.skipValue();
                }
            }
        }
        // Consumes the closing brace only after every key has been read, so the enclosing reader
        // carries on after this object.
        in.endObject();
        return model;
    }
}
