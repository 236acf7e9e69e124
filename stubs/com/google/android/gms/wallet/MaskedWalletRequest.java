// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// the request for the masked wallet (the buyer's chosen card, not yet charged).
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MaskedWalletRequest {
    private PaymentMethodTokenizationParameters mTokenizationParameters;
    private final List<Integer> mAllowedCardNetworks = new ArrayList<>();
    private String mMerchantName;
    private String mCurrencyCode;
    private String mEstimatedTotalPrice;
    private Cart mCart;

    private MaskedWalletRequest() {
    }

    public static Builder newBuilder() {
        return new MaskedWalletRequest().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters parameters) {
            mTokenizationParameters = parameters;
            return this;
        }

        public Builder addAllowedCardNetworks(Collection<Integer> allowedCardNetworks) {
            mAllowedCardNetworks.addAll(allowedCardNetworks);
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            mMerchantName = merchantName;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            mCurrencyCode = currencyCode;
            return this;
        }

        public Builder setEstimatedTotalPrice(String estimatedTotalPrice) {
            mEstimatedTotalPrice = estimatedTotalPrice;
            return this;
        }

        public Builder setCart(Cart cart) {
            mCart = cart;
            return this;
        }

        public MaskedWalletRequest build() {
            return MaskedWalletRequest.this;
        }
    }
}
