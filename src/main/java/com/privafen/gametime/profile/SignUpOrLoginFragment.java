/*
 * Shows one of four sign-up and login panels in a single fragment, chosen by the mode stream of an
 * injected SignUpOrLoginViewModel, and cross-fades between them as the mode changes. Factory
 * methods store a "mode" argument; getInjector returns a Module whose provideModel builds the view
 * model from that argument and from the login presenter stream. onCreateView binds the panels
 * before subscribing, and the presenter streams read those panels when the CREATE_VIEW lifecycle
 * event arrives. The action bar title, right button text and right button action also come from
 * view model streams.
 */
package com.privafen.gametime.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.main.ActivityModule;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;

import dagger.Provides;

import javax.inject.Inject;

import rx.Observable;
import rx.android.lifecycle.LifecycleEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.view.ViewActions;
import rx.functions.Action0;

public class SignUpOrLoginFragment extends BaseFragment<Object> {

    private static final String logTag = SignUpOrLoginFragment.class.getSimpleName();

    @Inject SignUpOrLoginViewModel viewModel;

    @Inject User user;

    SignUpView signUpView;
    LoginView loginView;
    ForgotPasswordView forgotPasswordView;
    QuickSignUpView quickSignUpView;

    TextView rightButtonText;

    private int animationDuration;
    /**
     * Each CREATE_VIEW event becomes the presenter of the matching bound panel;
     * distinctUntilChanged drops repeats, so the same presenter instance is emitted only once in a
     * row.
     */
    private final Observable<SignUpPresenter> signUpPresenterObservable =
            lifecycle().filter(LifecycleEvent.CREATE_VIEW::equals).map(this::getSignUpPresenter).distinctUntilChanged();
    private final Observable<QuickSignUpPresenter> quickSignUpPresenterObservable =
            lifecycle().filter(LifecycleEvent.CREATE_VIEW::equals).map(this::getQuickSignUpPresenter).distinctUntilChanged();
    private final Observable<LoginPresenter> loginPresenterObservable =
            lifecycle().filter(LifecycleEvent.CREATE_VIEW::equals).map(this::getLoginPresenter).distinctUntilChanged();

    /**
     * The event is ignored; the result comes only from signUpView, which must already be bound by
     * ButterKnife or this throws.
     */
    private SignUpPresenter getSignUpPresenter(LifecycleEvent lifecycleEvent) {
        return signUpView.getPresenter();
    }

    private QuickSignUpPresenter getQuickSignUpPresenter(LifecycleEvent lifecycleEvent) {
        return quickSignUpView.getPresenter();
    }

    private LoginPresenter getLoginPresenter(LifecycleEvent lifecycleEvent) {
        return loginView.getPresenter();
    }

    /**
     * Stays null until the first panel is shown, which lets switchViews skip the animation that
     * first time.
     */
    private View currentView;

    public static SignUpOrLoginFragment createSignUpFragment() {
        return newInstanceWithMode(0);
    }

    public static SignUpOrLoginFragment createModeThreeFragment() {
        return newInstanceWithMode(3);
    }

    public static SignUpOrLoginFragment createLoginFragment() {
        return newInstanceWithMode(1);
    }

    /**
     * Uses mode 1, as createLoginFragment does; isFirst is stored as "showSignUp" and later
     * decides whether the action bar's right button is visible.
     */
    public static SignUpOrLoginFragment newInstanceWithSignUpFlag(boolean isFirst) {

        SignUpOrLoginFragment signUpOrLoginFragment = new SignUpOrLoginFragment();

        Bundle args = new Bundle();
        args.putBoolean("showSignUp", isFirst);
        args.putInt("mode", 1);
        signUpOrLoginFragment.setArguments(args);

        return signUpOrLoginFragment;
    }

    private static SignUpOrLoginFragment newInstanceWithMode(int mode) {
        SignUpOrLoginFragment signUpOrLoginFragment = new SignUpOrLoginFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        signUpOrLoginFragment.setArguments(args);

        return signUpOrLoginFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_or_login, container, false);
        ButterKnife.bind(this, view);

        // Each mode from the view model is mapped by selectByMode to one of the four bound panels,
        // on the main thread because showGroup changes views.
        subscriptions.add(viewModel.observeMode()
                .observeOn(AndroidSchedulers.mainThread())
                .map(SignUpOrLoginViewModel.selectByMode(signUpView, loginView, forgotPasswordView, quickSignUpView))
                .subscribe(this::showGroup, this::logError));

        // Passes every email from the login presenter to the forgot-password panel, so that panel
        // gets the address entered on the login panel.
        subscriptions.add(loginView.getPresenter().getEmailObservable()
                .subscribe(forgotPasswordView::setEmail, this::logError));

        return view;
    }

    private void showGroup(ViewGroup viewGroup) {
        switchViews(currentView, viewGroup);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A logged-in user does not stay here: on every start the fragment is swapped out for
        // ProfileFragment.
        if (user.isLoggedIn()) {
            fragmentManager.beginTransaction().
                    replace(R.id.container, new ProfileFragment()).commit();
        }
    }

    @Override
    protected void onBackPressed() {
        // With no navigator nothing happens, not even the default back handling; mode 3 closes the
        // navigator instead of going back. getArguments must be non-null, which the factory
        // methods ensure.
        if (navigator != null) {

            if (getArguments().getInt("mode") == 3) {
                navigator.close();
            }
            else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected View createActionBarView(LayoutInflater inflater) {

        // Defaults to true, so fragments from newInstanceWithMode, which never sets "showSignUp",
        // show the right button, while newInstanceWithSignUpFlag(false) hides it.
        boolean isFirst = getArguments().getBoolean("showSignUp", true);

        View titleView = inflater.inflate(R.layout.action_bar_one_action_button, null);
        actionBarTextView = (TextView) titleView.findViewById(R.id.id_title_text);

        rightButtonText = (TextView) titleView.findViewById(R.id.right_button_text);

        subscriptions.add(viewModel.getButtonResIds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewActions.setTextResource((rightButtonText)), this::logError));

        subscriptions.add(viewModel.getButtonActions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setRightButtonAction, this::logError));

        rightButtonText.setVisibility(isFirst ? View.VISIBLE : View.GONE);

        subscriptions.add(viewModel.getTitleResIds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setActionBarText, this::logError));

        return titleView;
    }

    private void setRightButtonAction(Action0 actionDelegate) {
        // Each new action from the view model replaces the previous click listener, so a click
        // runs only the latest action.
        rightButtonText.setOnClickListener(view -> invokeAction(actionDelegate, view));
    }

    static void invokeAction(Action0 actionDelegate, View view) {
        actionDelegate.call();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.log_in);
    }

    public Observable<LoginPresenter> getLoginPresenterObservable() {
        return loginPresenterObservable;
    }

    /**
     * Shows the given view; if another view was shown before, cross-fades to it and hides the old one.
     */
    private void switchViews(final View currentView, View finalView) {

        if (this.currentView == null) {
            this.currentView = finalView;
            finalView.setVisibility(View.VISIBLE);
        }
        else {
            this.currentView = finalView;
            // The right button stays unclickable until the fade-out ends, so its action cannot run
            // mid-transition; it is null if the action bar view was never made.
            if (rightButtonText != null) {
                rightButtonText.setClickable(false);
            }

            finalView.setAlpha(0f);
            finalView.setVisibility(View.VISIBLE);

            // Clearing the listener drops one left on this view's animator by an earlier fade-out,
            // which would otherwise set GONE on the panel now fading in.
            finalView.animate()
                    .alpha(1f)
                    .setDuration(animationDuration)
                    .setListener(null);

            // Here currentView is the parameter, the panel shown before, while the field already
            // points to finalView; hiding it only when its fade ends keeps both panels visible
            // during the cross-fade.
            currentView.animate()
                    .alpha(0f)
                    .setDuration(animationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            if (rightButtonText != null) {
                                rightButtonText.setClickable(true);
                            }
                            currentView.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override protected Object getInjector() {
        return new Module(this);
    }

    private void logError(Throwable error) {
        Log.error(logTag, "Sign up/login error", error);
    }

    @dagger.Module(
            addsTo = ActivityModule.class,
            injects = SignUpOrLoginFragment.class
    )
    static class Module {
        private final SignUpOrLoginFragment fragment;

        public Module(SignUpOrLoginFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Provides
        SignUpOrLoginViewModel provideModel() {
            return new SignUpOrLoginViewModel(
                    fragment.getArguments().getInt("mode"),
                    fragment.getLoginPresenterObservable());
        }
    }
}
