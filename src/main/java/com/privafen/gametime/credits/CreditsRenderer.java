/*
 * Lists the view operations CreditsPresenter calls, so the presenter can update the credits screen
 * and open fragments or the share chooser without knowing a concrete UI class.
 */
package com.privafen.gametime.credits;

import android.content.Intent;
import androidx.fragment.app.Fragment;

public interface CreditsRenderer {
    void showCredits(int credits, boolean redeemed);
    void showBalance(String formattedBalance);
    void showPromo(String shareCode, String shareCreditValue);
    void showPromoText(String shareCreditValue);
    void launchShare(Intent shareIntent, String label);
    void showFragment(Fragment fragment);
}
