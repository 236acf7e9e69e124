package com.privafen.gametime.dataAccess;

import com.privafen.gametime.data.model.Transaction;

/* Interface to receive the purchase transaction callback in a view */
public interface PurchaseUICallBackInterface {
	public void purchaseRetrievalTimeout();
	public void purchaseReceivedTransactionId(String transactionId);
	public void purchaseGotTickets(Transaction transaction);
	public void purchaseVerifiedInfo();
	public void purchaseFailed(int reasonCode, String reasonText, String eTicketTransactionID, String error_sold_out_message);	
}
