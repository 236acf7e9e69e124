/*
 * Dagger members injector that fills the activityRef field of ContactUtils. It works either from
 * its stored provider through injectMembers, or directly through the static injectContext, which
 * ContactUtils_Factory calls.
 */
package com.privafen.gametime.utils;

import android.app.Activity;

import dagger.MembersInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ContactUtils_MembersInjector implements MembersInjector<ContactUtils> {
  private final Provider<WeakReference<Activity>> contextProvider;

  public ContactUtils_MembersInjector(Provider<WeakReference<Activity>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ContactUtils> create(
      Provider<WeakReference<Activity>> contextProvider) {
    return new ContactUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ContactUtils instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(
      ContactUtils instance, WeakReference<Activity> context) {
    // Writes the package-private field directly, which needs this class to sit in the same package
    // as ContactUtils.
    instance.activityRef = context;
  }
}
