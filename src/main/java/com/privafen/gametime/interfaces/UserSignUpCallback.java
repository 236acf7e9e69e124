/*
 * Callback for sign-up outcomes: success, errors with or without details, failure with a response
 * string, and a final finished signal.
 */
package com.privafen.gametime.interfaces;

public interface UserSignUpCallback {

    void onSignUpSuccess(String s);

    void onSignUpError(Throwable e);

    void onSignUpErrorDetails(Throwable throwable, String errMsg, String response);

    void onSignUpFailure(String errRes);

    void onSignUpFinished();
}
