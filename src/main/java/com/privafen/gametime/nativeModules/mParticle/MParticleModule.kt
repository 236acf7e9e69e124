/*
 * Bridges React Native calls to the mParticle and Apptimize SDKs for commerce tracking, identity
 * changes and user attribute sync. JavaScript passes ReadableMap payloads, which are unpacked into
 * mParticle Product, Impression and CommerceEvent objects or handed to helpers from utils.
 * beginUpdates gathers login state, installed-app flags and permission checks into a
 * UserAttributes object, pushes each non-null entry to mParticle and mirrors login details into
 * shared preferences. logout re-tags the new mParticle user with the device id through
 * internalSetMParticleIdentity, whose retries share the single retryCount field.
 */
package com.privafen.gametime.nativeModules.mParticle

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.apptimize.Apptimize
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.privafen.gametime.react.GTReactMappable
import com.privafen.gametime.nativeModules.utilities.TrackBuilder
import com.privafen.gametime.schemas.UserAttributes
import com.mparticle.MParticle
import com.mparticle.MParticle.IdentityType
import com.mparticle.commerce.CommerceEvent
import com.mparticle.commerce.Impression
import com.mparticle.commerce.Product
import com.mparticle.commerce.TransactionAttributes
import com.mparticle.identity.IdentityApi
import com.mparticle.identity.IdentityApiRequest

import utils.ExperimentManager
import utils.InstallUtil
import utils.SharedPrefsUtil
import utils.getIdByType
import utils.defaultPaymentMethod
import utils.setMParticleUserAttribute
import utils.setMParticleData
import utils.setMParticleUserAttributeList
import utils.setMParticleUserIdAndEmail
import utils.trackEvent

/**
 * Registered with React Native under the name returned by getName, so JavaScript reaches these
 * methods as MParticleModule.
 */
class MParticleModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /**
     * Counts identity-update retries across every call to internalSetMParticleIdentity; only a
     * successful update resets it to zero.
     */
    private var retryCount = 0

    override fun getName(): String {
        return "MParticleModule"
    }

  @ReactMethod
   fun logImpressions(payload: ReadableMap) {
        // Parse the payload parameters
       val impressionName = payload.getString("impressionName") as String
       // Every product key read below except carousel_position must hold a non-null string, or the
       // `as String` casts throw.
       val productArray = payload.getArray("product") as ReadableArray
       val products = mutableListOf<Product>()

       // Each entry becomes one Product whose price comes from post_fee and whose listing details
       // travel as custom attributes.
       for (i in 0 until productArray.size()) {
           val product = productArray.getMap(i)!!

           val customAttrs = HashMap<String, String>()

           val name = product.getString("name") as String
           val id = product.getString("id") as String
           val quantity = product.getDouble("quantity")
           // The post-fee number becomes the product price, while pre_fee is only kept as a string
           // attribute.
           val price = product.getDouble("post_fee")

           val position = product.getString("position") as String
           val dealName = product.getString("deal_name") as String
           val dealType = product.getString("deal_type") as String
           val sortStyle = product.getString("sort_style") as String
           val allInPricing = product.getString("all_in_pricing") as String
           val preFee = product.getString("pre_fee") as String
           val carouselPosition = product.getString("carousel_position")

           customAttrs.put("position", position)
           customAttrs.put("deal_name", dealName)
           customAttrs.put("deal_type", dealType)
           customAttrs.put("sort_style", sortStyle)
           customAttrs.put("all_in_pricing", allInPricing)
           customAttrs.put("pre_fee", preFee.toString())

           // carousel_position is the one optional field and is left out of the attributes when it
           // is absent.
           if (carouselPosition != null) {
               customAttrs.put("carousel_position", carouselPosition)
           }

           val customProduct =
               Product.Builder(name, id, price).quantity(quantity).customAttributes(customAttrs).build()

           products.add(customProduct)
       }


       // Initialize the impression variable
       var impression: Impression? = null

       // Iterate through the products and add them to the impression
       for (product in products) {
           // The first product creates the impression list named LISTINGS_IMPRESSIONS and later
           // ones are appended, so three products give one impression holding all three.
           if (impression == null) {
               impression = Impression("LISTINGS_IMPRESSIONS", product)
           } else {
               impression.addProduct(product)
           }
       }

       // An empty product array leaves impression null, and no event is logged.
       if (impression != null) {
           val commerceEventBuilder = CommerceEvent.Builder(impression)
           MParticle.getInstance()?.logEvent(commerceEventBuilder.build())
       }
   }

    @ReactMethod
    fun logout(gtDeviceId: String, promise: Promise) {
        // The identity updates run only after mParticle confirms the logout, so they apply to the
        // user that logout switched to.
        val identityApi = MParticle.getInstance()?.Identity()
        identityApi?.logout()?.addSuccessListener {
            // Both the Other and CustomerId identities are set to the device id, and the promise
            // resolves without waiting for those updates to finish.
            internalSetMParticleIdentity(IdentityType.Other, gtDeviceId)
            internalSetMParticleIdentity(IdentityType.CustomerId, gtDeviceId)
            promise.resolve(true)
        }?.addFailureListener { promise.reject("false") }
    }

    @ReactMethod
    fun getMParticleId(callback: Callback) {
        val identityApi = MParticle.getInstance()?.Identity()
        // Passes the current mParticle user id as a string, or an empty string when the SDK or its
        // current user is missing.
        if (identityApi != null && identityApi.currentUser != null) {
            callback.invoke(identityApi.currentUser!!.id.toString())
        } else {
            callback.invoke("")
        }
    }

    @ReactMethod
    fun trackThirdPartyRevenue(payload: ReadableMap) {
        // Each string key must be present and non-null, since the `!!` assertions throw otherwise.
        val eventId = payload.getString("eventId")!!
        val listingId = payload.getString("listingId")!!
        val performerName = payload.getString("performerName")!!
        val eventName = payload.getString("eventName")!!
        val category = payload.getString("category")!!
        val ticketQuantity = payload.getDouble("ticketQuantity")
        val ticketPrice = payload.getDouble("ticketPrice")
        val transactionId = payload.getString("transactionId")!!
        val mongoId = payload.getString("mongoId")!!
        val email = payload.getString("email")!!
        val eventDate = payload.getString("eventDate")!!
        val metro = payload.getString("metro")!!

        // performerName fills the homeTeam parameter and mongoId fills userId, so the names differ
        // between the payload and trackRevenue.
        trackRevenue(
            eventId, listingId, performerName, eventName,
            category, ticketQuantity, ticketPrice, transactionId,
            mongoId, email, eventDate, metro
        )
    }

    @ReactMethod
    fun trackEvent(payload: ReadableMap) {
        trackEvent(GTReactMappable(payload))
    }

    @ReactMethod
    fun beginUpdates(data: ReadableMap) {
        val prefsUtil = SharedPrefsUtil(reactApplicationContext)
        val installUtil = InstallUtil(reactApplicationContext)

        // Without a current activity the method returns before any attribute or preference is
        // written.
        if (currentActivity == null) {
            return
        }

        val gtDeviceId = getIdByType("gt-device-id", reactApplicationContext)
        val isGooglePayEnabled = installUtil.isGooglePayEnabled(reactApplicationContext)

        //attributes to set
        val isLoggedIn = readableMapGetBoolean("isLoggedIn", data)
        val parseId = data.getString("parseID")
        val phoneNumber = data.getString("phone")
        val userEmail = data.getString("email")
        val ticketmasterAppPresence = installUtil.isTicketMasterInstalled
        val stubhubAppPresence = installUtil.isStubHubInstalled
        val seatgeekAppPresence = installUtil.isSeatGeekInstalled
        val vividSeatsAppPresence = installUtil.isVividSeatsInstalled
        val eventBriteAppPresence = installUtil.isEventbriteInstalled
        val snapChatAppPresence = installUtil.isSnapchatInstalled
        val facebookAppPresence = installUtil.isFacebookInstalled
        val twitterAppPresence = installUtil.isTwitterInstalled
        val instagramAppPresence = installUtil.isInstagramInstalled
        val mlbAppPresence = installUtil.isMlbatbatInstalled
        val pandoraAppPresence = installUtil.isPandoraInstalled
        val spotifyAppPresence = installUtil.isSpotifyInstalled
        val paypalAppPresence = installUtil.isPaypalInstalled
        val bandsintownAppPresence = installUtil.isBandsintownInstalled
        // Each permission flag is true only when the permission is granted at the moment of this
        // call.
        val locationPermission = ContextCompat.checkSelfPermission(
            reactApplicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val notificationPermission =
            NotificationManagerCompat.from(reactApplicationContext).areNotificationsEnabled()
        val cameraPermission = ContextCompat.checkSelfPermission(
            reactApplicationContext,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        val contactsPermission = ContextCompat.checkSelfPermission(
            reactApplicationContext,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        val storagePermission = ContextCompat.checkSelfPermission(
            reactApplicationContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        val apptimizeId = Apptimize.getUserId()
        val mongoId = data.getString("mongoId")

        val isApplePayEnabled = ""
        val defaultPaymentMethod:String = defaultPaymentMethod(data.getString("token"))

        val userAttributes:UserAttributes = UserAttributes(isGooglePayEnabled,false,gtDeviceId
            ,parseId,phoneNumber,userEmail,isApplePayEnabled,isLoggedIn,ticketmasterAppPresence, stubhubAppPresence,
            seatgeekAppPresence, vividSeatsAppPresence, eventBriteAppPresence,snapChatAppPresence,
            facebookAppPresence,twitterAppPresence,instagramAppPresence,mlbAppPresence,
            pandoraAppPresence, spotifyAppPresence,paypalAppPresence,bandsintownAppPresence,
            locationPermission,notificationPermission,cameraPermission,contactsPermission,
            storagePermission,mongoId,"", defaultPaymentMethod)


        // save user attributes to mparticle
        val userAttributesMap: Map<String, String?> = userAttributes.params

        // Entries with null values are skipped, so an attribute set earlier on mParticle is left
        // unchanged rather than cleared.
        for ((key, value) in userAttributesMap) {
            value?.let {
                setMParticleUserAttribute(key, it)
            }
        }

        setMParticleData(reactApplicationContext)
        setMParticleUserAttributeList("ab_tests", ExperimentManager.ABTests.getABTestsForTracking())

        //user id for MParticle is either the gt-device-id or the parseId
        val email = data.getString("email")
        // Logged-out users are identified by the device id, and logged-in users by parseID.
        val userId = if (!isLoggedIn) gtDeviceId else data.getString("parseID")

        setMParticleUserIdAndEmail(email, userId, gtDeviceId)

        val mongoUserID = data.getString("mongoId")
        val sessionToken = data.getString("sessionToken")

        // Only non-null values overwrite the saved preferences; the login flag below is always
        // written.
        mongoUserID?.let {
            prefsUtil.saveUserId(it)
        }

        sessionToken?.let {
            prefsUtil.saveSessionToken(it)
        }

        email?.let {
            prefsUtil.saveEmail(it)
        }

        phoneNumber?.let {
            prefsUtil.savePhoneNumber(it)
        }

        prefsUtil.setIsLoggedIn(isLoggedIn)

    }

    /**
     * Sends an identity modify request for the current mParticle user and does nothing when the
     * SDK or current user is missing.
     */
    private fun internalSetMParticleIdentity(identityType: IdentityType, gtDeviceId: String) {

        val userIdentity = identityType

        MParticle.getInstance()?.Identity()?.apply {
            this.currentUser?.let {
                val identityRequest = IdentityApiRequest.withUser(it).userIdentity(userIdentity, gtDeviceId).build()
                // On an unknown or throttling error the same update is sent again while retryCount
                // is below three; other failures are only logged.
                this.modify(identityRequest).addFailureListener { identityHttpResponse ->
                    if (identityHttpResponse!!.httpCode == IdentityApi.UNKNOWN_ERROR || identityHttpResponse.httpCode == IdentityApi.THROTTLE_ERROR) {
                        // retry on unknown or throttling errors
                        if (retryCount < 3) {
                            internalSetMParticleIdentity(identityType, gtDeviceId)
                            // The counter grows after the new request is sent, and because it is
                            // shared, failures from either identity type in logout count against
                            // the same limit.
                            retryCount++
                        }
                    }
                    Log.d("IDSync Error", identityHttpResponse.toString())
                }.addSuccessListener {
                    retryCount = 0
                }
            }
        }

    }

    /**
     * Returns false when the key is absent instead of letting getBoolean fail.
     */
    private fun readableMapGetBoolean(key: String, data: ReadableMap): Boolean {
        return if (data.hasKey(key)) data.getBoolean(key) else false
    }

    private fun trackRevenue(
        eventId: String,
        listingId: String,
        homeTeam: String,
        eventName: String,
        eventCategory: String,
        numberOfTickets: Double,
        ticketPrice: Double,
        transactionId: String,
        userId: String,
        email: String,
        eventDate: String,
        metro: String,
    ) {
        // Revenue is the per-ticket price times the quantity, so 2 tickets at 45.5 give 91.0.
        val revenue = ticketPrice * numberOfTickets

        // The product is named after homeTeam, identified by listingId and priced per ticket, with
        // the quantity set separately.
        val product = Product.Builder(homeTeam, listingId, ticketPrice).quantity(numberOfTickets)
            .build()

        val attributes = transactionId.let {
            TransactionAttributes(it)
                .setRevenue(revenue)
        }

        // Logs a PURCHASE commerce event in USD whose transaction attributes carry the transaction
        // id and total revenue.
        val commerceEvent = CommerceEvent.Builder(Product.PURCHASE, product)
            .transactionAttributes(attributes)
            .currency("USD")
            .build()
        MParticle.getInstance()?.logEvent(commerceEvent)

        val purchaseEventName = "Purchase (client side)"
        // Apptimize receives the same total under the purchase event name.
        Apptimize.track(purchaseEventName, revenue)

        // The tracked name is the purchase name prefixed with "!", and TrackBuilder sends it to
        // mParticle with the parameters below.
        val builder = TrackBuilder("!$purchaseEventName")
        builder.addParameter("email", email)
        builder.addParameter("mongoId", userId)
        builder.addParameter("event_id", eventId)
        // homeTeam is sent as both team_id and performerName.
        builder.addParameter("team_id", homeTeam)
        builder.addParameter("performerName", homeTeam)
        builder.addParameter("category", eventCategory)
        builder.addParameter("eventDate", eventDate)
        builder.addParameter("eventName", eventName)
        builder.addParameter("metro", metro)
        builder.addParameter("listingId", listingId)
        // Numbers are sent as Double strings, so a total of 91 appears as "91.0" and a quantity of
        // 2 as "2.0".
        builder.addParameter("price", revenue.toString())
        builder.addParameter("currency", "USD")
        builder.addParameter("ticketPrice", ticketPrice.toString())
        builder.addParameter("ticketQuantity", numberOfTickets.toString())
        builder.addParameter("transactionId", transactionId)
        builder.trackRevenuetoMparticle()
    }
}
