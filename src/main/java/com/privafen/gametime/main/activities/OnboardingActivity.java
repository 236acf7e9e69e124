/*
 * Acts as a hand-off screen. onCreate sets up the action bar, opens a connection to the Play
 * install referrer service, and at once starts either the full React screen or HomeActivity on tab
 * 0, then finishes. The referrer outcome comes back later through the InstallReferrerStateListener
 * callbacks. On success, the referrer URL and its two timestamps are sent as one analytics event
 * and the connection is closed. isOnboardingComplete is shared between the launch path and back
 * handling.
 */
package com.privafen.gametime.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.privafen.gametime.analytics.ReferrerReceived;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.SpeedRecorderHelper;

import javax.inject.Inject;

public class OnboardingActivity extends BaseActivity implements InstallReferrerStateListener {

  @Inject UserState userState;
  @Inject AnalyticsManager analyticsManager;
  @Inject SpeedRecorderHelper speedRecorderHelper;
  @Inject ExperimentManager experimentManager;

  private InstallReferrerClient referrerClient;
  private boolean isOnboardingComplete = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    referrerClient = InstallReferrerClient.newBuilder(this).build();
    // startConnection returns before setup is done. The result arrives later in
    // onInstallReferrerSetupFinished, with this activity as the listener.
    referrerClient.startConnection(this);

    launchOnboardingFragment();
  }

  @Override
  public View createLayoutView() {
    return null;
  }

  @Override
  public void onBackPressed() {
    // While the flag is false, a back press is swallowed and only sets it, so the next press
    // leaves. Once the launch path has set the flag, back behaves normally.
    if (isOnboardingComplete) {
      super.onBackPressed();
    } else {
      isOnboardingComplete = true;
    }
  }

  private void launchOnboardingFragment() {
    // If the activity is already finishing, nothing is launched and the flag stays as it is.
    if (isFinishing()) {
      return;
    }

    isOnboardingComplete = true;
    launchHomeActivity();
  }

  /**
   * Launches the {@link HomeActivity}, or the full React screen when it is enabled, and finishes
   */
  private void launchHomeActivity() {
    // This is the same exact, case-sensitive test HomeActivity uses on a network error. Any other
    // string opens HomeActivity with tab index 0.
    if (experimentManager.isFullReact().equals("rnenabled")) {
      startActivity(GTFullReactActivity.newIntent(this));
    } else {
      Intent homeIntent = HomeActivity.newIntent(this, 0);
      startActivity(homeIntent);
    }
    // Finishing takes this screen off the back stack, so back from the next screen does not return
    // here.
    finish();
  }

  @Override
  public void onInstallReferrerSetupFinished(int responseCode) {
    switch (responseCode) {
      case InstallReferrerClient.InstallReferrerResponse.OK:
        // Connection established
        try {
          Log.d(tag, "InstallReferrer connected");
          ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
          handleReferrer(referrerDetails);
        } catch (RemoteException e) {
          Log.wtf(tag, "Exception while connecting to InstallReferrer", e);
        } finally {
          referrerClient.endConnection();
        }
        break;
      case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
        Log.d(tag, "InstallReferrer not supported");
        // API not available on the current Play Store app
        break;
      case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
        Log.d(tag, "Unable to connect to InstallReferrer service");
        // Connection couldn't be established
        break;
      default:
        Log.d(tag, "InstallReferrer responseCode not found");
    }
  }

  @Override
  public void onInstallReferrerServiceDisconnected() {
    Log.d(tag, "InstallReferrer service disconnected");
  }

  private void handleReferrer(ReferrerDetails referrerDetails) {
    String referrerUrl = referrerDetails.getInstallReferrer();
    // Both timestamps are in seconds, as the method names say, and are passed on as longs without
    // conversion.
    long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
    long appInstallTime = referrerDetails.getInstallBeginTimestampSeconds();
    analyticsManager.trackEvent(
        new ReferrerReceived(referrerUrl, "")
        .addPayloadParameter("referrer_method", "referrer_api")
        .addPayloadParameter("referrer_click_time", referrerClickTime)
        .addPayloadParameter("referrer_install_time", appInstallTime)
    );
  }
}
