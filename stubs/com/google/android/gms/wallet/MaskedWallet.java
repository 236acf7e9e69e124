// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// the masked wallet the buyer chose; only the wallet makes one, so none exists here.
package com.google.android.gms.wallet;

public final class MaskedWallet {
    private String mGoogleTransactionId;
    private String mMerchantTransactionId;
    private String mEmail;
    private String[] mPaymentDescriptions;

    private MaskedWallet() {
    }

    public String getGoogleTransactionId() {
        return mGoogleTransactionId;
    }

    public String getMerchantTransactionId() {
        return mMerchantTransactionId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String[] getPaymentDescriptions() {
        return mPaymentDescriptions;
    }
}
