/*
 * Supplies the objects tied to one screen, all derived from the BaseActivity the module is built
 * with. Simple bindings hand out that activity as a Context, a sign-up callback or a snackbar
 * callback, or take the fragment manager, loader manager and system services from it. The two
 * payment bindings combine the activity with configuration obtained from the parent graph. Only a
 * graph extending ApplicationModule can use these bindings, and the injects list names the classes
 * that may be injected through that graph.
 */
package com.privafen.gametime.main;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.data.BraintreeData;
import com.braintreepayments.api.data.BraintreeEnvironment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.privafen.gametime.availableTickets.EnabledActionBarView;
import com.privafen.gametime.availableTickets.FilterSpinnerAdapter;
import com.privafen.gametime.availableTickets.ListingView;
import com.privafen.gametime.availableTickets.TeamSelectorActionBarView;
import com.privafen.gametime.availableTickets.TicketNumberAdapter;
import com.privafen.gametime.availableTickets.TicketSectionView;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.map.MapCallout;
import com.privafen.gametime.map.MapFragment;
import com.privafen.gametime.notifications.BannerView;
import com.privafen.gametime.profile.AddCardView;
import com.privafen.gametime.profile.AddCardFragment;
import com.privafen.gametime.profile.CreditCardCellRelativeLayout;
import com.privafen.gametime.profile.CreditCardsFragment;
import com.privafen.gametime.profile.ForgotPasswordView;
import com.privafen.gametime.profile.ProfileFragment;
import com.privafen.gametime.profile.TeamNotificationsFragment;
import com.privafen.gametime.purchasedTickets.DetailsActionBar;
import com.privafen.gametime.purchasedTickets.PurchasedTicketsFragment;
import com.privafen.gametime.purchasedTickets.SharedTicketDetailTicket;
import com.privafen.gametime.purchasedTickets.SharedTicketsFragment;
import com.privafen.gametime.purchasedTickets.SharingModeFragment;
import com.privafen.gametime.purchasedTickets.TicketStatePresenter;
import com.privafen.gametime.purchasedTickets.TicketsFragment;
import com.privafen.gametime.purchasedTickets.TicketsGroup;
import com.privafen.gametime.purchasedTickets.TicketsGroupSection;
import com.privafen.gametime.purchasedTickets.TransactionDetailFragment;
import com.privafen.gametime.purchasedTickets.TransactionDetailView;
import com.privafen.gametime.purchasedTickets.adapters.CrewChatHeadsAdapter;
import com.privafen.gametime.purchasedTickets.adapters.SharingModeTicketsAdapter;
import com.privafen.gametime.purchasedTickets.resale.ListTicketsFragment;
import com.privafen.gametime.purchasedTickets.resale.PartialSaleFragment;
import com.privafen.gametime.purchasedTickets.resale.SellTicketsFragment;
import com.privafen.gametime.purchasedTickets.resale.SellingTicketsAdapter;
import com.privafen.gametime.purchasedTickets.resale.SoldTicketsFragment;
import com.privafen.gametime.purchasedTickets.resale.TransactionDetailResaleView;
import com.privafen.gametime.purchasedTickets.resale.UnlistTicketsFragment;
import com.privafen.gametime.purchasedTickets.resale.UnsoldTicketsFragment;
import com.privafen.gametime.purchasedTickets.ticketViews.BaseTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.DatamatrixTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.MLBMobileTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.PDFTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.TMQRTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.TMTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.TMWebTicket;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.CustomTabDrawable;
import com.privafen.gametime.ui.EliteToolsFragment;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.ui.PaymentRequestConfirmation;
import com.privafen.gametime.ui.SingleViewFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.ui.custom.ProfileStateContainer;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.GTTileLoader;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;

import dagger.Provides;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * addsTo places this module on top of a graph holding ApplicationModule, so dependencies not bound
 * here, such as Provider<AppConfiguration>, must come from that parent graph. library = true
 * allows bindings here that no listed class uses.
 */
@dagger.Module(addsTo = ApplicationModule.class, injects = {
        // EventSelectorView, also in the original list, injects itself from the application graph
        // and is listed in ApplicationModule.
        SplashActivity.class,
        HomeActivity.class,
        PaymentRequestConfirmation.class,
        AlertFragment.class,
        com.privafen.gametime.about.AboutFragment.class,
        com.privafen.gametime.about.WebViewFragment.class,
        com.privafen.gametime.about.TutorialFragment.class,
        com.privafen.gametime.about.QuickSignUpFragment.class,
        com.privafen.gametime.ui.SellingOnboardingDialog.class,
        com.privafen.gametime.ui.EventSelectorAdapter.class,
        com.privafen.gametime.crewSelector.CrewSelectorFragment.class,
        com.privafen.gametime.crewSelector.CrewOnboardingFragment.class,
        MapFragment.class,
        ProfileStateContainer.class,
        EnabledActionBarView.class,
        TeamSelectorActionBarView.class,
        TicketSectionView.class,
        SharedTicketDetailTicket.class,
        TransactionDetailResaleView.class,
        ListingView.class,
        DetailsActionBar.class,
        BannerView.class,
        TicketsGroupSection.class,
        TicketsGroup.class,
        BaseTicket.class,
        DatamatrixTicket.class,
        MLBMobileTicket.class,
        PDFTicket.class,
        TMQRTicket.class,
        TMTicket.class,
        TMWebTicket.class,
        CustomTabDrawable.class,
        MapCallout.class,
        GTTileLoader.class,
        EliteToolsFragment.class,
        GametimeProgressBar.class,
        AddCardView.class,
        AddCardFragment.class,
        CreditCardsFragment.class,
        ForgotPasswordView.class,
        ProfileFragment.class,
        TeamNotificationsFragment.class,
        CreditCardCellRelativeLayout.class,
        SingleViewFragment.class,
        SpinnerProgressDialog.class,
        AlertScheduler.class,
        ContactUtils.class,
        TicketNumberAdapter.class,
        FilterSpinnerAdapter.class,
        SellingTicketsAdapter.class,
        TicketStatePresenter.class,
        com.privafen.gametime.ui.NoConnectivityFragment.class,
        com.privafen.gametime.availableTickets.CustomTabView.class,
        com.privafen.gametime.availableTickets.TeamEventsView.class,
        com.privafen.gametime.map.MapFragmentFullscreen.class,
        com.privafen.gametime.purchaseFlow.FinalizePurchaseFragment.class,
        com.privafen.gametime.availableTickets.ListingDetailFragment.class,
        com.privafen.gametime.availableTickets.ListingDetailView.class,
        com.privafen.gametime.availableTickets.AvailableTicketsFragment.class,
        com.privafen.gametime.locationSelector.LocationSelectorFragment.class,
        com.privafen.gametime.locationSelector.EventSelectorFragment.class,
        com.privafen.gametime.main.activities.PurchaseActivity.class,
        com.privafen.gametime.main.activities.DrawerActivity.class,
        PurchasedTicketsFragment.class,
        SharedTicketsFragment.class,
        TransactionDetailFragment.class,
        TransactionDetailView.class,
        TicketsFragment.class,
        SharingModeFragment.class,
        SharingModeTicketsAdapter.class,
        CrewChatHeadsAdapter.class,
        SellTicketsFragment.class,
        ListTicketsFragment.class,
        UnlistTicketsFragment.class,
        SoldTicketsFragment.class,
        UnsoldTicketsFragment.class,
        PartialSaleFragment.class
        }, library = true)
public class ActivityModule {
    // Every provider reads this one activity; BaseActivity must be assignable to
    // UserSignUpCallback and SnackbarCallback for the return statements below to compile.
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        // Checked through Preconditions.checkNotNull at construction, before any provider can
        // return it.
        this.activity = Preconditions.checkNotNull(activity);
    }

    @Provides
    @ForActivity
    Context provideActivityContext() {
        // The ForActivity qualifier keeps this Context apart from any unqualified Context binding,
        // so dependents wanting the activity must ask for it with this qualifier.
        return activity;
    }

    @Provides
    UserSignUpCallback provideActivityCallback() {
        return activity;
    }

    @Provides
    SnackbarCallback provideSnackbarCallback() {
        return activity;
    }

    @Provides
    @Singleton
    BraintreeData provideBraintreeData(Context context, Provider<AppConfiguration> configProvider) {
        // The cast holds because the adapter passes in the ForActivity Context, which is this
        // module's activity. The merchant id is read from the configuration at this call, while
        // the collector URL is always the production one, whatever the configuration says.
        return new BraintreeData((BaseActivity) context,
                configProvider.get().getBraintreeMerchantId(),
                BraintreeEnvironment.PRODUCTION.getCollectorUrl()
        );
    }

    @Provides
    @Singleton
    BraintreeFragment provideBraintreeFragment(Context context,Provider<AppConfiguration> configProvider){
        // Starts as null and stays null if newInstance throws, so when the tokenization key is
        // rejected, dependents receive null instead of a fragment.
        BraintreeFragment bTreeFragment= null;
        try {
            bTreeFragment = BraintreeFragment.newInstance((BaseActivity) context,
                    configProvider.get().getBraintreeTokenizationKey());
        } catch (InvalidArgumentException e) {
            // Only InvalidArgumentException is caught, and it is logged at debug level; any other
            // exception from newInstance propagates to the injector.
            Log.d("ActivityModule", "Failed to initialize braintree fragment",e);
        }
        return bTreeFragment;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // Requires the activity to be a fragment-hosting activity, since it calls the support
        // fragment manager.
        return activity.getSupportFragmentManager();
    }

    @Provides
    LayoutInflater provideLayoutInflater(Context activity) {
        // The parameter shadows the activity field; it is filled from the ForActivity Context
        // binding, which is the same activity, and the service lookup result is cast to
        // LayoutInflater.
        return (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Provides
    InputMethodManager provideInputManager(Context activity) {
        // Same pattern as the inflater binding: a system service fetched through the injected
        // activity Context, then cast to its type.
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    LoaderManager provideLoaderManager() {
        // Reads the support loader manager from the stored activity rather than from an injected
        // Context.
        return activity.getSupportLoaderManager();
    }

    // ContactUtils reads the activity through a weak reference, as the Dagger 2 graph hands it.
    @Provides
    WeakReference<Activity> provideActivityReference() {
        // Each call wraps the activity in a new WeakReference, so holders do not keep the activity
        // reachable, and get() on the reference returns null once the activity has been collected.
        return new WeakReference<Activity>(activity);
    }
}
