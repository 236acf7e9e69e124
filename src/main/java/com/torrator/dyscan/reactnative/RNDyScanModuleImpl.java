/*
 * Starts the card scan activity from React Native and settles a promise with its outcome. scanCard
 * stores the caller's promise, copies each option present in the map into an intent extra, and
 * starts DyScanActivity for a result with request code DYSCAN_SCAN. onActivityResult turns a
 * returned card into a map and resolves the promise, or rejects it when no result extra came back.
 * It receives results because the constructor registers this object as an activity event listener.
 * At most one promise is pending, and it is cleared once the DYSCAN_SCAN result arrives.
 */
package com.torrator.dyscan.reactnative;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.torrator.android.dyscan.CreditCard;
import com.torrator.android.dyscan.DeclineReasons;
import com.torrator.android.dyscan.DyScanActivity;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

public class RNDyScanModuleImpl implements ActivityEventListener {
  public static final String NAME = "RNDyScanModule";
  /**
   * Request code matched in onActivityResult; results with any other code are ignored.
   */
  public static final int DYSCAN_SCAN = 23169;

  private final ReactApplicationContext context;
  /**
   * Promise of the scan in flight, null when none is pending; it is set by scanCard and cleared
   * when no activity exists or a DYSCAN_SCAN result arrives.
   */
  private Promise promise;

  public RNDyScanModuleImpl(ReactApplicationContext reactContext) {
    context = reactContext;
    // Without this registration onActivityResult would never see the scan activity's result.
    reactContext.addActivityEventListener(this);
  }

  public String getName() {
    return NAME;
  }

  public void scanCard(ReadableMap options, Promise promise) {
    // Only the latest promise is kept. A promise from an earlier call that is still pending is
    // rejected before it is replaced.
    if (this.promise != null) {
      this.promise.reject("scan_replaced", "A newer scan was requested");
    }
    this.promise = promise;
    Activity currentActivity = context.getCurrentActivity();
    // With no current activity, no scan starts and the stored promise is rejected.
    if (currentActivity == null) {
      this.promise = null;
      promise.reject("no_activity", "There is no current activity");
      return;
    }

    // Every scan intent carries is_react_native as true; each other extra is added only when its
    // key is in the options, so an absent key adds no extra at all.
    Intent intent = new Intent(currentActivity, DyScanActivity.class);
    intent.putExtra("is_react_native", true);

    if (options.hasKey("awaitScanStorage")) {
      intent.putExtra("await_scan_storage", options.getBoolean("awaitScanStorage"));
    }

    if (options.hasKey("enableSidewaysScanning")) {
      intent.putExtra("sideways_scanning_enabled", options.getBoolean("enableSidewaysScanning"));
    }

    if (options.hasKey("showCorners")) {
      intent.putExtra("show_corners", options.getBoolean("showCorners"));
    }

    if (options.hasKey("cornerThickness")) {
      // The JavaScript number arrives as a double and is narrowed to float.
      intent.putExtra("corner_thickness", (float) options.getDouble("cornerThickness"));
    }

    if (options.hasKey("cornerInactiveColor")) {
      try {
        // Color.parseColor takes forms such as #RRGGBB or a colour name; an unparsable string is
        // only logged, so that extra is left out while the scan still starts.
        int color = Color.parseColor(options.getString("cornerInactiveColor"));
        intent.putExtra("corner_inactive_color", color);
      } catch (IllegalArgumentException e) {
        Log.d("DYS", "Failed to parse color " + options.getString("cornerInactiveColor"));
      }
    }

    if (options.hasKey("cornerCompletedColor")) {
      try {
        int color = Color.parseColor(options.getString("cornerCompletedColor"));
        intent.putExtra("corner_completed_color", color);
      } catch (IllegalArgumentException e) {
        Log.d("DYS", "Failed to parse color " + options.getString("cornerCompletedColor"));
      }
    }

    if (options.hasKey("bgColor")) {
      try {
        int color = Color.parseColor(options.getString("bgColor"));
        intent.putExtra("bg_color", color);
      } catch (IllegalArgumentException e) {
        Log.d("DYS", "Failed to parse color " + options.getString("bgColor"));
      }
    }

    if (options.hasKey("bgOpacity")) {
      // The 0 to 1 fraction is scaled to 0 to 255 and truncated, so 0.5 gives 127.5 and is stored
      // as 127; values outside 0 to 1 are passed on unclamped.
      intent.putExtra("bg_opacity", (int) (255 * options.getDouble("bgOpacity")));
    }

    if (options.hasKey("showTorratorLogo")) {
      intent.putExtra("show_torrator_logo", options.getBoolean("showTorratorLogo"));
    }

    if (options.hasKey("showCardOverlay")) {
      intent.putExtra("show_card_overlay", options.getBoolean("showCardOverlay"));
    }

    if (options.hasKey("showHelperText")) {
      intent.putExtra("show_helper_text", options.getBoolean("showHelperText"));
    }

    if (options.hasKey("showRotateButton")) {
      intent.putExtra("show_rotate_button", options.getBoolean("showRotateButton"));
    }

    if (options.hasKey("helperTextString")) {
      String text = options.getString("helperTextString");
      intent.putExtra("helper_text_string", text);
    }

    if (options.hasKey("helperTextSize")) {
      // The double is narrowed to float and stored under the helper_text_size_sp key.
      float size = (float) options.getDouble("helperTextSize");
      intent.putExtra("helper_text_size_sp", size);
    }

    if (options.hasKey("helperTextFontFamily")) {
      String family = options.getString("helperTextFontFamily");
      intent.putExtra("helper_text_font_family", family);
    }

    if (options.hasKey("helperTextPosition")) {
      // The position string is passed on as given, without checking its value.
      String desiredType = options.getString("helperTextPosition");
      intent.putExtra("helper_text_position", desiredType);
    }

    if (options.hasKey("lightTorchWhenDark")) {
      intent.putExtra("light_torch_when_dark", options.getBoolean("lightTorchWhenDark"));
    }

    if (options.hasKey("vibrateOnCompletion")) {
      intent.putExtra("vibrate_on_completion", options.getBoolean("vibrateOnCompletion"));
    }

    // The expected BIN and last four digits are forwarded unchanged as strings.
    if (options.hasKey("expectedBIN")) {
      intent.putExtra("expected_bin", options.getString("expectedBIN"));
    }

    if (options.hasKey("expectedLastFourDigits")) {
      intent.putExtra("expected_last_four_digits", options.getString("expectedLastFourDigits"));
    }

    if (options.hasKey("needsReview")) {
      intent.putExtra("needs_review", options.getBoolean("needsReview"));
    }

    // The outcome comes back through onActivityResult under request code DYSCAN_SCAN.
    currentActivity.startActivityForResult(intent, DYSCAN_SCAN);
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    // The resultCode argument is not read; success depends only on whether the scan result extra
    // is present.
    if (requestCode == DYSCAN_SCAN) {
      if (data != null && data.hasExtra("com.torrator.android.dyscan.scanResult")) {
        // This is the key under which the scan result handler stores the CreditCard before
        // finishing the activity.
        CreditCard result = data.getParcelableExtra("com.torrator.android.dyscan.scanResult");

        WritableMap payload = Arguments.createMap();

        payload.putString("scanId", result.getScanId());
        payload.putString("payloadId", result.getPayloadId());

        payload.putString("cardNumber", result.getCardNumber());
        payload.putInt("expiryMonth", result.getExpiryMonth());
        payload.putInt("expiryYear", result.getExpiryYear());

        // The timestamp goes to JavaScript as a number through putDouble.
        payload.putDouble("timestamp", result.getTimestamp());
        payload.putString("cardOrientation", result.getCardOrientation());

        payload.putBoolean("isFraud", result.isFraud());
        DeclineReasons reasons = result.getDeclineReasons();
        // declineReasons is always added to the payload; when the card has no reasons it is an
        // empty map.
        WritableMap nested = Arguments.createMap();
        if (reasons != null) {
          nested.putBoolean("formatMismatch", reasons.isFormatMismatch());
          nested.putBoolean("numberMismatch", reasons.isNumberMismatch());
          nested.putBoolean("generatedImage", reasons.isGeneratedImage());
          nested.putBoolean("rateLimited", reasons.isRateLimited());
          nested.putBoolean("tamperedFeatures", reasons.isTamperedFeatures());
        }
        payload.putMap("declineReasons", nested);

        // The null check covers a result that arrives while no scan promise is stored.
        if (promise != null) {
          promise.resolve(payload);
        }
      } else {
        // Any result without the extra, whether from the cancel button or from a failure code, is
        // rejected as user_cancelled.
        if (promise != null) {
          promise.reject("user_cancelled", "The user cancelled");
        }
      }
      // Clearing the field after settling keeps a later scanCard from rejecting a promise that has
      // already been settled.
      promise = null;
    }
  }

  @Override
  public void onNewIntent(Intent intent) {}
}
