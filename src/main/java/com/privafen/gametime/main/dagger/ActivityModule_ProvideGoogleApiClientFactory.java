/*
 * Passes the activity's GoogleApiClient from ActivityModule through a Factory, with a static form
 * that takes the module.
 */
package com.privafen.gametime.main.dagger;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final ActivityModule module;

  public ActivityModule_ProvideGoogleApiClientFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiClient get() {
    // If the activity returns null for its client, this throws NullPointerException with the
    // message, so the client must exist before it is requested.
    return Preconditions.checkNotNull(module.provideGoogleApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideGoogleApiClientFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGoogleApiClientFactory(module);
  }

  public static GoogleApiClient proxyProvideGoogleApiClient(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideGoogleApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
