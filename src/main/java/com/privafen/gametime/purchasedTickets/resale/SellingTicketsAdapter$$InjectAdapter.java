/*
 * Fills the three injected fields of SellingTicketsAdapter through Dagger's binding protocol.
 * attach asks the linker for one binding per dependency key, getDependencies reports those
 * bindings as members-injection dependencies, and injectMembers copies each binding's value into
 * the adapter's package-private fields. attach must run before injectMembers, because the binding
 * fields stay null until then.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.LayoutInflater;

import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.utils.ContactUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SellingTicketsAdapter$$InjectAdapter extends Binding<SellingTicketsAdapter> implements MembersInjector<SellingTicketsAdapter> {
  private Binding<LayoutInflater> layoutInflaterBinding;
  private Binding<ContactUtils> contactUtilsBinding;
  private Binding<TeamColors> teamColorsBinding;

  public SellingTicketsAdapter$$InjectAdapter() {
    // The provide key is null and the key has the members/ prefix, so this binding only injects
    // fields into an existing adapter and never constructs one; false marks it as not a singleton.
    super(null, "members/com.privafen.gametime.purchasedTickets.resale.SellingTicketsAdapter", false, SellingTicketsAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", SellingTicketsAdapter.class, getClass().getClassLoader());
    contactUtilsBinding = (Binding<ContactUtils>) linker.requestBinding("com.privafen.gametime.utils.ContactUtils", SellingTicketsAdapter.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", SellingTicketsAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(layoutInflaterBinding);
    injectMembersBindings.add(contactUtilsBinding);
    injectMembersBindings.add(teamColorsBinding);
  }

  @Override
  public void injectMembers(SellingTicketsAdapter object) {
    object.layoutInflater = layoutInflaterBinding.get();
    object.contactUtils = contactUtilsBinding.get();
    object.teamColors = teamColorsBinding.get();
  }
}
