/*
 * Callback for the listing-failed alert. The button dismisses the alert, and dismissal does
 * nothing else, so the fragment stays on screen and the user can tap list again.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.DialogInterface;

import com.privafen.gametime.ui.AlertFragment;

class ListTicketsFragment$3 implements AlertFragment.Callback {
    final ListTicketsFragment fragment;

    ListTicketsFragment$3(ListTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(AlertFragment alertFragment, int buttonIndex, String buttonText) {
        alertFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss2(AlertFragment alertFragment, DialogInterface dialog) {
    }
}
