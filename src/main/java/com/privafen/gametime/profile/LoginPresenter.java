/*
 * Drives the login screen. It reads the email and password through the LoginRenderer view, checks
 * them, and starts authentication or Facebook login through GTCloudStore. It passes itself as the
 * UserSignUpCallback for email login, so each sign-up result first dismisses the progress spinner
 * and then goes on to the injected callback. All injected fields are filled after construction, so
 * no method may run before injection. A PublishSubject relays the view's forgot-password taps to
 * subscribers of getRefreshObservable.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class LoginPresenter implements UserSignUpCallback {

    private final static String TAG = LoginPresenter.class.getSimpleName();

    @Inject LoginRenderer renderer;
    @Inject AnalyticsManager analyticsManager;
    @Inject Context context;
    @Inject SharedPreferences toolsPrefs;
    @Inject GTCloudStore cloudStore;
    @Inject User user;
    @Inject InputMethodManager inputManager;
    @Inject UserSignUpCallback callback;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject SnackbarCallback snackbarCallback;
    /**
     * Emits only to subscribers present when emitRefresh is called; earlier events are not
     * replayed.
     */
    private final PublishSubject<Void> refreshSubject = PublishSubject.create();

    public LoginPresenter() {
    }

    public void prefillUser() {
        // Switches between the prefilled-user card and the plain email field each time the
        // prefilled presenter's visibility value changes. Errors in that stream are only logged.
        renderer.getPrefilledUserPresenter().getVisible()
                .asObservable()
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        setPrefilledVisible((Boolean) o);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logPrefillError((Throwable) o);
                    }
                });
        // Asks the soft keyboard to show implicitly, so the user can start typing at once.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    private void setPrefilledVisible(Boolean visible) {
        if(visible) {
            renderer.showPrefilledUser();
        } else {
            renderer.showEmailEntry();
            // Also clears the password field, so the next login does not reuse the password
            // entered alongside the prefilled account.
            renderer.setPassword("");
        }
    }

    static void logPrefillError(Throwable e) {
        Log.error(TAG, "Error prefilling user", e);
    }

    /**
     * An empty prefilled email gives only the typed email changes. Otherwise the prefilled email
     * comes first, followed by those changes.
     */
    public Observable<String> getEmailObservable() {
        String email = renderer.getPrefilledUserPresenter().getEmail().toString();
        if(TextUtils.isEmpty((CharSequence) email)) {
            return renderer.getEmailTextChanges();
        }
        return Observable.concat(Observable.just(email), renderer.getEmailTextChanges());
    }

    public boolean isEmailProvided() {
        // A visible prefilled card counts as provided without checking its text. Otherwise the
        // typed email must pass TextUtils.isValidEmail.
        return renderer.isPrefilledUserVisible() || TextUtils.isValidEmail(renderer.getEmail());
    }
    public void connectWithFacebook() {
        // The context must be a BaseActivity or this cast throws ClassCastException. Facebook
        // results go straight to the injected callback, so the spinner is neither shown nor
        // dismissed here.
        cloudStore.logInWithFacebook((BaseActivity) context, analyticsManager.getTracker(), callback);
    }

    public void logIn() {
        // Zero means no validation message. Any other value is the R.string id to show instead of
        // logging in.
        int messageId = 0;
        String email = getEmailText();
        // Only emptiness is checked here, not email format. For example, a typed "abc" with a
        // password passes and is sent to authenticate.
        boolean emailIsValid = !TextUtils.isEmpty((CharSequence) email);
        boolean passwordIsValid = !TextUtils.isEmpty(renderer.getPassword());

        // When both fields are missing, one combined message is shown. Otherwise the message names
        // the single missing field.
        if(!emailIsValid && !passwordIsValid) {
            messageId = R.string.log_in_directive;
        } else if(!emailIsValid) {
            messageId = R.string.log_in_email_directive;
        } else if(!passwordIsValid) {
            messageId = R.string.log_in_password_directive;
        }

        if(messageId > 0) {
            snackbarCallback.showErrorMessage(messageId);
        } else {
            spinnerProgressDialog.showProgress(R.string.logging_in);
            // Passing this routes the result through the overrides below. Each of them dismisses
            // the spinner shown just above, except onSignUpFinished, which only forwards.
            cloudStore.authenticate(email, renderer.getPassword().toString(), this);
        }
    }

    @Override
    public void onSignUpFinished() {
        // Unlike the other callbacks, this one leaves the spinner as it is.
        callback.onSignUpFinished();
    }

    @Override
    public void onSignUpSuccess(String s) {
        spinnerProgressDialog.dismiss();
        callback.onSignUpSuccess(s);
    }

    @Override
    public void onSignUpErrorDetails(Throwable throwable, String s, String s2) {
        spinnerProgressDialog.dismiss();
        callback.onSignUpErrorDetails(throwable, s, s2);
    }

    @Override
    public void onSignUpFailure(String s) {
        spinnerProgressDialog.dismiss();
        callback.onSignUpFailure(s);
    }

    @Override
    public void onSignUpError(Throwable throwable) {
        spinnerProgressDialog.dismiss();
        callback.onSignUpError(throwable);
    }

    public void emitRefresh() {
        // Void carries no value, so null is the only item that can be emitted.
        refreshSubject.onNext(null);
    }

    public Observable<Void> getRefreshObservable() {
        return refreshSubject;
    }

    private String getEmailText() {
        // The email source follows what is on screen: the prefilled card's email when it is
        // visible, and the typed field otherwise.
        if(renderer.isPrefilledUserVisible()) {
            return renderer.getPrefilledUserPresenter().getEmail().toString();
        }
        return renderer.getEmail().toString();
    }

}
