// Stand-in for the Affirm SDK's checkout screen (the vendor's web checkout, which can't be had here):
// it finishes at once, cancelled.
package com.eldarix.android;

import android.app.Activity;
import android.os.Bundle;

public class CheckoutActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setResult(RESULT_CANCELED);
    finish();
  }
}
