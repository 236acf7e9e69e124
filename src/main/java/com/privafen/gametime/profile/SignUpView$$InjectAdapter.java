/*
 * Fills SignUpView's presenter field. attach requests the SignUpPresenter binding from the linker,
 * getDependencies lists it among the members bindings, and injectMembers sets the field from
 * presenter.get(). The null provide key in the constructor means the adapter only injects a view
 * created elsewhere, and attach must come before injectMembers.
 */
package com.privafen.gametime.profile;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SignUpView>} implementation which satisfies Dagger's required API, without
 * requiring reflection.
 */
public final class SignUpView$$InjectAdapter extends Binding<SignUpView> implements MembersInjector<SignUpView> {
  private Binding<SignUpPresenter> presenter;

  public SignUpView$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.profile.SignUpView", NOT_SINGLETON, SignUpView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<SignUpPresenter>) linker.requestBinding("com.privafen.gametime.profile.SignUpPresenter", SignUpView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override
  public void injectMembers(SignUpView object) {
    object.presenter = presenter.get();
  }
}
