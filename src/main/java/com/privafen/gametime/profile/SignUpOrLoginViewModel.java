/*
 * Drives a screen that switches between four modes (0 sign-up, 1 login, 2 password, 3 redeem
 * credit), all held in one BehaviorSubject. The title, button label and button action streams are
 * each a map over that subject, so every mode change, including the one pushed in the constructor,
 * re-emits all three. The button actions themselves change the mode, and refresh events from the
 * first presenter switch the screen to the password mode.
 */
package com.privafen.gametime.profile;

import com.privafen.gametime.R;
import com.privafen.gametime.utils.Log;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class SignUpOrLoginViewModel {
    private static final String tag = SignUpOrLoginViewModel.class.getSimpleName();

    /**
     * Holds the current mode. As a BehaviorSubject it replays the latest mode to each new
     * subscriber, so UI bindings made late still see the initial value.
     */
    private final BehaviorSubject<Integer> modeSubject;
    private final Observable<Integer> titleResIds;
    private final Observable<Integer> buttonResIds;
    private final Observable<Action0> buttonActions;

    public SignUpOrLoginViewModel(final int mode, Observable<LoginPresenter> presenterObservable) {
        modeSubject = BehaviorSubject.create();
        titleResIds = modeSubject.map(selectByMode(
                R.string.title_signup, R.string.title_login, R.string.title_password, R.string.redeem_credit));
        buttonResIds = modeSubject.map(selectByMode(
                R.string.title_login, R.string.title_signup, R.string.title_login, R.string.title_login));
        // For example, mode 1 (login) maps to title_login as the title, title_signup as the button
        // label and showSignUp as the action, so pressing the button switches to mode 0.
        buttonActions = modeSubject.map(SignUpOrLoginViewModel.<Action0>selectByMode(
                this::showLogin, this::showSignUp, this::showLogin, this::showLogin));

        // Pushed after the mapped streams are built, so their subscribers receive this mode first.
        modeSubject.onNext(mode);

        // Only the first presenter emitted is used. Every refresh event it emits moves the screen
        // to the password mode, and an error in that chain is only logged.
        presenterObservable
                .take(1)
                .flatMap(LoginPresenter::getRefreshObservable)
                .subscribe(this::onSubmitted, SignUpOrLoginViewModel::onForgotPasswordError);
    }

    final void onSubmitted(Void none) {
        showPassword();
    }

    static void onForgotPasswordError(Throwable throwable) {
        Log.e(tag, "Forgot password error", throwable);
    }

    /**
     * Get an observable that's updated on every mode change, including the initial mode.
     */
    public Observable<Integer> observeMode() {
        return modeSubject.asObservable();
    }

    public Observable<Integer> getTitleResIds() {
        return titleResIds;
    }

    public Observable<Integer> getButtonResIds() {
        return buttonResIds;
    }

    public Observable<Action0> getButtonActions() {
        return buttonActions;
    }

    final void showLogin() {
        modeSubject.onNext(1);
    }

    final void showSignUp() {
        modeSubject.onNext(0);
    }

    private void showPassword() {
        modeSubject.onNext(2);
    }

    public static <T> Func1<Integer, T> selectByMode(final T signUp, final T login,
                                                     final T password, final T redeemCredit) {
        return (mode) -> SignUpOrLoginViewModel.<T>selectValue(signUp, login, password, redeemCredit, mode);
    }

    static <T> T selectValue(T signUp, T login, T password, T redeemCredit,
                             Integer mode) {
        // mode is unboxed here, so a null mode throws NullPointerException. Values outside 0–3 are
        // logged and rejected with IllegalArgumentException, which inside map() ends the stream
        // with an error.
        switch (mode) {
            case 0: return signUp;
            case 1: return login;
            case 2: return password;
            case 3: return redeemCredit;
            default:
                Log.wtf(tag, "Invalid mode in currentMode: " + mode);
                throw new IllegalArgumentException();
        }
    }
}
