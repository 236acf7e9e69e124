/*
 * Dagger binding that only injects fields into an existing TransactionDetailResaleView; it cannot
 * create one, because the view takes a context, callback and status in its constructor. attach
 * resolves the scheduler, inflater and team-color bindings, and getDependencies reports them.
 * injectMembers assigns them when the view requests injection from setupViews.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.LayoutInflater;

import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.ui.AlertScheduler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection Adapter for {@link TransactionDetailResaleView}
 */
public final class TransactionDetailResaleView$$InjectAdapter extends Binding<TransactionDetailResaleView>
    implements MembersInjector<TransactionDetailResaleView> {

  private Binding<AlertScheduler> alertSchedulerBinding;
  private Binding<LayoutInflater> layoutInflaterBinding;
  private Binding<TeamColors> teamColorsBinding;


  public TransactionDetailResaleView$$InjectAdapter() {
    // A null provide key registers only the members key, so the graph can inject this view but
    // never construct it; false marks the binding as not a singleton.
    super(null, "members/com.privafen.gametime.purchasedTickets.resale.TransactionDetailResaleView", false, TransactionDetailResaleView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    alertSchedulerBinding = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", TransactionDetailResaleView.class, getClass().getClassLoader());
    layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", TransactionDetailResaleView.class, getClass().getClassLoader());
    teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", TransactionDetailResaleView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(alertSchedulerBinding);
    injectMembersBindings.add(layoutInflaterBinding);
    injectMembersBindings.add(teamColorsBinding);
  }

  @Override
  public void injectMembers(TransactionDetailResaleView object) {
    // No superclass members binding is involved, so only these three fields are set.
    object.alertScheduler = alertSchedulerBinding.get();
    object.layoutInflater = layoutInflaterBinding.get();
    object.teamColors = teamColorsBinding.get();
  }
}
