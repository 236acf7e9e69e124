package com.privafen.gametime.ui;

import com.privafen.gametime.utils.Typefaces;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<CustomTabDrawable>} implementation which satisfies Dagger's
 * requirement for injecting the properties of a {@code CustomTabDrawable} instance.
 */
public final class CustomTabDrawable$$InjectAdapter extends Binding<CustomTabDrawable>
        implements MembersInjector<CustomTabDrawable> {
  /**
   * This is resolved in attach and stays null until then.
   */
  private Binding<Typefaces> typefaces;

  public CustomTabDrawable$$InjectAdapter() {
    // This is a members-only binding with no provide key and is not a singleton.
    super(null, "members/com.privafen.gametime.ui.CustomTabDrawable", false, CustomTabDrawable.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key is unqualified, so the plain Typefaces binding in the graph satisfies it.
    typefaces = (Binding<Typefaces>) linker.requestBinding("com.privafen.gametime.utils.Typefaces", CustomTabDrawable.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency so the linker resolves it before injectMembers runs.
    injectMembersBindings.add(typefaces);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code typefaces}.
   */
  @Override
  public void injectMembers(CustomTabDrawable object) {
    // Each call assigns a fresh get() result to the field.
    object.typefaces = typefaces.get();
  }

}
