/*
 * Registers the bindings of ActivityModule with Dagger 1's runtime graph. The constructor passes
 * the library the module class, the member-injection keys in INJECTS and the module flags.
 * getBindings then adds one ProvidesBinding per provider method, each under the exact key string
 * its dependents ask for. Bindings with parameters fetch them from the Linker in attach, report
 * them in getDependencies and read them in get, so attach must run before get. Each get forwards
 * to the single module instance captured when the adapter was built, so all bindings draw on the
 * same activity.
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
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.lang.ref.WeakReference;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ModuleAdapter} which contains the bindings from the
 * {@link ActivityModule} class.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * Each entry is "members/" plus a class name, the key form Dagger 1 uses for members injection.
   * This list mirrors the injects array of the module annotation, so a class added there must also
   * be added here or this adapter will not declare it.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.privafen.gametime.main.activities.SplashActivity",
      "members/com.privafen.gametime.main.activities.HomeActivity",
      "members/com.privafen.gametime.ui.PaymentRequestConfirmation",
      "members/com.privafen.gametime.ui.AlertFragment",
      "members/com.privafen.gametime.about.AboutFragment",
      "members/com.privafen.gametime.about.WebViewFragment",
      "members/com.privafen.gametime.about.TutorialFragment",
      "members/com.privafen.gametime.about.QuickSignUpFragment",
      "members/com.privafen.gametime.ui.SellingOnboardingDialog",
      "members/com.privafen.gametime.ui.EventSelectorAdapter",
      "members/com.privafen.gametime.crewSelector.CrewSelectorFragment",
      "members/com.privafen.gametime.crewSelector.CrewOnboardingFragment",
      "members/com.privafen.gametime.map.MapFragment",
      "members/com.privafen.gametime.ui.custom.ProfileStateContainer",
      "members/com.privafen.gametime.availableTickets.EnabledActionBarView",
      "members/com.privafen.gametime.availableTickets.TeamSelectorActionBarView",
      "members/com.privafen.gametime.availableTickets.TicketSectionView",
      "members/com.privafen.gametime.purchasedTickets.SharedTicketDetailTicket",
      "members/com.privafen.gametime.purchasedTickets.resale.TransactionDetailResaleView",
      "members/com.privafen.gametime.availableTickets.ListingView",
      "members/com.privafen.gametime.purchasedTickets.DetailsActionBar",
      "members/com.privafen.gametime.notifications.BannerView",
      "members/com.privafen.gametime.purchasedTickets.TicketsGroupSection",
      "members/com.privafen.gametime.purchasedTickets.TicketsGroup",
      "members/com.privafen.gametime.purchasedTickets.ticketViews.BaseTicket",
      "members/com.privafen.gametime.purchasedTickets.ticketViews.DatamatrixTicket",
      "members/com.privafen.gametime.purchasedTickets.ticketViews.MLBMobileTicket",
      "members/com.privafen.gametime.purchasedTickets.ticketViews.PDFTicket",
      "members/com.privafen.gametime.purchasedTickets.ticketViews.TMQRTicket",
      "members/com.privafen.gametime.purchasedTickets.ticketViews.TMTicket",
      "members/com.privafen.gametime.purchasedTickets.ticketViews.TMWebTicket",
      "members/com.privafen.gametime.ui.CustomTabDrawable",
      "members/com.privafen.gametime.map.MapCallout",
      "members/com.privafen.gametime.utils.GTTileLoader",
      "members/com.privafen.gametime.ui.EliteToolsFragment",
      "members/com.privafen.gametime.ui.GametimeProgressBar",
      "members/com.privafen.gametime.profile.AddCardView",
      "members/com.privafen.gametime.profile.AddCardFragment",
      "members/com.privafen.gametime.profile.CreditCardsFragment",
      "members/com.privafen.gametime.profile.ForgotPasswordView",
      "members/com.privafen.gametime.profile.ProfileFragment",
      "members/com.privafen.gametime.profile.TeamNotificationsFragment",
      "members/com.privafen.gametime.profile.CreditCardCellRelativeLayout",
      "members/com.privafen.gametime.ui.SingleViewFragment",
      "members/com.privafen.gametime.ui.SpinnerProgressDialog",
      "members/com.privafen.gametime.ui.AlertScheduler",
      "members/com.privafen.gametime.utils.ContactUtils",
      "members/com.privafen.gametime.availableTickets.TicketNumberAdapter",
      "members/com.privafen.gametime.availableTickets.FilterSpinnerAdapter",
      "members/com.privafen.gametime.purchasedTickets.resale.SellingTicketsAdapter",
      "members/com.privafen.gametime.purchasedTickets.TicketStatePresenter",
      "members/com.privafen.gametime.ui.NoConnectivityFragment",
      "members/com.privafen.gametime.availableTickets.CustomTabView",
      "members/com.privafen.gametime.availableTickets.TeamEventsView",
      "members/com.privafen.gametime.map.MapFragmentFullscreen",
      "members/com.privafen.gametime.purchaseFlow.FinalizePurchaseFragment",
      "members/com.privafen.gametime.availableTickets.ListingDetailFragment",
      "members/com.privafen.gametime.availableTickets.ListingDetailView",
      "members/com.privafen.gametime.availableTickets.AvailableTicketsFragment",
      "members/com.privafen.gametime.locationSelector.LocationSelectorFragment",
      "members/com.privafen.gametime.locationSelector.EventSelectorFragment",
      "members/com.privafen.gametime.main.activities.PurchaseActivity",
      "members/com.privafen.gametime.main.activities.DrawerActivity",
      "members/com.privafen.gametime.purchasedTickets.PurchasedTicketsFragment",
      "members/com.privafen.gametime.purchasedTickets.SharedTicketsFragment",
      "members/com.privafen.gametime.purchasedTickets.TransactionDetailFragment",
      "members/com.privafen.gametime.purchasedTickets.TransactionDetailView",
      "members/com.privafen.gametime.purchasedTickets.TicketsFragment",
      "members/com.privafen.gametime.purchasedTickets.SharingModeFragment",
      "members/com.privafen.gametime.purchasedTickets.adapters.SharingModeTicketsAdapter",
      "members/com.privafen.gametime.purchasedTickets.adapters.CrewChatHeadsAdapter",
      "members/com.privafen.gametime.purchasedTickets.resale.SellTicketsFragment",
      "members/com.privafen.gametime.purchasedTickets.resale.ListTicketsFragment",
      "members/com.privafen.gametime.purchasedTickets.resale.UnlistTicketsFragment",
      "members/com.privafen.gametime.purchasedTickets.resale.SoldTicketsFragment",
      "members/com.privafen.gametime.purchasedTickets.resale.UnsoldTicketsFragment",
      "members/com.privafen.gametime.purchasedTickets.resale.PartialSaleFragment",
  };

  /**
   * Empty: the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * Empty: no other modules are pulled in, because the parent graph comes from addsTo on the
   * module annotation instead.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ActivityModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, static injections, false so these
    // bindings do not override others, included modules, then the complete and library flags, the
    // last one matching library = true on the annotation.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, ActivityModule module) {
    map.contributeProvidesBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.interfaces.UserSignUpCallback", new ProvideActivityCallbackProvidesAdapter(module));
    map.contributeProvidesBinding("com.privafen.gametime.interfaces.SnackbarCallback", new ProvideSnackbarCallbackProvidesAdapter(module));
    map.contributeProvidesBinding("com.braintreepayments.api.data.BraintreeData", new ProvideBraintreeDataProvidesAdapter(module));
    map.contributeProvidesBinding("com.braintreepayments.api.BraintreeFragment", new ProvideBraintreeFragmentProvidesAdapter(module));
    map.contributeProvidesBinding("androidx.fragment.app.FragmentManager", new ProvideFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.inputmethod.InputMethodManager", new ProvideInputManagerProvidesAdapter(module));
    map.contributeProvidesBinding("androidx.loader.app.LoaderManager", new ProvideLoaderManagerProvidesAdapter(module));
    // The key spells out the generic argument, so only a request for exactly
    // WeakReference<Activity> matches this binding.
    map.contributeProvidesBinding("java.lang.ref.WeakReference<android.app.Activity>", new ProvideActivityReferenceProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements a binding for
   * {@code @com.privafen.gametime.main.ForActivity()/android.content.Context}.
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    /**
     * Module whose provideActivityContext runs on every get; the binding is not a singleton, so no
     * value is cached here.
     */
    private final ActivityModule module;

    public ProvideActivityContextProvidesAdapter(ActivityModule module) {
      // Arguments: binding key, false for no singleton caching, then the module class and method
      // name, which the library records to describe where the binding comes from.
      super("@com.privafen.gametime.main.ForActivity()/android.content.Context", false, "com.privafen.gametime.main.ActivityModule", "provideActivityContext");
      this.module = module;
      // Marks this as a library binding, so it is not reported as an error when no injected class
      // uses it.
      setLibrary(true);
    }

    @Override public Context get() {
      // Returns the activity the module was built with, typed as Context.
      return module.provideActivityContext();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements a binding for
   * {@code com.privafen.gametime.interfaces.UserSignUpCallback}.
   */
  public static final class ProvideActivityCallbackProvidesAdapter extends ProvidesBinding<UserSignUpCallback>
      implements Provider<UserSignUpCallback> {
    private final ActivityModule module;

    public ProvideActivityCallbackProvidesAdapter(ActivityModule module) {
      // Same argument layout as the activity Context binding: key, false for no caching, module
      // class, method name.
      super("com.privafen.gametime.interfaces.UserSignUpCallback", false, "com.privafen.gametime.main.ActivityModule", "provideActivityCallback");
      this.module = module;
      setLibrary(true);
    }

    @Override public UserSignUpCallback get() {
      // Hands back the module's activity, viewed as its UserSignUpCallback.
      return module.provideActivityCallback();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements a binding for
   * {@code com.privafen.gametime.interfaces.SnackbarCallback}.
   */
  public static final class ProvideSnackbarCallbackProvidesAdapter extends ProvidesBinding<SnackbarCallback>
      implements Provider<SnackbarCallback> {
    private final ActivityModule module;

    public ProvideSnackbarCallbackProvidesAdapter(ActivityModule module) {
      super("com.privafen.gametime.interfaces.SnackbarCallback", false, "com.privafen.gametime.main.ActivityModule", "provideSnackbarCallback");
      this.module = module;
      setLibrary(true);
    }

    @Override public SnackbarCallback get() {
      // Hands back the module's activity again, this time viewed as its SnackbarCallback.
      return module.provideSnackbarCallback();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements a singleton version of a binding for
   * {@code com.braintreepayments.api.data.BraintreeData}.
   */
  public static final class ProvideBraintreeDataProvidesAdapter extends ProvidesBinding<BraintreeData>
      implements Provider<BraintreeData> {
    /**
     * Both dependency fields are set in attach and stay null until then, so calling get before
     * attach would throw a NullPointerException.
     */
    private final ActivityModule module;
    private Binding<Context> activityContext;
    /**
     * Bound to the Provider<AppConfiguration> key rather than AppConfiguration itself, so the
     * configuration is fetched only when the module method calls get on the provider.
     */
    private Binding<Provider<AppConfiguration>> configProvider;

    public ProvideBraintreeDataProvidesAdapter(ActivityModule module) {
      // true makes this a singleton binding: provideBraintreeData runs once per graph and later
      // requests reuse that object.
      super("com.braintreepayments.api.data.BraintreeData", true, "com.privafen.gametime.main.ActivityModule", "provideBraintreeData");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the activity-qualified Context; ActivityModule.class is recorded as the
      // requester, and the class loader is used to load the bound class.
      activityContext = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
      configProvider = (Binding<Provider<AppConfiguration>>) linker.requestBinding("javax.inject.Provider<com.privafen.gametime.dataAccess.AppConfiguration>", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing both bindings lets the linker link them together with this one before get first
      // reads them.
      getBindings.add(activityContext);
      getBindings.add(configProvider);
    }

    @Override public BraintreeData get() {
      // Unwraps the Context binding to the activity itself, but passes the configuration Provider
      // on unopened.
      return module.provideBraintreeData(activityContext.get(), configProvider.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements a singleton version of a binding for
   * {@code com.braintreepayments.api.BraintreeFragment}.
   */
  public static final class ProvideBraintreeFragmentProvidesAdapter extends ProvidesBinding<BraintreeFragment>
      implements Provider<BraintreeFragment> {
    private final ActivityModule module;
    /**
     * Set in attach, exactly like the BraintreeData binding's fields, and null before that.
     */
    private Binding<Context> activityContext;
    private Binding<Provider<AppConfiguration>> configProvider;

    public ProvideBraintreeFragmentProvidesAdapter(ActivityModule module) {
      // Also a singleton, so provideBraintreeFragment runs once per graph.
      super("com.braintreepayments.api.BraintreeFragment", true, "com.privafen.gametime.main.ActivityModule", "provideBraintreeFragment");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the same two keys as the BraintreeData binding, so both payment objects see the
      // same activity and configuration source.
      activityContext = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
      configProvider = (Binding<Provider<AppConfiguration>>) linker.requestBinding("javax.inject.Provider<com.privafen.gametime.dataAccess.AppConfiguration>", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(configProvider);
    }

    @Override public BraintreeFragment get() {
      // Whatever the module method returns, including null when its setup fails, is what
      // dependents receive.
      return module.provideBraintreeFragment(activityContext.get(), configProvider.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements a binding for
   * {@code androidx.fragment.app.FragmentManager}.
   */
  public static final class ProvideFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager>
      implements Provider<FragmentManager> {
    private final ActivityModule module;

    public ProvideFragmentManagerProvidesAdapter(ActivityModule module) {
      // Not a singleton: each request asks the module, and through it the activity, for its
      // fragment manager again.
      super("androidx.fragment.app.FragmentManager", false, "com.privafen.gametime.main.ActivityModule", "provideFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public FragmentManager get() {
      return module.provideFragmentManager();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements a binding for
   * {@code android.view.LayoutInflater}.
   */
  public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater>
      implements Provider<LayoutInflater> {
    private final ActivityModule module;
    /**
     * Filled from the activity-qualified Context binding rather than read from the module's field;
     * both resolve to the same activity, since provideActivityContext returns it.
     */
    private Binding<Context> activity;

    public ProvideLayoutInflaterProvidesAdapter(ActivityModule module) {
      super("android.view.LayoutInflater", false, "com.privafen.gametime.main.ActivityModule", "provideLayoutInflater");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Only one dependency here, so getDependencies below reports just this binding.
      activity = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activity);
    }

    @Override public LayoutInflater get() {
      // Each call asks the activity for its inflater service anew; nothing is cached.
      return module.provideLayoutInflater(activity.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements a binding for
   * {@code android.view.inputmethod.InputMethodManager}.
   */
  public static final class ProvideInputManagerProvidesAdapter extends ProvidesBinding<InputMethodManager>
      implements Provider<InputMethodManager> {
    private final ActivityModule module;
    /**
     * Filled from the activity-qualified Context binding in attach, and null before that.
     */
    private Binding<Context> activity;

    public ProvideInputManagerProvidesAdapter(ActivityModule module) {
      super("android.view.inputmethod.InputMethodManager", false, "com.privafen.gametime.main.ActivityModule", "provideInputManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      activity = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForActivity()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activity);
    }

    @Override public InputMethodManager get() {
      // Looks up the input method service through the activity on every request.
      return module.provideInputManager(activity.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements a binding for
   * {@code androidx.loader.app.LoaderManager}.
   */
  public static final class ProvideLoaderManagerProvidesAdapter extends ProvidesBinding<LoaderManager>
      implements Provider<LoaderManager> {
    private final ActivityModule module;

    public ProvideLoaderManagerProvidesAdapter(ActivityModule module) {
      // No parameters, so no attach or getDependencies override is needed; the module reads its
      // own activity field.
      super("androidx.loader.app.LoaderManager", false, "com.privafen.gametime.main.ActivityModule", "provideLoaderManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public LoaderManager get() {
      // Returns the activity's support loader manager on each request.
      return module.provideLoaderManager();
    }
  }

  /**
   * Binding for WeakReference<Activity>; it has no dependencies and is not a singleton, so every
   * request gets a fresh reference from provideActivityReference.
   */
  public static final class ProvideActivityReferenceProvidesAdapter extends ProvidesBinding<WeakReference<Activity>>
      implements Provider<WeakReference<Activity>> {
    private final ActivityModule module;

    public ProvideActivityReferenceProvidesAdapter(ActivityModule module) {
      // Not a singleton, so repeated injections receive distinct WeakReference objects that point
      // at the same activity.
      super("java.lang.ref.WeakReference<android.app.Activity>", false, "com.privafen.gametime.main.ActivityModule", "provideActivityReference");
      this.module = module;
      setLibrary(true);
    }

    @Override public WeakReference<Activity> get() {
      return module.provideActivityReference();
    }
  }
}
