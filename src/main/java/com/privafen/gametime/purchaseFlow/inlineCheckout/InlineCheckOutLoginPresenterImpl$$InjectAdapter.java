/*
 * Dagger 1 binding that creates InlineCheckOutLoginPresenterImpl and sets its seven injected
 * fields. attach looks up each dependency by its key through the presenter's class loader. It must
 * run before get or injectMembers, which call get on those bindings. getDependencies reports all
 * seven as members-injection dependencies so the linker can validate them. get uses the public
 * no-argument constructor followed by injectMembers, so each presenter receives whatever instances
 * the dependencies' own bindings hand out.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InlineCheckOutLoginPresenterImpl$$InjectAdapter
    extends Binding<InlineCheckOutLoginPresenterImpl> implements MembersInjector<InlineCheckOutLoginPresenterImpl>, Provider<InlineCheckOutLoginPresenterImpl> {
  private Binding<GTCloudStore> cloudStore;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<PlatformData> platformData;
  private Binding<UserState> userState;
  private Binding<User> user;
  private Binding<InlineCheckoutLoginView> view;
  private Binding<GTPurchaseStore> purchaseStore;

  public InlineCheckOutLoginPresenterImpl$$InjectAdapter() {
    // NOT_SINGLETON means nothing is cached here: every get call builds a new presenter.
    super("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckOutLoginPresenterImpl", "members/com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckOutLoginPresenterImpl", NOT_SINGLETON, InlineCheckOutLoginPresenterImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", InlineCheckOutLoginPresenterImpl.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", InlineCheckOutLoginPresenterImpl.class, getClass().getClassLoader());
    platformData = (Binding<PlatformData>) linker.requestBinding("com.privafen.gametime.dataAccess.PlatformData", InlineCheckOutLoginPresenterImpl.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", InlineCheckOutLoginPresenterImpl.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", InlineCheckOutLoginPresenterImpl.class, getClass().getClassLoader());
    // The view also comes from the object graph, so linking fails unless a binding for
    // InlineCheckoutLoginView exists.
    view = (Binding<InlineCheckoutLoginView>) linker.requestBinding("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutLoginView", InlineCheckOutLoginPresenterImpl.class, getClass().getClassLoader());
    purchaseStore = (Binding<GTPurchaseStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPurchaseStore", InlineCheckOutLoginPresenterImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally to gather dependencies for a type
   * according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings, since construction takes no arguments. Both parameters are
    // sets, so the order of these adds carries no meaning.
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(platformData);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(user);
    injectMembersBindings.add(view);
    injectMembersBindings.add(purchaseStore);
  }

  @Override
  public InlineCheckOutLoginPresenterImpl get() {
    InlineCheckOutLoginPresenterImpl result = new InlineCheckOutLoginPresenterImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InlineCheckOutLoginPresenterImpl object) {
    // Fields are assigned one after another with no supertype step, because the presenter extends
    // no injected class and only implements a callback interface.
    object.cloudStore = cloudStore.get();
    object.analyticsManager = analyticsManager.get();
    object.platformData = platformData.get();
    object.userState = userState.get();
    object.user = user.get();
    object.view = view.get();
    object.purchaseStore = purchaseStore.get();
  }

}
