/*
 * View contract that the sign-up presenter drives: it fills fields, flags per-field errors, reads
 * back current values and emits phone edits.
 */
package com.privafen.gametime.profile;

import rx.Observable;

public interface SignUpRenderer {
    void setName(String name);

    void setEmail(String email);

    void setPhone(String phone);

    Observable<String> observePhone();

    void showNameError();

    void showEmailError();

    void showPhoneFormatError();

    void showPhoneEmptyError();

    void showPasswordError();

    String getName();

    String getEmail();

    String getPhone();

    String getPassword();
}
