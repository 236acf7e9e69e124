/*
 * Supplies fully injected TicketsFragment instances to the Dagger object graph and fills the
 * fields of fragments that already exist. attach runs first and looks up one binding for each of
 * the eight injected fields, plus the members binding of BaseBackHandlerFragment. getDependencies
 * then reports those nine bindings so the linker can resolve them. get and injectMembers read them
 * afterwards, so every binding field stays null until attach has run.
 */
package com.privafen.gametime.purchasedTickets;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Dialer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides TicketsFragment instances and injects their fields.
 */
public final class TicketsFragment$$InjectAdapter extends Binding<TicketsFragment> implements MembersInjector<TicketsFragment>, Provider<TicketsFragment> {
    private Binding<AlertScheduler> alertScheduler;
    private Binding<AnalyticsManager> analyticsManager;
    private Binding<Dialer> dialer;
    private Binding<GTDataStore> dataStore;
    private Binding<SnackbarCallback> snackbarCallback;
    private Binding<SpinnerProgressDialog> spinnerProgressDialog;
    private Binding<GTCloudStore> cloudStore;
    private Binding<User> user;
    private Binding<BaseBackHandlerFragment> supertype;

    /**
     * The first key is used when a TicketsFragment itself is requested, and the members/ key is
     * used for field injection only. The false flag marks the binding as not a singleton, so each
     * get() builds a new fragment.
     */
    public TicketsFragment$$InjectAdapter() {
        super("com.privafen.gametime.purchasedTickets.TicketsFragment", "members/com.privafen.gametime.purchasedTickets.TicketsFragment", false,
            TicketsFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time according to the dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(final Linker linker) {
        // Each key string is the fully qualified class name, and it must match the key under which
        // a module or another binding provides that type. The fragment class is passed as
        // requiredBy, and the adapter's class loader is passed along.
        alertScheduler = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", TicketsFragment.class,
            getClass().getClassLoader());
        analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", TicketsFragment.class,
            getClass().getClassLoader());
        dialer = (Binding<Dialer>) linker.requestBinding("com.privafen.gametime.utils.Dialer", TicketsFragment.class, getClass().getClassLoader());
        dataStore = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", TicketsFragment.class, getClass().getClassLoader());
        snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", TicketsFragment.class, getClass().getClassLoader());
        spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", TicketsFragment.class, getClass().getClassLoader());
        cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", TicketsFragment.class, getClass().getClassLoader());
        user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", TicketsFragment.class, getClass().getClassLoader());
        // The superclass is requested under its members/ key. Only field injection of
        // BaseBackHandlerFragment is linked here, not its construction.
        supertype = (Binding<BaseBackHandlerFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseBackHandlerFragment", TicketsFragment.class,
            getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        // All nine are added to the members-injection set and none to the get set, because the
        // fragment's no-argument constructor takes no injected parameters.
        injectMembersBindings.add(alertScheduler);
        injectMembersBindings.add(analyticsManager);
        injectMembersBindings.add(dialer);
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(snackbarCallback);
        injectMembersBindings.add(spinnerProgressDialog);
        injectMembersBindings.add(cloudStore);
        injectMembersBindings.add(user);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TicketsFragment get() {
        // The fragment is built with its no-argument constructor and fully injected before it is
        // returned.
        TicketsFragment result = new TicketsFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the dependencies of the given fragment.
     *
     * @param object The target object to inject these dependencies.
     */
    @Override
    public void injectMembers(final TicketsFragment object) {
        // Each field receives whatever its linked binding's get() yields, so a scoped binding
        // returns a shared instance and an unscoped one returns a fresh instance.
        object.alertScheduler = alertScheduler.get();
        object.analyticsManager = analyticsManager.get();
        object.dialer = dialer.get();
        object.dataStore = dataStore.get();
        object.snackbarCallback = snackbarCallback.get();
        object.spinnerProgressDialog = spinnerProgressDialog.get();
        object.cloudStore = cloudStore.get();
        object.user = user.get();

        // The subclass fields are set first, and then the base class binding fills the inherited
        // injected fields of the same object.
        supertype.injectMembers(object);
    }
}
