/*
 * Supplies the crew selector fragment to the dependency graph and fills its injected fields. The
 * constructor registers two keys: the plain class name, used to provide new instances, and a
 * "members/" key, used to inject fields. attach must run before get or injectMembers, because it
 * fills the nine Binding fields from the Linker. getDependencies reports those same bindings so
 * the graph can link and check them. injectMembers copies each binding's value into the matching
 * fragment field and then hands the object to the superclass's members binding.
 */
package com.privafen.gametime.crewSelector;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.ContactUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from the fully qualified name of the
 * class to the members injector for that class
 * to allow access to the @Inject fields of that
 * class.
 */
public final class CrewSelectorFragment$$InjectAdapter extends Binding<CrewSelectorFragment> implements Provider<CrewSelectorFragment>, MembersInjector<CrewSelectorFragment> {

    private Binding<PlatformData> platformData;
    private Binding<AnalyticsManager> analyticsManager;
    private Binding<ContactUtils> contactProvider;
    private Binding<UserState> userState;
    private Binding<TeamColors> teamColors;
    private Binding<AlertScheduler> alertScheduler;
    private Binding<GTCloudStore> cloudStore;
    private Binding<SpinnerProgressDialog> spinnerProgressDialog;

    private Binding<BaseBackHandlerFragment> baseFragment;

    /**
     * Creates a new binding to the members injector for {@link CrewSelectorFragment}, as well as
     * its injectable dependencies.
     */
    public CrewSelectorFragment$$InjectAdapter() {
        // The third argument, false, marks the binding as not a singleton, so each call to get
        // builds a new fragment.
        super("com.privafen.gametime.crewSelector.CrewSelectorFragment", "members/com.privafen.gametime.crewSelector.CrewSelectorFragment", false, CrewSelectorFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each request passes the dependency's key, the fragment class as the requesting type for
        // error reporting, and this class's loader for resolving that dependency.
        platformData = (Binding<PlatformData>) linker.requestBinding("com.privafen.gametime.dataAccess.PlatformData", CrewSelectorFragment.class, getClass().getClassLoader());
        analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", CrewSelectorFragment.class, getClass().getClassLoader());
        contactProvider = (Binding<ContactUtils>) linker.requestBinding("com.privafen.gametime.utils.ContactUtils", CrewSelectorFragment.class, getClass().getClassLoader());
        userState = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", CrewSelectorFragment.class, getClass().getClassLoader());

        teamColors = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", CrewSelectorFragment.class, getClass().getClassLoader());
        alertScheduler = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", CrewSelectorFragment.class, getClass().getClassLoader());
        cloudStore = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", CrewSelectorFragment.class, getClass().getClassLoader());
        spinnerProgressDialog = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", CrewSelectorFragment.class, getClass().getClassLoader());
        // This requests the superclass's field-injection binding through its "members/" key. The
        // two extra flags are mustHaveInjections=false and library=true, so a superclass with no
        // @Inject fields does not fail linking.
        baseFragment = (Binding<BaseBackHandlerFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseBackHandlerFragment", CrewSelectorFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All nine bindings go into the members set and none into the provision set, because get
        // builds the fragment with its no-argument constructor.
        injectMembersBindings.add(platformData);
        injectMembersBindings.add(analyticsManager);
        injectMembersBindings.add(contactProvider);
        injectMembersBindings.add(userState);
        injectMembersBindings.add(teamColors);
        injectMembersBindings.add(alertScheduler);
        injectMembersBindings.add(cloudStore);
        injectMembersBindings.add(spinnerProgressDialog);
        injectMembersBindings.add(baseFragment);
    }

    @Override
    public CrewSelectorFragment get() {
        CrewSelectorFragment result = new CrewSelectorFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CrewSelectorFragment object) {
        object.platformData = platformData.get();
        object.analyticsManager = analyticsManager.get();
        // The binding held in contactProvider fills the fragment field named contactUtils, so the
        // two names differ here.
        object.contactUtils = contactProvider.get();
        object.userState = userState.get();
        object.teamColors = teamColors.get();
        object.alertScheduler = alertScheduler.get();
        object.cloudStore = cloudStore.get();
        object.spinnerProgressDialog = spinnerProgressDialog.get();

        // Superclass fields are injected after this class's own fields, on the same object.
        baseFragment.injectMembers(object);
    }
}
