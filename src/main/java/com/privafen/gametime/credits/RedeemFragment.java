/*
 * Renders the redeem-code screen and implements RedeemRenderer for RedeemPresenter. getInjector
 * supplies a Module that binds RedeemRenderer to this fragment, which is how the injected
 * presenter reaches this instance. onCreateView inflates the layout and binds the views, onStart
 * clears any spinner and calls presenter.show, and the redeem button calls submitCode.
 * focusCodeInput, getCode and showMessage check getView first, so presenter calls that arrive
 * after the view is gone skip the unbound fields.
 */
package com.privafen.gametime.credits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.ActivityModule;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Preconditions;
import com.paymentkit.util.ViewUtils;

import dagger.Provides;

import javax.inject.Inject;

public class RedeemFragment extends BaseFragment implements RedeemRenderer {

    @Inject RedeemPresenter presenter;
    @Inject SnackbarCallback snackbarCallback;
    @Inject InputMethodManager inputManager;
    @Inject SpinnerProgressDialog spinnerProgressDialog;

    EditText codeEditText;
    TextView redeemMessageText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.credits_redeem_fragment, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dismisses any spinner still showing, such as one shown by submitCode before the fragment
        // was stopped.
        hideProgress();
        presenter.show();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.redeem_code);
    }

    @Override
    protected Object getInjector() {
        // A new Module wrapping this fragment is returned each time, so the RedeemRenderer
        // injected into the presenter is always this instance.
        return new Module(this);
    }

    @Override
    public boolean isActive() {
        // Only a resumed fragment counts as active, so PostRedeemRunnable skips UI work when it
        // fires while the fragment is paused or destroyed.
        return isResumed();
    }

    @Override
    public void goBack() {
        if(getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void focusCodeInput() {
        View root = getView();
        if (root != null) {
            codeEditText.requestFocus();
            // SHOW_IMPLICIT makes this an implicit keyboard request, which the system may decline.
            inputManager.showSoftInput(codeEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void showProgress() {
        spinnerProgressDialog.showProgress(R.string.loading);
    }

    @Override
    public void showSnackbar(String status, String title) {
        // The status argument is ignored and only the title is shown. The title is null when the
        // server response has no title.
        spinnerProgressDialog.dismiss();
        snackbarCallback.showText(title);
    }

    @Override
    public void hideProgress() {
        spinnerProgressDialog.dismiss();
    }

    @Override
    public String getCode() {
        View root = getView();
        // Returns null once the view is gone, and the presenter passes that value straight to
        // assignCredit.
        return root == null ? null : codeEditText.getText().toString();
    }

    @Override
    public void showMessage(String message) {
        View root = getView();
        if(root != null) {
            redeemMessageText.setText(message);
        }
    }

    // Bound to the redeem button by RedeemFragment$$ViewBinder.
    public void redeemClicked(){
        presenter.submitCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @dagger.Module(
            addsTo = ActivityModule.class,
            injects = RedeemFragment.class
    )
    static class Module {
        private final RedeemFragment fragment;

        public Module(RedeemFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        /**
         * Binding RedeemRenderer to the fragment itself is what points RedeemPresenter's view
         * field back at this screen.
         */
        @Provides
        RedeemRenderer provideRedeemView() {
            return fragment;
        }
    }
}
