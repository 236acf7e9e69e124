// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// the full wallet a purchase gets back; only the wallet makes one, so none exists here.
package com.google.android.gms.wallet;

public final class FullWallet {
    private FullWallet() {
    }
}
