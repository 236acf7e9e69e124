/*
 * Fills the three injected fields of a BaseFragment from Dagger providers: the event bus, the
 * layout inflater and the fragment manager. injectMembers sets all three at once, while each
 * static inject method sets a single field from a value already in hand. Until one of them runs,
 * the fields are null, and BaseFragment reads layoutInflater in setupActionBar and fragmentManager
 * in its back handling. Sharing the fragment's package is what lets it write the package-private
 * layoutInflater.
 */
package com.privafen.gametime.main.fragments;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T> implements MembersInjector<BaseFragment<T>> {

  /**
   * Each provider's get is called on every injection, so the provider's binding decides whether
   * fragments share one instance.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public BaseFragment_MembersInjector(Provider<Bus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static <T> MembersInjector<BaseFragment<T>> create(
      Provider<Bus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new BaseFragment_MembersInjector<T>(
        eventBusProvider, layoutInflaterProvider, fragmentManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    instance.eventBus = eventBusProvider.get();
    instance.layoutInflater = layoutInflaterProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static <T> void injectEventBus(BaseFragment<T> instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static <T> void injectLayoutInflater(BaseFragment<T> instance, LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }

  public static <T> void injectFragmentManager(BaseFragment<T> instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

}
