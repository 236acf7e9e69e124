/*
 * Supplies LocalNotificationService instances to the Dagger graph, with one LocalNotifier
 * dependency. attach resolves the notifier binding from the Linker, and getDependencies lists it
 * for members injection. get builds the service with its no-argument constructor and then sets the
 * field. The binding is not a singleton, so each call to get returns a new service.
 */
package com.privafen.gametime.notifications;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that provides the means to inject a {@link LocalNotificationService}
 * object that has one or more <code>@Inject</code>-annotated fields.
 *
 */
public final class LocalNotificationService$$InjectAdapter extends Binding<LocalNotificationService>
    implements Provider<LocalNotificationService>, MembersInjector<LocalNotificationService> {

  private Binding<LocalNotifier> localNotifier;

  /**
   * Creates a new {@code LocalNotificationService$$InjectAdapter} instance.
   */
  public LocalNotificationService$$InjectAdapter() {
    super("com.privafen.gametime.notifications.LocalNotificationService",
        "members/com.privafen.gametime.notifications.LocalNotificationService", /*singleton=*/false,
        LocalNotificationService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The binding stays null until this runs, so attach must come before get or injectMembers.
    localNotifier = (Binding<LocalNotifier>) linker.requestBinding("com.privafen.gametime.notifications.LocalNotifier",
        LocalNotificationService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(localNotifier);
  }

  @Override
  public LocalNotificationService get() {
    LocalNotificationService result = new LocalNotificationService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocalNotificationService object) {
    object.localNotifier = localNotifier.get();
  }

}
