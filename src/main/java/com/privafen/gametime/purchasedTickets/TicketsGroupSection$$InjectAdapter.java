package com.privafen.gametime.purchasedTickets;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object's inject() binding.
 */
public final class TicketsGroupSection$$InjectAdapter extends Binding<TicketsGroupSection> implements MembersInjector<TicketsGroupSection> {
  private Binding<LayoutInflater> layoutInflaterBinding;

  public TicketsGroupSection$$InjectAdapter() {
    // The provide key is null, so this adapter only injects members into an existing view and
    // never creates one.
    super(null, "members/com.privafen.gametime.purchasedTickets.TicketsGroupSection", false, TicketsGroupSection.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // LayoutInflater is requested without a qualifier.
    layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", TicketsGroupSection.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to the given sets.
   *
   * @param getBindings not populated by this binding.
   * @param injectMembersBindings this set will be populated with the
   *        injected bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The single injected field is the only dependency.
    injectMembersBindings.add(layoutInflaterBinding);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   *
   * @param object An instance to inject members into.
   */
  @Override
  public void injectMembers(TicketsGroupSection object) {
    // attach must have run already, or the binding is still null.
    object.layoutInflater = layoutInflaterBinding.get();
  }
}
