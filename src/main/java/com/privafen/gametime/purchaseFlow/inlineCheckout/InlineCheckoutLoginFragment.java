/*
 * Guest checkout form for a single listing. newInstance stores the Listing in the fragment's
 * arguments. onCreateView binds the views, shows the event headline and starts the presenter
 * observing platform data, and the continue button hands off to presenter.signUp(). The presenter
 * reaches back through the InlineCheckoutLoginView methods: it reads the fields, toggles the
 * progress bar, reports text through the injected SnackbarCallback, and registers subscriptions
 * that the fragment clears when its view is destroyed. Injection goes through the Module returned
 * by getInjector, which offers this fragment as the view.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.ActivityModule;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.utils.Preconditions;

import javax.inject.Inject;

import dagger.Provides;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * First inline checkout step for a guest: e-mail, name and phone, sent to the presenter, which
 * signs the guest up.
 */
public class InlineCheckoutLoginFragment extends BaseFragment implements InlineCheckoutLoginView {

    @Inject
    InlineCheckOutLoginPresenterImpl presenter;

    @Inject
    SnackbarCallback snackbarCallback;

    TextView eventText;
    EditText emailText;
    EditText nameText;
    EditText phoneText;
    CheckBox rememberMeCheckBox;
    GametimeProgressBar progressBar;

    /**
     * Holds the presenter's subscriptions for the view's lifetime. clear() unsubscribes them but,
     * unlike unsubscribe(), leaves the set usable if the view is created again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static InlineCheckoutLoginFragment newInstance(Listing listing) {
        InlineCheckoutLoginFragment fragment = new InlineCheckoutLoginFragment();
        Bundle args = new Bundle();
        // This key must match the one onCreateView reads back, and a fragment created without
        // newInstance has no arguments for that lookup.
        args.putParcelable("selectedListing", listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inline_checkout_login, container, false);
        ButterKnife.bind(this, view);
        Listing listing = getArguments().getParcelable("selectedListing");
        eventText.setText(listing.getEvent().getDetailHeadline());
        // Runs after ButterKnife.bind has filled the view fields that the renderer methods read
        // and write.
        presenter.observePlatformData();
        return view;
    }

    /** Bound to the continue button. */
    void onContinueClicked() {
        presenter.signUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tracked work is unsubscribed before unbind nulls the view fields, so late results are
        // not delivered to this view afterwards.
        subscriptions.clear();
        ButterKnife.unbind(this);
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.inline_checkout_login_title);
    }

    @Override
    public void showMessage(String message) {
        snackbarCallback.showText(message);
    }

    @Override
    public void showLoginError(Throwable error) {
        snackbarCallback.showErrorText(error.getMessage());
    }

    /**
     * The response e-mail and phone are ignored, and only the error's message is shown.
     */
    @Override
    public void showLoginFailure(Throwable t, String responseEmail, String responsePhoneNumber) {
        showLoginError(t);
    }

    @Override
    public void trackSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void showErrorResource(int resId) {
        // -1 means no specific message, so showErrorResource(-1) falls back to
        // R.string.purchase_failed_message_generic, while any other id is shown as given.
        snackbarCallback.showErrorMessage(resId == -1 ? R.string.purchase_failed_message_generic : resId);
    }

    @Override
    public void showInfoMessage(String message) {
        snackbarCallback.showText(message);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getEmail() {
        return emailText.getText().toString();
    }

    /** The presenter sends this field as the first name. */
    @Override
    public String getPassword() {
        return nameText.getText().toString();
    }

    /**
     * The presenter's word, after GTCloudStore made the account (onSignUpFailure), with its
     * sign-up method: the host moves on to the next step (PurchaseActivity: the card step).
     */
    @Override
    public void setPassword(String signUpMethod) {
        ((BaseActivity) getActivity()).onEmailChanged(signUpMethod);
    }

    @Override
    public void setEmail(String email) {
        emailText.setText(email);
    }

    @Override
    public String getPhoneNumber() {
        return phoneText.getText().toString();
    }

    @Override
    public void clearFields() {
        // Only the three text fields are cleared, and the remember-me box keeps its state.
        emailText.setText("");
        nameText.setText("");
        phoneText.setText("");
    }

    @Override
    public boolean isRememberMeChecked() {
        return rememberMeCheckBox.isChecked();
    }

    @Override
    protected Object getInjector() {
        return new Module(this);
    }

    /**
     * Adds the view binding to the activity graph, so the presenter's view is this fragment.
     */
    @dagger.Module(
            addsTo = ActivityModule.class,
            injects = {InlineCheckoutLoginFragment.class}
    )
    static class Module {
        private final InlineCheckoutLoginFragment fragment;

        public Module(InlineCheckoutLoginFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Provides
        InlineCheckoutLoginView provideView() {
            return fragment;
        }
    }
}
