/*
 * Dagger member injector for ListingView. attach looks up a LayoutInflater binding and a
 * SharedPreferences binding, getDependencies reports both as member-injection dependencies, and
 * injectMembers assigns the provided instances to the view's package-private fields. attach has to
 * run before injectMembers, because the binding fields are null until then.
 */
package com.privafen.gametime.availableTickets;

import android.content.SharedPreferences;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ListingView$$InjectAdapter extends Binding<ListingView> implements MembersInjector<ListingView> {
  private Binding<LayoutInflater> layoutInflaterBinding;
  private Binding<SharedPreferences> sharedPrefsBinding;

  public ListingView$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.availableTickets.ListingView", false, ListingView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", ListingView.class, getClass().getClassLoader());
    // The key carries the Named qualifier, so only the SharedPreferences bound under tools_prefs
    // satisfies it.
    sharedPrefsBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=tools_prefs)/android.content.SharedPreferences", ListingView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(layoutInflaterBinding);
    injectMembersBindings.add(sharedPrefsBinding);
  }

  @Override
  public void injectMembers(ListingView object) {
    object.layoutInflater = layoutInflaterBinding.get();
    object.defaultSharedPrefs = sharedPrefsBinding.get();
  }

}
