/*
 * Converts UserInfo to and from JSON by hand with Gson's streaming API, without reflection, so
 * every key name and field type is spelled out here and must be kept in step with the fields of
 * UserInfo. The constructor gets the adapters for the two nested objects once from the supplied
 * Gson. write and read then reuse them alongside Gson's built-in scalar adapters. write emits one
 * object whose keys come in a fixed order, while read accepts keys in any order, fills a fresh
 * UserInfo and skips keys it does not know.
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
 * TypeAdapter for serializing and deserializing {@link UserInfo} type.
 */
@SuppressWarnings("unused")
public final class UserInfo$TypeAdapter extends TypeAdapter<UserInfo> {

    /**
     * UserResponse$TypeAdapter passes this token to Gson.getAdapter to obtain this adapter for its
     * customer_user field.
     */
    public static final TypeToken<UserInfo> TYPE_TOKEN = TypeToken.get(UserInfo.class);
    /**
     * The nested card_data and share_credit objects are handled by whatever adapter the supplied
     * Gson returns for these tokens, so that Gson decides their JSON shape.
     */
    private final TypeAdapter<CardData> cardDataAdapter;
    private final TypeAdapter<ShareCredit> shareCreditAdapter;
    private final Gson mGson;

    /**
     * The nested adapters are looked up here once per instance, so each write and read call reuses
     * them instead of asking Gson again.
     */
    public UserInfo$TypeAdapter(final Gson gson) {
        mGson = gson;
        cardDataAdapter = mGson.getAdapter(CardData$TypeAdapter.TYPE_TOKEN);
        shareCreditAdapter = mGson.getAdapter(ShareCredit$TypeAdapter.TYPE_TOKEN);
    }

    /**
     * Writes a null model as a JSON null. Otherwise it writes one object holding every field of
     * UserInfo under its JSON key, in the fixed order below, with the nested card and share-credit
     * objects going through their own adapters.
     */
    @Override
    public void write(JsonWriter out, UserInfo model) throws IOException {
        if (model == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // version is written first and with no null check because it is a primitive int; a model
        // built with the no-argument constructor carries the field's initial value unless
        // something changed it.
        out.name("version");
        out.value(model.version);

        // Each nullable field follows the same pattern: the key, then either the value through an
        // adapter or a JSON null. With a JsonWriter whose serializeNulls setting is false, the
        // null case drops both key and value, so a model with only a few fields set produces only
        // those keys plus version.
        out.name("all_in_pricing");
        if (model.allInPricing != null) {
            TypeAdapters.BOOLEAN.write(out, model.allInPricing);
        } else {
            out.nullValue();
        }

        out.name("android_id");
        if (model.androidId != null) {
            TypeAdapters.STRING.write(out, model.androidId);
        } else {
            out.nullValue();
        }

        out.name("app_version");
        if (model.appVersion != null) {
            TypeAdapters.STRING.write(out, model.appVersion);
        } else {
            out.nullValue();
        }

        out.name("bt_customer_id");
        if (model.btCustomerId != null) {
            TypeAdapters.STRING.write(out, model.btCustomerId);
        } else {
            out.nullValue();
        }

        // The nested CardData is delegated to cardDataAdapter, which writes its whole value at
        // this position.
        out.name("card_data");
        if (model.cardData != null) {
            cardDataAdapter.write(out, model.cardData);
        } else {
            out.nullValue();
        }

        out.name("createdAt");
        if (model.createdAt != null) {
            TypeAdapters.STRING.write(out, model.createdAt);
        } else {
            out.nullValue();
        }

        // credit_value is an Integer written as a JSON number through the KnownTypeAdapters
        // INTEGER adapter, not as text.
        out.name("credit_value");
        if (model.creditValue != null) {
            KnownTypeAdapters.INTEGER.write(out, model.creditValue);
        } else {
            out.nullValue();
        }

        out.name("default_card_token");
        if (model.defaultCardToken != null) {
            TypeAdapters.STRING.write(out, model.defaultCardToken);
        } else {
            out.nullValue();
        }

        out.name("device_brand");
        if (model.deviceBrand != null) {
            TypeAdapters.STRING.write(out, model.deviceBrand);
        } else {
            out.nullValue();
        }

        out.name("device_carrier");
        if (model.deviceCarrier != null) {
            TypeAdapters.STRING.write(out, model.deviceCarrier);
        } else {
            out.nullValue();
        }

        out.name("device_model");
        if (model.deviceModel != null) {
            TypeAdapters.STRING.write(out, model.deviceModel);
        } else {
            out.nullValue();
        }

        out.name("email");
        if (model.email != null) {
            TypeAdapters.STRING.write(out, model.email);
        } else {
            out.nullValue();
        }

        out.name("flashseats_email");
        if (model.flashseatsEmail != null) {
            TypeAdapters.STRING.write(out, model.flashseatsEmail);
        } else {
            out.nullValue();
        }

        out.name("flashseats_first_name");
        if (model.flashseatsFirstName != null) {
            TypeAdapters.STRING.write(out, model.flashseatsFirstName);
        } else {
            out.nullValue();
        }

        out.name("flashseats_last_name");
        if (model.flashseatsLastName != null) {
            TypeAdapters.STRING.write(out, model.flashseatsLastName);
        } else {
            out.nullValue();
        }

        out.name("google_advertising_id");
        if (model.googleAdvertisingId != null) {
            TypeAdapters.STRING.write(out, model.googleAdvertisingId);
        } else {
            out.nullValue();
        }

        out.name("gt_device_id");
        if (model.gtDeviceId != null) {
            TypeAdapters.STRING.write(out, model.gtDeviceId);
        } else {
            out.nullValue();
        }

        out.name("id");
        if (model.id != null) {
            TypeAdapters.STRING.write(out, model.id);
        } else {
            out.nullValue();
        }

        out.name("ios_ifa");
        if (model.iosIfa != null) {
            TypeAdapters.STRING.write(out, model.iosIfa);
        } else {
            out.nullValue();
        }

        out.name("ios_ifv");
        if (model.iosIfv != null) {
            TypeAdapters.STRING.write(out, model.iosIfv);
        } else {
            out.nullValue();
        }

        out.name("mat_id");
        if (model.matId != null) {
            TypeAdapters.STRING.write(out, model.matId);
        } else {
            out.nullValue();
        }

        out.name("mixpanel_id");
        if (model.mixpanelId != null) {
            TypeAdapters.STRING.write(out, model.mixpanelId);
        } else {
            out.nullValue();
        }

        out.name("mparticle_id");
        if (model.mparticleId != null) {
            TypeAdapters.STRING.write(out, model.mparticleId);
        } else {
            out.nullValue();
        }

        out.name("name");
        if (model.name != null) {
            TypeAdapters.STRING.write(out, model.name);
        } else {
            out.nullValue();
        }

        out.name("objectId");
        if (model.objectId != null) {
            TypeAdapters.STRING.write(out, model.objectId);
        } else {
            out.nullValue();
        }

        out.name("open_udid");
        if (model.openUdid != null) {
            TypeAdapters.STRING.write(out, model.openUdid);
        } else {
            out.nullValue();
        }

        out.name("os_version");
        if (model.osVersion != null) {
            TypeAdapters.STRING.write(out, model.osVersion);
        } else {
            out.nullValue();
        }

        out.name("phone");
        if (model.phone != null) {
            TypeAdapters.STRING.write(out, model.phone);
        } else {
            out.nullValue();
        }

        out.name("sessionToken");
        if (model.sessionToken != null) {
            TypeAdapters.STRING.write(out, model.sessionToken);
        } else {
            out.nullValue();
        }

        // As with card_data, share_credit is delegated to the nested adapter resolved in the
        // constructor.
        out.name("share_credit");
        if (model.shareCredit != null) {
            shareCreditAdapter.write(out, model.shareCredit);
        } else {
            out.nullValue();
        }

        out.name("share_facebook_activity");
        if (model.shareFacebookActivity != null) {
            TypeAdapters.BOOLEAN.write(out, model.shareFacebookActivity);
        } else {
            out.nullValue();
        }

        out.name("updatedAt");
        if (model.updatedAt != null) {
            TypeAdapters.STRING.write(out, model.updatedAt);
        } else {
            out.nullValue();
        }

        out.name("username");
        if (model.username != null) {
            TypeAdapters.STRING.write(out, model.username);
        } else {
            out.nullValue();
        }

        // This key starts with a capital letter, unlike the snake_case and camelCase keys around
        // it; read matches keys case-sensitively, so the spelling here and in read must stay
        // identical.
        out.name("AllowLocalNotifications");
        if (model.allowLocalNotifications != null) {
            TypeAdapters.BOOLEAN.write(out, model.allowLocalNotifications);
        } else {
            out.nullValue();
        }

        out.name("first_name");
        if (model.firstName != null) {
            TypeAdapters.STRING.write(out, model.firstName);
        } else {
            out.nullValue();
        }

        out.name("gender");
        if (model.gender != null) {
            TypeAdapters.STRING.write(out, model.gender);
        } else {
            out.nullValue();
        }

        out.name("icloud_id");
        if (model.icloudId != null) {
            TypeAdapters.STRING.write(out, model.icloudId);
        } else {
            out.nullValue();
        }

        out.name("last_name");
        if (model.lastName != null) {
            TypeAdapters.STRING.write(out, model.lastName);
        } else {
            out.nullValue();
        }

        out.name("viewedPerformers");
        if (model.viewedPerformers != null) {
            TypeAdapters.STRING.write(out, model.viewedPerformers);
        } else {
            out.nullValue();
        }

        out.name("photo");
        if (model.photo != null) {
            TypeAdapters.STRING.write(out, model.photo);
        } else {
            out.nullValue();
        }

        out.name("tmmobile_first_name");
        if (model.tmmobileFirstName != null) {
            TypeAdapters.STRING.write(out, model.tmmobileFirstName);
        } else {
            out.nullValue();
        }

        out.name("tmmobile_last_name");
        if (model.tmmobileLastName != null) {
            TypeAdapters.STRING.write(out, model.tmmobileLastName);
        } else {
            out.nullValue();
        }

        out.name("tmmobile_email");
        if (model.tmmobileEmail != null) {
            TypeAdapters.STRING.write(out, model.tmmobileEmail);
        } else {
            out.nullValue();
        }
        // Closes the object so the writer's nesting stays balanced, which an enclosing adapter
        // such as the one writing customer_user in UserResponse depends on.
        out.endObject();
    }


    /**
     * Reads one JSON value into a UserInfo. JSON null gives null, and any other non-object value
     * is skipped and also gives null. An object is read key by key into a new model.
     */
    @Override
    public UserInfo read(JsonReader in) throws IOException {
        // Peeking does not consume the token, so each branch below can decide how to consume
        // exactly this one value.
        final JsonToken peek = in.peek();
        if (JsonToken.NULL == peek) {
            // nextNull consumes the null so the reader ends up positioned after this value, where
            // the enclosing reader expects it.
            in.nextNull();
            return null;
        }

        // A string, number, boolean or array here is not an error: skipValue discards it,
        // including any nested content, and the caller receives null.
        if (JsonToken.BEGIN_OBJECT != peek) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // Starting from a new UserInfo means every key absent from the JSON leaves its field at
        // the initial value: null for the reference fields and the declared initial value for
        // version.
        final UserInfo model = new UserInfo();

        // Keys may arrive in any order; if a key appears twice, the later value overwrites the
        // earlier one because each case simply assigns.
        while (in.hasNext()) {
            String name = in.nextName();
            // Matching is exact and case-sensitive, so for example "allowLocalNotifications" with
            // a lowercase first letter falls to the default branch and is skipped.
            switch (name) {
                case "version":
                    // version is the one primitive field, so it uses a helper that also receives
                    // its current value; every other case can assign whatever its adapter returns,
                    // null included.
                    model.version = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.version);
                    break;
                case "all_in_pricing":
                    // Gson's BOOLEAN adapter returns null for JSON null, parses a JSON string with
                    // Boolean.parseBoolean and otherwise expects a JSON boolean, so the string
                    // "true" gives true while "yes" gives false.
                    model.allInPricing = TypeAdapters.BOOLEAN.read(in);
                    break;
                case "android_id":
                    // Gson's STRING adapter returns null for JSON null, turns a JSON boolean into
                    // "true" or "false" and returns numbers as their text, so {"android_id": 123}
                    // yields "123" instead of failing.
                    model.androidId = TypeAdapters.STRING.read(in);
                    break;
                case "app_version":
                    model.appVersion = TypeAdapters.STRING.read(in);
                    break;
                case "bt_customer_id":
                    model.btCustomerId = TypeAdapters.STRING.read(in);
                    break;
                case "card_data":
                    // cardDataAdapter consumes the whole card_data value, however deeply nested,
                    // before the loop moves on to the next name.
                    model.cardData = cardDataAdapter.read(in);
                    break;
                case "createdAt":
                    model.createdAt = TypeAdapters.STRING.read(in);
                    break;
                case "credit_value":
                    // Read through the KnownTypeAdapters INTEGER adapter, the same one write uses,
                    // and stored as a boxed Integer.
                    model.creditValue = KnownTypeAdapters.INTEGER.read(in);
                    break;
                case "default_card_token":
                    model.defaultCardToken = TypeAdapters.STRING.read(in);
                    break;
                case "device_brand":
                    model.deviceBrand = TypeAdapters.STRING.read(in);
                    break;
                case "device_carrier":
                    model.deviceCarrier = TypeAdapters.STRING.read(in);
                    break;
                case "device_model":
                    model.deviceModel = TypeAdapters.STRING.read(in);
                    break;
                case "email":
                    model.email = TypeAdapters.STRING.read(in);
                    break;
                case "flashseats_email":
                    model.flashseatsEmail = TypeAdapters.STRING.read(in);
                    break;
                case "flashseats_first_name":
                    model.flashseatsFirstName = TypeAdapters.STRING.read(in);
                    break;
                case "flashseats_last_name":
                    model.flashseatsLastName = TypeAdapters.STRING.read(in);
                    break;
                case "google_advertising_id":
                    model.googleAdvertisingId = TypeAdapters.STRING.read(in);
                    break;
                case "gt_device_id":
                    model.gtDeviceId = TypeAdapters.STRING.read(in);
                    break;
                case "id":
                    model.id = TypeAdapters.STRING.read(in);
                    break;
                case "ios_ifa":
                    model.iosIfa = TypeAdapters.STRING.read(in);
                    break;
                case "ios_ifv":
                    model.iosIfv = TypeAdapters.STRING.read(in);
                    break;
                case "mat_id":
                    model.matId = TypeAdapters.STRING.read(in);
                    break;
                case "mixpanel_id":
                    model.mixpanelId = TypeAdapters.STRING.read(in);
                    break;
                case "mparticle_id":
                    model.mparticleId = TypeAdapters.STRING.read(in);
                    break;
                case "name":
                    model.name = TypeAdapters.STRING.read(in);
                    break;
                case "objectId":
                    model.objectId = TypeAdapters.STRING.read(in);
                    break;
                case "open_udid":
                    model.openUdid = TypeAdapters.STRING.read(in);
                    break;
                case "os_version":
                    model.osVersion = TypeAdapters.STRING.read(in);
                    break;
                case "phone":
                    model.phone = TypeAdapters.STRING.read(in);
                    break;
                case "sessionToken":
                    model.sessionToken = TypeAdapters.STRING.read(in);
                    break;
                case "share_credit":
                    model.shareCredit = shareCreditAdapter.read(in);
                    break;
                case "share_facebook_activity":
                    model.shareFacebookActivity = TypeAdapters.BOOLEAN.read(in);
                    break;
                case "updatedAt":
                    model.updatedAt = TypeAdapters.STRING.read(in);
                    break;
                case "username":
                    model.username = TypeAdapters.STRING.read(in);
                    break;
                case "AllowLocalNotifications":
                    model.allowLocalNotifications = TypeAdapters.BOOLEAN.read(in);
                    break;
                case "first_name":
                    model.firstName = TypeAdapters.STRING.read(in);
                    break;
                case "gender":
                    model.gender = TypeAdapters.STRING.read(in);
                    break;
                case "icloud_id":
                    model.icloudId = TypeAdapters.STRING.read(in);
                    break;
                case "last_name":
                    model.lastName = TypeAdapters.STRING.read(in);
                    break;
                case "viewedPerformers":
                    model.viewedPerformers = TypeAdapters.STRING.read(in);
                    break;
                case "photo":
                    model.photo = TypeAdapters.STRING.read(in);
                    break;
                case "tmmobile_first_name":
                    model.tmmobileFirstName = TypeAdapters.STRING.read(in);
                    break;
                case "tmmobile_last_name":
                    model.tmmobileLastName = TypeAdapters.STRING.read(in);
                    break;
                case "tmmobile_email":
                    model.tmmobileEmail = TypeAdapters.STRING.read(in);
                    break;
                // The value of an unknown key still has to be consumed; without skipValue the next
                // nextName call would meet a value instead of a name and fail.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consuming the closing brace lets a caller that reads this object inside a larger JSON
        // structure continue at the right token.
        in.endObject();
        return model;
    }
}
