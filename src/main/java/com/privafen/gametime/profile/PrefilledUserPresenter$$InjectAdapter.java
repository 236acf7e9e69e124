/*
 * Dagger binding that builds PrefilledUserPresenter and fills its injected fields. The linker
 * first calls attach to look up bindings for the view, the tools_prefs SharedPreferences and
 * PlatformData. getDependencies then reports them as members-injection dependencies. get and
 * injectMembers read each binding and set the presenter's matching fields.
 */
package com.privafen.gametime.profile;

import android.content.SharedPreferences;

import com.privafen.gametime.dataAccess.PlatformData;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrefilledUserPresenter$$InjectAdapter extends Binding<PrefilledUserPresenter> implements MembersInjector<PrefilledUserPresenter>, Provider<PrefilledUserPresenter> {
  private Binding<PrefilledUserView> viewBinding;
  private Binding<SharedPreferences> toolsPrefsBinding;
  private Binding<PlatformData> platformDataBinding;

  public PrefilledUserPresenter$$InjectAdapter() {
    // Registers both a provide key and a members key. The false argument marks the presenter as
    // not a singleton, so every get call returns a new instance.
    super("com.privafen.gametime.profile.PrefilledUserPresenter", "members/com.privafen.gametime.profile.PrefilledUserPresenter", false, com.privafen.gametime.profile.PrefilledUserPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    viewBinding = (Binding<PrefilledUserView>) linker.requestBinding("com.privafen.gametime.profile.PrefilledUserView", com.privafen.gametime.profile.PrefilledUserPresenter.class, getClass().getClassLoader());
    // The key carries the @Named qualifier, so only a SharedPreferences bound under the name
    // tools_prefs matches it.
    toolsPrefsBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=tools_prefs)/android.content.SharedPreferences", com.privafen.gametime.profile.PrefilledUserPresenter.class, getClass().getClassLoader());
    platformDataBinding = (Binding<PlatformData>) linker.requestBinding("com.privafen.gametime.dataAccess.PlatformData", com.privafen.gametime.profile.PrefilledUserPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(viewBinding);
    injectMembersBindings.add(toolsPrefsBinding);
    injectMembersBindings.add(platformDataBinding);
  }

  @Override
  public com.privafen.gametime.profile.PrefilledUserPresenter get() {
    // Builds with the no-argument constructor and then sets the fields. attach must have run
    // first, because the binding fields start out null.
    com.privafen.gametime.profile.PrefilledUserPresenter result = new com.privafen.gametime.profile.PrefilledUserPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.privafen.gametime.profile.PrefilledUserPresenter object) {
    object.view = viewBinding.get();
    object.toolsPrefs = toolsPrefsBinding.get();
    object.platformData = platformDataBinding.get();
  }
}
