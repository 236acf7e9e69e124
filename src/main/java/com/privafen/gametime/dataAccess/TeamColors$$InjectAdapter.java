/*
 * Dagger 1 binding for the TeamColors singleton: get() builds it with the no-argument constructor,
 * and injectMembers has nothing to write, since TeamColors has no injected fields. IS_SINGLETON
 * asks the graph to keep the first instance.
 */
package com.privafen.gametime.dataAccess;

import dagger.MembersInjector;
import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@code TeamColors} instances through its @Inject constructor.
 */
public final class TeamColors$$InjectAdapter extends Binding<com.privafen.gametime.dataAccess.TeamColors>
    implements MembersInjector<com.privafen.gametime.dataAccess.TeamColors>, Provider<com.privafen.gametime.dataAccess.TeamColors> {
  public TeamColors$$InjectAdapter() {
    // The first key is used when a TeamColors is provided; the "members/" key is used when one is
    // member-injected.
    super("com.privafen.gametime.dataAccess.TeamColors", "members/com.privafen.gametime.dataAccess.TeamColors", IS_SINGLETON, com.privafen.gametime.dataAccess.TeamColors.class);
  }
  @Override public com.privafen.gametime.dataAccess.TeamColors get() {
    com.privafen.gametime.dataAccess.TeamColors result = new com.privafen.gametime.dataAccess.TeamColors();
    return result;
  }
  @Override public void injectMembers(com.privafen.gametime.dataAccess.TeamColors object) {
  }
}
