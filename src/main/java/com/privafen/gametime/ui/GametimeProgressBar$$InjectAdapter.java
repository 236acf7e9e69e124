package com.privafen.gametime.ui;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<GametimeProgressBar>} implementation which satisfies Dagger's
 * requirement for injecting the properties of a {@code GametimeProgressBar} instance.
 */
public final class GametimeProgressBar$$InjectAdapter extends Binding<GametimeProgressBar>
        implements MembersInjector<GametimeProgressBar> {
  /**
   * This is resolved in attach and stays null until then.
   */
  private Binding<TeamColors> teamColors;

  public GametimeProgressBar$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.ui.GametimeProgressBar", false, GametimeProgressBar.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Unqualified, so the plain TeamColors binding is used.
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", GametimeProgressBar.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency so it is linked before injectMembers runs.
    injectMembersBindings.add(teamColors);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code teamColors}.
   */
  @Override
  public void injectMembers(GametimeProgressBar object) {
    // Each call assigns a fresh get() result to the field.
    object.teamColors = teamColors.get();
  }

}
