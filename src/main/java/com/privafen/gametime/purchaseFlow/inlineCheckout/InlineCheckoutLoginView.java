/*
 * Screen contract for an inline checkout login: it shows messages, errors, and failures with the
 * returned email and phone number, tracks Rx subscriptions, and shows loading. It also reads and
 * sets its email, password, and phone fields and reports the remember-me state.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import rx.Subscription;

public interface InlineCheckoutLoginView
{
	void showMessage(String message);

	void showLoginError(Throwable error);

	void showLoginFailure(Throwable t, String responseEmail, String responsePhoneNumber);

	void trackSubscription(Subscription subscription);

	void showErrorResource(int resId);

	void showInfoMessage(String message);

	void setLoading(boolean isLoading);

	String getEmail();

	String getPassword();

	void setPassword(String password);

	void setEmail(String email);

	String getPhoneNumber();

	void clearFields();

	boolean isRememberMeChecked();
}
