/*
 * Supplies Dagger's linker with a members injector for TransactionDetailView: attach resolves one
 * binding per injected type by its key, getDependencies reports those bindings so the graph can
 * link them, and injectMembers pulls a value from each into the view's package-private fields.
 * attach has to run before injectMembers, because the binding fields stay null until then.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.LayoutInflater;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.utils.ContactUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the {@code @Inject} annotated fields of {@link TransactionDetailView}.
 */
public final class TransactionDetailView$$InjectAdapter extends Binding<TransactionDetailView> implements MembersInjector<TransactionDetailView> {
  private Binding<User> userBinding;
  private Binding<LayoutInflater> layoutInflaterBinding;
  private Binding<ContactUtils> contactUtilsBinding;
  private Binding<TeamColors> teamColorsBinding;

  public TransactionDetailView$$InjectAdapter() {
    // The null provide key means this binding cannot construct a view, only fill in one that
    // already exists; false marks it as not a singleton.
    super(null, "members/com.privafen.gametime.purchasedTickets.TransactionDetailView", false, TransactionDetailView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified type name, and TransactionDetailView is passed as the class
    // that requires the dependency.
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", TransactionDetailView.class, getClass().getClassLoader());
    layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", TransactionDetailView.class, getClass().getClassLoader());
    contactUtilsBinding = (Binding<ContactUtils>) linker.requestBinding("com.privafen.gametime.utils.ContactUtils", TransactionDetailView.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", TransactionDetailView.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings needed to inject the members of the view.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The bindings go only into the members-injection set, since nothing is obtained through get
    // for the view itself.
    injectMembersBindings.add(userBinding);
    injectMembersBindings.add(layoutInflaterBinding);
    injectMembersBindings.add(contactUtilsBinding);
    injectMembersBindings.add(teamColorsBinding);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override
  public void injectMembers(TransactionDetailView object) {
    object.user = userBinding.get();
    object.layoutInflater = layoutInflaterBinding.get();
    object.contactUtils = contactUtilsBinding.get();
    object.teamColors = teamColorsBinding.get();
  }

}
