/*
 * Collects account, device, installed-app and permission facts about the current user and flattens
 * them into string parameters under the event name "user_attributes". Each value is passed once
 * through the positional constructor and held in private fields that only the constructor assigns.
 * The one exception is the dev map, which chained calls can extend or replace. getParams writes 33
 * fixed keys, plus one "dev_" key per dev entry, into a new map on every call.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class UserAttributes implements Mappable {
    /**
     * Not a constructor argument and assigned only here, so every instance reports the same
     * schema_version string.
     */
    private String schemaVersion = "0.2.6";
    /**
     * This and the other boolean flags become the strings "true" or "false", so they never appear
     * as null in the output.
     */
    private boolean payWithGoogleEnabled;
    private boolean payWithVenmoEnabled;
    /**
     * String fields may be null; getParams stores that as a null map value, not as the text "null"
     * that dev values get.
     */
    private String gtDeviceId;
    private String customerUserId;
    private String phone;
    private String email;
    private String facebookId;
    private boolean hasUserSignedUp;
    private boolean isUserLoggedIn;
    private boolean installedAppsTicketmaster;
    private boolean installedAppsStubhub;
    private boolean installedAppsSeatgeek;
    private boolean installedAppsVividseats;
    private boolean installedAppsEventbrite;
    private boolean installedAppsSnapchat;
    private boolean installedAppsFacebook;
    private boolean installedAppsTwitter;
    private boolean installedAppsInstagram;
    private boolean installedAppsMlbatbat;
    private boolean installedAppsPandora;
    private boolean installedAppsSpotify;
    private boolean installedAppsPaypal;
    private boolean installedAppsBandsintown;
    private boolean userAcceptedLocationServices;
    private boolean userAcceptedPushNotificationServices;
    private boolean userAcceptedCameraServices;
    private boolean userAcceptedContactServices;
    private boolean userAcceptedStorageServices;
    private boolean userAcceptedPromotionalNotifications;
    private String apptimizeUserId;
    private String customerObjectId;
    private String defaultPaymentMethod;
    /**
     * The only extensible part of this event: there is no payload map, so any extra data goes here
     * and is emitted with the "dev_" prefix.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * Takes all 32 values positionally. Many adjacent parameters are booleans, so swapping two of
     * them still compiles and silently mislabels the output. Only defaultPaymentMethod carries a
     * marker annotation, and nothing checks it.
     */
    public UserAttributes(boolean payWithGoogleEnabled, boolean payWithVenmoEnabled, String gtDeviceId, String customerUserId, String phone, String email,
                          String facebookId, boolean hasUserSignedUp, boolean isUserLoggedIn, boolean installedAppsTicketmaster,
                          boolean installedAppsStubhub, boolean installedAppsSeatgeek, boolean installedAppsVividseats,
                          boolean installedAppsEventbrite, boolean installedAppsSnapchat, boolean installedAppsFacebook, boolean installedAppsTwitter,
                          boolean installedAppsInstagram, boolean installedAppsMlbatbat, boolean installedAppsPandora,
                          boolean installedAppsSpotify, boolean installedAppsPaypal, boolean installedAppsBandsintown, boolean userAcceptedLocationServices,
                          boolean userAcceptedPushNotificationServices, boolean userAcceptedCameraServices, boolean userAcceptedContactServices,
                          boolean userAcceptedStorageServices, boolean userAcceptedPromotionalNotifications, String apptimizeUserId,
                          String customerObjectId, @DefaultPaymentMethod String defaultPaymentMethod) {
        this.payWithGoogleEnabled = payWithGoogleEnabled;
        this.payWithVenmoEnabled = payWithVenmoEnabled;
        this.gtDeviceId = gtDeviceId;
        this.customerUserId = customerUserId;
        this.phone = phone;
        this.email = email;
        this.facebookId = facebookId;
        this.hasUserSignedUp = hasUserSignedUp;
        this.isUserLoggedIn = isUserLoggedIn;
        this.installedAppsTicketmaster = installedAppsTicketmaster;
        this.installedAppsStubhub = installedAppsStubhub;
        this.installedAppsSeatgeek = installedAppsSeatgeek;
        this.installedAppsVividseats = installedAppsVividseats;
        this.installedAppsEventbrite = installedAppsEventbrite;
        this.installedAppsSnapchat = installedAppsSnapchat;
        this.installedAppsFacebook = installedAppsFacebook;
        this.installedAppsTwitter = installedAppsTwitter;
        this.installedAppsInstagram = installedAppsInstagram;
        this.installedAppsMlbatbat = installedAppsMlbatbat;
        this.installedAppsPandora = installedAppsPandora;
        this.installedAppsSpotify = installedAppsSpotify;
        this.installedAppsPaypal = installedAppsPaypal;
        this.installedAppsBandsintown = installedAppsBandsintown;
        this.userAcceptedLocationServices = userAcceptedLocationServices;
        this.userAcceptedPushNotificationServices = userAcceptedPushNotificationServices;
        this.userAcceptedCameraServices = userAcceptedCameraServices;
        this.userAcceptedContactServices = userAcceptedContactServices;
        this.userAcceptedStorageServices = userAcceptedStorageServices;
        this.userAcceptedPromotionalNotifications = userAcceptedPromotionalNotifications;
        this.apptimizeUserId = apptimizeUserId;
        this.customerObjectId = customerObjectId;
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Fixed keys go in before the dev loop. None of them begins with "dev_", so a dev entry
        // can never overwrite one.
        params.put("schema_version", this.schemaVersion);
        // String.valueOf(boolean) gives "true" or "false"; for example, payWithGoogleEnabled =
        // false maps "pay_with_google_enabled" to "false".
        params.put("pay_with_google_enabled", String.valueOf(this.payWithGoogleEnabled));
        params.put("pay_with_venmo_enabled", String.valueOf(this.payWithVenmoEnabled));
        params.put("gt_device_id", this.gtDeviceId);
        params.put("customer_user_id", this.customerUserId);
        params.put("phone", this.phone);
        params.put("email", this.email);
        params.put("facebook_id", this.facebookId);
        params.put("has_user_signed_up", String.valueOf(this.hasUserSignedUp));
        params.put("is_user_logged_in", String.valueOf(this.isUserLoggedIn));
        params.put("installed_apps_ticketmaster", String.valueOf(this.installedAppsTicketmaster));
        params.put("installed_apps_stubhub", String.valueOf(this.installedAppsStubhub));
        params.put("installed_apps_seatgeek", String.valueOf(this.installedAppsSeatgeek));
        params.put("installed_apps_vividseats", String.valueOf(this.installedAppsVividseats));
        params.put("installed_apps_eventbrite", String.valueOf(this.installedAppsEventbrite));
        params.put("installed_apps_snapchat", String.valueOf(this.installedAppsSnapchat));
        params.put("installed_apps_facebook", String.valueOf(this.installedAppsFacebook));
        params.put("installed_apps_twitter", String.valueOf(this.installedAppsTwitter));
        params.put("installed_apps_instagram", String.valueOf(this.installedAppsInstagram));
        params.put("installed_apps_mlbatbat", String.valueOf(this.installedAppsMlbatbat));
        params.put("installed_apps_pandora", String.valueOf(this.installedAppsPandora));
        params.put("installed_apps_spotify", String.valueOf(this.installedAppsSpotify));
        params.put("installed_apps_paypal", String.valueOf(this.installedAppsPaypal));
        params.put("installed_apps_bandsintown", String.valueOf(this.installedAppsBandsintown));
        params.put("user_accepted_location_services", String.valueOf(this.userAcceptedLocationServices));
        params.put("user_accepted_push_notification_services", String.valueOf(this.userAcceptedPushNotificationServices));
        params.put("user_accepted_camera_services", String.valueOf(this.userAcceptedCameraServices));
        params.put("user_accepted_contact_services", String.valueOf(this.userAcceptedContactServices));
        params.put("user_accepted_storage_services", String.valueOf(this.userAcceptedStorageServices));
        params.put("user_accepted_promotional_notifications", String.valueOf(this.userAcceptedPromotionalNotifications));
        params.put("apptimize_user_id", this.apptimizeUserId);
        params.put("customer_object_id", this.customerObjectId);
        // Expected to be one of the DefaultPaymentMethod strings, though nothing here enforces
        // that.
        params.put("default_payment_method", this.defaultPaymentMethod);
        // Skips the loop when setDevParameters stored null. Values are stringified, so a null
        // value becomes "null".
        if (this.dev != null) {
            for(Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "user_attributes";
    }

    /**
     * Source-retention marker like those in UpsellClick. Its constants are implicitly public
     * static final strings, and it does not restrict what the constructor receives.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DefaultPaymentMethod {
        String CAMERA = "camera";
        String APPLE_PAY = "apple_pay";
        String CREDIT_CARD_ON_FILE = "credit_card_on_file";
        String MANUAL_ENTRY = "manual_entry";
        /**
         * NONE is passed as the literal text "none". A null defaultPaymentMethod is different:
         * getParams emits it as a null value.
         */
        String NONE = "none";
        String PAYPAL = "paypal";
        String PAY_WITH_GOOGLE = "pay_with_google";
        String VENMO = "venmo";
    }
}
