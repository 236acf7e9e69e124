/*
 * Dagger binding that builds SettingsManager through its constructor and is marked as a singleton.
 * attach must run before get(): it resolves the SharedPreferences qualified with
 * @Named("Settings"). getDependencies lists that binding among the get bindings, because it is
 * needed for construction rather than for field injection.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * dagger InjectAdapter
 */
public final class SettingsManager$$InjectAdapter extends Binding<SettingsManager> implements Provider<SettingsManager> {
  private Binding<SharedPreferences> preferencesBinding;

  public SettingsManager$$InjectAdapter() {
    super("com.privafen.gametime.dataAccess.SettingsManager", "members/com.privafen.gametime.dataAccess.SettingsManager", true, SettingsManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key string must exactly match that of the module providing these preferences.
    preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Settings)/android.content.SharedPreferences", SettingsManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferencesBinding);
  }

  @Override
  public SettingsManager get() {
    return new SettingsManager(preferencesBinding.get());
  }
}
