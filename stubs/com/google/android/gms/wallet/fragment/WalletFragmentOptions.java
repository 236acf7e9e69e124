// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// the environment, theme, style and mode of a wallet fragment.
package com.google.android.gms.wallet.fragment;

public final class WalletFragmentOptions {
    private int mEnvironment;
    private int mTheme;
    private int mMode;
    private WalletFragmentStyle mStyle;

    private WalletFragmentOptions() {
    }

    public static Builder newBuilder() {
        return new WalletFragmentOptions().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setEnvironment(int environment) {
            mEnvironment = environment;
            return this;
        }

        public Builder setTheme(int theme) {
            mTheme = theme;
            return this;
        }

        public Builder setFragmentStyle(WalletFragmentStyle style) {
            mStyle = style;
            return this;
        }

        public Builder setMode(int mode) {
            mMode = mode;
            return this;
        }

        public WalletFragmentOptions build() {
            return WalletFragmentOptions.this;
        }
    }
}
