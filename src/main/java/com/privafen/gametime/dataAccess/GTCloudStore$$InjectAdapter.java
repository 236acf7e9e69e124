/*
 * Wires GTCloudStore into a Dagger 1 object graph. attach resolves one Binding per injected field
 * from its key string, and getDependencies reports those bindings as members-injection
 * dependencies. get builds a store with its no-argument constructor and then fills its fields
 * through injectMembers. attach has to run before get or injectMembers, because both read the
 * binding fields that attach sets.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.RequestQueue;
import com.facebook.CallbackManager;
import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.User;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Dagger binding for GTCloudStore.
 * 
 * This class provides instances of {@link GTCloudStore} and injects their fields.
 */
public final class GTCloudStore$$InjectAdapter extends Binding<GTCloudStore> implements MembersInjector<GTCloudStore>, Provider<GTCloudStore> {
  /**
   * Each binding below holds one resolved dependency and stays null until attach runs;
   * injectMembers copies each one into the GTCloudStore field of the same name.
   */
  private Binding<Bus> eventBus;
  private Binding<CallbackManager> callbackManager;
  private Binding<Executor> backgroundExecutor;
  private Binding<GTDataStore> dataStore;
  /**
   * Requests a Provider of AppConfiguration rather than an instance, so the store receives an
   * object it can ask for the configuration later instead of a fixed value.
   */
  private Binding<Provider<AppConfiguration>> appConfig;
  private Binding<RequestQueue> requestQueue;
  private Binding<SharedTicketManager> sharedTicketManager;
  private Binding<UserState> userState;
  private Binding<User> user;
  private Binding<CustomerStatsHandler> handler;

  public GTCloudStore$$InjectAdapter() {
    // Following Dagger 1's Binding constructor, passes the provide key, the members-injection key
    // prefixed with members/, a singleton flag set to true, and the class that requires the
    // binding.
    super("com.privafen.gametime.dataAccess.GTCloudStore", "members/com.privafen.gametime.dataAccess.GTCloudStore", true, GTCloudStore.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name, GTCloudStore.class is named as the requester of
    // the binding, and the adapter's own class loader is used to load the key's type.
    eventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GTCloudStore.class, getClass().getClassLoader());
    callbackManager = (Binding<CallbackManager>) linker.requestBinding("com.facebook.CallbackManager", GTCloudStore.class, getClass().getClassLoader());
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("java.util.concurrent.Executor", GTCloudStore.class, getClass().getClassLoader());
    dataStore = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", GTCloudStore.class, getClass().getClassLoader());
    // The key includes the Provider wrapper, so the linker resolves it as a provider of
    // AppConfiguration rather than as the configuration itself.
    appConfig = (Binding<Provider<AppConfiguration>>) linker.requestBinding("javax.inject.Provider<com.privafen.gametime.dataAccess.AppConfiguration>", GTCloudStore.class, getClass().getClassLoader());
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", GTCloudStore.class, getClass().getClassLoader());
    sharedTicketManager = (Binding<SharedTicketManager>) linker.requestBinding("com.privafen.gametime.dataAccess.SharedTicketManager", GTCloudStore.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", GTCloudStore.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", GTCloudStore.class, getClass().getClassLoader());
    handler = (Binding<CustomerStatsHandler>) linker.requestBinding("com.privafen.gametime.data.CustomerStatsHandler", GTCloudStore.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies of bindings/providers according to
   * their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All ten bindings go into injectMembersBindings and none go into getBindings, because
    // construction uses the no-argument constructor and every dependency arrives through field
    // injection.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(callbackManager);
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(requestQueue);
    injectMembersBindings.add(sharedTicketManager);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(user);
    injectMembersBindings.add(handler);
  }

  @Override
  public GTCloudStore get() {
    // The no-argument constructor leaves the dependency fields null until injectMembers runs on
    // the next line.
    GTCloudStore result = new GTCloudStore();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GTCloudStore object) {
    // Fields are set in declaration order with one get per binding, so if a binding's get throws,
    // the fields after it stay unassigned. Because the fields are written directly, GTCloudStore
    // must keep them non-private and in this package.
    object.eventBus = eventBus.get();
    object.callbackManager = callbackManager.get();
    object.backgroundExecutor = backgroundExecutor.get();
    object.dataStore = dataStore.get();
    object.appConfig = appConfig.get();
    object.requestQueue = requestQueue.get();
    object.sharedTicketManager = sharedTicketManager.get();
    object.userState = userState.get();
    object.user = user.get();
    object.handler = handler.get();
  }
}
