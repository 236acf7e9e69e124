/*
 * Response to adding a card. An explicit false status becomes an error built from the message, or
 * the fallback error when the message is blank. A true or null status emits the token.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;

public class AddCardResponse {

    @SerializedName("status")
    @Expose
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean status;

    @SerializedName("message")
    @Expose
    String message;

    @SerializedName("token")
    @Expose
    String token;

    public Single<String> getToken() {
        if (Boolean.FALSE.equals(status)) {
            return Single.error((!TextUtils.isBlank(message)) ? GTError.fromAPIResponse(message) : GTError.FALLBACK_ERROR);
        }
        return Single.just(token);
    }
}
