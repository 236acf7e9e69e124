package com.privafen.gametime.main;

import com.privafen.gametime.notifications.LocalNotifier;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that provides the means to inject a {@link BootReceiver}
 * object that has one or more <code>@Inject</code>-annotated fields.
 *
 */
public final class BootReceiver$$InjectAdapter extends Binding<BootReceiver>
    implements Provider<BootReceiver>, MembersInjector<BootReceiver> {

  private Binding<LocalNotifier> localNotifier;

  /**
   * Creates a new {@code BootReceiver$$InjectAdapter} instance.
   */
  public BootReceiver$$InjectAdapter() {
    super("com.privafen.gametime.main.BootReceiver",
        "members/com.privafen.gametime.main.BootReceiver", /*singleton=*/false,
        BootReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    localNotifier = (Binding<LocalNotifier>) linker.requestBinding("com.privafen.gametime.notifications.LocalNotifier",
        BootReceiver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(localNotifier);
  }

  @Override
  public BootReceiver get() {
    BootReceiver result = new BootReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BootReceiver object) {
    object.localNotifier = localNotifier.get();
  }

}
