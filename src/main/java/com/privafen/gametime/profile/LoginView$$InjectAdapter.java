package com.privafen.gametime.profile;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<LoginView>} implementation which satisfies Dagger's required API, without
 * requiring reflection.
 */
public final class LoginView$$InjectAdapter extends Binding<LoginView> implements MembersInjector<LoginView> {
  private Binding<LoginPresenter> presenter;

  public LoginView$$InjectAdapter() {
    // The provider key is null, so LoginView can only have its members injected and is never
    // provided as a dependency.
    super(null, "members/com.privafen.gametime.profile.LoginView", NOT_SINGLETON, LoginView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This must be the same key that LoginPresenter's adapter registers.
    presenter = (Binding<LoginPresenter>) linker.requestBinding("com.privafen.gametime.profile.LoginPresenter", LoginView.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies of the injected constructor,
   * injectable fields and injectable methods.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override
  public void injectMembers(LoginView object) {
    // The presenter binding is NOT_SINGLETON, so each injection gives this view a newly built
    // presenter.
    object.presenter = presenter.get();
  }
}
