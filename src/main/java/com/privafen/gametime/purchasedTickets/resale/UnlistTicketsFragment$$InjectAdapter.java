/*
 * Supplies and field-injects UnlistTicketsFragment instances for a Dagger 1 object graph. The
 * linker first calls attach, which resolves one binding per injected dependency plus a members
 * binding for BaseFragment. getDependencies then reports those bindings so the graph can validate
 * and link them. get and injectMembers may run only after that, because both dereference the
 * binding fields that attach fills and would throw NullPointerException on null ones. get builds
 * the fragment with its no-arg constructor and then hands it to injectMembers.
 */
package com.privafen.gametime.purchasedTickets.resale;

import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the {@code @Inject} annotated fields of {@link UnlistTicketsFragment}.
 */
public final class UnlistTicketsFragment$$InjectAdapter extends Binding<UnlistTicketsFragment>
    implements Provider<UnlistTicketsFragment>, MembersInjector<UnlistTicketsFragment> {

    private Binding<User> user;
    private Binding<GTCloudStore> cloudStore;
    private Binding<BaseFragment> supertype;
    private Binding<SpinnerProgressDialog> spinnerProgressDialog;
    private Binding<AnalyticsManager> analyticsManager;
    private Binding<GTDataStore> dataStore;
    private Binding<SnackbarCallback> snackbarCallback;
    private Binding<TeamColors> teamColors;
    private Binding<AlertScheduler> alertScheduler;

    public UnlistTicketsFragment$$InjectAdapter() {
        // The first key is used when the fragment is requested as a whole, the members/ key when
        // only its fields are injected into an existing instance; false marks it as not shared
        // between requests.
        super(
                "com.privafen.gametime.purchasedTickets.resale.UnlistTicketsFragment",
                "members/com.privafen.gametime.purchasedTickets.resale.UnlistTicketsFragment",
                // Not a singleton
                false,
                UnlistTicketsFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(
            Linker linker) {
        user = (Binding<User>) linker.requestBinding(
                "com.privafen.gametime.data.User",
                UnlistTicketsFragment.class, getClass().getClassLoader());
        cloudStore = (Binding<GTCloudStore>) linker.requestBinding(
                "com.privafen.gametime.dataAccess.GTCloudStore",
                UnlistTicketsFragment.class, getClass().getClassLoader());
        // Requested under the members/ key because only BaseFragment's field injection is needed,
        // never a BaseFragment instance; the false flag lets BaseFragment link even if it declares
        // no injectable fields of its own.
        supertype = (Binding<BaseFragment>) linker.requestBinding(
                "members/com.privafen.gametime.main.fragments.BaseFragment",
                UnlistTicketsFragment.class,
                getClass().getClassLoader(),
                false, true);
        spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding(
                "com.privafen.gametime.ui.SpinnerProgressDialog",
                UnlistTicketsFragment.class, getClass().getClassLoader());
        analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding(
                "com.privafen.gametime.dataAccess.AnalyticsManager",
                UnlistTicketsFragment.class, getClass().getClassLoader());
        dataStore = (Binding<GTDataStore>) linker.requestBinding(
                "com.privafen.gametime.dataAccess.GTDataStore",
                UnlistTicketsFragment.class, getClass().getClassLoader());
        snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding(
                "com.privafen.gametime.interfaces.SnackbarCallback",
                UnlistTicketsFragment.class, getClass().getClassLoader());
        teamColors = (Binding<TeamColors>) linker.requestBinding(
                "com.privafen.gametime.dataAccess.TeamColors",
                UnlistTicketsFragment.class, getClass().getClassLoader());
        alertScheduler = (Binding<AlertScheduler>) linker.requestBinding(
                "com.privafen.gametime.ui.AlertScheduler",
                UnlistTicketsFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members set and none into getBindings, because construction
        // takes no arguments and only field injection depends on these.
        injectMembersBindings.add(user);
        injectMembersBindings.add(cloudStore);
        injectMembersBindings.add(supertype);
        injectMembersBindings.add(spinnerProgressDialog);
        injectMembersBindings.add(analyticsManager);
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(snackbarCallback);
        injectMembersBindings.add(teamColors);
        injectMembersBindings.add(alertScheduler);
    }

    @Override
    public UnlistTicketsFragment get() {
        // No arguments Bundle is set on this path, so transactionId and resaleListingId stay null
        // unless the caller adds them as newInstance does.
        UnlistTicketsFragment result = new UnlistTicketsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UnlistTicketsFragment object) {
        // Each get() asks the linked binding for a value; whether it is shared or new depends on
        // that binding's own scope.
        object.user = user.get();
        object.cloudStore = cloudStore.get();
        object.spinnerProgressDialog = spinnerProgressDialog.get();
        object.analyticsManager = analyticsManager.get();
        object.dataStore = dataStore.get();
        object.snackbarCallback = snackbarCallback.get();
        object.teamColors = teamColors.get();
        object.alertScheduler = alertScheduler.get();
        // Fills the fields BaseFragment declares, which this adapter does not assign itself.
        supertype.injectMembers(object);
    }
}
