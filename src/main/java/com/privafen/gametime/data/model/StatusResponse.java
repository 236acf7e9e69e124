/*
 * Holds an API status flag and message and turns them into RxJava results, signalling a GTError
 * only when the status is explicitly false.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Completable;
import io.reactivex.Single;

public class StatusResponse {
    @JsonAdapter(NetworkStatusConverter.class)
    @SerializedName("status")
    @Expose
    Boolean status;

    @SerializedName("message")
    @Expose
    String message;

    public Completable toCompletable() {
        GTError error = getError();
        if (error != null) {
            return Completable.error(error);
        } else {
            return Completable.complete();
        }
    }

    public Single<Object> toSingle() {
        GTError error = getError();
        if (error != null) {
            return Single.error(error);
        } else {
            // A Single cannot emit null, so success carries a placeholder Object.
            return Single.just(new Object());
        }
    }

    private GTError getError() {
        // A null status, from a missing key or JSON null, counts as success just as true does.
        if (!Boolean.FALSE.equals(status)) {
            return null;
        }
        // Example: status false with a blank message gives GTError.FALLBACK_ERROR, while a
        // non-blank message becomes the error built by GTError.fromAPIResponse.
        return !TextUtils.isBlank(message) ? GTError.fromAPIResponse(message) : GTError.FALLBACK_ERROR;
    }
}
