/*
 * Dagger members injector for PrefilledUserView: it resolves the PrefilledUserPresenter binding in
 * attach, reports it as a dependency, and assigns it to the view's presenter field.
 */
package com.privafen.gametime.profile;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PrefilledUserView$$InjectAdapter extends Binding<PrefilledUserView> implements MembersInjector<PrefilledUserView> {
  private Binding<PrefilledUserPresenter> presenterBinding;

  public PrefilledUserView$$InjectAdapter() {
    // The provide key is null because the layout system constructs the view, not Dagger; only its
    // fields are injected.
    super(null, "members/com.privafen.gametime.profile.PrefilledUserView", false, com.privafen.gametime.profile.PrefilledUserView.class);
  }

  @Override
  public void attach(Linker linker) {
    presenterBinding = (Binding<PrefilledUserPresenter>) linker.requestBinding("com.privafen.gametime.profile.PrefilledUserPresenter", com.privafen.gametime.profile.PrefilledUserView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenterBinding);
  }

  @Override
  public void injectMembers(com.privafen.gametime.profile.PrefilledUserView object) {
    // The presenter binding is not a singleton, so each injected view gets its own new presenter.
    object.presenter = presenterBinding.get();
  }
}
