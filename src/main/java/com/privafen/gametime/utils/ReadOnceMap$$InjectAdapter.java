/*
 * Creates ReadOnceMap through its no-argument constructor. The true flag marks the binding as a
 * singleton, and no attach step is needed because the class has no injected fields.
 */
package com.privafen.gametime.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@code ReadOnceMap} instances.
 */
public final class ReadOnceMap$$InjectAdapter extends Binding<com.privafen.gametime.utils.ReadOnceMap>
    implements Provider<com.privafen.gametime.utils.ReadOnceMap> {
  public ReadOnceMap$$InjectAdapter() {
    super("com.privafen.gametime.utils.ReadOnceMap", "members/com.privafen.gametime.utils.ReadOnceMap", true, com.privafen.gametime.utils.ReadOnceMap.class);
  }
  @Override public com.privafen.gametime.utils.ReadOnceMap get() {
    return new com.privafen.gametime.utils.ReadOnceMap();
  }
}
