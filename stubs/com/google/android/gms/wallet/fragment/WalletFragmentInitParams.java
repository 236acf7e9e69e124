// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// what a wallet fragment starts with.
package com.google.android.gms.wallet.fragment;

import com.google.android.gms.wallet.MaskedWalletRequest;

public final class WalletFragmentInitParams {
    private MaskedWalletRequest mMaskedWalletRequest;
    private int mMaskedWalletRequestCode;

    private WalletFragmentInitParams() {
    }

    public static Builder newBuilder() {
        return new WalletFragmentInitParams().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setMaskedWalletRequest(MaskedWalletRequest request) {
            mMaskedWalletRequest = request;
            return this;
        }

        public Builder setMaskedWalletRequestCode(int requestCode) {
            mMaskedWalletRequestCode = requestCode;
            return this;
        }

        public WalletFragmentInitParams build() {
            return WalletFragmentInitParams.this;
        }
    }
}
