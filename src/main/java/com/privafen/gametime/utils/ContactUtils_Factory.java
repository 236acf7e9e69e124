/*
 * Dagger factory for ContactUtils. Each get() builds a new instance with the no-argument
 * constructor, then sets its activity reference through ContactUtils_MembersInjector, reading the
 * provider again every time.
 */
package com.privafen.gametime.utils;

import android.app.Activity;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ContactUtils_Factory implements Factory<ContactUtils> {
  private final Provider<WeakReference<Activity>> contextProvider;

  public ContactUtils_Factory(Provider<WeakReference<Activity>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactUtils get() {
    // The activity reference is set after construction because it is an injected field, not a
    // constructor argument.
    ContactUtils instance = newContactUtils();
    ContactUtils_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ContactUtils_Factory create(Provider<WeakReference<Activity>> contextProvider) {
    return new ContactUtils_Factory(contextProvider);
  }

  public static ContactUtils newContactUtils() {
    return new ContactUtils();
  }
}
