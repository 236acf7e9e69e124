package com.privafen.gametime.main.activities;

import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.utils.Dialer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} for {@code com.privafen.gametime.main.activities.PurchaseActivity}.
 */
public final class PurchaseActivity$$InjectAdapter extends Binding<PurchaseActivity> implements Provider<PurchaseActivity>, MembersInjector<PurchaseActivity> {
    /**
     * These bindings are filled in attach, and injectMembers dereferences them, so attach must run
     * before get or injectMembers.
     */
    private Binding<AlertScheduler> alertScheduler;
    private Binding<Dialer> dialer;
    private Binding<SnackbarCallback> snackbarCallback;
    private Binding<com.privafen.gametime.ui.SpinnerProgressDialog> spinnerProgressDialog;

    public PurchaseActivity$$InjectAdapter() {
        // NOT_SINGLETON means each get builds a fresh instance, and the "members/" key serves
        // field injection.
        super("com.privafen.gametime.main.activities.PurchaseActivity", "members/com.privafen.gametime.main.activities.PurchaseActivity", NOT_SINGLETON, PurchaseActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        alertScheduler = (Binding<AlertScheduler>) linker.requestBinding("com.privafen.gametime.ui.AlertScheduler", PurchaseActivity.class, getClass().getClassLoader());
        dialer = (Binding<Dialer>) linker.requestBinding("com.privafen.gametime.utils.Dialer", PurchaseActivity.class, getClass().getClassLoader());
        snackbarCallback = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback", PurchaseActivity.class, getClass().getClassLoader());
        // BaseActivity's own fields come from the Dagger 2 activity graph (InjectionHandler); of
        // them only the older spinner is bound here.
        spinnerProgressDialog = (Binding<com.privafen.gametime.ui.SpinnerProgressDialog>) linker.requestBinding("com.privafen.gametime.ui.SpinnerProgressDialog", PurchaseActivity.class, getClass().getClassLoader());
    }

    /**
     * Used internally retrieve the bindings for all dependencies
     * (including injected fields) of this binding's class.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(alertScheduler);
        injectMembersBindings.add(dialer);
        injectMembersBindings.add(snackbarCallback);
        injectMembersBindings.add(spinnerProgressDialog);
    }

    /**
     * Returns a fully-injected instance of {@code com.privafen.gametime.main.activities.PurchaseActivity}.
     */
    @Override
    public PurchaseActivity get() {
        PurchaseActivity result = new PurchaseActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Populates {@code object}'s injected fields according to this injector's bindings.
     */
    @Override
    public void injectMembers(PurchaseActivity object) {
        object.alertScheduler = alertScheduler.get();
        object.dialer = dialer.get();
        object.snackbarCallback = snackbarCallback.get();
        object.spinnerProgressDialog = spinnerProgressDialog.get();
    }

}
