/*
 * Supplies DeepLinkManager instances and fills their injected fields for Dagger's object graph.
 * The constructor registers a provider key and a members key and marks the binding as a singleton.
 * attach asks the Linker for one binding per dependency, and getDependencies reports those
 * bindings so the graph can link them. get or injectMembers then reads each binding into the
 * matching package-visible field of DeepLinkManager. attach must run before get or injectMembers,
 * because the dependency fields stay null until then.
 */
package com.privafen.gametime.notifications;

import android.os.Handler;

import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.ui.Toaster;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that provides the means to inject a {@link DeepLinkManager}
 * object that has one or more <code>@Inject</code>-annotated fields.
 *
 */
public final class DeepLinkManager$$InjectAdapter extends Binding<DeepLinkManager>
    implements Provider<DeepLinkManager>, MembersInjector<DeepLinkManager> {

  /**
   * Each field holds the resolved binding for one injected dependency, looked up by its type key,
   * and stays null until attach runs.
   */
  private Binding<GTDataStore> dataStore;
  private Binding<Handler> handler;
  private Binding<UserState> userState;
  private Binding<GTCloudStore> cloudStore;
  private Binding<SharedTicketManager> shareTixManager;
  private Binding<Bus> eventBus;
  private Binding<Toaster> toaster;

  /**
   * Creates a new {@code DeepLinkManager$$InjectAdapter} instance.
   */
  public DeepLinkManager$$InjectAdapter() {
    // The first key is used when DeepLinkManager itself is requested, and the second when only its
    // fields are injected into an existing instance. Passing singleton true lets the graph keep
    // one shared instance.
    super("com.privafen.gametime.notifications.DeepLinkManager",
        "members/com.privafen.gametime.notifications.DeepLinkManager", /*singleton=*/true,
        DeepLinkManager.class);
  }

  @Override
  public void attach(Linker linker) {
    dataStore = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore",
        DeepLinkManager.class, getClass().getClassLoader());
    // This key carries the MainThread qualifier, so the Handler bound under that annotation is
    // used rather than an unqualified Handler binding.
    handler = (Binding<Handler>) linker.requestBinding("@com.privafen.gametime.main.MainThread()/android.os.Handler",
        DeepLinkManager.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState",
        DeepLinkManager.class, getClass().getClassLoader());
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore",
        DeepLinkManager.class, getClass().getClassLoader());
    shareTixManager = (Binding<SharedTicketManager>) linker.requestBinding("com.privafen.gametime.dataAccess.SharedTicketManager",
        DeepLinkManager.class, getClass().getClassLoader());
    eventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeepLinkManager.class,
        getClass().getClassLoader());
    toaster = (Binding<Toaster>) linker.requestBinding("com.privafen.gametime.ui.Toaster", DeepLinkManager.class,
        getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven dependencies go into the members-injection set and none into getBindings, because
    // DeepLinkManager is built with its no-argument constructor and receives everything through
    // fields.
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(handler);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(shareTixManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(toaster);
  }

  @Override
  public DeepLinkManager get() {
    // Construction and injection are separate steps, so injectMembers can also fill an instance
    // created elsewhere.
    DeepLinkManager result = new DeepLinkManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeepLinkManager object) {
    object.dataStore = dataStore.get();
    object.handler = handler.get();
    object.userState = userState.get();
    object.cloudStore = cloudStore.get();
    object.shareTixManager = shareTixManager.get();
    object.eventBus = eventBus.get();
    object.toaster = toaster.get();
  }

}
