/*
 * Presenter that fills a PrefilledUserView from PlatformData and tracks whether that view should
 * be shown. bindPlatformData subscribes to the email, name and phone streams. An empty email hides
 * the view through the visibility subject; other values are pushed straight into the view.
 */
package com.privafen.gametime.profile;

import android.content.SharedPreferences;

import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class PrefilledUserPresenter {
  @Inject @Named("tools_prefs") SharedPreferences toolsPrefs;
  @Inject PlatformData platformData;
  @Inject PrefilledUserView view;
  /**
   * Starts as true and replays the latest value to each new subscriber, so a late subscriber to
   * getVisible still learns whether hide was called.
   */
  private final BehaviorSubject<Boolean> visible = BehaviorSubject.create(true);
  private CharSequence cachedEmail;

  /**
   * The view's text fields must already be bound before this runs, since each callback writes
   * directly to the view.
   */
  public void bindPlatformData() {
    platformData.getEmail()
      .subscribe(new Action1<String>() {
        @Override
        public void call(String s) {
          applyEmail(s);
        }
      });

    platformData.getName()
      .subscribe(new Action1<String>() {
        @Override
        public void call(String name) {
          setName(name);
        }
      });

    platformData.getPhone()
      .subscribe(new Action1<String>() {
        @Override
        public void call(String s) {
          setCachedEmail(s);
        }
      });
  }

  /**
   * Example: an empty string emits false on visible and leaves the email text untouched, while a
   * non-empty address goes to the view and leaves visibility as it is.
   */
  private void applyEmail(String accountEmail) {
    if (TextUtils.isEmpty(accountEmail)) {
      hide();
    } else {
      setEmail(accountEmail);
    }
  }

  public void hide() {
    visible.onNext(false);
  }

  public CharSequence getEmail() {
    return view.getEmail();
  }

  public void setCachedEmail(CharSequence username) {
    cachedEmail = username;
  }

  public void setEmail(CharSequence username) {
    view.setEmail(username);
  }

  public void setName(CharSequence name) {
    view.setName(name);
  }

  public Observable<Boolean> getVisible() {
    return visible;
  }
}
