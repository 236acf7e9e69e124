/*
 * Connects GTTileLoader to its two dependencies. attach looks up the RequestQueue and
 * BitmapLruImageCache bindings, getDependencies lists them as member-injection needs, and
 * injectMembers copies their current values into the loader's package-private fields. attach must
 * run before injectMembers, because the binding fields stay null until then.
 */
package com.privafen.gametime.utils;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that injects the fields of {@code GTTileLoader}.
 */
public final class GTTileLoader$$InjectAdapter extends Binding<com.privafen.gametime.utils.GTTileLoader>
    implements MembersInjector<com.privafen.gametime.utils.GTTileLoader> {
  private Binding<RequestQueue> requestQueue;
  private Binding<BitmapLruImageCache> imageCache;
  public GTTileLoader$$InjectAdapter() {
    // The null provide key means this binding cannot create a GTTileLoader; it only fills fields
    // of one built elsewhere. The false flag marks it as not a singleton.
    super(null, "members/com.privafen.gametime.utils.GTTileLoader", false, com.privafen.gametime.utils.GTTileLoader.class);
  }
  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names with no qualifier, and GTTileLoader is named as the
    // class that requires them.
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", com.privafen.gametime.utils.GTTileLoader.class, getClass().getClassLoader());
    imageCache = (Binding<BitmapLruImageCache>) linker.requestBinding("com.privafen.gametime.utils.BitmapLruImageCache", com.privafen.gametime.utils.GTTileLoader.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(requestQueue);
    injectMembersBindings.add(imageCache);
  }
  @Override public void injectMembers(com.privafen.gametime.utils.GTTileLoader object) {
    object.requestQueue = requestQueue.get();
    object.imageCache = imageCache.get();
  }
}
