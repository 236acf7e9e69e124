/*
 * The view side of login: switches between prefilled user and email entry, reads credentials and
 * streams email edits.
 */
package com.privafen.gametime.profile;

import rx.Observable;

public interface LoginRenderer {
    void showPrefilledUser();

    void showEmailEntry();

    boolean isPrefilledUserVisible();

    Observable<String> getEmailTextChanges();

    CharSequence getEmail();

    CharSequence getPassword();

    PrefilledUserPresenter getPrefilledUserPresenter();

    void setPassword(CharSequence text);
}
