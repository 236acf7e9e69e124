/*
 * Supplies CreditsPresenter instances to the Dagger 1 object graph by resolving seven bindings and
 * assigning them to the presenter's fields. The linker calls attach first, which fills the seven
 * Binding fields. getDependencies then reports all of them as members-injection dependencies. Only
 * after linking may get or injectMembers run, because both call get on those fields. Each call to
 * get builds a new presenter, since the binding is declared NOT_SINGLETON.
 */
package com.privafen.gametime.credits;

import android.content.Context;
import android.content.SharedPreferences;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CreditsPresenter$$InjectAdapter extends Binding<CreditsPresenter> implements Provider<CreditsPresenter>, MembersInjector<CreditsPresenter> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<Context> context;
  private Binding<GTCreditsStore> creditsStore;
  private Binding<User> user;
  private Binding<UserState> userState;
  private Binding<CreditsRenderer> view;
  private Binding<SharedPreferences> creditsPrefs;

  public CreditsPresenter$$InjectAdapter() {
    // The first key answers provision requests and the members/ key answers field-injection-only
    // requests; CreditsPresenter.class is recorded as the requiring object.
    super("com.privafen.gametime.credits.CreditsPresenter", "members/com.privafen.gametime.credits.CreditsPresenter", NOT_SINGLETON, CreditsPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", CreditsPresenter.class, getClass().getClassLoader());
    // Qualified keys put the annotation before the type as @Annotation()/type, so this asks only
    // for the Context bound under ForApplication.
    context = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", CreditsPresenter.class, getClass().getClassLoader());
    creditsStore = (Binding<GTCreditsStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCreditsStore", CreditsPresenter.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", CreditsPresenter.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", CreditsPresenter.class, getClass().getClassLoader());
    view = (Binding<CreditsRenderer>) linker.requestBinding("com.privafen.gametime.credits.CreditsRenderer", CreditsPresenter.class, getClass().getClassLoader());
    // RedeemPresenter$$InjectAdapter requests this same Named("Credits") key, so both presenters
    // receive whatever SharedPreferences that binding yields.
    creditsPrefs = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Credits)/android.content.SharedPreferences", CreditsPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven go into the members-injection set and none into getBindings, because the presenter
    // is built with its no-argument constructor and gets every dependency through fields.
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(context);
    injectMembersBindings.add(creditsStore);
    injectMembersBindings.add(user);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(view);
    injectMembersBindings.add(creditsPrefs);
  }

  @Override
  public CreditsPresenter get() {
    // The new presenter's fields stay null until injectMembers runs on the next line, so nothing
    // may use it in between.
    CreditsPresenter result = new CreditsPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CreditsPresenter object) {
    // Fields are assigned directly, so CreditsPresenter's @Inject fields must stay visible to this
    // class in the same package.
    object.analyticsManager = analyticsManager.get();
    object.context = context.get();
    object.creditsStore = creditsStore.get();
    object.user = user.get();
    object.userState = userState.get();
    object.view = view.get();
    object.creditsPrefs = creditsPrefs.get();
  }
}
