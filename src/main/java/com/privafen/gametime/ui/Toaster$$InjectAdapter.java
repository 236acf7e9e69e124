/*
 * Lets Dagger create and fill Toaster. attach looks up the ForApplication-qualified Context,
 * getDependencies lists it for field injection, and get constructs a Toaster and sets its context
 * field. The true constructor flag makes the binding a singleton, and attach must run before get.
 */
package com.privafen.gametime.ui;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Toaster$$InjectAdapter extends Binding<Toaster> implements MembersInjector<Toaster>, Provider<Toaster> {
  private Binding<Context> contextBinding;

  public Toaster$$InjectAdapter() {
    super("com.privafen.gametime.ui.Toaster", "members/com.privafen.gametime.ui.Toaster", true, Toaster.class);
  }

  @Override
  public void attach(Linker linker) {
    // This asks for the application-qualified Context, whereas SpinnerProgressDialog's adapter
    // asks for the ForActivity one.
    contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", Toaster.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
  }

  @Override
  public Toaster get() {
    Toaster result = new Toaster();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Toaster object) {
    object.context = contextBinding.get();
  }
}
