/*
 * Lets Dagger build the singleton CustomerStatsHandler. The Customer_Stat-named SharedPreferences
 * binding is a get dependency because the constructor takes it. User and the ForApplication
 * Context are members dependencies, written into fields after construction. attach must run before
 * get, which calls the constructor and then injectMembers.
 */
package com.privafen.gametime.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CustomerStatsHandler$$InjectAdapter extends Binding<CustomerStatsHandler> implements Provider<CustomerStatsHandler>, MembersInjector<CustomerStatsHandler> {
  private Binding<SharedPreferences> preferences;
  private Binding<User> user;
  private Binding<Context> context;

  public CustomerStatsHandler$$InjectAdapter() {
    // true marks the binding as a singleton, matching the class's @Singleton, so the graph keeps
    // the first instance it builds.
    super("com.privafen.gametime.data.CustomerStatsHandler", "members/com.privafen.gametime.data.CustomerStatsHandler", true, CustomerStatsHandler.class);
  }

  @Override
  public void attach(Linker linker) {
    preferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Customer_Stat)/android.content.SharedPreferences", CustomerStatsHandler.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", CustomerStatsHandler.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", CustomerStatsHandler.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
    injectMembersBindings.add(user);
    injectMembersBindings.add(context);
  }

  @Override
  public CustomerStatsHandler get() {
    // The constructor already reads context and user, so those fields must be set inside it;
    // injectMembers below writes them again afterwards.
    CustomerStatsHandler result = new CustomerStatsHandler(preferences.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CustomerStatsHandler object) {
    object.user = user.get();
    object.context = context.get();
  }

}
