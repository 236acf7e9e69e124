package com.privafen.gametime.dataAccess;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/** Dagger 1 adapter for the test's DataStoreModule, in the generated style. */
public final class GTCloudStoreTest$DataStoreModule$$ModuleAdapter extends ModuleAdapter<GTCloudStoreTest.DataStoreModule> {
  private static final String[] INJECTS = { "members/com.privafen.gametime.dataAccess.ListingRequest" };

  public GTCloudStoreTest$DataStoreModule$$ModuleAdapter() {
    super(GTCloudStoreTest.DataStoreModule.class, INJECTS, new Class<?>[0], false, new Class<?>[0], false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, GTCloudStoreTest.DataStoreModule module) {
    map.contributeProvidesBinding("com.privafen.gametime.dataAccess.GTDataStore",
        new ProvidesBinding<GTDataStore>("com.privafen.gametime.dataAccess.GTDataStore", false,
            GTCloudStoreTest.DataStoreModule.class.getName(), "provideDataStore") {
          @Override public GTDataStore get() {
            return module.provideDataStore();
          }
        });
  }
}
