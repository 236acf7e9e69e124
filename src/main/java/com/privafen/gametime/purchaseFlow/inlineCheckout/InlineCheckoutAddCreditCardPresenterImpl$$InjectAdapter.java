/*
 * Builds and fills InlineCheckoutAddCreditCardPresenterImpl objects for a Dagger 1 object graph.
 * The linker first calls attach, which looks up one binding per injected field by its fully
 * qualified type name. getDependencies then reports those eight bindings so the graph can link
 * them. After that, get creates a presenter with its no-argument constructor, and injectMembers
 * copies a value from each binding into the matching field. The eight binding fields are the state
 * shared between these steps, so attach must run before get or injectMembers.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.data.BraintreeData;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.UserState;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * InjectAdapter for InlineCheckoutAddCreditCardPresenterImpl
 *
 */
public final class InlineCheckoutAddCreditCardPresenterImpl$$InjectAdapter extends Binding<InlineCheckoutAddCreditCardPresenterImpl> implements MembersInjector<InlineCheckoutAddCreditCardPresenterImpl>, Provider<InlineCheckoutAddCreditCardPresenterImpl> {
    /**
     * Set by attach and read by injectMembers; each stays null until attach runs, so injecting
     * earlier would fail on the first get call.
     */
    private Binding<InlineCheckoutAddCreditCardView> viewBinding;
    private Binding<GTDataStore> dataStoreBinding;
    private Binding<BraintreeData> braintreeDataBinding;
    private Binding<BraintreeFragment> braintreeFragmentBinding;
    private Binding<UserState> userStateBinding;
    private Binding<GTCloudStore> cloudStoreBinding;
    private Binding<GTPurchaseStore> purchaseStoreBinding;
    private Binding<User> userBinding;

    public InlineCheckoutAddCreditCardPresenterImpl$$InjectAdapter() {
        // The first key asks for the presenter itself and the second injects an existing instance;
        // false marks the binding as unscoped, so each get call builds a new presenter.
        super("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardPresenterImpl", "members/com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardPresenterImpl", false, InlineCheckoutAddCreditCardPresenterImpl.class);
    }

    /**
     * Used internally to link bindings/provides together
     */
    @Override
    public void attach(Linker linker) {
        // Each request names the presenter class as the requiring object and uses this adapter's
        // class loader to resolve the key; the eight requests differ only in key and target field.
        viewBinding = (Binding<InlineCheckoutAddCreditCardView>) linker.requestBinding("com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardView", InlineCheckoutAddCreditCardPresenterImpl.class, getClass().getClassLoader());
        dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTDataStore", InlineCheckoutAddCreditCardPresenterImpl.class, getClass().getClassLoader());
        braintreeDataBinding = (Binding<BraintreeData>) linker.requestBinding("com.braintreepayments.api.data.BraintreeData", InlineCheckoutAddCreditCardPresenterImpl.class, getClass().getClassLoader());
        braintreeFragmentBinding = (Binding<BraintreeFragment>) linker.requestBinding("com.braintreepayments.api.BraintreeFragment", InlineCheckoutAddCreditCardPresenterImpl.class, getClass().getClassLoader());
        userStateBinding = (Binding<UserState>) linker.requestBinding("com.privafen.gametime.dataAccess.UserState", InlineCheckoutAddCreditCardPresenterImpl.class, getClass().getClassLoader());
        cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore", InlineCheckoutAddCreditCardPresenterImpl.class, getClass().getClassLoader());
        purchaseStoreBinding = (Binding<GTPurchaseStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTPurchaseStore", InlineCheckoutAddCreditCardPresenterImpl.class, getClass().getClassLoader());
        userBinding = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", InlineCheckoutAddCreditCardPresenterImpl.class, getClass().getClassLoader());
    }

    /**
     * Used internally to get dependencies
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All eight go into the members set and none into getBindings, because the presenter is
        // built with its no-argument constructor and receives every dependency through fields.
        injectMembersBindings.add(viewBinding);
        injectMembersBindings.add(dataStoreBinding);
        injectMembersBindings.add(braintreeDataBinding);
        injectMembersBindings.add(braintreeFragmentBinding);
        injectMembersBindings.add(userStateBinding);
        injectMembersBindings.add(cloudStoreBinding);
        injectMembersBindings.add(purchaseStoreBinding);
        injectMembersBindings.add(userBinding);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<InlineCheckoutAddCreditCardPresenterImpl>}.
     */
    @Override
    public InlineCheckoutAddCreditCardPresenterImpl get() {
        // Construction and injection happen together here, so a presenter returned by get already
        // has all eight fields set.
        InlineCheckoutAddCreditCardPresenterImpl result = new InlineCheckoutAddCreditCardPresenterImpl();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     */
    @Override
    public void injectMembers(InlineCheckoutAddCreditCardPresenterImpl object) {
        // These direct writes work because the presenter's injected fields are package-private and
        // this adapter shares their package.
        object.view = viewBinding.get();
        object.dataStore = dataStoreBinding.get();
        object.braintreeData = braintreeDataBinding.get();
        object.braintreeFragment = braintreeFragmentBinding.get();
        object.userState = userStateBinding.get();
        object.cloudStore = cloudStoreBinding.get();
        object.purchaseStore = purchaseStoreBinding.get();
        object.user = userBinding.get();
    }

}
