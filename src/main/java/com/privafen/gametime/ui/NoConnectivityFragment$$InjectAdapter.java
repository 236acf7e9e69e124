/*
 * Provides and injects NoConnectivityFragment for the Dagger graph. attach resolves bindings for
 * User, UserState and SharedTicketManager, plus BaseFragment's members binding. get builds a
 * fragment with the no-argument constructor and runs injectMembers on it. injectMembers fills the
 * three declared fields and then delegates to the BaseFragment binding so inherited injected
 * fields are set too. getDependencies lists all four as members-injection dependencies and none as
 * get dependencies, since construction takes no arguments.
 */
package com.privafen.gametime.ui;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injection adapter for {@link com.privafen.gametime.ui.NoConnectivityFragment}, which
 * injects {@link com.privafen.gametime.data.User}, {@link com.privafen.gametime.dataAccess.UserState}
 * and {@link com.privafen.gametime.dataAccess.SharedTicketManager}.
 */
public final class NoConnectivityFragment$$InjectAdapter extends Binding<NoConnectivityFragment>
    implements Provider<NoConnectivityFragment>, MembersInjector<NoConnectivityFragment> {

    private Binding<User> userBinding;
    private Binding<UserState> userStateBinding;
    private Binding<SharedTicketManager> sharedTixManagerBinding;
    /**
     * BaseFragment's members binding, used to inject fields declared on the superclass.
     */
    private Binding<BaseFragment> supertype;

    public NoConnectivityFragment$$InjectAdapter() {
        // Giving both a provide key and a members key lets the graph create the fragment as well
        // as inject an existing instance.
        super("com.privafen.gametime.ui.NoConnectivityFragment",
            "members/com.privafen.gametime.ui.NoConnectivityFragment", false,
            NoConnectivityFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User",
            NoConnectivityFragment.class, getClass().getClassLoader());
        userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState",
            NoConnectivityFragment.class, getClass().getClassLoader());
        sharedTixManagerBinding = (Binding<SharedTicketManager>) linker.requestBinding("com.privafen.gametime.dataAccess.SharedTicketManager",
                NoConnectivityFragment.class, getClass().getClassLoader());
        // This request uses the members key of BaseFragment and passes two extra linker flags,
        // unlike the plain field bindings above.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment",
            NoConnectivityFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userBinding);
        injectMembersBindings.add(userStateBinding);
        injectMembersBindings.add(sharedTixManagerBinding);
        injectMembersBindings.add(supertype);
    }

    @Override
    public NoConnectivityFragment get() {
        NoConnectivityFragment result = new NoConnectivityFragment();
        // The new fragment is fully injected before it is handed out.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NoConnectivityFragment object) {
        object.user = userBinding.get();
        object.userState = userStateBinding.get();
        object.sharedTixManager = sharedTixManagerBinding.get();
        // Delegation covers fields this adapter does not know about, namely those declared on
        // BaseFragment.
        supertype.injectMembers(object);
    }

}
