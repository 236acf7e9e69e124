/*
 * Dagger binding that fills the three injected fields of CustomTabView. attach looks up the
 * TeamColors, UserState and LayoutInflater bindings by key, getDependencies reports them as
 * members-injection dependencies, and injectMembers assigns each resolved instance to its field.
 * attach must run before injectMembers, which dereferences the bindings it stores.
 */
package com.privafen.gametime.availableTickets;

import android.view.LayoutInflater;

import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the members of {@link CustomTabView}.
 */
public final class CustomTabView$$InjectAdapter extends Binding<CustomTabView> implements MembersInjector<CustomTabView> {
  private Binding<TeamColors> teamColors;
  private Binding<UserState> userState;
  private Binding<LayoutInflater> layoutInflater;

  public CustomTabView$$InjectAdapter() {
    // No provide key is given, so this binding only injects members into existing instances and
    // does not create CustomTabView objects.
    super(null, "members/com.privafen.gametime.availableTickets.CustomTabView", false, CustomTabView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", CustomTabView.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", CustomTabView.class, getClass().getClassLoader());
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", CustomTabView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(teamColors);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(layoutInflater);
  }

  @Override
  public void injectMembers(CustomTabView object) {
    object.teamColors = teamColors.get();
    object.userState = userState.get();
    object.layoutInflater = layoutInflater.get();
  }
}
