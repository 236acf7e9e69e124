/*
 * Builds and fills LoginPresenter instances for Dagger's runtime graph without reflection. The
 * linker first calls attach, which looks up one binding per injected field by its key string.
 * getDependencies then reports those bindings so the graph can be checked and linked. After that,
 * get creates a presenter with the no-argument constructor, and injectMembers copies a value from
 * each binding into the matching field. The binding is marked NOT_SINGLETON, so each get call
 * yields a new presenter.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that produces instances of {@link LoginPresenter LoginPresenter}.
 * Calling {@link #get} on the Provider returns a new, injected instance.
 */
public final class LoginPresenter$$InjectAdapter extends Binding<LoginPresenter> implements Provider<LoginPresenter>, MembersInjector<LoginPresenter> {
  /**
   * Each field holds the graph binding for one LoginPresenter field. All of them stay null until
   * attach runs, so get and injectMembers must not be called before linking.
   */
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<LoginRenderer> renderer;
  private Binding<Context> context;
  private Binding<SharedPreferences> toolsPrefs;
  private Binding<GTCloudStore> cloudStore;
  private Binding<User> user;
  private Binding<InputMethodManager> inputManager;
  private Binding<UserSignUpCallback> callback;
  private Binding<SpinnerProgressDialog> spinnerProgressDialog;
  private Binding<SnackbarCallback> snackbarCallback;

  public LoginPresenter$$InjectAdapter() {
    // The first key is used when something asks for a LoginPresenter itself, and the second when
    // only its fields are to be filled. Both name the same class.
    super("com.privafen.gametime.profile.LoginPresenter", "members/com.privafen.gametime.profile.LoginPresenter", NOT_SINGLETON, LoginPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", LoginPresenter.class, getClass().getClassLoader());
    renderer = (Binding<LoginRenderer>) linker.requestBinding("com.privafen.gametime.profile.LoginRenderer", LoginPresenter.class, getClass().getClassLoader());
    // The key carries the ForActivity qualifier, so this resolves to the Context bound under that
    // annotation rather than to an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", LoginPresenter.class, getClass().getClassLoader());
    // Keyed by the Named qualifier with value tools_prefs, so only SharedPreferences bound under
    // that exact name satisfy it.
    toolsPrefs = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=tools_prefs)/android.content.SharedPreferences", LoginPresenter.class, getClass().getClassLoader());
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", LoginPresenter.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", LoginPresenter.class, getClass().getClassLoader());
    inputManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", LoginPresenter.class, getClass().getClassLoader());
    callback = (Binding<UserSignUpCallback>) linker.requestBinding("com.privafen.gametime.interfaces.UserSignUpCallback", LoginPresenter.class, getClass().getClassLoader());
    spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", LoginPresenter.class, getClass().getClassLoader());
    snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", LoginPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies of the injected constructor,
   * injectable fields and injectable methods.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into getBindings, because the
    // presenter's constructor takes no arguments.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(renderer);
    injectMembersBindings.add(context);
    injectMembersBindings.add(toolsPrefs);
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(user);
    injectMembersBindings.add(inputManager);
    injectMembersBindings.add(callback);
    injectMembersBindings.add(spinnerProgressDialog);
    injectMembersBindings.add(snackbarCallback);
  }

  @Override
  public LoginPresenter get() {
    // Construction and injection are separate steps. The fields are assigned only after the object
    // exists, so the constructor cannot use them.
    LoginPresenter result = new LoginPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginPresenter object) {
    // Each field is set from its binding's get in turn. Whether a call returns a shared or a fresh
    // object depends on how that dependency is bound in the graph.
    object.analyticsManager = analyticsManager.get();
    object.renderer = renderer.get();
    object.context = context.get();
    object.toolsPrefs = toolsPrefs.get();
    object.cloudStore = cloudStore.get();
    object.user = user.get();
    object.inputManager = inputManager.get();
    object.callback = callback.get();
    object.spinnerProgressDialog = spinnerProgressDialog.get();
    object.snackbarCallback = snackbarCallback.get();
  }
}
