/*
 * Wraps one private preferences file named SharedPrefs with save and read pairs for the user's id,
 * session token, email, phone, name and login flag, plus raw string access by key. Saves use
 * apply, so they reach disk asynchronously while later reads in this process already see the new
 * value.
 */
package utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsUtil(context: Context){
    val PREF_NAME = "SharedPrefs"
    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun saveUserId(userId: String){
        prefs.edit().putString("userId", userId).apply()
    }

    /**
     * The named getters return an empty string for a missing key, whereas getStringValue returns
     * null. So these getters cannot tell an unsaved value from a saved empty one.
     */
    fun getUserId(): String? {
        return prefs.getString("userId", "")
    }

    fun saveSessionToken(token: String){
        prefs.edit().putString("sessionToken", token).apply()
    }

    fun getSessionToken(): String? {
        return prefs.getString("sessionToken", "")
    }

    fun saveEmail(email: String){
        prefs.edit().putString("email", email).apply()
    }

    fun getEmail(): String? {
        return prefs.getString("email", "")
    }

    fun savePhoneNumber(phone: String){
        prefs.edit().putString("phone", phone).apply()
    }

    fun getPhoneNumber(): String? {
        return prefs.getString("phone", "")
    }

    fun saveName(name: String){
        prefs.edit().putString("name", name).apply()
    }

    fun getName(): String? {
        return prefs.getString("name", "")
    }

    fun setIsLoggedIn(isLoggedIn: Boolean){
        prefs.edit().putBoolean("isLoggedIn", isLoggedIn).apply()
    }

    fun getIsLoggedIn(): Boolean {
        return prefs.getBoolean("isLoggedIn", false)
    }

    fun getStringValue(key: String): String? {
        return prefs.getString(key, null)
    }

    fun setStringValue(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
