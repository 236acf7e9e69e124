package com.privafen.gametime.ui;

import android.support.v4.app.DialogFragment;

/**
 * Named in main.ActivityModule's injects list among the older dialogs; nothing shows it and it
 * declares no members.
 */
public class PaymentRequestConfirmation extends DialogFragment {
}
