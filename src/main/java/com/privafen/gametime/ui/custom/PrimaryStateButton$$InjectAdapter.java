/*
 * Injects the TeamColors binding into the teamColors field of a PrimaryStateButton that already
 * exists. With no provide key and no get method, Dagger cannot construct the button itself. attach
 * must run before injectMembers.
 */
package com.privafen.gametime.ui.custom;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PrimaryStateButton$$InjectAdapter extends Binding<PrimaryStateButton> implements MembersInjector<PrimaryStateButton> {
  private Binding<TeamColors> teamColorsBinding;

  public PrimaryStateButton$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so each button instance gets its own
    // injection.
    super(null, "members/com.privafen.gametime.ui.custom.PrimaryStateButton", false, PrimaryStateButton.class);
  }

  @Override
  public void attach(Linker linker) {
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", PrimaryStateButton.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(teamColorsBinding);
  }

  @Override
  public void injectMembers(PrimaryStateButton object) {
    object.teamColors = teamColorsBinding.get();
  }
}
