/*
 * Exposes one promise-based call to React Native JavaScript that gathers a snapshot of device and
 * user state into a single map: a device ID, sign-in state, per-app install flags from
 * InstallUtil, payment availability, granted permissions, notification state and the advertising
 * ID. Every value is read fresh on each call, nothing is cached, and UserAttributesPackage
 * registers the module with React Native.
 */
package com.privafen.gametime.nativeModules.userAttributes

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.sentry.android.core.SentryLogcatAdapter
import utils.InstallUtil
import utils.SharedPrefsUtil
import utils.getIdByType

/**
 * Holds no state of its own, and each getUserAttributes call builds a new map, so repeated calls
 * can differ if permissions, installs or sign-in change between them.
 */
class UserAttributesModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * JavaScript reaches the module under this name, so renaming it breaks every JS caller.
     */
    override fun getName() = "UserAttributesModule"

    /**
     * Resolves with a flat map of string and boolean values under the keys below, and JavaScript
     * code depends on these exact keys.
     */
    @ReactMethod
    fun getUserAttributes(promise: Promise) {
        val installUtil = InstallUtil(reactApplicationContext)
        val sharedPrefsUtil = SharedPrefsUtil(reactApplicationContext)

        val attributes = Arguments.createMap()

        attributes.putString("gtDeviceId", getIdByType("gt-device-id", reactApplicationContext))
        attributes.putBoolean("hasUserSignedUp", sharedPrefsUtil.getIsLoggedIn())

        // Installed apps
        attributes.putBoolean("installedAppsFacebook", installUtil.isFacebookInstalled)
        attributes.putBoolean("installedAppsFlashseats", installUtil.isFlashseatsInstalled)
        attributes.putBoolean("installedAppsLakersTeam", installUtil.isLakersInstalled)
        attributes.putBoolean("installedAppsLeviStadium", installUtil.isLeviStadiumInstalled)
        attributes.putBoolean("installedAppsMlbatbat", installUtil.isMlbatbatInstalled)
        attributes.putBoolean("installedAppsPandora", installUtil.isPandoraInstalled)
        attributes.putBoolean("installedAppsPaypal", installUtil.isPaypalInstalled)
        attributes.putBoolean("installedAppsSeatgeek", installUtil.isSeatGeekInstalled)
        attributes.putBoolean("installedAppsSpotify", installUtil.isSpotifyInstalled)
        attributes.putBoolean("installedAppsStubhub", installUtil.isStubHubInstalled)
        attributes.putBoolean("installedAppsTicketmaster", installUtil.isTicketMasterInstalled)
        attributes.putBoolean("installedAppsVividseats", installUtil.isVividSeatsInstalled)
        attributes.putBoolean("installedAppsWarriorsTeam", installUtil.isWarriorsInstalled)
        attributes.putBoolean("installedAppsBandsintown", installUtil.isBandsintownInstalled)
        attributes.putBoolean("installedAppsInstagram", installUtil.isInstagramInstalled)
        attributes.putBoolean("installedAppsSnapchat", installUtil.isSnapchatInstalled)
        attributes.putBoolean("installedAppsTwitter", installUtil.isTwitterInstalled)

        attributes.putBoolean("payWithGoogleEnabled", installUtil.isGooglePayEnabled(reactApplicationContext))
        // Venmo is always reported as unavailable on Android
        attributes.putBoolean("payWithVenmoEnabled", false)

        // Each permission flag is true only when the runtime check returns PERMISSION_GRANTED, so
        // a denied or never-requested permission gives false.
        attributes.putBoolean(
            "userAcceptedLocationServices",
            ContextCompat.checkSelfPermission(reactApplicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        )
        attributes.putBoolean(
            "userAcceptedCameraServices",
            ContextCompat.checkSelfPermission(reactApplicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
        attributes.putBoolean(
            "userAcceptedContactServices",
            ContextCompat.checkSelfPermission(reactApplicationContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        )

        // Read once and reused for both notification keys, so the two values always match within
        // one result.
        val notificationsEnabled = NotificationManagerCompat.from(reactApplicationContext).areNotificationsEnabled()
        attributes.putBoolean("userAcceptedPushNotificationServices", notificationsEnabled)
        // Promotional notifications follow the push notification setting
        attributes.putBoolean("userAcceptedPromotionalNotifications", notificationsEnabled)

        // getAdvertisingIdInfo blocks on Google Play services, and a failure here, such as missing
        // services, is logged and leaves googleAdvertisingId and limitAdTracking out of the map
        // rather than rejecting the promise.
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(reactApplicationContext)
            attributes.putString("googleAdvertisingId", adInfo.id)
            attributes.putBoolean("limitAdTracking", adInfo.isLimitAdTrackingEnabled)
        } catch (e: Exception) {
            SentryLogcatAdapter.w("UserAttributes", "Failed to fetch Advertising ID", e)
        }

        // Also reached after an ad-ID failure, so callers must treat the two advertising keys as
        // optional.
        promise.resolve(attributes)
    }
}
