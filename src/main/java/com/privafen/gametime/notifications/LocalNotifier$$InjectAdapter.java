/*
 * Lets Dagger create and field-inject the singleton LocalNotifier. attach resolves one Binding per
 * injected field through the Linker, getDependencies reports them all as members-injection
 * dependencies, and get builds an instance with the no-argument constructor and then fills its
 * fields through injectMembers. attach must run before get or injectMembers, because until then
 * every Binding field is null and the first get() call on it would throw.
 */
package com.privafen.gametime.notifications;

import android.app.AlarmManager;
import android.content.Context;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.SettingsManager;
import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Random;
import java.util.Set;

import javax.inject.Provider;

/**
 * dagger InjectAdapter
 */
public final class LocalNotifier$$InjectAdapter extends Binding<LocalNotifier> implements Provider<LocalNotifier>, MembersInjector<LocalNotifier> {
  private Binding<SettingsManager> settingsManagerBinding;
  private Binding<AlarmManager> alarmManagerBinding;
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<Context> contextBinding;
  private Binding<Random> randomBinding;
  private Binding<UserState> userStateBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<User> userBinding;
  private Binding<NotificationSubscriber> subscriberBinding;

  public LocalNotifier$$InjectAdapter() {
    super("com.privafen.gametime.notifications.LocalNotifier", "members/com.privafen.gametime.notifications.LocalNotifier", true, LocalNotifier.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    settingsManagerBinding = (Binding<SettingsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.SettingsManager", LocalNotifier.class, getClass().getClassLoader());
    alarmManagerBinding = (Binding<AlarmManager>) linker.requestBinding("android.app.AlarmManager", LocalNotifier.class, getClass().getClassLoader());
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", LocalNotifier.class, getClass().getClassLoader());
    // The Context key carries the ForApplication qualifier, so only a Context bound under that
    // qualifier satisfies it, not a plain Context binding.
    contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", LocalNotifier.class, getClass().getClassLoader());
    randomBinding = (Binding<Random>) linker.requestBinding("java.util.Random", LocalNotifier.class, getClass().getClassLoader());
    userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", LocalNotifier.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", LocalNotifier.class, getClass().getClassLoader());
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", LocalNotifier.class, getClass().getClassLoader());
    subscriberBinding = (Binding<NotificationSubscriber>) linker.requestBinding("com.privafen.gametime.notifications.NotificationSubscriber", LocalNotifier.class, getClass().getClassLoader());
  }

  /**
   * All nine bindings go into the members-injection set and none into the get set, because
   * LocalNotifier receives everything through fields and its constructor takes no arguments.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settingsManagerBinding);
    injectMembersBindings.add(alarmManagerBinding);
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(randomBinding);
    injectMembersBindings.add(userStateBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(userBinding);
    injectMembersBindings.add(subscriberBinding);
  }

  @Override
  public LocalNotifier get() {
    LocalNotifier result = new LocalNotifier();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocalNotifier object) {
    object.settingsManager = settingsManagerBinding.get();
    object.alarmManager = alarmManagerBinding.get();
    object.analyticsManager = analyticsManagerBinding.get();
    object.context = contextBinding.get();
    object.random = randomBinding.get();
    object.userState = userStateBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.user = userBinding.get();
    object.subscriber = subscriberBinding.get();
  }
}
