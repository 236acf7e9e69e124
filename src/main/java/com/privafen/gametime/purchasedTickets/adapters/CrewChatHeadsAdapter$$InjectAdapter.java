/*
 * Performs Dagger field injection of ContactUtils and TeamColors into an existing
 * CrewChatHeadsAdapter. attach must run first to resolve both bindings from the linker.
 * getDependencies then reports them as members-injection dependencies. injectMembers copies each
 * binding's value into the adapter's package-private fields.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.utils.ContactUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CrewChatHeadsAdapter$$InjectAdapter extends Binding<CrewChatHeadsAdapter> implements MembersInjector<CrewChatHeadsAdapter> {
  private Binding<ContactUtils> contactUtilsBinding;
  private Binding<TeamColors> teamColorsBinding;

  public CrewChatHeadsAdapter$$InjectAdapter() {
    // The provide key is null and only a members key is given, so this binding fills fields of an
    // adapter it never constructs. false marks it as not a singleton.
    super(null, "members/com.privafen.gametime.purchasedTickets.adapters.CrewChatHeadsAdapter", false, CrewChatHeadsAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each binding is requested by the fully qualified type name, with the adapter class given as
    // the requester.
    contactUtilsBinding = (Binding<ContactUtils>) linker.requestBinding("com.privafen.gametime.utils.ContactUtils", CrewChatHeadsAdapter.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", CrewChatHeadsAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contactUtilsBinding);
    injectMembersBindings.add(teamColorsBinding);
  }

  @Override
  public void injectMembers(CrewChatHeadsAdapter object) {
    // Both bindings are null until attach has run, so injection depends on that order.
    object.contactUtils = contactUtilsBinding.get();
    object.teamColors = teamColorsBinding.get();
  }

}
