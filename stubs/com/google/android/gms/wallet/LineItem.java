// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// one line of a cart.
package com.google.android.gms.wallet;

public final class LineItem {
    private String mDescription;
    private String mQuantity;
    private String mUnitPrice;
    private String mTotalPrice;
    private String mCurrencyCode;

    private LineItem() {
    }

    public static Builder newBuilder() {
        return new LineItem().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        public Builder setQuantity(String quantity) {
            mQuantity = quantity;
            return this;
        }

        public Builder setUnitPrice(String unitPrice) {
            mUnitPrice = unitPrice;
            return this;
        }

        public Builder setTotalPrice(String totalPrice) {
            mTotalPrice = totalPrice;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            mCurrencyCode = currencyCode;
            return this;
        }

        public LineItem build() {
            return LineItem.this;
        }
    }
}
