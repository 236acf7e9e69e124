// Stand-in for Google Pay's wallet API (com.google.android.gms:play-services-wallet, which no registry here
// serves): the price a payment request is for.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    private String mTotalPrice;
    private int mTotalPriceStatus;
    private String mCurrencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new TransactionInfo().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setTotalPrice(String totalPrice) {
            mTotalPrice = totalPrice;
            return this;
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            mTotalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            mCurrencyCode = currencyCode;
            return this;
        }

        public TransactionInfo build() {
            return TransactionInfo.this;
        }
    }
}
