/*
 * Lists one setter per prop and one method per command, which the delegate calls by prop or
 * command name, so it can drive any view manager that implements them. Each setter receives the
 * target view and a value that is already unboxed, with any default applied.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

public interface RNDyScanViewAndroidManagerInterface<T extends View> {
  void setAwaitScanStorage(T view, boolean value);
  void setBgOpacity(T view, float value);
  void setCornerInactiveColor(T view, String value);
  void setLightTorchWhenDark(T view, boolean value);
  void setNeedsReview(T view, boolean value);
  void setEnableSidewaysScanning(T view, boolean value);
  void setVibrateOnCompletion(T view, boolean value);
  void setBgColor(T view, String value);
  void setCornerThickness(T view, float value);
  void setExpectedLastFourDigits(T view, String value);
  void setCornerCompletedColor(T view, String value);
  void setShowTorratorLogo(T view, boolean value);
  void setShowCorners(T view, boolean value);
  void setExpectedBIN(T view, String value);
  void setShowCardOverlay(T view, boolean value);
  /**
   * The three command methods take only the view, because none of these commands carries
   * arguments.
   */
  void onPermissionsGranted(T view);
  void shutdown(T view);
  void onResume(T view);
}
