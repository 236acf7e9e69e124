/*
 * A FrameLayout for the forgot-password screen. Each constructor inflates the layout, binds the
 * email entry and, outside the layout preview, injects the cloud store, analytics, snackbar and
 * spinner from the hosting BaseActivity. A bound click calls submitPasswordReset. It hides the
 * keyboard, then either shows an error snackbar for an empty email or shows a spinner and sends
 * the email through cloudStore.changeEmail. The result is observed on the main thread, because
 * both outcomes touch the dialog and snackbar. Success dismisses the spinner, tracks an analytics
 * event and shows a confirmation; failure dismisses the spinner and shows an error.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.OnboardingTextEntry;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.paymentkit.util.ViewUtils;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * A {@link android.widget.FrameLayout} that holds the forgot password screen
 */
public class ForgotPasswordView extends FrameLayout {

    @Inject AnalyticsManager analyticsManager;

    @Inject GTCloudStore cloudStore;

    @Inject SnackbarCallback snackbarCallback;

    @Inject SpinnerProgressDialog spinnerProgressDialog;

    OnboardingTextEntry emailEntry;

    public ForgotPasswordView(Context context) {
        super(context);
        initView();
    }

    public ForgotPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ForgotPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflate, bind views, inject.
     */
    private void initView() {
        // Attaches the layout as a child of this view. ButterKnife.bind must follow so emailEntry
        // exists. In edit mode injection is skipped, and the injected fields stay null there.
        inflate(getContext(), R.layout.forgot_password_view, this);
        ButterKnife.bind(this);
        if (!isInEditMode()) {
            ((BaseActivity)getContext()).inject(this);
        }
    }

    /**
     * Set default email text
     * @param emailText default email
     */
    public void setEmail(String emailText) {
        emailEntry.setText(emailText);
    }

    /**
     * Submits email entered to cloudStore to reset password
     */
    void submitPasswordReset() {
        ViewUtils.hideSoftKeyboard((BaseActivity)getContext());

        // Only an empty entry is rejected. A single space has length 1 and is submitted.
        if (emailEntry.getText().length() < 1) {
            snackbarCallback.showErrorMessage(R.string.no_email_entered_error);
        } else {
            // The spinner is shown before the request starts, and both the success and the failure
            // handler dismiss it.
            spinnerProgressDialog.showProgress(R.string.spinner_processing);

            // Only the email, the middle argument, is supplied; the other two are passed as null.
            cloudStore.changeEmail(null, emailEntry.getText().toString(), null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JSONObject>() {
                        @Override
                        public void call(JSONObject object) {
                            onResetSucceeded(object);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onResetFailed(throwable);
                        }
                    });
        }
    }

    /**
     * Password reset success, show message
     * @param object JSON object returned from cloudstore
     */
    private void onResetSucceeded(JSONObject object) {
        // The returned JSON is not read. Success is signalled only by the observable emitting.
        spinnerProgressDialog.dismiss();
        analyticsManager.trackEvent("Requested a password reset");
        snackbarCallback.showMessage(R.string.forgot_password_success);
    }

    /**
     * Password reset failed, show error message
     * @param throwable error returned from cloudstore
     */
    private void onResetFailed(Throwable throwable) {
        // Any error, whatever its cause, leads to the same generic failure message.
        spinnerProgressDialog.dismiss();
        snackbarCallback.showErrorMessage(R.string.forgot_password_failure);
    }
}
