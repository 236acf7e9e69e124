/*
 * Provides Typefaces objects whose context field is filled from the Context binding under the
 * ForApplication qualifier. attach resolves that binding. get builds an instance and calls
 * injectMembers, so both creation and member injection fill the same field. The true flag lets the
 * graph reuse one instance.
 */
package com.privafen.gametime.utils;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@code Typefaces} instances and injects their fields.
 */
public final class Typefaces$$InjectAdapter extends Binding<com.privafen.gametime.utils.Typefaces>
    implements MembersInjector<com.privafen.gametime.utils.Typefaces>, Provider<com.privafen.gametime.utils.Typefaces> {
  private Binding<Context> context;
  public Typefaces$$InjectAdapter() {
    super("com.privafen.gametime.utils.Typefaces", "members/com.privafen.gametime.utils.Typefaces", true, com.privafen.gametime.utils.Typefaces.class);
  }
  @Override public void attach(Linker linker) {
    // The qualifier is part of the key string, so an unqualified Context binding would not satisfy
    // it.
    context = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", com.privafen.gametime.utils.Typefaces.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
  }
  @Override public com.privafen.gametime.utils.Typefaces get() {
    com.privafen.gametime.utils.Typefaces result = new com.privafen.gametime.utils.Typefaces();
    // Typefaces is built with its default constructor, so context arrives only through this field
    // injection.
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(com.privafen.gametime.utils.Typefaces object) {
    object.context = context.get();
  }
}
