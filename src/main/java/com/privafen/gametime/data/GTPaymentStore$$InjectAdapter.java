package com.privafen.gametime.data;

import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.UserState;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider}-style {@link Binding} of {@code com.privafen.gametime.data.GTPaymentStore}.
 */
public final class GTPaymentStore$$InjectAdapter extends Binding<GTPaymentStore>
    implements MembersInjector<GTPaymentStore>, Provider<GTPaymentStore> {
  private Binding<com.privafen.gametime.dataAccess.GTCloudStore> cloudStore;
  private Binding<Bus> eventBus;
  private Binding<User> user;
  private Binding<AppConfiguration> appConfiguration;
  private Binding<UserState> userState;

  /**
   * Creates a new binding to {@code com.privafen.gametime.data.GTPaymentStore}.
   */
  public GTPaymentStore$$InjectAdapter() {
    // The final true marks this binding as a singleton, matching @Singleton on GTPaymentStore. The
    // second key is the one used for members-only injection.
    super("com.privafen.gametime.data.GTPaymentStore", "members/com.privafen.gametime.data.GTPaymentStore", true, GTPaymentStore.class);
  }

  /**
   * Requests the bindings of the injected fields from the linker.
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names and must match the keys the object graph provides.
    // GTPaymentStore.class is passed as the class requiring each binding.
    cloudStore = (Binding<com.privafen.gametime.dataAccess.GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", GTPaymentStore.class, getClass().getClassLoader());
    eventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GTPaymentStore.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", GTPaymentStore.class, getClass().getClassLoader());
    appConfiguration = (Binding<AppConfiguration>) linker.requestBinding("com.privafen.gametime.dataAccess.AppConfiguration", GTPaymentStore.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", GTPaymentStore.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings of the injected fields to the {@code injectMembersBindings} set.
   * @param getBindings a non-null set to add bindings to.
   * @param injectMembersBindings a non-null set to add bindings to.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because
    // GTPaymentStore gets all its dependencies through fields and none through its constructor.
    injectMembersBindings.add(cloudStore);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(user);
    injectMembersBindings.add(appConfiguration);
    injectMembersBindings.add(userState);
  }

  /**
   * Creates a new instance and injects its {@code @Inject} annotated fields.
   */
  @Override
  public GTPaymentStore get() {
    // The no-argument constructor runs first and fields are filled afterwards, so the constructor
    // cannot rely on any injected field.
    GTPaymentStore object = new GTPaymentStore();
    injectMembers(object);
    return object;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(GTPaymentStore object) {
    // These assignments compile only while the injected fields of GTPaymentStore stay non-private
    // in the same package.
    object.cloudStore = cloudStore.get();
    object.eventBus = eventBus.get();
    object.user = user.get();
    object.appConfiguration = appConfiguration.get();
    object.userState = userState.get();
  }
}
