/*
 * Fills SharedTicketsFragment's seven injected fields for Dagger 1's runtime linker, and can
 * either build a new fragment or fill the fields of one that already exists. The linker first
 * calls attach to look up a binding for each dependency, then calls getDependencies to learn which
 * of them field injection needs. Only after that may get, injectMembers or createInstance run,
 * because each reads the bindings that attach stored. injectFields copies one value from each
 * binding into the fragment, then passes the same object to the BaseFragment members binding so
 * the superclass's fields are filled too.
 */
package com.privafen.gametime.purchasedTickets;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a fragments field dependency
 */
public final class SharedTicketsFragment$$InjectAdapter extends Binding<SharedTicketsFragment> implements MembersInjector<SharedTicketsFragment>, Provider<SharedTicketsFragment> {

    /**
     * One binding per injected field of the fragment; each stays null until attach runs, and
     * injectFields dereferences every one of them.
     */
    private Binding<AnalyticsManager> analyticsManagerBinding;
    private Binding<GTDataStore> dataStoreBinding;
    private Binding<GTPdfStore> pdfStoreBinding;
    private Binding<TeamColors> teamColorsBinding;
    private Binding<GTCloudStore> cloudStoreBinding;
    private Binding<User> userBinding;
    private Binding<SnackbarCallback> snackbarCallbackBinding;
    /**
     * Members-only binding for the superclass, used to inject BaseFragment's own fields rather
     * than to supply a BaseFragment value.
     */
    private Binding<BaseFragment> baseFragmentBinding;

    /**
     * Creates a new binding representing a fragments field dependency
     */
    public SharedTicketsFragment$$InjectAdapter() {
        // The first key is the one other bindings use to ask for the fragment itself, and the
        // second is the members key used only for field injection; false marks the binding as not
        // a singleton, so each get builds a new fragment.
        super("com.privafen.gametime.purchasedTickets.SharedTicketsFragment", "members/com.privafen.gametime.purchasedTickets.SharedTicketsFragment", false, SharedTicketsFragment.class);
    }

    /**
     * Attach the adapter dependencies to the linker.
     */
    public void attach(Linker linker) {
        analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", SharedTicketsFragment.class, getClass().getClassLoader());
        pdfStoreBinding = (Binding<GTPdfStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPdfStore", SharedTicketsFragment.class, getClass().getClassLoader());
        dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", SharedTicketsFragment.class, getClass().getClassLoader());
        teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", SharedTicketsFragment.class, getClass().getClassLoader());
        cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", SharedTicketsFragment.class, getClass().getClassLoader());
        userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", SharedTicketsFragment.class, getClass().getClassLoader());
        snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", SharedTicketsFragment.class, getClass().getClassLoader());
        // Requested by its members key because the superclass is only injected into here, never
        // constructed.
        baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", SharedTicketsFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Add the binding dependencies to the required bindings set.
     */
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All eight go into the members set and none into getBindings, because the fragment's
        // constructor takes no arguments and every dependency arrives through fields.
        injectMembersBindings.add(analyticsManagerBinding);
        injectMembersBindings.add(pdfStoreBinding);
        injectMembersBindings.add(dataStoreBinding);
        injectMembersBindings.add(teamColorsBinding);
        injectMembersBindings.add(cloudStoreBinding);
        injectMembersBindings.add(userBinding);
        injectMembersBindings.add(snackbarCallbackBinding);
        injectMembersBindings.add(baseFragmentBinding);
    }

    @Override
    public SharedTicketsFragment get() {
        return createInstance();
    }

    @Override
    public void injectMembers(SharedTicketsFragment object) {
        injectFields(object);
    }

    /**
     * Returns a new instance of the fragment
     */
    public SharedTicketsFragment createInstance() {
        SharedTicketsFragment result = new SharedTicketsFragment();
        injectFields(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance.
     */
    public void injectFields(SharedTicketsFragment object) {
        object.analyticsManager = analyticsManagerBinding.get();
        object.pdfStore = pdfStoreBinding.get();
        object.dataStore = dataStoreBinding.get();
        object.teamColors = teamColorsBinding.get();
        object.cloudStore = cloudStoreBinding.get();
        object.user = userBinding.get();
        object.snackbarCallback = snackbarCallbackBinding.get();

        // Runs after this class's own fields are set, so the BaseFragment fields are filled on the
        // same object before injectFields returns.
        baseFragmentBinding.injectMembers(object);
    }

}
