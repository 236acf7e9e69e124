/*
 * Callback for the listing-pending alert. Its button dismisses the alert, and the dismissal then
 * leaves the resale flow by popping the back stack.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import com.privafen.gametime.purchasedTickets.TransactionDetailFragment;
import com.privafen.gametime.ui.AlertFragment;

class ListTicketsFragment$4 implements AlertFragment.Callback {
    final ListTicketsFragment fragment;

    ListTicketsFragment$4(ListTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(AlertFragment alertFragment, int buttonIndex, String buttonText) {
        alertFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss2(AlertFragment alertFragment, DialogInterface dialog) {
        // POP_BACK_STACK_INCLUSIVE also removes the entry named after TransactionDetailFragment,
        // along with every entry above it.
        fragment.getFragmentManager()
                .popBackStack(TransactionDetailFragment.class.getSimpleName(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
