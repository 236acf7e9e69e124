package com.privafen.gametime.ui;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<GametimeEditText>} implementation which satisfies Dagger's
 * requirement for injecting the properties of a {@code GametimeEditText} instance.
 */
public final class GametimeEditText$$InjectAdapter extends Binding<GametimeEditText>
        implements MembersInjector<GametimeEditText> {
  /**
   * Both bindings are resolved in attach and stay null until then.
   */
  private Binding<TextStylist> textStylist;
  private Binding<TeamColors> teamColors;

  public GametimeEditText$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.ui.GametimeEditText", false, GametimeEditText.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Qualified by @Named EditText, so this takes the TextStylist bound under that name only.
    textStylist = (Binding<TextStylist>) linker.requestBinding("@javax.inject.Named(value=EditText)/com.privafen.gametime.ui.TextStylist", GametimeEditText.class, getClass().getClassLoader());
    // Unqualified, so the plain TeamColors binding is used.
    teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", GametimeEditText.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members dependencies and are linked before injectMembers runs.
    injectMembersBindings.add(textStylist);
    injectMembersBindings.add(teamColors);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code textStylist}.
   */
  @Override
  public void injectMembers(GametimeEditText object) {
    // Each call assigns a fresh get() result to both fields.
    object.textStylist = textStylist.get();
    object.teamColors = teamColors.get();
  }

}
