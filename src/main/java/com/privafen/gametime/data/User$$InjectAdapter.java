/*
 * Lets Dagger's linker build the singleton User. attach looks up the four constructor dependencies
 * by key, getDependencies reports them so the graph can be checked, and get creates the User from
 * their current values. The keys and argument order must match User's @Inject constructor.
 */
package com.privafen.gametime.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.privafen.gametime.dataAccess.AppConfigurationProvider;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that builds {@link User} from its injected dependencies.
 */
public final class User$$InjectAdapter
        extends Binding<User>
        implements Provider<User> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private Binding<Context> contextBinding;
    private Binding<AppConfigurationProvider> appConfigurationProviderBinding;
    private Binding<Bus> busBinding;

    public User$$InjectAdapter() {
        // Arguments are the provide key, the members-injection key, the singleton flag matching
        // User's @Singleton, and the class that requires the binding.
        super("com.privafen.gametime.data.User", "members/com.privafen.gametime.data.User", true, User.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each key joins a qualifier and a type: the preferences must be the ones bound with
        // @Named("User"), and the Context must be the one qualified @ForApplication; a key that
        // matches no binding fails at link time.
        sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=User)/android.content.SharedPreferences", User.class, getClass().getClassLoader());
        contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", User.class, getClass().getClassLoader());
        appConfigurationProviderBinding = (Binding<AppConfigurationProvider>) linker.requestBinding("com.privafen.gametime.dataAccess.AppConfigurationProvider", User.class, getClass().getClassLoader());
        busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", User.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(sharedPreferencesBinding);
        getBindings.add(contextBinding);
        getBindings.add(appConfigurationProviderBinding);
        getBindings.add(busBinding);
    }

    @Override
    public User get() {
        // Argument order follows the User constructor: preferences, context, configuration
        // provider, then bus.
        return new User(sharedPreferencesBinding.get(), contextBinding.get(), appConfigurationProviderBinding.get(), busBinding.get());
    }
}
