package com.privafen.gametime.main.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.GooglePayment;
import com.privafen.gametime.R;
import com.privafen.gametime.analytics.NoneClick;
import com.privafen.gametime.availableTickets.AvailableTicketsFragment;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.RecentlyViewedEventsState;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.busEvents.LogOutEvent;
import com.privafen.gametime.databinding.HomeActivityLayoutBinding;
import com.privafen.gametime.interfaces.HomeActivityFragmentCallback;
import com.privafen.gametime.purchasedTickets.PurchasedTicketsFragment;
import com.privafen.gametime.purchasedTickets.SharedTicketsFragment;
import com.privafen.gametime.ui.NoConnectivityFragment;
import com.privafen.gametime.ui.ToolbarController;
import com.privafen.gametime.utils.Analytics;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Hosts the bottom tabs. currentPosition is the selected tab index; it survives recreation through
 * onSaveInstanceState and defaults to 0.
 */
public class HomeActivity extends BaseActivity implements HomeActivityFragmentCallback {
  private static final String SAVE_STATE_POSITION = "currentPosition";
  private static final String ARG_BOTTOM_TAB_INDEX = "bottomTabIndex";
  private static final String ARG_NETWORK_ERROR = "networkError";
  private static final String ARG_ELITE_TOOLS = "eliteTools";
  private static final String ARG_DEEPLINK_ERROR = "deeplinkError";
  private static final String ARG_UPDATE_REQUIRED = "updateRequired";
  private static final String ARG_UPDATE_MESSAGE = "updateMessage";
  private static final String ARG_UPDATE_PRIORITY = "updateMessagePriority";
  private static final int NO_SELECTION_ID = -1;
  private static final String RESULT_ANIMATE_CONFIRMATION = "animateConfirmation";
  private static final String RESULT_PURCHASE_MESSAGE = "purchaseMessage";
  private static final String RESULT_PURCHASE_CODE = "purchaseCompleteResult";
  public int currentPosition = 0;

  @Inject GTPurchaseStore purchaseStore;
  @Inject @Nullable BraintreeFragment braintreeFragment;
  @Inject User user;
  @Inject ExperimentManager experimentManager;
  @Inject RecentlyViewedEventsState recentlyViewedEventsState;
  @Inject SharedTicketManager sharedTicketManager;
  private boolean tabChangedWithoutTapping;
  private HomeActivityLayoutBinding binding;
  private AnalyticsManager.TrackBuilder builderForTabSelection = null;
  /**
   * -1 means no forced update. 1 or more hides the tabs and blocks every tab switch.
   */
  private int updatePriority = -1;
  private String updateMessage = "";
  private ObservableBoolean showCollapsibleToolbar = new ObservableBoolean();
  private ProgressDialog progressDialog;

  public static Intent networkErrorIntent(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    // CLEAR_TOP closes any activities above an existing HomeActivity in the task, so it is brought
    // back instead of stacked again.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(ARG_NETWORK_ERROR, true);
    return intent;
  }

  public static Intent deeplinkErrorIntent(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(ARG_DEEPLINK_ERROR, true);
    return intent;
  }

  /**
   * Adds the extras to the caller's intent and returns that same object, so the caller picks the
   * target activity.
   */
  public static Intent updateIntent(Intent intent, String message, int priority) {
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(ARG_UPDATE_REQUIRED, true);
    intent.putExtra(ARG_UPDATE_MESSAGE, message);
    intent.putExtra(ARG_UPDATE_PRIORITY, priority);
    return intent;
  }

  public static Intent newIntent(Context context, int position) {
    Intent intent = new Intent(context, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(ARG_BOTTOM_TAB_INDEX, position);
    return intent;
  }

  public static Intent newEliteToolsIntent(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(ARG_ELITE_TOOLS, true);
    return intent;
  }

  /**
   * The result a purchase screen hands back: whether to animate the confirmation, the message to
   * show (may be null) and the tab to show.
   */
  public static Intent createResultIntent(boolean animateConfirmation, String message, int position) {
    Intent intent = new Intent();
    intent.putExtra(RESULT_ANIMATE_CONFIRMATION, animateConfirmation);
    intent.putExtra(RESULT_PURCHASE_MESSAGE, message);
    intent.putExtra(ARG_BOTTOM_TAB_INDEX, position);
    return intent;
  }

  /**
   * As createResultIntent, with the purchase's outcome code.
   */
  public static Intent createResultIntentWithCode(boolean animateConfirmation, String message,
      int position, int resultCode) {
    return createResultIntent(animateConfirmation, message, position)
        .putExtra(RESULT_PURCHASE_CODE, resultCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    userState.setIsFirstRun(false);

    // Start speed recorder
    speedRecorderHelper.createSpeedRecorderWithTag("performer to user action")
        .startRecordingEvent("AS Home Activity Create to End");

    // binding is only assigned in createLayoutView, so that must have run before this line or it
    // throws a NullPointerException.
    setSupportActionBar(binding.toolbarActionbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    // Lets onBackStackChanged show the Up arrow whenever fragments are stacked.
    getSupportFragmentManager().addOnBackStackChangedListener(this);

    // getInt returns 0 if the key is absent, which means the first tab.
    if (savedInstanceState != null) {
      currentPosition = savedInstanceState.getInt(SAVE_STATE_POSITION);
    }

    registerForPushNotifications();

    // If there's no intent show the main content
    Intent intent = getIntent();
    if (intent == null) {
      initView();
      return;
    }

    // If this activity has been started to resolve an update, show content but no bottom tabs
    if (intent.hasExtra(ARG_UPDATE_REQUIRED)) {
      // A missing priority reads as 0, which keeps the tabs. The message may be null if the extra
      // is absent.
      updatePriority = intent.getIntExtra(ARG_UPDATE_PRIORITY, 0);
      updateMessage = intent.getStringExtra(ARG_UPDATE_MESSAGE);
      analyticsManager.buildMinorEvent("Force Upgrade Dialog Shown")
          .addParameter("upgradePriority", updatePriority)
          .track();

      initView();
      // Only priority 1 or more stops here. Priority 0 goes on to the normal tab setup below.
      if (updatePriority >= 1) {
        return;
      }
    }
    initializeTabs();
    configureCollapsibleToolbar();

    // If this activity has been started to resolve network errors, open the full React screen when enabled,
    // else the offline screen
    if (intent.getBooleanExtra(ARG_NETWORK_ERROR, false)) {
      // Exact string match, so any other value, including different case, shows the offline screen
      // here. On a network error initView is not called.
      if (experimentManager.isFullReact().equals("rnenabled")) {
        startActivity(GTFullReactActivity.newIntent(this));
      } else {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new NoConnectivityFragment()).commit();
      }
    } else if (intent.getBooleanExtra(ARG_DEEPLINK_ERROR, false)) {
      // If this activity has been started to resolve deeplink errors, show content
      initView();
      return;
    } else {
      initView();
    }
  }

  @Override
  public View createLayoutView() {
    // This is the only place binding is assigned. Everything that touches the layout depends on
    // it.
    binding = DataBindingUtil.setContentView(this, R.layout.home_activity_layout);
    return binding.getRoot();
  }

  private void initializeTabs() {

    // If we are force upgrading, remove the tabs
    if (updatePriority >= 1) {
      binding.tabs.setVisibility(View.GONE);
      return;
    }

    //Remove indicator for tabs
    binding.tabs.setSelectedTabIndicatorHeight(0);

    binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int currentIndex = binding.tabs.getSelectedTabPosition();
        // Skips tab changes made in code (tabChangedWithoutTapping) and re-selection of the
        // current tab. The builder stays pending until trackTabSelection completes it with the tab
        // name.
        if (currentPosition != currentIndex && !tabChangedWithoutTapping) {
          builderForTabSelection = analyticsManager.buildMinorEvent(Analytics.TAPPED_ON_TAB);

          String lastViewedPage = analyticsManager.getLastViewedPage();
          analyticsManager.trackEvent(new NoneClick("menu_bar", lastViewedPage).addPayloadParameter("selection",
              getTabSelectionAnalytics(currentIndex)));
        }
        switchBottomNavTab(currentIndex);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // A reselect is only logged when fragments are stacked on top of the tab's root.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && !tabChangedWithoutTapping) {
          String lastViewedPage = analyticsManager.getLastViewedPage();
          analyticsManager.trackEvent(new NoneClick("menu_bar", lastViewedPage).addPayloadParameter("selection",
              getTabSelectionAnalytics(currentPosition)));
        }
      }
    });
  }

  private void configureCollapsibleToolbar() {
    binding.setShowCollapsibleHeroImage(showCollapsibleToolbar);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(SAVE_STATE_POSITION, currentPosition);
  }

  private void initView() {
    Uri data = getIntent().getData();
    int bottomTabIndex = getIntent().getIntExtra("BottomTabIndex", -1);

    // Needs both a deep link and a tab index of 0 or more. The intent is replaced so that a later
    // initView or recreation does not handle the same link again.
    if (data != null && bottomTabIndex > -1) {
      setIntent(new Intent()); // consume intent
      // A null name with INCLUSIVE pops every entry, leaving the back stack empty.
      getSupportFragmentManager().popBackStackImmediate(null,
          FragmentManager.POP_BACK_STACK_INCLUSIVE);
      data.getHost().toLowerCase();
    } else {
      userState.hasSelectedEvent();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    checkIfGooglePayIsSetup();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration is paired with onPause, so bus events, including onLogOut, arrive only while
    // the screen is resumed.
    eventBus.register(purchaseStore);
    eventBus.register(this);
  }

  @Override
  protected void onPause() {
    eventBus.unregister(purchaseStore);
    eventBus.unregister(this);
    super.onPause();
  }

  private void checkIfGooglePayIsSetup() {
    // Without a tokenization key there is no Braintree client, and Google Pay is not ready.
    if (braintreeFragment == null) {
      logGooglePayAnalytics(false);
      return;
    }
    // The result arrives in a callback, not as a return value.
    GooglePayment.isReadyToPay(braintreeFragment, this::logGooglePayAnalytics);
  }

  private void logGooglePayAnalytics(boolean isGooglePayReady) {
    // The flag is stored on the user before the analytics event is sent.
    user.setGooglePayEnabled(isGooglePayReady);

    analyticsManager.buildMinorEvent(isGooglePayReady ? "Android Pay available"
        : "Android Pay not available")
        .addParameter("Logged in", user.isLoggedIn())
        .track();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
  }

  @Override
  protected void trackAuthSuccess(String oAuthType, String userEmail, String action) {
    super.trackAuthSuccess(oAuthType,
        userEmail,
        action);
  }

  /**
   * Does nothing during a forced update or while the app is backgrounded. Position 7 maps to tab
   * 0. Position 4 maps to tab 3 and marks the request as coming from that tab. For example, 4
   * selects tab 3 with openTabFromMilitaryTab = 1.
   */
  private void switchBottomNavTab(int position) {
    if (updatePriority >= 1) {
      return;
    }

    if (isAppBackgrounded) {
      return;
    }

    int openTabFromMilitaryTab = 0;
    if (7 == position) {
      position = 0;
    } else if (4 == position) {
      openTabFromMilitaryTab = 1;
      position = 3;
    }
    // Select the tab only if it changed and exists
    if (currentPosition != position && position < binding.tabs.getTabCount()) {
      TabLayout.Tab tab = binding.tabs.getTabAt(position);
      // Update the tabs if needed
      if (tab != null && !tab.isSelected()) {
        // select() fires onTabSelected, and the flag keeps that from being logged as a tap. The
        // flag stays true until a later call reaches the else branch.
        tabChangedWithoutTapping = true;
        tab.select();
        return;
      } else {
        tabChangedWithoutTapping = false;
        currentPosition = position;
      }
    }
    switch (position) {
      case 0:trackTabSelection("GTDiscovery");
        break;
      case 2:trackTabSelection("GTPromotions");
        break;
      case 3:
        trackTabSelection("GTMyTickets");

        if (user.isLoggedIn() && openTabFromMilitaryTab != 0) {
          return;
        }

        if (!user.isLoggedIn()) {
          if (!recentlyViewedEventsState.getRecentlyViewedEvents().isEmpty()) {
            return;
          } else if (sharedTicketManager.hasSharedTickets()) {
            return;
          }
        }
        break;
      default:break;
    }
  }

  //Tracks the selected tab, completing a pending tap event if there is one
  private void trackTabSelection(String tabFragmentString) {
    // A non-null builder means a tap is waiting for its tab name. Clearing it ensures one tap is
    // tracked once. Otherwise the change is logged as CHANGED_TAB.
    if (builderForTabSelection != null) {
      //Complete the event started by tapping on the tab
      builderForTabSelection.addParameter(Analytics.PROPERTY_TAB, tabFragmentString).track();
      builderForTabSelection = null;
    } else {
      analyticsManager.buildMinorEvent(Analytics.CHANGED_TAB)
          .addParameter(Analytics.PROPERTY_TAB, tabFragmentString)
          .track();
    }
  }

  public void selectTab(int position) {
    switchBottomNavTab(position);
  }

  /**
   * Brings the tabs back (after the tutorial or a locked screen) and selects one.
   */
  public void showTab(int position) {
    setTutorialMode(false);
    if (position == 0) {
      selectNavItem(0);
    } else {
      selectTab(position);
    }
  }

  /**
   * The older navigation items 1 (my tickets) and 2 (shared tickets) both live on the tickets tab
   * (3); any other item opens the first tab. The tab bar holds no tabs for the older screens, so
   * the item's screen (purchased tickets, shared tickets, else the listings) shows in the
   * container from an empty back stack, tagged with its class's simple name.
   */
  public void selectNavItem(int item) {
    selectTab(item == 1 || item == 2 ? 3 : 0);
    Fragment screen = item == 1 ? new PurchasedTicketsFragment()
        : item == 2 ? new SharedTicketsFragment() : new AvailableTicketsFragment();
    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, screen, screen.getClass().getSimpleName()).commit();
  }

  /**
   * The bottom tabs show only while navigation is enabled, and never during a forced update.
   */
  public void setNavigationEnabled(boolean enabled) {
    binding.tabs.setVisibility(enabled && updatePriority < 1 ? View.VISIBLE : View.GONE);
  }

  public void setNavigationLocked(boolean locked) {
    setNavigationEnabled(!locked);
  }

  public void setToolbarHidden(boolean hidden) {
    binding.toolbarActionbar.setVisibility(hidden ? View.GONE : View.VISIBLE);
  }

  /**
   * The tutorial covers the whole screen: no toolbar and no tabs.
   */
  public void setTutorialMode(boolean tutorialMode) {
    setToolbarHidden(tutorialMode);
    setNavigationEnabled(!tutorialMode);
  }

  /**
   * Offline, the tabs (which all need the network) are hidden; the offline screen offers its own
   * way to the tickets.
   */
  public void setOfflineMode(boolean offlineMode) {
    setNavigationEnabled(!offlineMode);
  }

  /**
   * Leaves offline mode and shows the main content (the listings) again from an empty back stack.
   */
  public void reloadHome() {
    setOfflineMode(false);
    getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    initView();
    selectNavItem(0);
  }

  /**
   * A new event shows with the action bar in view and its menu rebuilt.
   */
  public void onEventChanged() {
    refreshActionBar();
  }

  /**
   * The listings screen may sit on the back stack, so the Up arrow is brought in line.
   */
  public void onListingsStarted() {
    updateActionBar();
  }

  public void showProgressDialog(int messageId) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setCancelable(false);
    }
    progressDialog.setMessage(getString(messageId));
    progressDialog.show();
  }

  @Override
  public void onSignUpFinished() {
    super.onSignUpFinished();
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  protected Snackbar createSnackbar(CharSequence message, int length) {
    return Snackbar.make(findViewById(R.id.homeCoordinatorLayout), message, length);
  }

  @Override
  protected void onDestroy() {
    // Pusher subscriptions are dropped both here and on logout.
    pusher.unsubscribeAll();
    super.onDestroy();
  }

  @Subscribe
  public void onLogOut(LogOutEvent event) {
    pusher.unsubscribeAll();
    analyticsManager.trackMinorEvent("Logged out");
  }

  @Override
  public void onBackStackChanged() {
    super.onBackStackChanged();
    ActionBar toolbar = getSupportActionBar();
    if (toolbar != null) {
      boolean shouldDisplayHomeUp = getSupportFragmentManager().getBackStackEntryCount() > 0;
      toolbar.setDisplayHomeAsUpEnabled(shouldDisplayHomeUp);
    }
  }

  @Override
  public void onBackPressed() {
    // Back is handled in this order: the registered handler, then the fragment back stack, then
    // leaving from tab 0, and from any other tab it returns to tab 0 first.
    if (backNavigationHandler != null) {
      backNavigationHandler.onNavigateBackFragment();
    } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      super.onBackPressed();
    } else if (currentPosition == 0) {
      super.onBackPressed();
    } else {
      switchBottomNavTab(0);
    }
  }

  /**
   * Maps a tab index to its analytics label. Index 1 is "sell"; any index outside 0–3 gives
   * "unknown".
   */
  private String getTabSelectionAnalytics(int tabIndex) {
    switch (tabIndex) {
      case 0:
        return getString(R.string.bottom_nav_buy);
      case 1:
        return getString(R.string.sell);
      case 2:
        return getString(R.string.bottom_nav_friends);
      case 3:
        return getString(R.string.bottom_nav_my_tickets);
      default:
        return "unknown";
    }
  }

  /** ListingDetailFragment's continue: checkout runs in PurchaseActivity. */
  @Override
  public void onListingSelected(Listing listing, int ticketQuantity, boolean applyCredit, int amountToPay,
                                String paymentNonce) {
    startActivity(PurchaseActivity.createIntent(this, listing, ticketQuantity, applyCredit, amountToPay, paymentNonce));
  }

  private ToolbarController toolbarController;

  /** This toolbar's search and metro picker for the screens: neither is on it, so both start off. */
  @Override
  public ToolbarController getToolbarController() {
    if (toolbarController == null) {
      toolbarController = new ToolbarController(this);
    }
    return toolbarController;
  }
}
