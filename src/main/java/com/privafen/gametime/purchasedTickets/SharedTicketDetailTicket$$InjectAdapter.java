package com.privafen.gametime.purchasedTickets;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SharedTicketDetailTicket>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * </ul>
 */
public final class SharedTicketDetailTicket$$InjectAdapter extends Binding<SharedTicketDetailTicket> implements MembersInjector<SharedTicketDetailTicket> {
  /**
   * Stays null until attach runs, so injectMembers depends on attach having been called first.
   */
  private Binding<LayoutInflater> layoutInflater;

  public SharedTicketDetailTicket$$InjectAdapter() {
    // With no provide key, this binding only fills fields on instances that already exist. false
    // marks it as not a singleton.
    super(null, "members/com.privafen.gametime.purchasedTickets.SharedTicketDetailTicket", false, SharedTicketDetailTicket.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must be the fully qualified LayoutInflater class name. The owning class is passed as
    // the requester of this binding.
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", SharedTicketDetailTicket.class, getClass().getClassLoader());
  }

  /**
   * Used internally to gather and return a set of requested application 
   * dependencies.
   * <p> 
   * <p>Note: This method <strong>does not inject dependencies</strong> for
   * the requested type, nor does it <strong>inject dependencies</strong>
   * for any members that have been annotated with @Inject
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Recorded as a member dependency, not a constructor one, because the inflater is
    // field-injected.
    injectMembersBindings.add(layoutInflater);
  }

  /**
   * Used internally to inject dependencies into methods and fields directly
   * on the provided members. 
   * @param object object to inject members on
   */
  @Override
  public void injectMembers(SharedTicketDetailTicket object) {
    // Calls get() again on every injection. Whether instances are shared depends on how
    // LayoutInflater is bound.
    object.layoutInflater = layoutInflater.get();
  }

}
