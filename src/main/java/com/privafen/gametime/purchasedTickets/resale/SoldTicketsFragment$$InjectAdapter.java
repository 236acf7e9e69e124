/*
 * Dagger binding that both builds SoldTicketsFragment and fills its injected fields. The linker
 * calls attach first, which resolves one binding per injected dependency plus the members binding
 * of BaseFragment. getDependencies then reports all of them as member-injection dependencies. get
 * and injectMembers read the bindings stored by attach, so they work only after it has run. The
 * fragment has a no-argument constructor, so building it needs nothing beyond injecting its
 * fields.
 */
package com.privafen.gametime.purchasedTickets.resale;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection Adapter for {@link com.privafen.gametime.purchasedTickets.resale.SoldTicketsFragment}
 */
public final class SoldTicketsFragment$$InjectAdapter extends Binding<SoldTicketsFragment>
        implements MembersInjector<SoldTicketsFragment>, Provider<SoldTicketsFragment>{

    private Binding<AnalyticsManager> analyticsManagerBinding;
    private Binding<GTCloudStore> cloudStoreBinding;
    private Binding<GTDataStore> dataStoreBinding;
    private Binding<SpinnerProgressDialog> spinnerProgressDialogBinding;
    private Binding<TeamColors> teamColorsBinding;
    private Binding<SnackbarCallback> snackbarCallbackBinding;
    private Binding<BaseFragment> baseFragmentBinding;

    public SoldTicketsFragment$$InjectAdapter() {
        // The first key lets the graph provide the fragment itself, and the members/ key lets
        // existing instances be injected. false marks the binding as not a singleton, so each get
        // returns a new fragment.
        super("com.privafen.gametime.purchasedTickets.resale.SoldTicketsFragment",
                "members/com.privafen.gametime.purchasedTickets.resale.SoldTicketsFragment",
                false, SoldTicketsFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager",
                SoldTicketsFragment.class, getClass().getClassLoader());
        cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore",
                SoldTicketsFragment.class, getClass().getClassLoader());
        dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore",
                SoldTicketsFragment.class, getClass().getClassLoader());
        spinnerProgressDialogBinding = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog",
                SoldTicketsFragment.class, getClass().getClassLoader());
        teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors",
                SoldTicketsFragment.class, getClass().getClassLoader());
        snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback",
                SoldTicketsFragment.class, getClass().getClassLoader());
        // The base class is requested by its members key only, with mustHaveInjections false and
        // library true, so it is accepted even if it declares no injected fields of its own.
        baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment",
                SoldTicketsFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The constructor takes no injected arguments, so getBindings stays empty and every
        // dependency here is a member-injection one.
        injectMembersBindings.add(analyticsManagerBinding);
        injectMembersBindings.add(cloudStoreBinding);
        injectMembersBindings.add(dataStoreBinding);
        injectMembersBindings.add(spinnerProgressDialogBinding);
        injectMembersBindings.add(teamColorsBinding);
        injectMembersBindings.add(snackbarCallbackBinding);
        injectMembersBindings.add(baseFragmentBinding);
    }

    @Override
    public SoldTicketsFragment get() {
        SoldTicketsFragment result = new SoldTicketsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SoldTicketsFragment object) {
        object.analyticsManager = analyticsManagerBinding.get();
        object.cloudStore = cloudStoreBinding.get();
        object.dataStore = dataStoreBinding.get();
        object.spinnerProgressDialog = spinnerProgressDialogBinding.get();
        object.teamColors = teamColorsBinding.get();
        object.snackbarCallback = snackbarCallbackBinding.get();
        // Delegating to the BaseFragment members binding fills the fields the superclass declares;
        // without it, those would stay null on this fragment.
        baseFragmentBinding.injectMembers(object);

    }
}
