/*
 * Drives the model from mode 0 through its three modes and checks the mode, title and button-label
 * streams in step. The button action is caught from its stream and called; a presenter pushed
 * through the subject supplies the refresh that switches to mode 2. The expected lists show that
 * the title follows the mode: 0 signup, 1 login, 2 password. The button reads login in modes 0 and
 * 2 and signup in mode 1. A second test shows an out-of-range mode reaching subscribers as an
 * error.
 */
package com.privafen.gametime.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privafen.gametime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action0;
import rx.subjects.PublishSubject;

/** The sign-up form's mode switch: the right-hand button and the forgot-password request move it. */
@RunWith(RobolectricTestRunner.class)
public class SignUpOrLoginViewModelTest {

    @Test
    public void buttonSwitchesSignUpAndLogInAndForgotPasswordLeadsBackToLogIn() {
        PublishSubject<LoginPresenter> presenters = PublishSubject.create();
        SignUpOrLoginViewModel model = new SignUpOrLoginViewModel(0, presenters);
        List<Integer> modes = new ArrayList<>();
        List<Integer> titles = new ArrayList<>();
        List<Integer> buttons = new ArrayList<>();
        // One-element array so the lambda can store the latest emitted action; each emission
        // overwrites it.
        Action0[] action = new Action0[1];
        model.observeMode().subscribe(modes::add);
        model.getTitleResIds().subscribe(titles::add);
        model.getButtonResIds().subscribe(buttons::add);
        model.getButtonActions().subscribe(a -> action[0] = a);

        // Relies on getButtonActions emitting on subscribe, otherwise action[0] is still null
        // here; this call moves mode 0 to 1.
        action[0].call();
        LoginPresenter presenter = new LoginPresenter();
        presenters.onNext(presenter);
        // The refresh from the pushed presenter is what takes the model to mode 2, the third entry
        // in each list.
        presenter.emitRefresh();
        action[0].call();

        assertEquals(Arrays.asList(0, 1, 2, 1), modes);
        assertEquals(Arrays.asList(R.string.title_signup, R.string.title_login, R.string.title_password,
                R.string.title_login), titles);
        assertEquals(Arrays.asList(R.string.title_login, R.string.title_signup, R.string.title_login,
                R.string.title_signup), buttons);
    }

    @Test
    public void anUnknownModeFailsTheDerivedStreams() {
        // Mode 7 lies outside 0 to 2; the error must arrive synchronously on subscribe for
        // errors.get(0) to exist.
        SignUpOrLoginViewModel model = new SignUpOrLoginViewModel(7, PublishSubject.create());
        List<Throwable> errors = new ArrayList<>();
        model.getTitleResIds().subscribe(id -> { }, errors::add);
        assertTrue(errors.get(0) instanceof IllegalArgumentException);
    }
}
