// Stand-in for Google Pay's wallet API (com.google.android.gms:play-services-wallet, which no registry here
// serves): its constants.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN = 1;
    public static final int TOTAL_PRICE_STATUS_ESTIMATED = 2;
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
