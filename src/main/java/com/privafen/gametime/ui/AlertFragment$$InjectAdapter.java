package com.privafen.gametime.ui;

import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.fragments.BaseDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates AlertFragment instances and injects their
 * fields, including those declared in BaseDialogFragment.
 */
public final class AlertFragment$$InjectAdapter extends Binding<AlertFragment>
    implements MembersInjector<AlertFragment>, Provider<AlertFragment> {
  private Binding<TeamColors> teamColors;
  private Binding<BaseDialogFragment> supertype;

  public AlertFragment$$InjectAdapter() {
    // NOT_SINGLETON makes every get() build a new fragment. The second key is the
    // members-injection key.
    super("com.privafen.gametime.ui.AlertFragment", "members/com.privafen.gametime.ui.AlertFragment", NOT_SINGLETON, AlertFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", AlertFragment.class, getClass().getClassLoader());
    // Members-only binding for BaseDialogFragment, so fields declared in the superclass are
    // injected by the same call.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseDialogFragment", AlertFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   * Adds the bindings needed to inject members of AlertFragment.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are members dependencies. Construction uses the no-argument constructor and
    // needs no bindings.
    injectMembersBindings.add(teamColors);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create instances of AlertFragment.
   * Returns a fully-injected instance of AlertFragment.
   *
   * @see javax.inject.Provider#get()
   */
  @Override public AlertFragment get() {
    AlertFragment result = new AlertFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies into fields marked for injection.
   *
   * @see dagger.MembersInjector#injectMembers(Object)
   */
  @Override public void injectMembers(AlertFragment object) {
    object.teamColors = teamColors.get();
    // The subclass field is injected first, then the fields declared in BaseDialogFragment.
    supertype.injectMembers(object);
  }

}
