/*
 * Handles code redemption. show tracks the screen and focuses the input. submitCode hides the
 * keyboard, sends the entered code through GTCreditsStore.assignCredit and shows a progress
 * spinner. Either callback shows a snackbar, then schedules a PostRedeemRunnable on the
 * main-thread DelayableExecutor. That runnable later hides the spinner and either records the
 * redemption and leaves the screen, or refocuses the input.
 */
package com.privafen.gametime.credits;

import android.content.Context;
import android.content.SharedPreferences;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.interfaces.AsyncCallback;
import com.privafen.gametime.main.MainThread;
import com.privafen.gametime.utils.Delayable;
import com.privafen.gametime.utils.DelayableExecutor;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Preconditions;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

public class RedeemPresenter {
    @Inject Context context;
    @Inject AnalyticsManager analyticsManager;
    @Inject GTCreditsStore creditsStore;
    @Inject RedeemRenderer view;
    @Inject @Named("Credits") SharedPreferences creditsPrefs;
    @Inject @MainThread DelayableExecutor delayUiExecutor;

    public void show() {
        analyticsManager.trackScreen("RedeemCodeScreen");
        view.focusCodeInput();
    }

    public void submitCode(){
        view.hideKeyboard();
        creditsStore.assignCredit(view.getCode(), new AsyncCallback<JSONObject>(){
            @Override
            public void onSuccess(final JSONObject json) {
                final RedeemResult result = parseResult(json);
                // The message and snackbar appear at once; hiding the spinner and navigating wait
                // for the delayed runnable.
                view.showMessage(result.message);
                view.showSnackbar(result.status, result.title);

                // Cancelling first means that only the latest outcome's runnable stays queued when
                // two submissions finish close together.
                delayUiExecutor.cancelAll();
                delayUiExecutor.execute(new PostRedeemRunnable(result.status));
            }

            @Override
            public void onError(GTError error) {
                view.showSnackbar("error", context.getString(R.string.redeem_connection_issue));

                delayUiExecutor.cancelAll();
                delayUiExecutor.execute(new PostRedeemRunnable("error"));
            }
        });
        // The spinner shown here is dismissed by showSnackbar in either callback and again by
        // PostRedeemRunnable when the fragment is active.
        view.showProgress();
    }

    static RedeemResult parseResult(JSONObject json) {
        // optString returns an empty string for a missing message or status, so RedeemResult's
        // null checks pass. A missing title becomes null, which the constructor accepts. Example:
        // {"status":"ok"} gives message "", status "ok", title null.
        final String message = json.optString("message");
        final String status = json.optString("status");
        final String title = json.optString("title", null);

        return new RedeemResult(message, status, title);
    }

    /**
     * Holds one parsed response. message and status are never null, while title may be null.
     */
    static class RedeemResult {
        public final String message, status, title;

        public RedeemResult(final String message, final String status, final String title) {
            this.message = Preconditions.checkNotNull(message);
            this.status = Preconditions.checkNotNull(status);
            this.title = title;
        }
    }

    /**
     * An inner class so that run can reach the presenter's view and creditsPrefs; each instance
     * carries the outcome status it was created with.
     */
    class PostRedeemRunnable implements Delayable, Runnable {
        private final String status;

        public PostRedeemRunnable(final String status) {
            this.status = Preconditions.checkNotNull(status);
        }

        @Override
        public void run() {
            if(view.isActive()) {
                view.hideProgress();
            }
            // Any status other than exactly "error" is treated as success. For example, an empty
            // status from a response without one still sets the flag and goes back.
            if(!status.equals("error")) {
                // The flag is written even when the fragment is no longer active, so the credits
                // screen sees the redemption on its next updateRedeemed call.
                creditsPrefs.edit().putBoolean("RedeemedCredit", true).apply();
                if(view.isActive()) {
                    view.goBack();
                }
            } else {
                if(view.isActive()) {
                    view.focusCodeInput();
                }
            }
        }

        @Override
        public int getDelay() {
            // Fixed delay that DelayableExecutor reads from the Delayable interface before running
            // this task.
            return 1500;
        }
    }
}
