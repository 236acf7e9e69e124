/*
 * Routes React Native prop updates and commands, keyed by their JS names, to the typed setters and
 * command methods of a view manager. setProperty unboxes each value, using a default when JS sends
 * null, and passes names it does not list to the base delegate. receiveCommand matches string
 * command names and ignores any it does not know.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class RNDyScanViewAndroidManagerDelegate<T extends View, U extends BaseViewManagerInterface<T> & RNDyScanViewAndroidManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public RNDyScanViewAndroidManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, Object value) {
    switch (propName) {
      case "awaitScanStorage":
        // A null value means the prop was unset, so each default here matches the defaultBoolean
        // or defaultFloat that the manager's @ReactProp declares for the same prop, and both paths
        // give the same result.
        mViewManager.setAwaitScanStorage(view, value == null ? false : (boolean) value);
        break;
      case "bgOpacity":
        // JS numbers arrive boxed as Double, so the value is unboxed to double and then narrowed;
        // a direct (float) cast of the boxed object would throw ClassCastException. For example,
        // 0.75 becomes 0.75f, and null becomes 0.5f.
        mViewManager.setBgOpacity(view, value == null ? 0.5f : (float) (double) value);
        break;
      case "cornerInactiveColor":
        // String props pass null through unchanged; the manager's color setters then skip the
        // update and the view keeps its current color.
        mViewManager.setCornerInactiveColor(view, value == null ? null : (String) value);
        break;
      case "lightTorchWhenDark":
        mViewManager.setLightTorchWhenDark(view, value == null ? true : (boolean) value);
        break;
      case "needsReview":
        mViewManager.setNeedsReview(view, value == null ? false : (boolean) value);
        break;
      case "enableSidewaysScanning":
        mViewManager.setEnableSidewaysScanning(view, value == null ? false : (boolean) value);
        break;
      case "vibrateOnCompletion":
        mViewManager.setVibrateOnCompletion(view, value == null ? true : (boolean) value);
        break;
      case "bgColor":
        mViewManager.setBgColor(view, value == null ? null : (String) value);
        break;
      case "cornerThickness":
        mViewManager.setCornerThickness(view, value == null ? 15f : (float) (double) value);
        break;
      case "expectedLastFourDigits":
        mViewManager.setExpectedLastFourDigits(view, value == null ? null : (String) value);
        break;
      case "cornerCompletedColor":
        mViewManager.setCornerCompletedColor(view, value == null ? null : (String) value);
        break;
      case "showTorratorLogo":
        mViewManager.setShowTorratorLogo(view, value == null ? true : (boolean) value);
        break;
      case "showCorners":
        mViewManager.setShowCorners(view, value == null ? true : (boolean) value);
        break;
      case "expectedBIN":
        mViewManager.setExpectedBIN(view, value == null ? null : (String) value);
        break;
      case "showCardOverlay":
        mViewManager.setShowCardOverlay(view, value == null ? true : (boolean) value);
        break;
      default:
        // Props not matched here, such as the layout and style props common to all views, are
        // handled by BaseViewManagerDelegate.
        super.setProperty(view, propName, value);
    }
  }
  @Override
  public void receiveCommand(T view, String commandName, ReadableArray args) {
    switch (commandName) {
      case "onPermissionsGranted":
        mViewManager.onPermissionsGranted(view);
        break;
      case "shutdown":
        mViewManager.shutdown(view);
        break;
      case "onResume":
        mViewManager.onResume(view);
        break;
      // Unknown command names are dropped without error, and none of the listed commands reads
      // args.
      default: {}
    }
  }
}
