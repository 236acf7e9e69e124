/*
 * Fills QuickSignUpView's presenter field for Dagger. attach asks the linker for the
 * QuickSignUpPresenter binding, getDependencies lists it among the members bindings, and
 * injectMembers copies presenter.get() into the view. attach must run before injectMembers,
 * because the presenter binding stays null until then.
 */
package com.privafen.gametime.profile;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<QuickSignUpView>} implementation which satisfies Dagger's required API, without
 * requiring reflection.
 */
public final class QuickSignUpView$$InjectAdapter extends Binding<QuickSignUpView> implements MembersInjector<QuickSignUpView> {
  private Binding<QuickSignUpPresenter> presenter;

  public QuickSignUpView$$InjectAdapter() {
    // The null provide key means this adapter only fills the fields of a view built elsewhere and
    // never constructs one.
    super(null, "members/com.privafen.gametime.profile.QuickSignUpView", NOT_SINGLETON, QuickSignUpView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<QuickSignUpPresenter>) linker.requestBinding("com.privafen.gametime.profile.QuickSignUpPresenter", QuickSignUpView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override
  public void injectMembers(QuickSignUpView object) {
    object.presenter = presenter.get();
  }
}
