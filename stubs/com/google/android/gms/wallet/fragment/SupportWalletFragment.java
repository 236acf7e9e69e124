// Stand-in for the old Play services Wallet / Android Pay API (com.google.android.gms:play-services-wallet 8-11,
// which no registry here serves); no wallet is on this device, so nothing the API starts ever answers:
// the buy-button fragment; it shows no button, as the wallet is not available.
package com.google.android.gms.wallet.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class SupportWalletFragment extends Fragment {
    private WalletFragmentOptions mOptions;
    private WalletFragmentInitParams mInitParams;

    public static SupportWalletFragment newInstance(WalletFragmentOptions options) {
        SupportWalletFragment fragment = new SupportWalletFragment();
        fragment.mOptions = options;
        return fragment;
    }

    public void initialize(WalletFragmentInitParams initParams) {
        mInitParams = initParams;
    }

    /** Never called here: the button never changes state without a wallet. */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
    }

    public interface OnStateChangedListener {
        void onStateChanged(SupportWalletFragment fragment, int oldState, int newState, Bundle extras);
    }
}
