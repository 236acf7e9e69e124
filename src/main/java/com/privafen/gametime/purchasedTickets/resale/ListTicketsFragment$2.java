/*
 * Callback for the success alert. Its button only dismisses the alert; the dismissal itself opens
 * the unlist screen for the new listing id.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.DialogInterface;

import com.privafen.gametime.ui.AlertFragment;

class ListTicketsFragment$2 implements AlertFragment.Callback {
    final ListTicketsFragment fragment;

    ListTicketsFragment$2(ListTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(AlertFragment alertFragment, int buttonIndex, String buttonText) {
        alertFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss2(AlertFragment alertFragment, DialogInterface dialog) {
        // Reads newTransactionId at dismissal time, after onRelistedTicketsLoaded or onResume has
        // set it.
        ListTicketsFragment.openUnlistTickets(fragment, fragment.newTransactionId);
    }
}
