/*
 * Presenter for the inline checkout sign-in form. It reads input from the injected view, starts
 * manual sign-up or Facebook login through the cloud store, submits profile updates, and sends
 * results back to the view. The cloud store reports sign-up progress through the
 * UserSignUpCallback methods, with this presenter passed as the callback. Rx subscriptions are
 * handed to view.trackSubscription, so the view controls how long they live. Loading is switched
 * on at update submit and at onSignUpFinished, and switched off by the update handlers and by the
 * sign-up error handlers.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class InlineCheckOutLoginPresenterImpl implements UserSignUpCallback {
    private static final String LOG_TAG = InlineCheckOutLoginPresenterImpl.class.getSimpleName();
    private static final String PASSWORD_CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    @Inject
    User user;
    @Inject
    InlineCheckoutLoginView view;

    @Inject
    GTCloudStore cloudStore;

    @Inject
    UserState userState;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    PlatformData platformData;
    @Inject
    GTPurchaseStore purchaseStore;

    public void observePlatformData() {
        // When no platform data is bound, nothing is subscribed and no messages are shown. Both
        // message streams send their errors to logSignUpError.
        if (platformData != null) {
            // user message
            view.trackSubscription(platformData.getUserMessage().subscribe(view::showMessage,
                    this::logSignUpError
            ));
            // user info message
            view.trackSubscription(platformData.getUserInfoMessage().subscribe(view::showInfoMessage,
                    this::logSignUpError));
        }
    }

    public void signUp() {
        // Each call creates a new 16-character random value and sends it with the form fields. The
        // cloud store reports the outcome back to this presenter.
        String password = randomPassword(16);
        cloudStore.signUpManual(
                view.getEmail(),
                view.getPassword(),
                password,
                view.getPhoneNumber(),
                analyticsManager.getTrackingData(),
                this);
    }

    /**
     * Generates a random alphanumeric password from a cryptographically secure source.
     */
    private static String randomPassword(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(length);
        // Each of the length positions draws nextInt(62), an index from 0 to 61 into the
        // 62-character alphabet. With length 16 that gives 62^16 possible values, about 95 bits.
        for (int i = 0; i < length; i++) {
            builder.append(PASSWORD_CHARACTERS.charAt(random.nextInt(PASSWORD_CHARACTERS.length())));
        }
        return builder.toString();
    }

    public void signUpFromFragment(BaseFragment fragment) {
        // As with manual sign-up, the results come back through this presenter's callback methods.
        cloudStore.logInWithFacebook(fragment, analyticsManager.getTrackingData(), this);
    }

    public void submitUserUpdate() {
        view.setLoading(true);
        Map<String, String> userUpdate = new HashMap<>();
        userUpdate.put("email", view.getEmail());
        userUpdate.put("first_name", view.getPassword());
        userUpdate.put("phone", view.getPhoneNumber());
        // The object id and session token of the injected user are sent with the update, so that
        // user must already be signed in.
        Observable<User> response = cloudStore.updateUser(userUpdate, user.getObjectId(),
                user.getSessionToken());
        InlineCheckoutLoginView v = view;
        // Results are observed on the Android main thread because both handlers change the view.
        v.trackSubscription(response
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onUserUpdated(o),
                        o -> onUserUpdateFailed(o)
                ));
    }

    private void onUserUpdated(User user) {
        view.setLoading(false);
        view.clearFields();
    }

    final void onUserUpdateFailed(Throwable throwable) {
        Log.d(LOG_TAG, "User update failed.", throwable);
        view.setLoading(false);
        // A failure that is not a GTError reaches the view as resource -1; a GTError supplies its
        // own errorResource instead.
        int error = -1;
        if (throwable instanceof GTError) {
            error = ((GTError) throwable).errorResource;
        }
        view.showErrorResource(error);
    }

    /**
     * Sign up process is starting
     */
    @Override
    public void onSignUpFinished() {
        view.setLoading(true);
    }

    /**
     * Successful Sign up
     */
    @Override
    public void onSignUpSuccess(String email) {
        // The email is written back only when remember-me is unchecked; when it is checked, the
        // field is left as it is.
        if (!view.isRememberMeChecked()) {
            view.setEmail(email);
        }
    }

    @Override
    public void onSignUpErrorDetails(Throwable throwable, String source, String message) {
        Log.logDetails(LOG_TAG, "Inline Checkout Sign up presenter error ", message);
        if (!view.isRememberMeChecked()) {
            view.setLoading(false);
            view.showLoginFailure(throwable, source, message);
        }

    }

    @Override
    public void onSignUpFailure(String error) {
        if (!view.isRememberMeChecked()) {
            view.setLoading(false);
            view.setPassword(error);
            // Only the exact string Email marks the email sign-up failure in user state. The error
            // must not be null, or equals throws.
            if (error.equals("Email")) {
                userState.setEmailSignUpFailed(true);
            }
        }
    }

    /**
     * There is an error in signup
     */
    @Override
    public void onSignUpError(Throwable error) {
        if (!view.isRememberMeChecked()) {
            view.setLoading(false);
            view.showLoginError(error);
        }
    }

    /**
     * Error while getting message or info message.
     *
     * @param throwable Throwable
     */
    private void logSignUpError(Throwable throwable) {
        Log.logError(LOG_TAG, "Inline Checkout Sign up presenter error", throwable);
        // A failing message stream also clears the loading state, but only when remember-me is
        // unchecked, as in the other error handlers.
        if (!view.isRememberMeChecked()) {
            view.setLoading(false);
        }
    }
}
