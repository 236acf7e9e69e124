/*
 * Event that carries a Google Play services MaskedWallet to its subscribers in one final field.
 */
package com.privafen.gametime.dataAccess.busEvents;

import com.google.android.gms.wallet.MaskedWallet;

public class MaskedWalletReceivedEvent {

    public final MaskedWallet maskedWallet;

    public MaskedWalletReceivedEvent(MaskedWallet maskedWallet) {

        this.maskedWallet = maskedWallet;
    }
}
