/*
 * Fills a ProfileStateContainer's contactUtils, teamColors and user fields from their Dagger
 * bindings. attach resolves all three keys through the linker, and getDependencies lists them as
 * field dependencies. injectMembers then sets each field from its binding's get. attach must run
 * before injectMembers, or the bindings are still null.
 */
package com.privafen.gametime.ui.custom;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.utils.ContactUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProfileStateContainer$$InjectAdapter extends Binding<ProfileStateContainer> implements MembersInjector<ProfileStateContainer> {
  private Binding<ContactUtils> contactUtilsBinding;
  private Binding<TeamColors> teamColorsBinding;
  private Binding<User> userBinding;

  public ProfileStateContainer$$InjectAdapter() {
    // The null provide key and false flag mean this adapter only injects containers that already
    // exist, each one separately, and never builds or caches one.
    super(null, "members/com.privafen.gametime.ui.custom.ProfileStateContainer", false, ProfileStateContainer.class);
  }

  @Override
  public void attach(Linker linker) {
    contactUtilsBinding = (Binding<ContactUtils>) linker.requestBinding("com.privafen.gametime.utils.ContactUtils", ProfileStateContainer.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", ProfileStateContainer.class, getClass().getClassLoader());
    userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", ProfileStateContainer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contactUtilsBinding);
    injectMembersBindings.add(teamColorsBinding);
    injectMembersBindings.add(userBinding);
  }

  @Override
  public void injectMembers(ProfileStateContainer object) {
    object.contactUtils = contactUtilsBinding.get();
    object.teamColors = teamColorsBinding.get();
    object.user = userBinding.get();
  }
}
