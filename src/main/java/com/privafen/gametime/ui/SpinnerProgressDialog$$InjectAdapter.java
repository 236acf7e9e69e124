/*
 * Lets Dagger create and fill SpinnerProgressDialog. attach resolves the ForActivity-qualified
 * Context binding through the linker, and getDependencies reports it as a field dependency. get
 * builds the dialog with its no-argument constructor and then injects that field. attach must run
 * before get or injectMembers, because contextBinding is null until then.
 */
package com.privafen.gametime.ui;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SpinnerProgressDialog$$InjectAdapter extends Binding<SpinnerProgressDialog> implements MembersInjector<SpinnerProgressDialog>, Provider<SpinnerProgressDialog> {
  private Binding<Context> contextBinding;

  public SpinnerProgressDialog$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the class's scope annotation.
    super("com.privafen.gametime.ui.SpinnerProgressDialog", "members/com.privafen.gametime.ui.SpinnerProgressDialog", true, SpinnerProgressDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", SpinnerProgressDialog.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
  }

  @Override
  public SpinnerProgressDialog get() {
    SpinnerProgressDialog result = new SpinnerProgressDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SpinnerProgressDialog object) {
    object.context = contextBinding.get();
  }
}
