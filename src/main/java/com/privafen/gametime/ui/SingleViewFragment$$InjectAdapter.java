/*
 * Dagger binding that creates and fills SingleViewFragment instances. attach resolves bindings for
 * the AnalyticsManager and User fields plus the members binding of BaseFragment, and injectMembers
 * assigns the two fields and then lets the BaseFragment binding fill the inherited ones.
 */
package com.privafen.gametime.ui;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SingleViewFragment$$InjectAdapter extends Binding<SingleViewFragment> implements MembersInjector<SingleViewFragment>, Provider<SingleViewFragment> {
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<User> user;
  private Binding<BaseFragment> supertype;

  public SingleViewFragment$$InjectAdapter() {
    super("com.privafen.gametime.ui.SingleViewFragment", "members/com.privafen.gametime.ui.SingleViewFragment", NOT_SINGLETON, SingleViewFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", SingleViewFragment.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", SingleViewFragment.class, getClass().getClassLoader());
    // The members/ key requests the injector for BaseFragment's own fields, not a way to build a
    // BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", SingleViewFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve all dependencies of this class
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> dependencies) {
    dependencies.add(analyticsManager);
    dependencies.add(user);
    dependencies.add(supertype);
  }

  /**
   * Insert the constructed instance using the no-arguments constructor.
   */
  @Override public SingleViewFragment get() {
    SingleViewFragment result = new SingleViewFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Inject each of the fields with their appropriate object from the graph
   */
  @Override public void injectMembers(SingleViewFragment object) {
    object.analyticsManager = analyticsManager.get();
    object.user = user.get();
    // Runs after this class's fields are set, so fields inherited from BaseFragment are filled for
    // every fragment passed in here.
    supertype.injectMembers(object);
  }
}
