/*
 * Lets Dagger's object graph fill the TeamColors field of SellingOnboardingThirdPage. attach
 * resolves the binding through the linker and must come first. getDependencies lists it for
 * members injection, and injectMembers assigns its value to the page.
 */
package com.privafen.gametime.ui.custom;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SellingOnboardingThirdPage$$InjectAdapter extends Binding<SellingOnboardingThirdPage> implements MembersInjector<SellingOnboardingThirdPage> {
  private Binding<TeamColors> teamColors;

  public SellingOnboardingThirdPage$$InjectAdapter() {
    // The key names only members injection with no provide key, and the binding is not a
    // singleton.
    super(null, "members/com.privafen.gametime.ui.custom.SellingOnboardingThirdPage", false, SellingOnboardingThirdPage.class);
  }

  @Override
  public void attach(Linker linker) {
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", SellingOnboardingThirdPage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(teamColors);
  }

  @Override
  public void injectMembers(SellingOnboardingThirdPage object) {
    object.teamColors = teamColors.get();
  }

}
