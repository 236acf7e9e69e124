/*
 * Dagger binding that fills FilterSpinnerAdapter's injected inflater field. attach resolves the
 * LayoutInflater binding through the linker, getDependencies reports it for members injection, and
 * injectMembers copies the provided instance onto an existing adapter. attach must run first,
 * since the binding field is null until then.
 */
package com.privafen.gametime.availableTickets;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FilterSpinnerAdapter$$InjectAdapter extends Binding<FilterSpinnerAdapter> implements MembersInjector<FilterSpinnerAdapter> {
  private Binding<LayoutInflater> inflater;

  public FilterSpinnerAdapter$$InjectAdapter() {
    // The null provide key means this binding only injects members and never constructs adapters.
    super(null, "members/com.privafen.gametime.availableTickets.FilterSpinnerAdapter", false, FilterSpinnerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", FilterSpinnerAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(inflater);
  }

  @Override
  public void injectMembers(FilterSpinnerAdapter object) {
    object.inflater = inflater.get();
  }
}
