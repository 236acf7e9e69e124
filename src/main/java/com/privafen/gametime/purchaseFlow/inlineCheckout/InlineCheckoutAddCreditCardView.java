/*
 * Screen actions the add-card presenter drives: showing a card, tracking Rx subscriptions, showing
 * error messages by resource id, loading state, success, and form reset.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import com.privafen.gametime.utils.Card;

import rx.Subscription;

public interface InlineCheckoutAddCreditCardView
{
	void showCard(final Card card);

	void trackSubscription(final Subscription subscription);

	void showErrorMessage(final int resource);

	void setLoading(final boolean isLoading);

	void showCardAdded();

    void clearForm();
}
