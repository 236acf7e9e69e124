/*
 * Callback that TransactionDetailResaleView runs when its primary button is tapped in any status
 * except 2.
 */
package com.privafen.gametime.purchasedTickets.resale;

public interface TransactionDetailResaleCallback {

    void onComplete();
}
