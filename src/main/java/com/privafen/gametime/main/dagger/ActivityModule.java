/*
 * Supplies per-activity objects to the activity component, each read from one BaseActivity held
 * weakly. Most methods dereference that reference and ask the activity or the system for a
 * service. The two Braintree methods also read the app configuration through a Provider. Methods
 * marked with the activity scope are built once per component, while the layout inflater and input
 * method manager are looked up on every request.
 */
package com.privafen.gametime.main.dagger;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.data.BraintreeData;
import com.braintreepayments.api.data.BraintreeEnvironment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.interfaces.UserSignInCallback;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Module;
import dagger.Provides;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@Module
public class ActivityModule {

    /**
     * Held weakly so the module does not keep the activity alive; get() returns null once the
     * activity is collected, so provide methods must be called while it exists, or the
     * dereferences below throw NullPointerException.
     */
    private final WeakReference<BaseActivity> activity;

    public ActivityModule(BaseActivity activity) {
        // A null activity is rejected here, at construction, rather than at the first provide
        // call.
        this.activity = new WeakReference<>(Preconditions.checkNotNull(activity));
    }

    @Provides
    @DaggerScope.Activity
    WeakReference<UserSignInCallback> provideActivityCallback() {
        // The activity itself serves as the sign-in callback, which requires BaseActivity to
        // implement UserSignInCallback; a new weak reference is returned, not the module's own.
        return new WeakReference<>(activity.get());
    }

    @Provides
    @DaggerScope.Activity
    BraintreeData provideBraintreeData(Provider<AppConfiguration> appConfigProvider) {
        return new BraintreeData(
                activity.get(),
                appConfigProvider.get().getBraintreeMerchantId(),
                BraintreeEnvironment.PRODUCTION.getCollectorUrl()
        );
    }

    @Provides
    @DaggerScope.Activity
    @Nullable
    BraintreeFragment provideBraintreeFragment(Provider<AppConfiguration> appConfigProvider) {
        // Starts null and stays null if the tokenization key is rejected; the exception is logged
        // and swallowed, and the @Nullable marking lets that null reach whoever asked.
        BraintreeFragment fragment = null;
        try {
            fragment = BraintreeFragment.newInstance(
                    activity.get(),
                    appConfigProvider.get().getBraintreeTokenizationKey());
        } catch (InvalidArgumentException e) {
            Log.e("ActivityModule", "Failed to initialize braintree fragment", e);
        }
        return fragment;
    }

    @Provides
    @DaggerScope.Activity
    FragmentManager provideFragmentManager() {
        return activity.get().getSupportFragmentManager();
    }

    @Provides
    LayoutInflater provideLayoutInflater() {
        // Unscoped, so each request repeats the system-service lookup on the activity and casts
        // the result.
        return (LayoutInflater) activity.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Provides
    InputMethodManager provideInputManager() {
        return (InputMethodManager) activity.get().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    @DaggerScope.Activity
    LoaderManager provideLoaderManager() {
        return activity.get().getSupportLoaderManager();
    }

    @Provides
    @DaggerScope.Activity
    WeakReference<android.app.Activity> provideActivity() {
        return new WeakReference<android.app.Activity>(activity.get());
    }

    @Provides
    @DaggerScope.Activity
    GoogleApiClient provideGoogleApiClient() {
        return activity.get().getGoogleApiClient();
    }
}
