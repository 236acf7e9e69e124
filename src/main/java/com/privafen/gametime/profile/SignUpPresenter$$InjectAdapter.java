/*
 * Wires SignUpPresenter into a Dagger object graph through field injection. attach() must run
 * first: it asks the linker for one binding per injected field, keyed by type name, with the
 * Context key qualified by the ForActivity annotation. getDependencies() reports all eight
 * bindings as members-injection dependencies. get() builds a presenter with its no-argument
 * constructor and fills it, and injectMembers() copies each binding's current value into the
 * presenter's package-private fields.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The generated Dagger adapter for the {@link SignUpPresenter}
 *
 */
public final class SignUpPresenter$$InjectAdapter extends Binding<SignUpPresenter>
        implements MembersInjector<SignUpPresenter>, Provider<SignUpPresenter> {
    /**
     * Each of these fields stays null until attach() runs, so calling get() or injectMembers()
     * before then fails with NullPointerException.
     */
    private Binding<Context> contextBinding;
    private Binding<AnalyticsManager> analyticsManagerBinding;
    private Binding<GTCloudStore> cloudStoreBinding;
    private Binding<InputMethodManager> inputManagerBinding;
    private Binding<PlatformData> platformDataBinding;
    private Binding<SignUpRenderer> rendererBinding;
    private Binding<UserSignUpCallback> callbackBinding;
    private Binding<SnackbarCallback> snackbarCallbackBinding;

    public SignUpPresenter$$InjectAdapter() {
        // Registers the provider key and the members key for SignUpPresenter. The false flag marks
        // the binding as not a singleton, so get() builds a new presenter on each call.
        super("com.privafen.gametime.profile.SignUpPresenter", "members/com.privafen.gametime.profile.SignUpPresenter",
                false, SignUpPresenter.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // This key carries a qualifier, so it resolves only to a Context bound with the
        // ForActivity qualifier. The presenter later casts that Context to HomeActivity.
        contextBinding = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context",
                SignUpPresenter.class, getClass().getClassLoader());
        analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager",
                SignUpPresenter.class, getClass().getClassLoader());
        cloudStoreBinding = (Binding<GTCloudStore>) linker.requestBinding("com.privafen.gametime.dataAccess.GTCloudStore",
                SignUpPresenter.class, getClass().getClassLoader());
        inputManagerBinding = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager",
                SignUpPresenter.class, getClass().getClassLoader());
        platformDataBinding = (Binding<PlatformData>) linker.requestBinding("com.privafen.gametime.dataAccess.PlatformData",
                SignUpPresenter.class, getClass().getClassLoader());
        rendererBinding = (Binding<SignUpRenderer>) linker.requestBinding("com.privafen.gametime.profile.SignUpRenderer",
                SignUpPresenter.class, getClass().getClassLoader());
        callbackBinding = (Binding<UserSignUpCallback>) linker.requestBinding("com.privafen.gametime.interfaces.UserSignUpCallback",
                SignUpPresenter.class, getClass().getClassLoader());
        snackbarCallbackBinding = (Binding<SnackbarCallback>) linker.requestBinding("com.privafen.gametime.interfaces.SnackbarCallback",
                SignUpPresenter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All eight bindings go into the members-injection set and none into getBindings. The
        // presenter's constructor takes no arguments, and every dependency arrives through a
        // field.
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(analyticsManagerBinding);
        injectMembersBindings.add(cloudStoreBinding);
        injectMembersBindings.add(inputManagerBinding);
        injectMembersBindings.add(platformDataBinding);
        injectMembersBindings.add(rendererBinding);
        injectMembersBindings.add(callbackBinding);
        injectMembersBindings.add(snackbarCallbackBinding);
    }

    @Override
    public SignUpPresenter get() {
        SignUpPresenter result = new SignUpPresenter();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SignUpPresenter object) {
        // This also overwrites fields on a presenter that was already injected, replacing its
        // dependencies with whatever the bindings return now.
        object.context = contextBinding.get();
        object.analyticsManager = analyticsManagerBinding.get();
        object.cloudStore = cloudStoreBinding.get();
        object.inputManager = inputManagerBinding.get();
        object.platformData = platformDataBinding.get();
        object.renderer = rendererBinding.get();
        object.callback = callbackBinding.get();
        object.snackbarCallback = snackbarCallbackBinding.get();
    }
}
