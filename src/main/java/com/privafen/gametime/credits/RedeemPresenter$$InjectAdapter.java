/*
 * Creates and field-injects RedeemPresenter for Dagger 1. attach resolves six bindings,
 * getDependencies reports all six as members-injection dependencies, and injectMembers copies a
 * value from each into the presenter. get uses the no-argument constructor and injects a new
 * instance on every call, since the binding is NOT_SINGLETON.
 */
package com.privafen.gametime.credits;

import android.content.Context;
import android.content.SharedPreferences;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.utils.DelayableExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RedeemPresenter$$InjectAdapter extends Binding<RedeemPresenter> implements Provider<RedeemPresenter>, MembersInjector<RedeemPresenter> {
  private Binding<Context> context;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<GTCreditsStore> creditsStore;
  private Binding<SharedPreferences> creditsPrefs;
  private Binding<DelayableExecutor> delayUiExecutor;
  private Binding<RedeemRenderer> view;

  public RedeemPresenter$$InjectAdapter() {
    super("com.privafen.gametime.credits.RedeemPresenter", "members/com.privafen.gametime.credits.RedeemPresenter", NOT_SINGLETON, RedeemPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", RedeemPresenter.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", RedeemPresenter.class, getClass().getClassLoader());
    creditsStore = (Binding<GTCreditsStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCreditsStore", RedeemPresenter.class, getClass().getClassLoader());
    // CreditsPresenter's adapter uses this same named key, which is how the RedeemedCredit flag
    // written after a redeem reaches the credits screen.
    creditsPrefs = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Credits)/android.content.SharedPreferences", RedeemPresenter.class, getClass().getClassLoader());
    // Requests the DelayableExecutor qualified with MainThread, so the runnables RedeemPresenter
    // schedules run on whatever executor that qualifier is bound to.
    delayUiExecutor = (Binding<DelayableExecutor>) linker.requestBinding("@com.privafen.gametime.main.MainThread()/com.privafen.gametime.utils.DelayableExecutor", RedeemPresenter.class, getClass().getClassLoader());
    // RedeemRenderer resolves only when RedeemFragment.Module is in the graph; that module's
    // provider returns the fragment itself.
    view = (Binding<RedeemRenderer>) linker.requestBinding("com.privafen.gametime.credits.RedeemRenderer", RedeemPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six are members-injection dependencies, because the presenter has only field injection
    // and no constructor parameters.
    injectMembersBindings.add(context);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(creditsStore);
    injectMembersBindings.add(creditsPrefs);
    injectMembersBindings.add(delayUiExecutor);
    injectMembersBindings.add(view);
  }

  @Override
  public RedeemPresenter get() {
    RedeemPresenter result = new RedeemPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RedeemPresenter object) {
    object.context = context.get();
    object.analyticsManager = analyticsManager.get();
    object.creditsStore = creditsStore.get();
    object.creditsPrefs = creditsPrefs.get();
    object.delayUiExecutor = delayUiExecutor.get();
    // The presenter uses view only from show and submitCode, both of which are called after this
    // injection has finished.
    object.view = view.get();
  }
}
