/*
 * Supplies FinalizePurchaseFragment instances and fills their @Inject fields for the Dagger object
 * graph. attach asks the Linker for one binding per injected field, plus the members binding of
 * BaseBackHandlerFragment, and keeps them in fields. getDependencies reports those same bindings
 * so the graph can link and check them. injectMembers then copies a value from each binding into
 * the matching fragment field and ends by injecting the inherited fields. attach must run before
 * get or injectMembers, because until then every binding field is null. get builds a fresh
 * fragment on each call.
 */
package com.privafen.gametime.purchaseFlow;

import android.os.Handler;

import com.braintreepayments.api.data.BraintreeData;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.Toaster;
import com.privafen.gametime.utils.Dialer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts both as the fragment's Provider and as its MembersInjector. Each binding field below holds
 * the resolved binding for one injected dependency and is set only by attach.
 */
public final class FinalizePurchaseFragment$$InjectAdapter extends Binding<FinalizePurchaseFragment> implements Provider<FinalizePurchaseFragment>, MembersInjector<FinalizePurchaseFragment> {
    private Binding<AlertScheduler> alertSchedulerBinding;
    private Binding<AnalyticsManager> analyticsManagerBinding;
    private Binding<GTPurchaseStore> purchaseStoreBinding;
    private Binding<GTDataStore> dataStoreBinding;
    private Binding<GTCloudStore> cloudStoreBinding;
    private Binding<BraintreeData> braintreeDataBinding;
    private Binding<GTCreditsStore> creditsStoreBinding;
    private Binding<Dialer> dialerBinding;
    private Binding<Handler> handlerBinding;
    private Binding<SnackbarCallback> snackbarCallbackBinding;
    private Binding<TeamColors> teamColorsBinding;
    private Binding<Toaster> toasterBinding;
    private Binding<User> userBinding;
    private Binding<UserState> userStateBinding;
    /**
     * Members-only binding of the superclass, used last in injectMembers so that inherited
     * injected fields are set as well.
     */
    private Binding<BaseBackHandlerFragment> supertype;

    public FinalizePurchaseFragment$$InjectAdapter() {
        // The plain key lets the graph provide new fragments, and the "members/" key lets it
        // inject an existing one. false marks the binding as not a singleton, and the class is
        // recorded as what requires it.
        super("com.privafen.gametime.purchaseFlow.FinalizePurchaseFragment", "members/com.privafen.gametime.purchaseFlow.FinalizePurchaseFragment", false, FinalizePurchaseFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each request uses the fully qualified type name as its key and this class's loader, so
        // the key must name exactly the type that the target field declares.
        this.analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.purchaseStoreBinding = (Binding<GTPurchaseStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPurchaseStore", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.creditsStoreBinding = (Binding<GTCreditsStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCreditsStore", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", FinalizePurchaseFragment.class, getClass().getClassLoader());
        // Qualified key: only a Handler bound with the MainThread qualifier satisfies it, not a
        // plain Handler binding.
        this.handlerBinding = (Binding<Handler>) linker.requestBinding("@com.privafen.gametime.main.MainThread()/android.os.Handler", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.braintreeDataBinding = (Binding<BraintreeData>) linker.requestBinding("com.braintreepayments.api.data.BraintreeData", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.alertSchedulerBinding = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.dialerBinding = (Binding<Dialer>) linker.requestBinding("com.privafen.gametime.utils.Dialer", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", FinalizePurchaseFragment.class, getClass().getClassLoader());
        this.toasterBinding = (Binding<Toaster>) linker.requestBinding("com.privafen.gametime.ui.Toaster", FinalizePurchaseFragment.class, getClass().getClassLoader());
        // The "members/" key resolves to the injector for BaseBackHandlerFragment's own fields
        // rather than to a provider of new instances. The two trailing flags are passed only for
        // this request.
        this.supertype = (Binding<BaseBackHandlerFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseBackHandlerFragment", FinalizePurchaseFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members set and none into getBindings, since get uses the
        // no-argument constructor and all dependencies arrive through fields.
        injectMembersBindings.add(this.analyticsManagerBinding);
        injectMembersBindings.add(this.purchaseStoreBinding);
        injectMembersBindings.add(this.dataStoreBinding);
        injectMembersBindings.add(this.cloudStoreBinding);
        injectMembersBindings.add(this.creditsStoreBinding);
        injectMembersBindings.add(this.userStateBinding);
        injectMembersBindings.add(this.handlerBinding);
        injectMembersBindings.add(this.braintreeDataBinding);
        injectMembersBindings.add(this.userBinding);
        injectMembersBindings.add(this.alertSchedulerBinding);
        injectMembersBindings.add(this.dialerBinding);
        injectMembersBindings.add(this.teamColorsBinding);
        injectMembersBindings.add(this.snackbarCallbackBinding);
        injectMembersBindings.add(this.toasterBinding);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public FinalizePurchaseFragment get() {
        // Fragments are built with the no-argument constructor, as Android needs in order to
        // recreate them, and are filled before being returned.
        FinalizePurchaseFragment result = new FinalizePurchaseFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FinalizePurchaseFragment object) {
        // Each get returns the dependency held by its binding. This direct assignment only works
        // while the fragment's fields stay non-private and in this package.
        object.analyticsManager = (AnalyticsManager) this.analyticsManagerBinding.get();
        object.purchaseStore = (GTPurchaseStore) this.purchaseStoreBinding.get();
        object.dataStore = (GTDataStore) this.dataStoreBinding.get();
        object.cloudStore = (GTCloudStore) this.cloudStoreBinding.get();
        object.creditsStore = (GTCreditsStore) this.creditsStoreBinding.get();
        object.userState = (UserState) this.userStateBinding.get();
        object.mainThreadHandler = (Handler) this.handlerBinding.get();
        object.braintreeData = (BraintreeData) this.braintreeDataBinding.get();
        object.user = (User) this.userBinding.get();
        object.alertScheduler = (AlertScheduler) this.alertSchedulerBinding.get();
        object.dialer = (Dialer) this.dialerBinding.get();
        object.teamColors = (TeamColors) this.teamColorsBinding.get();
        object.snackbarCallback = (SnackbarCallback) this.snackbarCallbackBinding.get();
        object.toaster = (Toaster) this.toasterBinding.get();
        // Inherited fields are injected after this class's own; without this call,
        // BaseBackHandlerFragment's injected fields would stay null.
        this.supertype.injectMembers(object);
    }
}
