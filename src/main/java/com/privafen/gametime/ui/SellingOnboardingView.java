/*
 * Contract for each onboarding page, letting the dialog hand the current transaction to a page.
 */
package com.privafen.gametime.ui;

import com.privafen.gametime.data.Transaction;

public interface SellingOnboardingView {
    void setTransaction(Transaction transaction);
}
