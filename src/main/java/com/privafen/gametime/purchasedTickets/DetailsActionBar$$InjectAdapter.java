/*
 * Dagger binding that fills an existing DetailsActionBar's injected fields with a Bus and a
 * LayoutInflater. The linker calls attach to look up both bindings by key, getDependencies reports
 * them as members-injection dependencies, and injectMembers hands off to injectFields, which
 * copies each binding's current value into the view's package-visible fields. attach must run
 * before injectFields, or the bindings are still null.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.LayoutInflater;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the bus and layout inflater into a DetailsActionBar.
 */
public final class DetailsActionBar$$InjectAdapter extends Binding<DetailsActionBar> implements MembersInjector<DetailsActionBar> {
  private Binding<Bus> busBinding;
  private Binding<LayoutInflater> layoutInflaterBinding;

  @Override
  public void injectMembers(DetailsActionBar object) {
    injectFields(object);
  }

  public DetailsActionBar$$InjectAdapter() {
    // A null provide key and a members key mean this binding can inject fields into an instance
    // that already exists but cannot create one; false marks it as not a singleton.
    super(null, "members/com.privafen.gametime.purchasedTickets.DetailsActionBar", false, DetailsActionBar.class);
  }

  @Override
  public void attach(Linker linker) {
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DetailsActionBar.class, getClass().getClassLoader());
    layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", DetailsActionBar.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(busBinding);
    injectMembersBindings.add(layoutInflaterBinding);
  }

  public void injectFields(DetailsActionBar object) {
    object.eventBus = busBinding.get();
    object.layoutInflater = layoutInflaterBinding.get();
  }
}
