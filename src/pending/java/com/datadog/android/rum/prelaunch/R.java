package com.datadog.android.rum.prelaunch;

public final class R {

  private R() {
    // no-op
  }
}
