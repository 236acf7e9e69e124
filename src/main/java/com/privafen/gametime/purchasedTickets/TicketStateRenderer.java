/*
 * View-side contract the presenter drives for progress, messages given by resource id, and
 * subscriptions.
 */
package com.privafen.gametime.purchasedTickets;

import rx.Subscription;

public interface TicketStateRenderer
{
	void showMessage(int messageId);

	void setSubscription(Subscription subscription);

	void showProgress();

	void hideProgress();
}
