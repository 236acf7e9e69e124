/*
 * Supplies GTPdfStore to Dagger by calling its injected constructor with a Context and a
 * GametimeApi taken from the providers on each get call. How often get runs for this @Singleton
 * store is up to the component.
 */
package com.privafen.gametime.dataAccess;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTPdfStore_Factory implements Factory<GTPdfStore> {
  private final Provider<Context> contextProvider;

  private final Provider<GametimeApi> gametimeApiProvider;

  public GTPdfStore_Factory(Provider<Context> contextProvider, Provider<GametimeApi> gametimeApiProvider) {
    this.contextProvider = contextProvider;
    this.gametimeApiProvider = gametimeApiProvider;
  }

  @Override
  public GTPdfStore get() {
    // No fields are injected afterwards, because the constructor receives every dependency.
    return new GTPdfStore(contextProvider.get(), gametimeApiProvider.get());
  }

  public static GTPdfStore_Factory create(Provider<Context> contextProvider, Provider<GametimeApi> gametimeApiProvider) {
    return new GTPdfStore_Factory(contextProvider, gametimeApiProvider);
  }
}
