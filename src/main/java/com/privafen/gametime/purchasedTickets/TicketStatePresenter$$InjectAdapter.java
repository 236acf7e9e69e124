package com.privafen.gametime.purchasedTickets;

import android.content.Context;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.GTCloudStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject() binding.
 */
public final class TicketStatePresenter$$InjectAdapter extends Binding<TicketStatePresenter> implements MembersInjector<TicketStatePresenter>, Provider<TicketStatePresenter> {
  private Binding<Context> contextBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<User> userBinding;

  public TicketStatePresenter$$InjectAdapter() {
    // Both a provide key and a members key are given, so the presenter can be created through get
    // as well as injected. It is not marked singleton.
    super("com.privafen.gametime.purchasedTickets.TicketStatePresenter", "members/com.privafen.gametime.purchasedTickets.TicketStatePresenter", false, TicketStatePresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Context is requested under the ForApplication qualifier, not as a plain Context.
    contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", TicketStatePresenter.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", TicketStatePresenter.class, getClass().getClassLoader());
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", TicketStatePresenter.class, getClass().getClassLoader());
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
    // Only the members-injection set is filled, because the presenter is built with its
    // no-argument constructor.
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(userBinding);
  }

  /**
   * Returns a new instance with its {@code @Inject} annotated fields injected.
   */
  @Override
  public TicketStatePresenter get() {
    // Fields are injected before the instance is returned.
    TicketStatePresenter result = new TicketStatePresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   *
   * @param object An instance to inject members into.
   */
  @Override
  public void injectMembers(TicketStatePresenter object) {
    // attach must run first, or these bindings are still null.
    object.context = contextBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.user = userBinding.get();
  }
}
