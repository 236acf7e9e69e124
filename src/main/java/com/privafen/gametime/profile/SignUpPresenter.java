/*
 * Validates and submits the manual sign-up form shown through SignUpRenderer, and starts the
 * Facebook sign-up through GTCloudStore. subscribe() must be called after injection: it tracks the
 * screen, checks each distinct phone value the renderer emits, and copies email, phone and name
 * from PlatformData into the renderer. The field checks run in a fixed order (name, email, phone,
 * password), and only the first failing field is flagged. A manual request is sent only when
 * validation passes, and its results are forwarded to the hosting HomeActivity.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * This class is the presenter in the MVP pattern for the sign-up screen.
 */
public class SignUpPresenter {
    private static final String tag = SignUpPresenter.class.getSimpleName();

    @Inject AnalyticsManager analyticsManager;
    @Inject GTCloudStore cloudStore;
    @Inject PlatformData platformData;
    @Inject SignUpRenderer renderer;
    @Inject UserSignUpCallback callback;
    @Inject SnackbarCallback snackbarCallback;
    @Inject Context context;
    @Inject InputMethodManager inputManager;

    public void subscribe() {
        analyticsManager.trackScreen("SignUpScreen");
        // Changes move to the main thread before distinctUntilChanged, so repeated identical
        // values are dropped and the renderer is only touched on that thread.
        renderer.observePhone().observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(this::onPhoneChanged, this::onError);

        platformData.observeEmail().subscribe(renderer::setEmail, this::onError);
        platformData.observePhone().subscribe(renderer::setPhone, this::onError);

        // Unlike email and phone, the name is not set directly. It goes through onNameSubmitted,
        // so a blank name flags an error instead of filling the field.
        platformData.observeName().subscribe(this::onNameSubmitted, this::onError);
    }

    private void onPhoneChanged(String phone) {
        // Reads the renderer's current phone rather than the emitted value. It uses isPhoneNumber,
        // not the isValidPhoneNumber check that form validation applies.
        if (!TextUtils.isPhoneNumber(renderer.getPhone())) {
            renderer.showPhoneEmptyError();
        }
    }

    private void onNameSubmitted(String name) {
        if (TextUtils.isBlank((CharSequence) name)) {
            renderer.showNameError();
        } else {
            renderer.setName(name);
            // false shows the field errors but no snackbar message.
            validateForm(false);
        }
        // Runs whether or not the name was blank.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public boolean onNameEditorAction(int actionId) {
        // True only for the Next action with a blank name; any other action id returns false.
        return actionId == EditorInfo.IME_ACTION_NEXT && isBlank(renderer.getName());
    }

    public boolean onEmailEditorAction(int actionId) {
        return actionId == EditorInfo.IME_ACTION_NEXT && isInvalidEmail(renderer.getEmail());
    }

    public boolean onPhoneEditorAction(int actionId) {
        return actionId == EditorInfo.IME_ACTION_NEXT && isInvalidPhone(renderer.getPhone());
    }

    /**
     * Handles the platform sign-up
     */
    public void signUpWithPlatform() {
        // Throws ClassCastException if the injected Context is not a HomeActivity.
        HomeActivity home = (HomeActivity) context;
        cloudStore.logInWithFacebook(home, analyticsManager.getTrackingId(), callback);
    }

    /**
     * Handles the manual sign up
     *
     * @return true if request is being submitted, false otherwise
     */
    public boolean submitSignUp() {
        // validateForm returns true when a field is invalid, so the form is not sent and the
        // caller gets false.
        if (validateForm(true)) {
            return false;
        }

        final HomeActivity context = (HomeActivity) this.context;
        // The dialog is shown before the request is sent, and the callbacks below forward results
        // to the activity.
        context.showProgressDialog(R.string.sign_up_dialog_message);
        cloudStore.signUpManual(
                renderer.getEmail(),
                renderer.getName(),
                renderer.getPassword(),
                renderer.getPhone(),
                analyticsManager.getTrackingId(),
                new UserSignUpCallback() {
                    @Override
                    public void onSignUpFinished() {
                        context.onSignUpFinished();
                    }

                    @Override
                    public void onSignUpSuccess(String signUpMethod) {
                        // Always reports the method as "Email", whatever signUpMethod holds.
                        context.onSignUpSuccess("Email");
                    }

                    @Override
                    public void onSignUpErrorDetails(Throwable throwable, String errorType, String errorDetails) {
                        // Passes "Email" as the error type and the throwable's own message as the
                        // details, in place of the received errorType and errorDetails.
                        context.onSignUpErrorDetails(throwable, "Email", throwable.getMessage());
                    }

                    @Override
                    public void onSignUpFailure(String errorMessage) {
                        context.onSignUpFailure(errorMessage);
                    }

                    @Override
                    public void onSignUpError(Throwable throwable) {
                        context.onSignUpError(throwable);
                    }
                });
        return true;
    }

    private boolean validateForm(boolean setError) {
        // Zero means no error. Any nonzero value is a string resource id shown to the user.
        int errorId = 0;
        if (isBlank(renderer.getName())) {
            errorId = R.string.name_needed;
            renderer.showNameError();
        } else if (isInvalidEmail(renderer.getEmail())){
            errorId = R.string.valid_email_needed;
            renderer.showEmailError();
        } else if (isInvalidPhone(renderer.getPhone())){
            errorId = R.string.valid_phone_number_needed;
            // A phone failure flags both the empty error and the format error on the renderer.
            renderer.showPhoneEmptyError();
            renderer.showPhoneFormatError();
        } else if (isPasswordInvalid(renderer.getPassword())) {
            renderer.showPasswordError();
            // Example: name "Ann", a valid email and phone, and password "abc". Its length of 3 is
            // under 4, so errorId becomes password_too_short.
            errorId = getPasswordError(renderer.getPassword());
        }

        if (setError && errorId != 0) {
            snackbarCallback.showErrorMessage(errorId);
        }

        return errorId != 0;
    }

    private boolean isBlank(CharSequence string) {
        return TextUtils.isBlank(string);
    }

    private boolean isInvalidEmail(CharSequence string) {
        return !TextUtils.isValidEmail(string);
    }

    private boolean isInvalidPhone(String phone) {
        return !TextUtils.isValidPhoneNumber(phone);
    }

    private boolean isPasswordInvalid(CharSequence pass) {
        return getPasswordError(pass) != 0;
    }

    private int getPasswordError(CharSequence pass) {
        // A null password throws NullPointerException here. An empty one gives password_needed,
        // 1–3 characters give password_too_short, and 4 or more return 0.
        if (pass.length() == 0) {
            return R.string.password_needed;
        } else if (pass.length() < 4) {
            return R.string.password_too_short;
        }
        return 0;
    }

    private void onError(Throwable throwable) {
        Log.e(tag, "Sign up presenter error", throwable);
    }
}
