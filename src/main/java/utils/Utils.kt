/*
 * Small platform helpers: reading the device's Android ID, and copying a JSONObject's top-level
 * entries into a HashMap with nested values left as stored.
 */
package utils

import android.content.Context
import android.provider.Settings
import org.json.JSONObject

fun getAndroidId(context: Context): String? {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

fun jsonToHashMap(jsonObject: JSONObject): HashMap<String, Any> {
    val keysItr = jsonObject.keys()
    val hashMap = HashMap<String, Any>()
    while (keysItr.hasNext()) {
        val key = keysItr.next()
        hashMap[key] = jsonObject[key]
    }
    return hashMap
}
