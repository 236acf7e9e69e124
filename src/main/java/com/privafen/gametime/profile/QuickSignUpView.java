/*
 * Inflates the quick sign-up layout and looks up its three text entries. Outside the layout
 * editor, it then injects itself through a Module that offers this view as the
 * QuickSignUpRenderer. The presenter talks back through the renderer setters and getters, which
 * only copy text into and out of the entries. Both buttons route to the presenter, and the e-mail
 * path first hides the soft keyboard.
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

/**
 * The quick sign-up form SignUpOrLoginFragment shows in mode 3 (inside QuickSignUpFragment):
 * name, e-mail and phone, filled from PlatformData; the account gets a generated password.
 */
public class QuickSignUpView extends LinearLayout implements QuickSignUpRenderer {

    @Inject QuickSignUpPresenter presenter;

    OnboardingTextEntry nameEntry;
    OnboardingTextEntry emailEntry;
    OnboardingTextEntry phoneEntry;

    public QuickSignUpView(Context context) {
        super(context);
        initView();
    }

    public QuickSignUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.quick_sign_up_view, this);
        nameEntry = ButterKnife.findById(this, R.id.sign_up_name_entry);
        emailEntry = ButterKnife.findById(this, R.id.sign_up_email_entry);
        phoneEntry = ButterKnife.findById(this, R.id.sign_up_phone_entry);
        // In the layout editor the context is not a BaseActivity, so injection and listeners are
        // skipped there, while the entries are still found for the preview.
        if (isInEditMode()) return;

        ((BaseActivity) getContext()).inject(this, new Module(this));
        findViewById(R.id.sign_up_button).setOnClickListener(v -> onSignUpClicked());
        findViewById(R.id.sign_up_facebook_button).setOnClickListener(v -> presenter.signUpWithFacebook());
        // Only the inject call above sets presenter, so this call must stay after it.
        presenter.bindPlatformData();
    }

    void onSignUpClicked() {
        ViewUtils.hideSoftKeyboard((BaseActivity) getContext());
        presenter.signUpWithEmail();
    }

    public QuickSignUpPresenter getPresenter() {
        return presenter;
    }

    @Override public void setName(String name) { nameEntry.setText(name); }
    @Override public void setEmail(String email) { emailEntry.setText(email); }
    @Override public void setPhone(String phone) { phoneEntry.setText(phone); }
    @Override public String getName() { return nameEntry.getText().toString(); }
    @Override public String getEmail() { return emailEntry.getText().toString(); }
    @Override public String getPhone() { return phoneEntry.getText().toString(); }

    @dagger.Module(
            addsTo = ActivityModule.class,
            injects = QuickSignUpView.class
    )
    static class Module {
        private final QuickSignUpView view;

        public Module(QuickSignUpView view) {
            this.view = Preconditions.checkNotNull(view);
        }

        @Provides
        QuickSignUpRenderer provideRenderer() {
            // Returns this same view on each call, so the presenter's renderer is the view that
            // did the injecting.
            return this.view;
        }
    }
}
