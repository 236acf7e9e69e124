package utils

import android.app.backup.BackupManager
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.identity.IdentityApiRequest
import com.privafen.gametime.analytics.Mappable
import java.util.Locale
import java.util.UUID

const val LAUNCH_SOURCE_ORGANIC = "Organic"
const val LAUNCH_SOURCE_REMOTE_NOTIFICATION = "Remote notification"
const val LAUNCH_SOURCE_URL = "URL"
const val LAUNCH_SOURCE_UNKNOWN = "Unknown"
const val LAUNCH_SOURCE = "launch_source"
const val LAUNCH_GOOGLE_APP_INDEXING = "Google App Indexing"

private var googleAdvertisingId = ""
private val TAG = "AnalyticsManager"
private val UUID_PREFS = "User_UUID"

/**
 * Returns the id stored under idType in the "User_UUID" prefs. The first call for a type creates a
 * random UUID, and later calls return that same value.
 */
fun getIdByType(idType: String, context: Context): String {
    val prefs = context.getSharedPreferences(UUID_PREFS, Context.MODE_PRIVATE)
    if(prefs.contains(idType)){
        return prefs.getString(idType,"Nothing").toString()
    }
    val uuid = UUID.randomUUID().toString()
    prefs.edit().putString(idType,uuid).apply()
    // Tells the backup service that prefs changed, so the new id is included in the next backup.
    BackupManager(context).dataChanged()
    return uuid

}
/**
 * getAdvertisingIdInfo blocks and must not run on the main thread, so it runs on the pool. On
 * failure, the last value stays in place.
 */
fun fetchGoogleAdId(context: Context) {

        val threadPoolExecutor = BackgroundExecutor.threadPoolExecutor
            threadPoolExecutor.execute(Runnable {
                try {
                    val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val advertisingId: String? = adInfo.getId()
                    googleAdvertisingId = advertisingId ?: ""
                }catch(e: Exception){
                    Log.d(TAG, "Google Advertising ID could not be set: " + e)
                }
            })

    }

/**
 * This is "" until a fetch succeeds. It is also "" when the returned id is null.
 */
fun getGoogleAdId() = googleAdvertisingId

/**
 * Logs the event to mParticle with its params. A blank event name sends nothing.
 */
fun trackEvent(mappable: Mappable) {
    val eventName = mappable.eventName()
    if (isBlank(eventName)) return
    MParticle.getInstance()?.logEvent(MPEvent.Builder(eventName).info(mappable.params).build())
}

/**
 * A blank name or value is skipped, so a missing value never overwrites one already stored.
 */
fun setMParticleUserAttribute(attribute: String, value: String) {
    if (isBlank(attribute) || isBlank(value)) return
    MParticle.getInstance()?.Identity()?.currentUser?.setUserAttribute(attribute, value)
}

fun setMParticleUserAttributeList(attribute: String, values: List<String>) {
    MParticle.getInstance()?.Identity()?.currentUser?.setUserAttributeList(attribute, values)
}

/**
 * The device attributes every user carries: android id, advertising id, language, mParticle id
 * and the gt-device-id.
 */
fun setMParticleData(context: Context) {
    setMParticleUserAttribute("*android_id", getAndroidId(context) ?: "")
    setMParticleUserAttribute("*google_advertising_id", getGoogleAdId())
    setMParticleUserAttribute("*language", Locale.getDefault().language)
    MParticle.getInstance()?.Identity()?.currentUser?.let {
        setMParticleUserAttribute("mparticle_id", it.id.toString())
    }
    setMParticleUserAttribute("gam_device_id", getIdByType("gt-device-id", context))
}

/**
 * Identifies the current user by email and customer id; the device id is always sent as Other.
 */
fun setMParticleUserIdAndEmail(email: String?, userId: String?, deviceId: String) {
    val request = IdentityApiRequest.withEmptyUser()
        .userIdentity(MParticle.IdentityType.Other, deviceId)
    email?.let { request.email(it) }
    userId?.let { request.customerId(it) }
    MParticle.getInstance()?.Identity()?.modify(request.build())
        ?.addFailureListener { Log.d("IDSync Error", it.toString()) }
}

/**
 * A null token is "none", the "ANDP" token "pay_with_google", any other "credit_card_on_file".
 */
fun defaultPaymentMethod(token: String?): String = when (token) {
    null -> "none"
    "ANDP" -> "pay_with_google"
    else -> "credit_card_on_file"
}
