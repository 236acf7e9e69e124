/*
 * Injects the four fields of ForgotPasswordView through Dagger's runtime graph. attach resolves
 * bindings for GTCloudStore, AnalyticsManager, SpinnerProgressDialog and SnackbarCallback by their
 * fully qualified names through the Linker. getDependencies reports all four as members-injection
 * dependencies, so the graph can check and link them before use. injectMembers assigns each
 * binding's current value to the matching package-visible field on the view. attach has to run
 * before either of the other methods, because until then the binding fields are null and both
 * would fail.
 */
package com.privafen.gametime.profile;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manifest of {@code ForgotPasswordView}'s dependencies.
 */
public final class ForgotPasswordView$$InjectAdapter extends Binding<ForgotPasswordView> implements MembersInjector<ForgotPasswordView>{
  private Binding<GTCloudStore> cloudStore;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<SpinnerProgressDialog> spinnerProgressDialog;
  private Binding<SnackbarCallback> snackbarCallback;

  public ForgotPasswordView$$InjectAdapter() {
    // Only a members key is given, so the graph can inject a view that already exists but never
    // construct one. The false flag marks it as not a singleton.
    super(null, "members/com.privafen.gametime.profile.ForgotPasswordView", false, ForgotPasswordView.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the plain class name with no qualifier, so every lookup resolves to the
    // unqualified binding of that type. The view class is passed as the requester.
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", ForgotPasswordView.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", ForgotPasswordView.class, getClass().getClassLoader());
    spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", ForgotPasswordView.class, getClass().getClassLoader());
    snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", ForgotPasswordView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members-injection set, leaving the get set empty, since nothing here is
    // provided by construction.
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(spinnerProgressDialog);
    injectMembersBindings.add(snackbarCallback);
  }

  @Override
  public void injectMembers(ForgotPasswordView object) {
    // Values are read fresh from each binding on every call. Injecting a second view reuses scoped
    // instances only if the bindings themselves are scoped.
    object.cloudStore = cloudStore.get();
    object.analyticsManager = analyticsManager.get();
    object.spinnerProgressDialog = spinnerProgressDialog.get();
    object.snackbarCallback = snackbarCallback.get();
  }
}
