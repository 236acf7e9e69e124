/*
 * Dagger members injector for EnabledActionBarView: attach resolves the LayoutInflater and
 * TeamColors bindings by key, getDependencies lists them, and injectMembers copies their values
 * into the view's package-private fields. The bindings are only usable after attach has run.
 */
package com.privafen.gametime.availableTickets;

import android.view.LayoutInflater;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the members of {@link EnabledActionBarView}.
 */
public final class EnabledActionBarView$$InjectAdapter extends Binding<EnabledActionBarView> implements MembersInjector<EnabledActionBarView> {
  private Binding<LayoutInflater> layoutInflater;
  private Binding<TeamColors> teamColors;

  public EnabledActionBarView$$InjectAdapter() {
    // The null provide key makes this a members-only binding; instances are created elsewhere and
    // passed to injectMembers.
    super(null, "members/com.privafen.gametime.availableTickets.EnabledActionBarView", false, EnabledActionBarView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", EnabledActionBarView.class, getClass().getClassLoader());
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", EnabledActionBarView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(layoutInflater);
    injectMembersBindings.add(teamColors);
  }

  @Override
  public void injectMembers(EnabledActionBarView object) {
    object.layoutInflater = layoutInflater.get();
    object.teamColors = teamColors.get();
  }
}
