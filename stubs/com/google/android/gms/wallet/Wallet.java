// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// the wallet calls. Their results would come back as activity results; with no wallet, none comes.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Wallet {
    public static final Payments Payments = new Payments() {
    };

    private Wallet() {
    }

    public interface Payments {
        default void loadMaskedWallet(GoogleApiClient client, MaskedWalletRequest request, int requestCode) {
        }

        default void loadFullWallet(GoogleApiClient client, FullWalletRequest request, int requestCode) {
        }

        default void changeMaskedWallet(GoogleApiClient client, String googleTransactionId,
                                        String merchantTransactionId, int requestCode) {
        }

        default void checkForPreAuthorization(GoogleApiClient client, int requestCode) {
        }
    }
}
