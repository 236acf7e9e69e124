package com.privafen.gametime.ui;

import android.content.Context;

import com.privafen.gametime.dataAccess.GTDataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<EventSelectorAdapter>} implementation which satisfies Dagger's
 * requirement for injecting the properties of a {@code EventSelectorAdapter} instance.
 */
public final class EventSelectorAdapter$$InjectAdapter extends Binding<EventSelectorAdapter>
        implements MembersInjector<EventSelectorAdapter> {
  /**
   * Both bindings are resolved in attach and stay null until then.
   */
  private Binding<GTDataStore> dataStore;
  private Binding<Context> context;

  public EventSelectorAdapter$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.ui.EventSelectorAdapter", false, EventSelectorAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    dataStore = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", EventSelectorAdapter.class, getClass().getClassLoader());
    // The Context is requested under the ForActivity qualifier, so only a Context bound with that
    // qualifier satisfies it, not a plain one.
    context = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", EventSelectorAdapter.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members dependencies and are linked before injectMembers runs.
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(context);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code dataStore}.
   */
  @Override
  public void injectMembers(EventSelectorAdapter object) {
    // The adapter's constructor calls inject last, after its own fields are set.
    object.dataStore = dataStore.get();
    object.context = context.get();
  }

}
