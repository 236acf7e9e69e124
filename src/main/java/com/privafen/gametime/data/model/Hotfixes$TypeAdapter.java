/*
 * Converts Hotfixes objects to and from JSON with Gson's streaming API, field by field, without
 * reflection. write emits one object whose keys mirror the @SerializedName names in Hotfixes. read
 * fills a fresh Hotfixes by matching those same keys and assigns its package-private fields
 * directly. Every field but college_leagues goes through Gson's built-in string adapter;
 * college_leagues uses a list-of-strings adapter built once in the constructor. A key renamed in
 * one place must be renamed in the other two. Otherwise read skips the value as unknown and the
 * field stays null.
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

@SuppressWarnings("ConstantConditions")
public final class Hotfixes$TypeAdapter extends TypeAdapter<Hotfixes> {

    private final Gson gson;
    /**
     * Reused on every call; it wraps the string adapter so each element of college_leagues is read
     * or written as a string, and an array such as ["a","b"] maps to a two-element list.
     */
    private final TypeAdapter<List<String>> collegeLeaguesAdapter;

    public Hotfixes$TypeAdapter(final Gson gson) {
        this.gson = gson;
        collegeLeaguesAdapter = new KnownTypeAdapters.ListTypeAdapter<>(TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<String>());
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public void write(final JsonWriter out, final Hotfixes model) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and read maps that JSON
        // null back to null.
        if (model == null) {
            out.nullValue();
            return;
        }
        // Every key is written on every call, in this fixed order. A null field is written as an
        // explicit null, so the output always carries the full key set. The order does not matter
        // to read, which matches keys by name.
        out.beginObject();
        out.name("interceptions_url");
        if (model.interceptionsUrl != null) {
            TypeAdapters.STRING.write(out, model.interceptionsUrl);
        } else {
            out.nullValue();
        }
        out.name("server_url");
        if (model.serverUrl != null) {
            TypeAdapters.STRING.write(out, model.serverUrl);
        } else {
            out.nullValue();
        }
        out.name("grpc_server_url");
        if (model.grpcServerUrl != null) {
            TypeAdapters.STRING.write(out, model.grpcServerUrl);
        } else {
            out.nullValue();
        }
        out.name("grpc_server_port");
        if (model.grpcServerPort != null) {
            // The port field is a String, so it is written as a JSON string rather than a number.
            TypeAdapters.STRING.write(out, model.grpcServerPort);
        } else {
            out.nullValue();
        }
        out.name("homepage_url");
        if (model.homepageUrl != null) {
            TypeAdapters.STRING.write(out, model.homepageUrl);
        } else {
            out.nullValue();
        }
        out.name("braintree_tokenization_key");
        if (model.braintreeTokenizationKey != null) {
            TypeAdapters.STRING.write(out, model.braintreeTokenizationKey);
        } else {
            out.nullValue();
        }
        out.name("gcm_sender_id");
        if (model.gcmSenderId != null) {
            TypeAdapters.STRING.write(out, model.gcmSenderId);
        } else {
            out.nullValue();
        }
        out.name("braintree_merch_id");
        if (model.braintreeMerchId != null) {
            TypeAdapters.STRING.write(out, model.braintreeMerchId);
        } else {
            out.nullValue();
        }
        out.name("image_server_url");
        if (model.imageServerUrl != null) {
            TypeAdapters.STRING.write(out, model.imageServerUrl);
        } else {
            out.nullValue();
        }
        out.name("map_server_url");
        if (model.mapServerUrl != null) {
            TypeAdapters.STRING.write(out, model.mapServerUrl);
        } else {
            out.nullValue();
        }
        out.name("faq_url");
        if (model.faqUrl != null) {
            TypeAdapters.STRING.write(out, model.faqUrl);
        } else {
            out.nullValue();
        }
        out.name("selling_faq_url");
        if (model.sellingFaqUrl != null) {
            TypeAdapters.STRING.write(out, model.sellingFaqUrl);
        } else {
            out.nullValue();
        }
        out.name("terms_url");
        if (model.termsUrl != null) {
            TypeAdapters.STRING.write(out, model.termsUrl);
        } else {
            out.nullValue();
        }
        out.name("privacy_url");
        if (model.privacyUrl != null) {
            TypeAdapters.STRING.write(out, model.privacyUrl);
        } else {
            out.nullValue();
        }
        out.name("amerigo_confetti_image");
        if (model.amerigoConfettiImage != null) {
            TypeAdapters.STRING.write(out, model.amerigoConfettiImage);
        } else {
            out.nullValue();
        }
        out.name("amerigo_concert_image");
        if (model.amerigoConcertImage != null) {
            TypeAdapters.STRING.write(out, model.amerigoConcertImage);
        } else {
            out.nullValue();
        }
        out.name("amerigo_baseball_image");
        if (model.amerigoBaseballImage != null) {
            TypeAdapters.STRING.write(out, model.amerigoBaseballImage);
        } else {
            out.nullValue();
        }
        out.name("amerigo_festival_image");
        if (model.amerigoFestivalImage != null) {
            TypeAdapters.STRING.write(out, model.amerigoFestivalImage);
        } else {
            out.nullValue();
        }
        out.name("amerigo_basketball_image");
        if (model.amerigoBasketballImage != null) {
            TypeAdapters.STRING.write(out, model.amerigoBasketballImage);
        } else {
            out.nullValue();
        }
        // This is the only non-string field; its list is written as a JSON array, element by
        // element, through collegeLeaguesAdapter.
        out.name("college_leagues");
        if (model.collegeLeagues != null) {
            collegeLeaguesAdapter.write(out, model.collegeLeagues);
        } else {
            out.nullValue();
        }
        out.name("mlb_team_ids");
        if (model.mlbTeamIds != null) {
            TypeAdapters.STRING.write(out, model.mlbTeamIds);
        } else {
            out.nullValue();
        }
        out.name("mlb_wallet_team_ids");
        if (model.mlbWalletTeamIds != null) {
            TypeAdapters.STRING.write(out, model.mlbWalletTeamIds);
        } else {
            out.nullValue();
        }
        out.name("zone_deal_team_ids");
        if (model.zoneDealTeamIds != null) {
            TypeAdapters.STRING.write(out, model.zoneDealTeamIds);
        } else {
            out.nullValue();
        }
        // Closes the object opened above; the beginObject and endObject calls must stay paired for
        // the output to be well-formed JSON.
        out.endObject();
    }

    @Override
    @SuppressWarnings("CheckStyle")
    public Hotfixes read(final JsonReader in) throws IOException {
        // Peeks without consuming, so the switch below can decide how the value is consumed.
        final JsonToken token = in.peek();
        Hotfixes model = null;
        switch (token) {
            case NULL:
                // Consumes the null token and returns null, matching how write encodes a null
                // model.
                in.nextNull();
                return model;
            case BEGIN_OBJECT:
                in.beginObject();
                model = new Hotfixes();
                break;
            default:
                // anything but an object is skipped
                in.skipValue();
                // model is still null here, so a string, number, array or other non-object value
                // yields null.
                return model;
        }

        // Keys may arrive in any order, and any key may be missing. A missing key leaves its field
        // null, and the team-id getters in Hotfixes then return their built-in defaults.
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "interceptions_url":
                    // Gson's string adapter returns null for a JSON null and the text form for a
                    // number or boolean, so e.g. 5 is stored as "5".
                    model.interceptionsUrl = TypeAdapters.STRING.read(in);
                    break;
                case "server_url":
                    model.serverUrl = TypeAdapters.STRING.read(in);
                    break;
                case "grpc_server_url":
                    model.grpcServerUrl = TypeAdapters.STRING.read(in);
                    break;
                case "grpc_server_port":
                    model.grpcServerPort = TypeAdapters.STRING.read(in);
                    break;
                case "homepage_url":
                    model.homepageUrl = TypeAdapters.STRING.read(in);
                    break;
                case "braintree_tokenization_key":
                    model.braintreeTokenizationKey = TypeAdapters.STRING.read(in);
                    break;
                case "gcm_sender_id":
                    model.gcmSenderId = TypeAdapters.STRING.read(in);
                    break;
                case "braintree_merch_id":
                    model.braintreeMerchId = TypeAdapters.STRING.read(in);
                    break;
                case "image_server_url":
                    model.imageServerUrl = TypeAdapters.STRING.read(in);
                    break;
                case "map_server_url":
                    model.mapServerUrl = TypeAdapters.STRING.read(in);
                    break;
                case "faq_url":
                    model.faqUrl = TypeAdapters.STRING.read(in);
                    break;
                case "selling_faq_url":
                    model.sellingFaqUrl = TypeAdapters.STRING.read(in);
                    break;
                case "terms_url":
                    model.termsUrl = TypeAdapters.STRING.read(in);
                    break;
                case "privacy_url":
                    model.privacyUrl = TypeAdapters.STRING.read(in);
                    break;
                case "amerigo_confetti_image":
                    model.amerigoConfettiImage = TypeAdapters.STRING.read(in);
                    break;
                case "amerigo_concert_image":
                    model.amerigoConcertImage = TypeAdapters.STRING.read(in);
                    break;
                case "amerigo_baseball_image":
                    model.amerigoBaseballImage = TypeAdapters.STRING.read(in);
                    break;
                case "amerigo_festival_image":
                    model.amerigoFestivalImage = TypeAdapters.STRING.read(in);
                    break;
                case "amerigo_basketball_image":
                    model.amerigoBasketballImage = TypeAdapters.STRING.read(in);
                    break;
                case "college_leagues":
                    // Reads a JSON array of strings into a new list created through the
                    // ListInstantiator.
                    model.collegeLeagues = collegeLeaguesAdapter.read(in);
                    break;
                case "mlb_team_ids":
                    model.mlbTeamIds = TypeAdapters.STRING.read(in);
                    break;
                case "mlb_wallet_team_ids":
                    model.mlbWalletTeamIds = TypeAdapters.STRING.read(in);
                    break;
                case "zone_deal_team_ids":
                    model.zoneDealTeamIds = TypeAdapters.STRING.read(in);
                    break;
                default:
                    // Unknown keys are consumed whole, nested values included, so extra keys in
                    // the input do not stop the remaining fields from being read.
                    in.skipValue();
                    break;
            }
        }

        // Must follow the loop: hasNext turns false at the closing brace, and endObject consumes
        // it so the reader is left just after this object.
        in.endObject();

        return model;
    }

    /**
     * TypeToken for Hotfixes, built once and shared as a constant.
     */
    public static final TypeToken<Hotfixes> TYPE_TOKEN = TypeToken.get(Hotfixes.class);

}
