/*
 * Exposes the native DyScanView scanner to React Native under the name "RNDyScanViewAndroid".
 * Props reach the setters either through @ReactProp or through the delegate, which maps the same
 * prop names to the same methods. Commands arrive as integer ids in receiveCommand or as string
 * names through the delegate, and both end in onPermissionsGranted, onResume or shutdown. Each
 * view gets a result listener that turns success, failure and progress into maps sent as direct
 * events, which the exported constants expose to JS as onScanCallback and
 * onHandleScanUpdatesCallback.
 */
package com.torrator.dyscan.reactnative;

import android.graphics.Color;
import android.util.Log;

import com.torrator.android.dyscan.CreditCard;
import com.torrator.android.dyscan.DeclineReasons;
import com.torrator.android.dyscan.DyScanProgressUpdate;
import com.torrator.android.dyscan.DyScanView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.viewmanagers.RNDyScanViewAndroidManagerDelegate;
import com.facebook.react.viewmanagers.RNDyScanViewAndroidManagerInterface;

import java.util.Map;

public class RNDyScanViewManager extends SimpleViewManager<DyScanView>
  implements RNDyScanViewAndroidManagerInterface<DyScanView> {

  /**
   * Built once with this manager as its target and returned by getDelegate, so prop and command
   * names are dispatched back to the setters below.
   */
  private final ViewManagerDelegate<DyScanView> mDelegate;

  public static final String REACT_CLASS = "RNDyScanViewAndroid";

  /**
   * These ids must equal the values in getCommandsMap, because receiveCommand switches on them.
   */
  private static final int COMMAND_ON_PERMISSIONS_GRANTED = 1;
  private static final int COMMAND_ON_RESUME = 2;
  private static final int COMMAND_SHUTDOWN = 3;

  public RNDyScanViewManager() {
    mDelegate = new RNDyScanViewAndroidManagerDelegate<>(this);
  }

  @Override
  protected ViewManagerDelegate<DyScanView> getDelegate() {
    return mDelegate;
  }

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  public DyScanView createViewInstance(ThemedReactContext context) {
    // The view is created in code rather than inflated from XML, so no AttributeSet is passed.
    final DyScanView dyScanView = new DyScanView(context, null);
    dyScanView.setIsReactNative(true);
    dyScanView.setResultListener(new DyScanView.DyScanResultListener() {
      @Override
      public void onSuccess(CreditCard creditCard) {
        Log.d(REACT_CLASS, "DYS onSuccess");
        WritableMap result = Arguments.createMap();
        result.putString("scanId", creditCard.getScanId());
        result.putString("payloadId", creditCard.getPayloadId());
        result.putString("cardNumber", creditCard.getCardNumber());
        result.putInt("expiryMonth", creditCard.getExpiryMonth());
        result.putInt("expiryYear", creditCard.getExpiryYear());
        result.putDouble("timestamp", creditCard.getTimestamp());
        result.putString("cardOrientation", creditCard.getCardOrientation());
        result.putBoolean("isFraud", creditCard.isFraud());

        DeclineReasons declineReasons = creditCard.getDeclineReasons();
        // The map is put even when declineReasons is null, so JS always receives a declineReasons
        // object, and in that case it is empty.
        WritableMap declineReasonsMap = Arguments.createMap();
        if (declineReasons != null) {
          declineReasonsMap.putBoolean("formatMismatch", declineReasons.isFormatMismatch());
          declineReasonsMap.putBoolean("numberMismatch", declineReasons.isNumberMismatch());
          declineReasonsMap.putBoolean("generatedImage", declineReasons.isGeneratedImage());
          declineReasonsMap.putBoolean("rateLimited", declineReasons.isRateLimited());
          declineReasonsMap.putBoolean("tamperedFeatures", declineReasons.isTamperedFeatures());
        }
        result.putMap("declineReasons", declineReasonsMap);

        // The event name must be a key in getExportedCustomDirectEventTypeConstants for JS to
        // receive it as onScanCallback on the component that has this view's id.
        Utils.dispatchEvent(context, dyScanView.getId(), "topScanCallback", result);
      }

      @Override
      public void onFailure(int i) {
        Log.d(REACT_CLASS, "DYS onFailure reason: " + i);
        // Failure sends the same event as success but with a null payload, so JS tells them apart
        // by the missing data; the reason code i is only logged.
        Utils.dispatchEvent(context, dyScanView.getId(), "topScanCallback", null);
      }

      @Override
      public void onProgressUpdate(DyScanProgressUpdate dyScanProgressUpdate) {
        Log.d(REACT_CLASS,
            "DYS onProgressUpdate lastFourDigits: " + dyScanProgressUpdate.getLastFourDigits()
                + " cardNetwork: " + dyScanProgressUpdate.getNetwork()
        );

        WritableMap result = Arguments.createMap();
        result.putString("lastFourDigits", dyScanProgressUpdate.getLastFourDigits());
        result.putString("cardNetwork", dyScanProgressUpdate.getNetwork());

        // Progress goes out under a separate event name, so it does not reach the onScanCallback
        // handler.
        Utils.dispatchEvent(context, dyScanView.getId(), "topHandleScanUpdatesCallback", result);
      }
    });
    return dyScanView;
  }

  @Override
  public Map<String, Integer> getCommandsMap() {
    // The keys match the command strings in the delegate, so either path reaches the same methods.
    return MapBuilder.of(
        "onPermissionsGranted", COMMAND_ON_PERMISSIONS_GRANTED,
        "onResume", COMMAND_ON_RESUME,
        "shutdown", COMMAND_SHUTDOWN
    );
  }

  @Override
  public void receiveCommand(DyScanView root, int commandId, ReadableArray args) {
    Log.d(REACT_CLASS, "received command " + commandId);
    // Unknown ids fall through with no effect, and args is never read.
    switch (commandId) {
      case COMMAND_ON_PERMISSIONS_GRANTED:
        onPermissionsGranted(root);
        break;
      case COMMAND_ON_RESUME:
        onResume(root);
        break;
      case COMMAND_SHUTDOWN:
        shutdown(root);
    }
  }

  @Override
  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    // Each native "top" event name is mapped to the JS prop that receives it.
    return MapBuilder.of(
        "topScanCallback", MapBuilder.of("registrationName", "onScanCallback"),
        "topHandleScanUpdatesCallback", MapBuilder.of("registrationName", "onHandleScanUpdatesCallback")
    );
  }

  @Override
  @ReactProp(name = "awaitScanStorage", defaultBoolean = false)
  public void setAwaitScanStorage(DyScanView view, boolean isOn) {
    view.setAwaitScanStorage(isOn);
  }

  @Override
  @ReactProp(name = "enableSidewaysScanning", defaultBoolean = false)
  public void setEnableSidewaysScanning(DyScanView view, boolean isOn) {
    view.setSidewaysScanningEnabled(isOn);
  }

  @Override
  @ReactProp(name = "showCorners", defaultBoolean = true)
  public void setShowCorners(DyScanView view, boolean isOn) {
    view.setShowCorners(isOn);
  }

  @Override
  @ReactProp(name = "cornerThickness", defaultFloat = 15f)
  public void setCornerThickness(DyScanView view, float cornerThickness) {
    view.setCornerThickness(cornerThickness);
  }

  @Override
  @ReactProp(name = "cornerInactiveColor")
  public void setCornerInactiveColor(DyScanView view, String value) {
    // A null or unparsable color yields null, and the view keeps its current color.
    Integer colorValue = colorToInt(value);
    if (colorValue != null) {
      view.setCornerInactiveColor(colorValue);
    }
  }

  @Override
  @ReactProp(name = "cornerCompletedColor")
  public void setCornerCompletedColor(DyScanView view, String value) {
    Integer colorValue = colorToInt(value);
    if (colorValue != null) {
      view.setCornerCompletedColor(colorValue);
    }
  }

  @Override
  @ReactProp(name = "bgColor")
  public void setBgColor(DyScanView view, String value) {
    Integer colorValue = colorToInt(value);
    if (colorValue != null) {
      view.setBgColor(colorValue);
    }
  }

  @Override
  @ReactProp(name = "showTorratorLogo", defaultBoolean = true)
  public void setShowTorratorLogo(DyScanView view, boolean showLogo) {
    view.setShowTorratorLogo(showLogo);
  }

  @Override
  @ReactProp(name = "bgOpacity", defaultFloat = 0.5f)
  public void setBgOpacity(DyScanView view, float value) {
    // Converts the 0–1 opacity to a 0–255 alpha, and the cast truncates, so the default 0.5 gives
    // 127.5 and then 127.
    view.setBgOpacity((int) (value * 255));
  }

  @Override
  @ReactProp(name = "lightTorchWhenDark", defaultBoolean = true)
  public void setLightTorchWhenDark(DyScanView view, boolean isOn) {
    view.setLightTorchWhenDark(isOn);
  }

  @Override
  @ReactProp(name = "vibrateOnCompletion", defaultBoolean = true)
  public void setVibrateOnCompletion(DyScanView view, boolean isOn) {
    view.setVibrateOnCompletion(isOn);
  }

  @Override
  @ReactProp(name = "showCardOverlay", defaultBoolean = true)
  public void setShowCardOverlay(DyScanView view, boolean isOn) {
    view.setShowCardOverlay(isOn);
  }

  @Override
  @ReactProp(name = "expectedBIN")
  public void setExpectedBIN(DyScanView view, String bin) {
    // A null value from an unset prop is passed to the view unchanged.
    view.setExpectedBIN(bin);
  }

  @Override
  @ReactProp(name = "expectedLastFourDigits")
  public void setExpectedLastFourDigits(DyScanView view, String lastFourDigits) {
    view.setExpectedLastFourDigits(lastFourDigits);
  }

  @Override
  @ReactProp(name = "needsReview", defaultBoolean = false)
  public void setNeedsReview(DyScanView view, boolean isOn) {
    view.setNeedsReview(isOn);
  }

  @Override
  public void onPermissionsGranted(DyScanView view) {
    view.onPermissionsGranted();
  }

  @Override
  public void onResume(DyScanView view) {
    view.onResume();
  }

  @Override
  public void shutdown(DyScanView view) {
    // Pauses the view before destroying it, in the same order as an activity shutting down.
    view.onPause();
    view.onDestroy();
  }

  /**
   * Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and some color names; null input
   * returns null, and a parse failure is logged and also returns null.
   */
  private static Integer colorToInt(String value) {
    if (value == null) {
      return null;
    } else {
      try {
        return Color.parseColor(value);
      } catch (IllegalArgumentException ex) {
        Log.d("DYS", "Failed to parse color " + value);
        return null;
      }
    }
  }
}
