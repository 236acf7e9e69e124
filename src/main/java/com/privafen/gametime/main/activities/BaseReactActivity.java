/*
 * Hosts a React Native screen inside an activity. A data-bound layout supplies the React root
 * view, and lifecycle callbacks forward resume, pause, destroy and back presses to the
 * ReactInstanceManager. From onStart, events published by GtReactPackage are observed on the main
 * thread and dispatched by handleReactEvent to native actions, such as opening another React
 * screen, contacting support or tracking analytics. Subclasses name the React module through
 * getModuleName and call renderReactRoot with initial props.
 */
package com.privafen.gametime.main.activities;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.databinding.BaseReactLayoutBinding;
import com.privafen.gametime.react.GTReactEvent;
import com.privafen.gametime.react.GTReactMappable;
import com.privafen.gametime.react.GtReactPackage;
import com.privafen.gametime.react.ReactUtils;
import com.privafen.gametime.utils.Dialer;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public abstract class BaseReactActivity extends BaseActivity implements DefaultHardwareBackBtnHandler {

  @Inject GtReactPackage gtReactPackage;
  @Inject Dialer dialer;

  @Inject ReactInstanceManager reactInstanceManager;
  @Inject ExperimentManager experimentManager;
  private BaseReactLayoutBinding binding;
  /**
   * Set on the first renderReactRoot call. Later calls only update props, and onDestroy unmounts
   * only when this is true.
   */
  private boolean hasInitialized = false;

  @Override
  public View createLayoutView() {
    // Keeps the binding, which onCreate and renderReactRoot later use for the toolbar and the
    // React root view.
    binding = DataBindingUtil.setContentView(this, com.privafen.gametime.R.layout.base_react_layout);
    return binding.getRoot();
  }

  protected abstract String getModuleName();

  // Intentionally a no-op.
  protected final void setScreenTitle(final String title) {
  }

  /**
   * React Native calls this when JavaScript does not consume a back press forwarded from
   * onBackPressed. It runs the platform default and bypasses this class's override.
   */
  @Override public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // With no instance manager, the platform default runs directly.
    if (reactInstanceManager != null) {
      reactInstanceManager.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Relies on binding having been assigned by createLayoutView before this point. Only the exact
    // string rnenabled hides the action bar; a null result would throw here.
    if (experimentManager.isFullReact().equals("rnenabled")) {
      setSupportActionBar(binding.toolbarActionbar);
      getSupportActionBar().hide();
    }
  }


  protected final void renderReactRoot(final Bundle initialProps) {
    // The application is never started twice on one root; after the first call, new props are
    // pushed into the running application instead.
    if (hasInitialized) {
      binding.reactRoot.setAppProperties(initialProps);
    } else {
      hasInitialized = true;
      binding.reactRoot.startReactApplication(reactInstanceManager, getModuleName(), initialProps);
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // observeOn moves event callbacks to the main thread because the handlers start activities.
    // Stream errors go to logReactError.
    disposables.add(gtReactPackage.getEventPublisher().observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::handleReactEvent, this::logReactError));
  }

  @Override protected void onResume() {
    super.onResume();
    reactInstanceManager.onHostResume(this, this);
  }

  @Override protected void onPause() {
    super.onPause();
    reactInstanceManager.onHostPause(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (hasInitialized) {
      binding.reactRoot.unmountReactApplication();
    }
    reactInstanceManager.onHostDestroy(this);
  }

  /**
   * Returns true when the event name matched a case here and false otherwise, so an overriding
   * subclass can call this first and handle only unmatched names.
   */
  protected boolean handleReactEvent(final GTReactEvent event) {
    switch (event.getEventName()) {
      case "showReactView":
        startActivity(CustomReactActivity.create(this, event.getExtras()));
        return true;
      case "callSupport":
        // If no installed app handles the intent, the exception is swallowed and the event still
        // counts as handled.
        try {
          startActivity(dialer.makeImminentCallIntent());
        } catch (ActivityNotFoundException ignore) {}
        return true;
      case "emailSupport":
        try {
          startActivity(Utils.getEmailUsIntent(this, user));
        } catch (ActivityNotFoundException ignore) {
        }
        return true;
      case "viewFaq":
        return true;
      case "chatSupport": {
        // chatTags is read from the event extras as an array and converted to String[] before
        // starting chat.
        final String[] chatTags = ReactUtils.toStringArray(event.getExtras().getArray("chatTags"));
        startSupportChat(chatTags);
      }
      return true;
        case "trackingEvent":
          // The raw extras map is wrapped in GTReactMappable and passed to analytics without
          // inspection.
          ReadableMap extras = event.getExtras();
          GTReactMappable reactEvent = new GTReactMappable(extras);
          analyticsManager.trackEvent(reactEvent);
          return true;
      default:
        return false;
    }
  }

  protected void logReactError(final Throwable t) {
    Log.e(tag, "An error occurred while trying to forward error from react to native", t);
  }
}
