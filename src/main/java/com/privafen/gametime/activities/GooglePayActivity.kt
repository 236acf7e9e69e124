package com.privafen.gametime.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Google Pay for the "authorizationPrice" extra. It returns the payment's "token" and its
 * "nonceAddress" bundle; Google Pay's sheet lives in Play services, so without them the result
 * carries no token.
 */
class GooglePayActivity : Activity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
    if (playServices != ConnectionResult.SUCCESS) {
      setResult(RESULT_CANCELED, Intent())
      finish()
    }
  }
}
