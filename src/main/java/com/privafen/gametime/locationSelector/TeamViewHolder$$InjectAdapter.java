/*
 * Injects TeamViewHolder's data store field for Dagger, then passes the same object to
 * MultiAdapter.ViewHolder's members binding for any superclass fields. The null provides key means
 * this binding never constructs holders. It only fills ones already built, as TeamViewHolder's
 * constructor requests. attach must run before injectMembers.
 */
package com.privafen.gametime.locationSelector;

import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.ui.MultiAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger adapter that injects the @Inject fields of {@link TeamViewHolder}.
 */
public final class TeamViewHolder$$InjectAdapter extends Binding<TeamViewHolder>
    implements MembersInjector<TeamViewHolder> {
  private Binding<GTDataStore> dataStoreBinding;
  private Binding<MultiAdapter.ViewHolder> viewHolderBinding;

  public TeamViewHolder$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.locationSelector.TeamViewHolder", false, TeamViewHolder.class);
  }

  @Override public void attach(Linker linker) {
    dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", TeamViewHolder.class, getClass().getClassLoader());
    // The false lets this resolve even when the superclass has no injectable fields.
    viewHolderBinding = (Binding<MultiAdapter.ViewHolder>) linker.requestBinding("members/com.privafen.gametime.ui.MultiAdapter$ViewHolder", TeamViewHolder.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings stays empty because this adapter never constructs a TeamViewHolder.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStoreBinding);
    injectMembersBindings.add(viewHolderBinding);
  }

  @Override public void injectMembers(TeamViewHolder object) {
    object.dataStore = dataStoreBinding.get();
    viewHolderBinding.injectMembers(object);
  }
}
