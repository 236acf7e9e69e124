package com.privafen.gametime.interfaces;

import com.privafen.gametime.utils.GTError;

/**
 * Result of an asynchronous call. The Volley stores call onSuccess/onError; the purchase store
 * calls callFinished/callFailed, which pass on to onSuccess/onError unless overridden.
 */
public interface AsyncCallback<T> {
    default void onSuccess(T data) {
    }

    default void onError(GTError error) {
    }

    default void callFinished(T data) {
        onSuccess(data);
    }

    default void callFailed(GTError error) {
        onError(error);
    }
}
