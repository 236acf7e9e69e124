/*
 * Callbacks for the screen that runs the purchase flow: starting a purchase with a card token and
 * add-card flag, and moving between steps. It also covers reporting completion with barcode and
 * confirmation data, failures, errors, and cancellation, as well as retrying, showing messages,
 * and opening the add-card step.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import com.privafen.gametime.utils.GTError;

public interface PurchaseFlowHandlerInterface
{
	void startPurchase(String cardToken, boolean addCard);

	void showStep(int step);

	void finishPurchase();

	void onBackPressed();

	void onPurchaseComplete(int statusId, String createdTime, String primaryBarcodeValue, String confirmationText,
	                        boolean useGooglePass);

	void onPurchaseFailure(Throwable t);

	void onPurchaseError(GTError error);

	void onPurchaseFailureDetails(Throwable t, String responseEmail, String responsePhoneNumber);

	void setProcessing(boolean isProcessing);

	void showPurchaseMessage(String message, boolean showLogin);

	void onRetry();

	void onPurchaseCancelled();

	void showAddCreditCard();
}
