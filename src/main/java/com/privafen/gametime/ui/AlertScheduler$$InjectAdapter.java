package com.privafen.gametime.ui;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding which uses constructor injection to provide the
 * singleton instance of AlertScheduler.
 */
public final class AlertScheduler$$InjectAdapter extends Binding<AlertScheduler>
    implements Provider<AlertScheduler> {
  private Binding<FragmentManager> fragmentManager;

  public AlertScheduler$$InjectAdapter() {
    // IS_SINGLETON keeps one scheduler per object graph, matching @Singleton on the class.
    super("com.privafen.gametime.ui.AlertScheduler", "members/com.privafen.gametime.ui.AlertScheduler", IS_SINGLETON, AlertScheduler.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding("androidx.fragment.app.FragmentManager", AlertScheduler.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   * Adds the bindings needed to construct AlertScheduler.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // FragmentManager is a constructor argument, so it goes in getBindings. There are no members
    // to inject.
    getBindings.add(fragmentManager);
  }

  /**
   * Used internally to create instances of AlertScheduler.
   * Returns a fully-injected instance of AlertScheduler.
   *
   * @see javax.inject.Provider#get()
   */
  @Override public AlertScheduler get() {
    // Called once per graph because the binding is a singleton.
    return new AlertScheduler(fragmentManager.get());
  }

}
