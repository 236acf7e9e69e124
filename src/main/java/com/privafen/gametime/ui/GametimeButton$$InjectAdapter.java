package com.privafen.gametime.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<GametimeButton>} implementation which satisfies Dagger's
 * requirement for injecting the properties of a {@code GametimeButton} instance.
 */
public final class GametimeButton$$InjectAdapter extends Binding<GametimeButton>
        implements MembersInjector<GametimeButton> {
  private Binding<TextStylist> textStylist;

  public GametimeButton$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.ui.GametimeButton", false, GametimeButton.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Qualified by @Named Button, so this takes the TextStylist bound under that name, not the
    // EditText or Switch one.
    textStylist = (Binding<TextStylist>) linker.requestBinding("@javax.inject.Named(value=Button)/com.privafen.gametime.ui.TextStylist", GametimeButton.class, getClass().getClassLoader());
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
  public void injectMembers(GametimeButton object) {
    // Each call assigns a fresh get() result to the field.
    object.textStylist = textStylist.get();
  }

}
