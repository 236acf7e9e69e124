/*
 * Fills the two injected fields of CreditCardCellRelativeLayout from Dagger's runtime graph.
 * attach looks up the UserState and LayoutInflater bindings through the Linker, getDependencies
 * lists them as members-injection dependencies, and injectMembers assigns their values to the
 * view. The view calls inject before it inflates, so the inflater must be supplied here or its
 * constructor fails.
 */
package com.privafen.gametime.profile;

import android.view.LayoutInflater;

import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manifest of {@code CreditCardCellRelativeLayout}'s dependencies.
 */
public final class CreditCardCellRelativeLayout$$InjectAdapter extends Binding<CreditCardCellRelativeLayout> implements MembersInjector<CreditCardCellRelativeLayout>{
  private Binding<UserState> userState;
  private Binding<LayoutInflater> layoutInflater;

  public CreditCardCellRelativeLayout$$InjectAdapter() {
    // Has only a members key and a null provide key, so the graph injects into cells built
    // elsewhere rather than creating them. The false means it is not a singleton.
    super(null, "members/com.privafen.gametime.profile.CreditCardCellRelativeLayout", false, CreditCardCellRelativeLayout.class);
  }

  @Override
  public void attach(Linker linker) {
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", CreditCardCellRelativeLayout.class, getClass().getClassLoader());
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", CreditCardCellRelativeLayout.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userState);
    injectMembersBindings.add(layoutInflater);
  }

  @Override
  public void injectMembers(CreditCardCellRelativeLayout object) {
    // Each call reads get() from both bindings and overwrites whatever the fields held before.
    object.userState = userState.get();
    object.layoutInflater = layoutInflater.get();
  }
}
