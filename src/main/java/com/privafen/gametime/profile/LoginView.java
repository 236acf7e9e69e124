/*
 * A custom layout that acts as the login screen's view. After inflation it binds its child views
 * and then injects itself through an activity graph extended with its own Module. Because of that
 * Module, the presenter's LoginRenderer is this same view. It then asks the presenter to prefill
 * the user. Taps and keyboard actions become presenter calls, each hiding the keyboard first. The
 * LoginRenderer methods let the presenter show or hide the prefilled card and read or set field
 * text.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.main.ActivityModule;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.OnboardingTextEntry;
import com.privafen.gametime.utils.Preconditions;
import com.paymentkit.util.ViewUtils;

import dagger.Provides;

import javax.inject.Inject;

import rx.Observable;

public class LoginView extends RelativeLayout implements LoginRenderer {

    PrefilledUserView prefilledUserView;
    OnboardingTextEntry passwordEntry;
    OnboardingTextEntry emailEntry;

    @Inject LoginPresenter presenter;

    public LoginView(Context context) {
        super(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before prefillUser runs, because the presenter immediately reads
        // prefilledUserView through getPrefilledUserPresenter.
        ButterKnife.bind(this);

        // In the layout editor's preview, injection and listener setup are skipped, so presenter
        // stays null there.
        if(!isInEditMode()) {
            ((BaseActivity) getContext()).inject(this, new Module(this));
            presenter.prefillUser();
            emailEntry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    return onEmailEditorAction(view, actionId, event);
                }
            });
            passwordEntry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    return onPasswordEditorAction(view, actionId, event);
                }
            });
        }
    }

    // Consumes "next" so focus stays on the email field until an email is available.
    final boolean onEmailEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning true consumes the action. For example, Next with an empty or invalid typed
        // email and no prefilled card keeps focus here, while any other action falls through.
        return (actionId == EditorInfo.IME_ACTION_NEXT && !presenter.isEmailProvided());
    }

    final boolean onPasswordEditorAction(TextView view, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            onLogInClicked();
        }
        // Returning false even after Done lets the default handling of the action still run.
        return false;
    }

    void onLogInClicked() {
        ViewUtils.hideSoftKeyboard((BaseActivity) getContext());
        presenter.logIn();
    }

    void onForgotPasswordClicked() {
        ViewUtils.hideSoftKeyboard((BaseActivity) getContext());
        presenter.emitRefresh();
    }

    public void onFacebookClicked(View view) {
        ViewUtils.hideSoftKeyboard((BaseActivity) getContext());
        presenter.connectWithFacebook();
    }

    public LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    public PrefilledUserPresenter getPrefilledUserPresenter() {
        return prefilledUserView.getPresenter();
    }

    @Override
    public boolean isPrefilledUserVisible() {
        // INVISIBLE and GONE both count as not visible.
        return prefilledUserView.getVisibility() == VISIBLE;
    }

    @Override
    public void showPrefilledUser() {
        // The two show methods always flip both views together, so exactly one of the prefilled
        // card and the email field is visible after either call.
        prefilledUserView.setVisibility(VISIBLE);
        emailEntry.setVisibility(GONE);
    }

    @Override
    public void showEmailEntry() {
        prefilledUserView.setVisibility(GONE);
        emailEntry.setVisibility(VISIBLE);
    }

    @Override
    public void setPassword(CharSequence password) {
        passwordEntry.setText(password);
    }

    @Override
    public CharSequence getEmail() {
        return emailEntry.getText();
    }

    @Override
    public CharSequence getPassword() {
        return passwordEntry.getText();
    }

    @Override
    public Observable<String> getEmailTextChanges() {
        return emailEntry.getTextChanges();
    }

    @dagger.Module(
            addsTo = ActivityModule.class,
            injects = LoginView.class
    )
    static class Module {
        private final LoginView view;

        public Module(LoginView view) {
            // The view is kept so that provideRenderer can hand it out as the LoginRenderer.
            this.view = Preconditions.checkNotNull(view);
        }

        @Provides
        LoginRenderer provideRenderer() {
            return this.view;
        }
    }
}
