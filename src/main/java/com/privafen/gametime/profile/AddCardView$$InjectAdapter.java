/*
 * Fills the two injected fields of AddCardView through Dagger's runtime binding graph. attach asks
 * the Linker for the TeamColors and InputMethodManager bindings by key, and getDependencies
 * reports them so the graph can link them. injectMembers then copies each binding's value into the
 * view's package-visible fields. attach must run first, since the other two methods read the
 * fields it sets.
 */
package com.privafen.gametime.profile;

import android.view.inputmethod.InputMethodManager;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manifest of {@code AddCardView}'s dependencies.
 */
public final class AddCardView$$InjectAdapter extends Binding<AddCardView> implements MembersInjector<AddCardView>{
  private Binding<TeamColors> teamColors;
  private Binding<InputMethodManager> inputMethodManager;

  public AddCardView$$InjectAdapter() {
    // Passes a null provide key and only a members key ("members/" plus the class name), so this
    // binding can inject an existing view but not build one. The false marks it as not a
    // singleton.
    super(null, "members/com.privafen.gametime.profile.AddCardView", false, AddCardView.class);
  }

  @Override
  public void attach(Linker linker) {
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", AddCardView.class, getClass().getClassLoader());
    inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", AddCardView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members-injection set because they are only read in injectMembers,
    // never in a get.
    injectMembersBindings.add(teamColors);
    injectMembersBindings.add(inputMethodManager);
  }

  @Override
  public void injectMembers(AddCardView object) {
    object.teamColors = teamColors.get();
    object.inputMethodManager = inputMethodManager.get();
  }
}
