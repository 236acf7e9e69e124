/*
 * Answers whether particular other apps are installed on the device, one property per app, each
 * tied to a fixed package name. Every property goes through isAppInstalled, which asks the package
 * manager for a launch intent and memoises the answer per package in an instance cache. So an
 * instance keeps reporting what it saw at its first check, even if the app is installed or removed
 * later. isTMSHSGInstalled combines three of these checks. The Play services check is separate and
 * bypasses the cache.
 */
package utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class InstallUtil(private val context: Context) {
    /**
     * Maps a package name to its first looked-up answer; entries are never removed.
     */
    private val cache = HashMap<String, Boolean>()
    private val STUBHUB_PACKAGE_NAME = "com.stubhub"
    private val TICKETMASTER_PACKAGE_NAME = "com.ticketmaster.mobile.android.na"
    private val SEATGEEK_PACKAGE_NAME = "com.seatgeek.android"
    private val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
    private val VIVID_SEATS_PACKAGE_NAME = "com.vividseats.android"
    private val EVENTBRITE_PACKAGE_NAME = "com.eventbrite.attendee"
    private val SNAPCHAT_PACKAGE_NAME = "com.snapchat.android"
    private val TWITTER_PACKAGE_NAME = "com.twitter.android"
    private val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
    private val MLB_AT_BAT_PACKAGE_NAME = "com.bamnetworks.mobile.android.gameday.atbat"
    private val PANDORA_PACKAGE_NAME = "com.pandora.android"
    private val SPOTIFY_PACKAGE_NAME = "com.spotify.music"
    private val PAYPAL_PACKAGE_NAME = "com.paypal.android.p2pmobile"
    private val BANDS_IN_TOWN_PACKAGE_NAME = "com.bandsintown"
    private val FLASHSEATS_PACKAGE_NAME = "com.axs.android"
    private val LAKERS_PACKAGE_NAME = "com.lucidappeal.appmold"
    private val LEVI_STADIUM_PACKAGE_NAME = "com.forty9ers.levisstadium"
    private val WARRIORS_PACKAGE_NAME = "com.yinzcam.nba.warriors"

    //-- External --\\

    val isTMSHSGInstalled: Boolean
        get() = isTicketMasterInstalled || isStubHubInstalled || isSeatGeekInstalled

    val isTicketMasterInstalled: Boolean
        get() = isAppInstalled(TICKETMASTER_PACKAGE_NAME)

    val isStubHubInstalled: Boolean
        get() = isAppInstalled(STUBHUB_PACKAGE_NAME)

    val isSeatGeekInstalled: Boolean
        get() = isAppInstalled(SEATGEEK_PACKAGE_NAME)

    val isVividSeatsInstalled: Boolean
        get() = isAppInstalled(VIVID_SEATS_PACKAGE_NAME)

    val isEventbriteInstalled: Boolean
        get() = isAppInstalled(EVENTBRITE_PACKAGE_NAME)

    val isSnapchatInstalled: Boolean
        get() = isAppInstalled(SNAPCHAT_PACKAGE_NAME)

    val isFacebookInstalled: Boolean
        get() = isAppInstalled(FACEBOOK_PACKAGE_NAME)

    val isTwitterInstalled: Boolean
        get() = isAppInstalled(TWITTER_PACKAGE_NAME)

    val isInstagramInstalled: Boolean
        get() = isAppInstalled(INSTAGRAM_PACKAGE_NAME)

    val isMlbatbatInstalled: Boolean
        get() = isAppInstalled(MLB_AT_BAT_PACKAGE_NAME)

    val isPandoraInstalled: Boolean
        get() = isAppInstalled(PANDORA_PACKAGE_NAME)

    val isSpotifyInstalled: Boolean
        get () = isAppInstalled(SPOTIFY_PACKAGE_NAME)

    val isPaypalInstalled: Boolean
        get () = isAppInstalled(PAYPAL_PACKAGE_NAME)

    val isBandsintownInstalled: Boolean
        get () = isAppInstalled(BANDS_IN_TOWN_PACKAGE_NAME)

    val isFlashseatsInstalled: Boolean
        get () = isAppInstalled(FLASHSEATS_PACKAGE_NAME)

    val isLakersInstalled: Boolean
        get () = isAppInstalled(LAKERS_PACKAGE_NAME)

    val isLeviStadiumInstalled: Boolean
        get () = isAppInstalled(LEVI_STADIUM_PACKAGE_NAME)

    val isWarriorsInstalled: Boolean
        get () = isAppInstalled(WARRIORS_PACKAGE_NAME)

    /**
     * Returns the cached answer when there is one. Otherwise it treats a non-null launch intent as
     * installed, so an app with no launchable activity counts as absent. It then stores the
     * result, false included, so a missing app is not queried again.
     */
    private fun isAppInstalled(packageName: String): Boolean {

        val cachedValue: Boolean? = cache[packageName]
        if (cachedValue != null) {
            return cachedValue
        }

        val intent = context.packageManager.getLaunchIntentForPackage(packageName)

        val isAppInstalled = intent != null

        cache[packageName] = isAppInstalled
        return isAppInstalled
    }

    /**
     * Uses the context passed in, not the instance's own. It is true only for SUCCESS, so any
     * other result code, such as services missing, outdated or disabled, gives false.
     */
    fun isGooglePayEnabled(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return resultCode == ConnectionResult.SUCCESS
    }
}
