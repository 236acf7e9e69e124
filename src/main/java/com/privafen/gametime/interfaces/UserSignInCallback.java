package com.privafen.gametime.interfaces;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

/**
 * Signs the user in or up. Each call returns a stream that emits true once the user object holds
 * the new session; failureMode 0 reports a failure only to analytics, any other value also to the
 * user. flowName names the flow for analytics.
 */
public interface UserSignInCallback {
    @NonNull
    Flowable<Boolean> signInWithEmail(int failureMode, String flowName, String email, String password, boolean isEncrypted);

    @NonNull
    Flowable<Boolean> signUpWithEmail(int failureMode, String flowName, String email, String password);

    @NonNull
    Flowable<Boolean> signUpWithNothing(int failureMode, String flowName, String email, String password);

    @NonNull
    Flowable<Boolean> signInWithMagicLink(int failureMode, String flowName, String token);
}
