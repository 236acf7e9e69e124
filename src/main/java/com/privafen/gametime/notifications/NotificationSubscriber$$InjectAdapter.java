/*
 * Lets Dagger build the singleton NotificationSubscriber by constructor injection: attach looks up
 * the SharedPreferences bound under the Named NotificationSubscriber qualifier, getDependencies
 * lists it as a get-time dependency, and get passes its value to the constructor.
 */
package com.privafen.gametime.notifications;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * dagger InjectAdapter
 */
public final class NotificationSubscriber$$InjectAdapter extends Binding<NotificationSubscriber> implements Provider<NotificationSubscriber> {
  private Binding<SharedPreferences> preferencesBinding;

  public NotificationSubscriber$$InjectAdapter() {
    super("com.privafen.gametime.notifications.NotificationSubscriber", "members/com.privafen.gametime.notifications.NotificationSubscriber", true, NotificationSubscriber.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=NotificationSubscriber)/android.content.SharedPreferences", NotificationSubscriber.class, getClass().getClassLoader());
  }

  /**
   * Only the get set is filled, since the class has no injected fields; attach must have run first
   * or get would fail on a null binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferencesBinding);
  }

  @Override
  public NotificationSubscriber get() {
    NotificationSubscriber result = new NotificationSubscriber(preferencesBinding.get());
    return result;
  }
}
