/*
 * Resolves fourteen dependencies for ListingDetailView through a Dagger linker and writes them
 * straight into the view's package-visible fields. attach must run first. It looks up each
 * dependency by its key string and keeps the returned binding in this adapter's fields.
 * injectMembers later reads those bindings with get(). getDependencies reports the same bindings
 * so the graph can link and check them before any injection. The two SharedPreferences
 * dependencies are told apart only by the Named qualifier inside their key strings.
 */
package com.privafen.gametime.availableTickets;

import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.SpinnerProgressDialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation that injects dependencies into
 * {@link ListingDetailView}.
 */
public final class ListingDetailView$$InjectAdapter extends Binding<ListingDetailView>
        implements MembersInjector<ListingDetailView> {

    /**
     * Each field holds the binding that attach obtained for one injected field of
     * ListingDetailView. All of them stay null until attach has run, so injectMembers cannot work
     * before attach.
     */
    private Binding<AlertScheduler> alertSchedulerBinding;
    private Binding<AnalyticsManager> analyticsManagerBinding;
    private Binding<BraintreeFragment> braintreeFragmentBinding;
    private Binding<FragmentManager> fragmentManagerBinding;
    private Binding<User> userBinding;
    private Binding<GTCreditsStore> creditsStoreBinding;
    private Binding<GTDataStore> dataStoreBinding;
    private Binding<GTPaymentStore> paymentStoreBinding;
    private Binding<SpinnerProgressDialog> spinnerProgressDialogBinding;
    private Binding<TeamColors> teamColorsBinding;
    private Binding<UserState> userStateBinding;
    private Binding<LayoutInflater> layoutInflaterBinding;
    private Binding<SharedPreferences> creditsPrefsBinding;
    private Binding<SharedPreferences> defaultSharedPrefsBinding;


    /**
     * The null provide key and the members key register this adapter only for field injection into
     * a view that already exists, never for constructing one. false marks the binding as not a
     * singleton, and ListingDetailView.class is recorded as the type that requires it.
     */
    public ListingDetailView$$InjectAdapter() {
        super(null, "members/com.privafen.gametime.availableTickets.ListingDetailView", false,
                ListingDetailView.class);
    }

    @Override
    public void attach(Linker linker) {
        // Every request passes ListingDetailView.class as the requiring type and this adapter's
        // class loader, which the linker uses to load the requested type.
        alertSchedulerBinding = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", ListingDetailView.class, getClass().getClassLoader());
        analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", ListingDetailView.class, getClass().getClassLoader());
        braintreeFragmentBinding = (Binding<BraintreeFragment>) linker.requestBinding("com.braintreepayments.api.BraintreeFragment", ListingDetailView.class, getClass().getClassLoader());
        fragmentManagerBinding = (Binding<FragmentManager>) linker.requestBinding("androidx.fragment.app.FragmentManager", ListingDetailView.class, getClass().getClassLoader());
        userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", ListingDetailView.class, getClass().getClassLoader());
        creditsStoreBinding = (Binding<GTCreditsStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCreditsStore", ListingDetailView.class, getClass().getClassLoader());
        dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", ListingDetailView.class, getClass().getClassLoader());
        paymentStoreBinding = (Binding<GTPaymentStore>) linker.requestBinding("com.privafen.gametime.data.GTPaymentStore", ListingDetailView.class, getClass().getClassLoader());
        spinnerProgressDialogBinding = (Binding<SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", ListingDetailView.class, getClass().getClassLoader());
        teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", ListingDetailView.class, getClass().getClassLoader());
        userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", ListingDetailView.class, getClass().getClassLoader());
        layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", ListingDetailView.class, getClass().getClassLoader());
        // The Named qualifier is part of the key. This binding and the next therefore resolve to
        // different SharedPreferences instances, one under Credits and one under tools_prefs, even
        // though both fields share a type.
        creditsPrefsBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Credits)/android.content.SharedPreferences", ListingDetailView.class, getClass().getClassLoader());
        defaultSharedPrefsBinding = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=tools_prefs)/android.content.SharedPreferences", ListingDetailView.class, getClass().getClassLoader());
    }

    /**
     * No constructor is injected, so getBindings is left untouched and every dependency goes into
     * the members-injection set.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(alertSchedulerBinding);
        injectMembersBindings.add(analyticsManagerBinding);
        injectMembersBindings.add(braintreeFragmentBinding);
        injectMembersBindings.add(fragmentManagerBinding);
        injectMembersBindings.add(userBinding);
        injectMembersBindings.add(creditsStoreBinding);
        injectMembersBindings.add(dataStoreBinding);
        injectMembersBindings.add(paymentStoreBinding);
        injectMembersBindings.add(spinnerProgressDialogBinding);
        injectMembersBindings.add(teamColorsBinding);
        injectMembersBindings.add(userStateBinding);
        injectMembersBindings.add(layoutInflaterBinding);
        injectMembersBindings.add(creditsPrefsBinding);
        injectMembersBindings.add(defaultSharedPrefsBinding);
    }

    /**
     * Fills the fields that ListingDetailView.setUp reads right after its activity's inject(this)
     * call, including the LayoutInflater it uses to inflate its layout.
     */
    @Override
    public void injectMembers(ListingDetailView object) {
        // Each get() returns whatever instance the linked binding provides for its key; the view
        // does not depend on the order of these assignments.
        object.alertScheduler = alertSchedulerBinding.get();
        object.analyticsManager = analyticsManagerBinding.get();
        object.braintreeFragment = braintreeFragmentBinding.get();
        object.fragmentManager = fragmentManagerBinding.get();
        object.user = userBinding.get();
        object.creditsStore = creditsStoreBinding.get();
        object.dataStore = dataStoreBinding.get();
        object.paymentStore = paymentStoreBinding.get();
        object.spinnerProgressDialog = spinnerProgressDialogBinding.get();
        object.teamColors = teamColorsBinding.get();
        object.userState = userStateBinding.get();
        object.layoutInflater = layoutInflaterBinding.get();
        object.creditsPrefs = creditsPrefsBinding.get();
        object.defaultSharedPrefs = defaultSharedPrefsBinding.get();
    }
}
