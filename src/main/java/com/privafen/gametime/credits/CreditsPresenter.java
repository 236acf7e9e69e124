/*
 * Drives the promotions screen. show tracks the screen, paints the cached account balance at once
 * and, for signed-out users, the share-credit promo text, then calls loadBalance to fetch credits
 * asynchronously. When that fetch succeeds, the callback updates the persisted RedeemedCredit flag
 * through updateRedeemed and pushes the credit count and share code to the CreditsRenderer. share
 * and redeem handle user actions, and both open the login fragment when the user is not logged in.
 * All collaborators arrive through field injection, so none may be used before injection finishes.
 */
package com.privafen.gametime.credits;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.AsyncCallback;
import com.privafen.gametime.profile.SignUpOrLoginFragment;
import com.privafen.gametime.purchasedTickets.ShareIntent;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

public class CreditsPresenter {
    @Inject AnalyticsManager analyticsManager;
    @Inject Context context;
    @Inject GTCreditsStore creditsStore;
    @Inject User user;
    @Inject UserState userState;
    @Inject CreditsRenderer view;
    @Inject @Named("Credits") SharedPreferences creditsPrefs;

    /**
     * Holds false until updateRedeemed first runs, which happens only after a successful fetch.
     */
    boolean redeemed;

    public void show() {
        analyticsManager.trackScreen("PromotionsScreen");

        // getFormattedBalance returns null when UserState has no balance, so the renderer must
        // accept a null string here.
        view.showBalance(getFormattedBalance());

        // Signed-out users get the promo text here; signed-in users get the share code through
        // showPromo once loading succeeds.
        if(!user.isLoggedIn()) {
            String creditValue = creditsStore.getShareCreditValue();
            view.showPromoText(creditValue);
        }

        loadBalance();
    }

    // Once a positive balance is seen the redeemed flag is persisted; otherwise the stored flag is used.
    final void updateRedeemed(int availableCredits) {
        if(availableCredits > 0) {
            // Example: a fetch returning 3 credits writes true. A later fetch returning 0 still
            // reports redeemed, because the else branch reads that stored true back.
            // RedeemPresenter sets the same key after a redeem.
            creditsPrefs.edit().putBoolean("RedeemedCredit", true).apply();
            redeemed = true;
        } else {
            redeemed = creditsPrefs.getBoolean("RedeemedCredit", false);
        }
    }

    void loadBalance() {
        // The callback fires later. An error is only logged, so the view keeps what it already
        // shows and the redeemed field keeps its value.
        creditsStore.fetchCredits(new AsyncCallback<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject json) {
                int availableCredits = creditsStore.getAvailableCredits();
                updateRedeemed(availableCredits);
                view.showCredits(availableCredits, redeemed);

                // Without a share code, showPromo is not called and the view keeps its earlier
                // promo state.
                if(creditsStore.hasShareCode()) {
                    String shareCode = creditsStore.getShareCode();
                    String creditValue = creditsStore.getShareCreditValue();
                    view.showPromo(shareCode, creditValue);
                }
            }

            @Override
            public void onError(GTError error) {
                Log.e("CreditsPresenter", "Couldn't get credits balance: " + error);
            }
        });
    }

    public void share(){
        // The event is tracked before the login check, so taps by signed-out users are counted
        // too.
        analyticsManager.trackEvent("Promotions share action").send();
        if(!user.isLoggedIn()){
            SignUpOrLoginFragment loginFragment = SignUpOrLoginFragment.createLoginFragment();
            view.showFragment(loginFragment);
        } else if(creditsStore.hasShareCode()){
            String shareCode = creditsStore.getShareCode();
            String creditValue = creditsStore.getShareCreditValue();
            Intent shareIntent = ShareIntent.buildShareIntent(context, userState, creditValue, shareCode);
            view.launchShare(shareIntent, context.getString(R.string.promo_code_share_chooser_title));
        }
    }

    /**
     * Opens either the login fragment or a new RedeemFragment; that fragment receives its own
     * RedeemPresenter through injection.
     */
    public void redeem(){

        if(!user.isLoggedIn()){
            SignUpOrLoginFragment loginFragment = SignUpOrLoginFragment.createLoginFragment();
            view.showFragment(loginFragment);
        } else {
            view.showFragment(new RedeemFragment());
        }
    }

    private String getFormattedBalance(){
        // Returns null when UserState reports no balance; otherwise the balance is formatted using
        // the screen's display density.
        String balance = null;
        if(userState.hasBalance()){
            balance = userState.getBalance().format(context.getResources().getDisplayMetrics().density);
        }

        return balance;
    }
}
