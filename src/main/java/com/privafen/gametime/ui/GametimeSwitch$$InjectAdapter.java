package com.privafen.gametime.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<GametimeSwitch>} implementation which satisfies Dagger's
 * requirement for injecting the properties of a {@code GametimeSwitch} instance.
 */
public final class GametimeSwitch$$InjectAdapter extends Binding<GametimeSwitch>
        implements MembersInjector<GametimeSwitch> {
  /**
   * This is resolved in attach and stays null until then.
   */
  private Binding<TextStylist> textStylist;

  public GametimeSwitch$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.ui.GametimeSwitch", false, GametimeSwitch.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Qualified by @Named Switch, so this takes only the TextStylist bound under that name.
    textStylist = (Binding<TextStylist>) linker.requestBinding("@javax.inject.Named(value=Switch)/com.privafen.gametime.ui.TextStylist", GametimeSwitch.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency so it is linked before injectMembers runs.
    injectMembersBindings.add(textStylist);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code textStylist}.
   */
  @Override
  public void injectMembers(GametimeSwitch object) {
    // Each call assigns a fresh get() result to the field.
    object.textStylist = textStylist.get();
  }

}
