package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.privafen.gametime.data.User;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Binding implementation that can:
 *   * Create new instances of the class whose members it knows how to inject.
 *   * Inject members into an existing class instances.
 *
 **/
public final class GTCreditsStore$$InjectAdapter extends Binding<GTCreditsStore> implements MembersInjector<GTCreditsStore>, Provider<GTCreditsStore> {
  private Binding<User> userBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<RequestQueue> requestQueueBinding;
  private Binding<SharedPreferences> sharedPrefsBinding;
  private Binding<Provider<AppConfiguration>> appConfigBinding;
  private Binding<Bus> busBinding;

  public GTCreditsStore$$InjectAdapter() {
    // Provider key, members key and singleton flag. The flag is true to match @Singleton on
    // GTCreditsStore.
    super("com.privafen.gametime.dataAccess.GTCreditsStore", "members/com.privafen.gametime.dataAccess.GTCreditsStore", true, GTCreditsStore.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Each @Inject field of GTCreditsStore needs one binding here, and the key strings must match
    // how the module provides them.
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", GTCreditsStore.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", GTCreditsStore.class, getClass().getClassLoader());
    requestQueueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", GTCreditsStore.class, getClass().getClassLoader());
    // The key carries @Named("Credits"), so the credits-specific SharedPreferences is injected and
    // not an unqualified one.
    sharedPrefsBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Credits)/android.content.SharedPreferences", GTCreditsStore.class, getClass().getClassLoader());
    // Binds a Provider, so AppConfiguration is resolved on each appConfig.get() inside
    // assignCredit instead of once at injection.
    appConfigBinding = (Binding<Provider<AppConfiguration>>) linker.requestBinding("javax.inject.Provider<com.privafen.gametime.dataAccess.AppConfiguration>", GTCreditsStore.class, getClass().getClassLoader());
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GTCreditsStore.class, getClass().getClassLoader());
  }

  /**
   * Collects the bindings needed to inject the members of {@code GTCreditsStore}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members set because GTCreditsStore takes no constructor arguments and
    // only uses field injection.
    injectMembersBindings.add(userBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(requestQueueBinding);
    injectMembersBindings.add(sharedPrefsBinding);
    injectMembersBindings.add(appConfigBinding);
    injectMembersBindings.add(busBinding);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<GTCreditsStore>}.
   */
  @Override public GTCreditsStore get() {
    // Built with the no-arg constructor, so its injected fields stay null until injectMembers
    // runs.
    GTCreditsStore result = new GTCreditsStore();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, satisfying the contract
   * for {@code MembersInjector<GTCreditsStore>}.
   */
  @Override public void injectMembers(GTCreditsStore object) {
    // The assignments are independent of each other, so their order does not matter.
    object.user = userBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.requestQueue = requestQueueBinding.get();
    object.creditsPrefs = sharedPrefsBinding.get();
    object.appConfig = appConfigBinding.get();
    object.eventBus = busBinding.get();
  }
}
