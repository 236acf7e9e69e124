// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// the look of the wallet's buy button.
package com.google.android.gms.wallet.fragment;

public final class WalletFragmentStyle {
    private int mBuyButtonText;
    private int mBuyButtonAppearance;
    private int mBuyButtonWidth;

    public WalletFragmentStyle setBuyButtonText(int buyButtonText) {
        mBuyButtonText = buyButtonText;
        return this;
    }

    public WalletFragmentStyle setBuyButtonAppearance(int buyButtonAppearance) {
        mBuyButtonAppearance = buyButtonAppearance;
        return this;
    }

    public WalletFragmentStyle setBuyButtonWidth(int buyButtonWidth) {
        mBuyButtonWidth = buyButtonWidth;
        return this;
    }
}
