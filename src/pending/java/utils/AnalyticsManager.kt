package utils

import android.app.backup.BackupManager
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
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
