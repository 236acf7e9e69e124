/*
 * Lets Dagger's object graph fill the TeamColors field of SellingOnboardingFirstPage. attach must
 * run first to resolve the TeamColors binding through the linker. getDependencies then reports it
 * as a members-injection dependency, and injectMembers copies the binding's value into the page's
 * field.
 */
package com.privafen.gametime.ui.custom;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SellingOnboardingFirstPage$$InjectAdapter extends Binding<SellingOnboardingFirstPage> implements MembersInjector<SellingOnboardingFirstPage> {
  private Binding<TeamColors> teamColors;

  public SellingOnboardingFirstPage$$InjectAdapter() {
    // Registers only a members-injection key with no provide key, and the binding is not a
    // singleton.
    super(null, "members/com.privafen.gametime.ui.custom.SellingOnboardingFirstPage", false, SellingOnboardingFirstPage.class);
  }

  @Override
  public void attach(Linker linker) {
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", SellingOnboardingFirstPage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(teamColors);
  }

  @Override
  public void injectMembers(SellingOnboardingFirstPage object) {
    object.teamColors = teamColors.get();
  }

}
