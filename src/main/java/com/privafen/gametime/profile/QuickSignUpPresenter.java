/*
 * Presenter for quick sign-up. It fills a QuickSignUpRenderer from PlatformData and starts either
 * an email or a Facebook sign-up through GTCloudStore. Each sign-up hands GTCloudStore a wrapping
 * callback that forwards every event to the injected UserSignUpCallback, replacing the method name
 * with a fixed label for the path taken. Email sign-up first checks the renderer's email; if the
 * check fails, it shows an error through SnackbarCallback and stops.
 */
package com.privafen.gametime.profile;

import android.content.Context;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.security.SecureRandom;

import javax.inject.Inject;

import org.apache.commons.lang3.RandomStringUtils;

public class QuickSignUpPresenter {
  private static final String TAG = QuickSignUpPresenter.class.getSimpleName();

  @Inject AnalyticsManager analyticsManager;
  @Inject Context context;
  @Inject GTCloudStore cloudStore;
  @Inject PlatformData platformData;
  @Inject QuickSignUpRenderer renderer;
  @Inject UserSignUpCallback callback;
  @Inject SnackbarCallback snackbarCallback;

  /**
   * Each stream feeds one renderer setter. Errors are only logged, so a failing source leaves that
   * renderer field as it was.
   */
  public void bindPlatformData() {
    platformData.getEmail().subscribe(renderer::setEmail, this::logError);
    platformData.getPhone().subscribe(renderer::setPhone, this::logError);
    platformData.getName().subscribe(renderer::setName, this::logError);
  }

  /**
   * Returns true once the request has been handed to the cloud store, not when sign-up succeeds;
   * the outcome arrives later through callback. Example: an email the validator rejects shows a
   * snackbar and returns false with no call to cloudStore.
   */
  public boolean signUpWithEmail() {
    boolean didAttemptEmailSignUp;

    if (rejectInvalidEmail(renderer.getEmail())) {
      didAttemptEmailSignUp = false;
    } else {
      // Generated account password, drawn from a secure random source
      final String password = RandomStringUtils.random(16, 0, 0, true, true, null, new SecureRandom());
      // The generated password has 16 characters, each a letter or digit. It goes only to
      // signUpManual and is neither stored nor returned by this presenter.
      cloudStore.signUpManual(renderer.getEmail(), renderer.getName(), password, renderer.getPhone(), analyticsManager.getAppVersion(), new UserSignUpCallback() {
        @Override
        public void onSignUpFinished() {
          callback.onSignUpFinished();
        }

        @Override
        public void onSignUpSuccess(String methodName) {
          // The incoming method name is ignored, so listeners always see FreeCreditEmail for this
          // path.
          callback.onSignUpSuccess("FreeCreditEmail");
        }

        @Override
        public void onSignUpErrorDetails(Throwable e, String loginMethod, String errorDetails) {
          callback.onSignUpErrorDetails(e, "FreeCreditEmail", e.getMessage());
        }

        @Override
        public void onSignUpFailure(String loginMethod) {
          callback.onSignUpFailure("FreeCreditEmail");
        }

        @Override
        public void onSignUpError(Throwable error) {
          callback.onSignUpError(error);
        }
      });

      didAttemptEmailSignUp = true;
    }

    return didAttemptEmailSignUp;
  }

  public void signUpWithFacebook() {
    // context must be a HomeActivity, or this cast throws. The callback mirrors the email one but
    // labels every event FreeCreditFacebook.
    cloudStore.logInWithFacebook((HomeActivity) context, analyticsManager.getAppVersion(), new UserSignUpCallback() {
      @Override
      public void onSignUpFinished() {
        callback.onSignUpFinished();
      }

      @Override
      public void onSignUpSuccess(String methodName) {
        callback.onSignUpSuccess("FreeCreditFacebook");
      }

      @Override
      public void onSignUpErrorDetails(Throwable e, String loginMethod, String errorDetails) {
        callback.onSignUpErrorDetails(e, "FreeCreditFacebook", e.getMessage());
      }

      @Override
      public void onSignUpFailure(String loginMethod) {
        callback.onSignUpFailure("FreeCreditFacebook");
      }

      @Override
      public void onSignUpError(Throwable error) {
        callback.onSignUpError(error);
      }
    });
  }

  private void logError(Throwable error) {
    Log.error(TAG, "Quick Sign up presenter error", error);
  }

  // Shows an error and returns true when the email is not valid
  private boolean rejectInvalidEmail(CharSequence email) {
    boolean isValid;

    // A true result here means the email was rejected and the error message has already been
    // shown.
    if (!TextUtils.isValidEmail(email)) {
      snackbarCallback.showErrorMessage(R.string.valid_email_needed);
      isValid = true;
    } else {
      isValid = false;
    }

    return isValid;
  }
}
