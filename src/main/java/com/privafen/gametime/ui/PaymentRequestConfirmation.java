package com.privafen.gametime.ui;

import androidx.fragment.app.DialogFragment;

/**
 * Named in main.ActivityModule's injects list among the older dialogs; nothing shows it and it
 * declares no members.
 */
public class PaymentRequestConfirmation extends DialogFragment {
}
