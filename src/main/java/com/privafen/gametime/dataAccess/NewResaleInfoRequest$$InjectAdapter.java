package com.privafen.gametime.dataAccess;

import com.android.volley.toolbox.JsonRequest;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Binding implementation that injects members into existing instances.
 **/
public final class NewResaleInfoRequest$$InjectAdapter extends Binding<NewResaleInfoRequest> implements MembersInjector<NewResaleInfoRequest> {
  /**
   * Members-only binding. NewResaleInfoRequest is created with new and injected through Injector,
   * so there is no provider key.
   */
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<JsonRequest> jsonRequestBinding;

  public NewResaleInfoRequest$$InjectAdapter() {
    // A null provide key and false for singleton, because this adapter only fills fields on
    // existing instances.
    super(null, "members/com.privafen.gametime.dataAccess.NewResaleInfoRequest", false, NewResaleInfoRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", NewResaleInfoRequest.class, getClass().getClassLoader());
    // Binding for the JsonRequest superclass members. It is applied after this class's own field.
    jsonRequestBinding = (Binding<JsonRequest>) linker.requestBinding("members/com.android.volley.toolbox.JsonRequest", NewResaleInfoRequest.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings needed to inject the members of {@code NewResaleInfoRequest}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(jsonRequestBinding);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<NewResaleInfoRequest>}.
   */
  @Override public void injectMembers(NewResaleInfoRequest object) {
    object.dataStore = dataStoreBinding.get();
    // Superclass members are injected after dataStore is set.
    jsonRequestBinding.injectMembers(object);
  }
}
