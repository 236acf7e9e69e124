/*
 * Supplies TeamColors from ApplicationModule, built from a UserState. Each get() asks
 * userStateProvider for a UserState and passes it to provideTeamColors, so this binding works only
 * if UserState can be resolved in the same graph. Nothing is cached here, and a null result throws
 * a NullPointerException.
 */
package com.privafen.gametime.main.dagger;

import co.privafen.gtuicomponents.TeamColors;

import com.privafen.gametime.dataAccess.UserState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTeamColorsFactory implements Factory<TeamColors> {
  private final ApplicationModule module;

  private final Provider<UserState> userStateProvider;

  public ApplicationModule_ProvideTeamColorsFactory(ApplicationModule module,
      Provider<UserState> userStateProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public TeamColors get() {
    return Preconditions.checkNotNull(module.provideTeamColors(userStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideTeamColorsFactory create(ApplicationModule module,
      Provider<UserState> userStateProvider) {
    return new ApplicationModule_ProvideTeamColorsFactory(module, userStateProvider);
  }

  /**
   * Static variant for a caller that already holds a UserState, which skips the provider.
   */
  public static TeamColors proxyProvideTeamColors(ApplicationModule instance,
      UserState userState) {
    return Preconditions.checkNotNull(instance.provideTeamColors(userState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
