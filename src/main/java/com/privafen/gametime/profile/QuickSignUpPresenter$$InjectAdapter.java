/*
 * Dagger binding that creates QuickSignUpPresenter and injects its seven fields. attach asks the
 * linker for one binding per field, keyed by type name and, for the Context, also by the
 * ForActivity qualifier. getDependencies reports all seven as members-injection dependencies so
 * the graph can check that each one exists. get builds a presenter with the no-argument
 * constructor and then calls injectMembers, which reads each binding once and writes it into the
 * matching package-visible field.
 */
package com.privafen.gametime.profile;

import android.content.Context;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class QuickSignUpPresenter$$InjectAdapter extends Binding<QuickSignUpPresenter> implements MembersInjector<QuickSignUpPresenter>, Provider<QuickSignUpPresenter> {
  private Binding<Context> contextBinding;
  private Binding<AnalyticsManager> analyticsManagerBinding;
  private Binding<GTCloudStore> cloudStoreBinding;
  private Binding<PlatformData> platformDataBinding;
  private Binding<QuickSignUpRenderer> rendererBinding;
  private Binding<UserSignUpCallback> callbackBinding;
  private Binding<SnackbarCallback> snackbarCallbackBinding;

  public QuickSignUpPresenter$$InjectAdapter() {
    // Registers both a provide key and a members key for the presenter. The false argument means
    // it is not a singleton, so each get call yields a fresh presenter with fresh reads from every
    // binding.
    super("com.privafen.gametime.profile.QuickSignUpPresenter", "members/com.privafen.gametime.profile.QuickSignUpPresenter", false, com.privafen.gametime.profile.QuickSignUpPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key embeds the @ForActivity qualifier, so only a Context bound with that qualifier
    // satisfies it. The presenter later casts this context to HomeActivity.
    contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", com.privafen.gametime.profile.QuickSignUpPresenter.class, getClass().getClassLoader());
    analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", com.privafen.gametime.profile.QuickSignUpPresenter.class, getClass().getClassLoader());
    cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", com.privafen.gametime.profile.QuickSignUpPresenter.class, getClass().getClassLoader());
    platformDataBinding = (Binding<PlatformData>) linker.requestBinding("com.privafen.gametime.dataAccess.PlatformData", com.privafen.gametime.profile.QuickSignUpPresenter.class, getClass().getClassLoader());
    // The renderer and the two callbacks are requested by their type name alone, so the graph must
    // bind exactly one of each under those keys.
    rendererBinding = (Binding<QuickSignUpRenderer>) linker.requestBinding("com.privafen.gametime.profile.QuickSignUpRenderer", com.privafen.gametime.profile.QuickSignUpPresenter.class, getClass().getClassLoader());
    callbackBinding = (Binding<UserSignUpCallback>) linker.requestBinding("com.privafen.gametime.interfaces.UserSignUpCallback", com.privafen.gametime.profile.QuickSignUpPresenter.class, getClass().getClassLoader());
    snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", com.privafen.gametime.profile.QuickSignUpPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into injectMembersBindings rather than getBindings because they are field
    // dependencies, not constructor ones. All seven must be linked before injectMembers can run.
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(cloudStoreBinding);
    injectMembersBindings.add(platformDataBinding);
    injectMembersBindings.add(rendererBinding);
    injectMembersBindings.add(callbackBinding);
    injectMembersBindings.add(snackbarCallbackBinding);
  }

  @Override
  public com.privafen.gametime.profile.QuickSignUpPresenter get() {
    com.privafen.gametime.profile.QuickSignUpPresenter result = new com.privafen.gametime.profile.QuickSignUpPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.privafen.gametime.profile.QuickSignUpPresenter object) {
    // Assignment order does not matter here, since each line stands alone and none reads another
    // field.
    object.context = contextBinding.get();
    object.analyticsManager = analyticsManagerBinding.get();
    object.cloudStore = cloudStoreBinding.get();
    object.platformData = platformDataBinding.get();
    object.renderer = rendererBinding.get();
    object.callback = callbackBinding.get();
    object.snackbarCallback = snackbarCallbackBinding.get();
  }
}
