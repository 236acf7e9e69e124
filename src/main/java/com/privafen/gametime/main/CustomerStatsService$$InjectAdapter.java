/*
 * Dagger binding that creates `CustomerStatsService` instances and fills their three injected
 * fields. `attach` looks up the `GTCloudStore`, `User` and `CustomerStatsHandler` bindings from
 * the `Linker` by their class-name keys. `getDependencies` reports those bindings to the graph.
 * `get` builds the service and hands it to `injectMembers`, which copies one value from each
 * binding into the matching field. `attach` must run before `get` or `injectMembers`, because the
 * binding fields stay null until then.
 */
package com.privafen.gametime.main;

import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.GTCloudStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates and injects {@link CustomerStatsService}.
 */
public final class CustomerStatsService$$InjectAdapter
        extends Binding<CustomerStatsService>
        implements MembersInjector<CustomerStatsService>,
        Provider<CustomerStatsService> {
    private Binding<GTCloudStore> gtCloudStoreBinding;
    private Binding<User> userBinding;
    private Binding<CustomerStatsHandler> handlerBinding;

    public CustomerStatsService$$InjectAdapter() {
        // The first key serves provision and the `members/` key serves field injection. `false`
        // marks the binding as not a singleton, so every `get` call builds a new service.
        super("com.privafen.gametime.main.CustomerStatsService",
                "members/com.privafen.gametime.main.CustomerStatsService", false,
                CustomerStatsService.class);
    }

    @Override
    public void attach(Linker linker) {
        gtCloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding(
                "com.privafen.gametime.dataAccess.GTCloudStore", CustomerStatsService.class,
                getClass().getClassLoader());
        userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User",
                CustomerStatsService.class, getClass().getClassLoader());
        handlerBinding = (Binding<CustomerStatsHandler>) linker.requestBinding(
                "com.privafen.gametime.data.CustomerStatsHandler",
                CustomerStatsService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three bindings are members-injection dependencies and `getBindings` stays untouched,
        // because the service has a no-argument constructor and only its fields are injected.
        injectMembersBindings.add(gtCloudStoreBinding);
        injectMembersBindings.add(userBinding);
        injectMembersBindings.add(handlerBinding);
    }

    @Override
    public CustomerStatsService get() {
        // The service constructor already injects itself through `Injector`, so `injectMembers`
        // then sets the same three fields a second time.
        CustomerStatsService result = new CustomerStatsService();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CustomerStatsService object) {
        object.gtCloudStore = gtCloudStoreBinding.get();
        object.user = userBinding.get();
        object.handler = handlerBinding.get();
    }
}
