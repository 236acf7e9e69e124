/*
 * Inflates the sign-up layout with four text entries and, unless it is in the layout editor,
 * injects itself through a Module that provides this view as the SignUpRenderer. Editor actions on
 * the name, e-mail and phone entries go to the presenter, and so do both button clicks. The
 * presenter then works back through the renderer methods: setters fill the entries, getters read
 * their text, observePhone streams phone edits, and each show…Error method moves focus to the
 * matching entry. presenter.subscribe() runs last, after every listener is in place.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.privafen.gametime.R;
import com.privafen.gametime.main.ActivityModule;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.OnboardingTextEntry;
import com.privafen.gametime.utils.Preconditions;
import com.paymentkit.util.ViewUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.Provides;
import rx.Observable;

/**
 * The sign-up form SignUpOrLoginFragment shows in mode 0: name, e-mail, phone and password,
 * rendered for SignUpPresenter.
 */
public class SignUpView extends LinearLayout implements SignUpRenderer {

    @Inject SignUpPresenter presenter;

    OnboardingTextEntry nameEntry;
    OnboardingTextEntry emailEntry;
    OnboardingTextEntry phoneEntry;
    OnboardingTextEntry passwordEntry;

    public SignUpView(Context context) {
        super(context);
        initView();
    }

    public SignUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.sign_up_view, this);
        nameEntry = ButterKnife.findById(this, R.id.sign_up_name_entry);
        emailEntry = ButterKnife.findById(this, R.id.sign_up_email_entry);
        phoneEntry = ButterKnife.findById(this, R.id.sign_up_phone_entry);
        passwordEntry = ButterKnife.findById(this, R.id.sign_up_password_entry);
        // Previews stop here, because in the editor the context is not a BaseActivity and there is
        // no presenter to wire up.
        if (isInEditMode()) return;

        ((BaseActivity) getContext()).inject(this, new Module(this));
        // Each lambda returns the presenter's boolean, which tells Android whether the editor
        // action was consumed.
        nameEntry.setOnEditorActionListener((v, actionId, event) -> presenter.onNameEditorAction(actionId));
        emailEntry.setOnEditorActionListener((v, actionId, event) -> presenter.onEmailEditorAction(actionId));
        phoneEntry.setOnEditorActionListener((v, actionId, event) -> presenter.onPhoneEditorAction(actionId));
        findViewById(R.id.sign_up_button).setOnClickListener(v -> onSignUpClicked());
        findViewById(R.id.sign_up_facebook_button).setOnClickListener(v -> presenter.signUpWithPlatform());
        // Must follow the inject call, which is the only thing that sets presenter.
        presenter.subscribe();
    }

    void onSignUpClicked() {
        ViewUtils.hideSoftKeyboard((BaseActivity) getContext());
        presenter.submitSignUp();
    }

    public SignUpPresenter getPresenter() {
        return presenter;
    }

    @Override public void setName(String name) { nameEntry.setText(name); }
    @Override public void setEmail(String email) { emailEntry.setText(email); }
    @Override public void setPhone(String phone) { phoneEntry.setText(phone); }
    /**
     * Hands out the phone entry's own text-change stream unchanged.
     */
    @Override public Observable<String> observePhone() { return phoneEntry.getTextChanges(); }
    @Override public void showNameError() { nameEntry.requestTextFocus(); }
    @Override public void showEmailError() { emailEntry.requestTextFocus(); }
    @Override public void showPhoneFormatError() { phoneEntry.requestTextFocus(); }
    /**
     * Both phone errors only move focus to the phone entry, and this view shows no message for
     * either.
     */
    @Override public void showPhoneEmptyError() { phoneEntry.requestTextFocus(); }
    @Override public void showPasswordError() { passwordEntry.requestTextFocus(); }
    @Override public String getName() { return nameEntry.getText().toString(); }
    @Override public String getEmail() { return emailEntry.getText().toString(); }
    @Override public String getPhone() { return phoneEntry.getText().toString(); }
    @Override public String getPassword() { return passwordEntry.getText().toString(); }

    @dagger.Module(
            addsTo = ActivityModule.class,
            injects = SignUpView.class
    )
    static class Module {
        private final SignUpView view;

        public Module(SignUpView view) {
            this.view = Preconditions.checkNotNull(view);
        }

        @Provides
        SignUpRenderer provideRenderer() {
            // Returns the same view on every call.
            return this.view;
        }
    }
}
