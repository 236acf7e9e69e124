/*
 * Describes one "user_attributes" analytics event and turns it into a flat string-to-string map
 * for the Mappable interface. The constructor fixes the device, contact, installed-app, permission
 * and payment fields once. getParams then writes each field under a snake_case key, next to a
 * fixed schema version. Extra developer entries can be added through the dev map before getParams
 * is called, and each one is emitted with a "dev_" prefix.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Every schema field is set only through the constructor, and no setters are shown. Only the dev
 * map can change after the object is built.
 */
public class UserAttributes implements Mappable {
    /**
     * SOURCE retention drops this annotation at compile time, so its constants work only as a list
     * of expected values for defaultPaymentMethod. Nothing at runtime checks that the stored
     * string is one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DefaultPaymentMethod {
        String CAMERA = "camera",
               APPLE_PAY = "apple_pay",
               VENMO = "venmo",
               PAYPAL = "paypal",
               PAY_WITH_GOOGLE = "pay_with_google",
               CREDIT_CARD_ON_FILE = "credit_card_on_file",
               MANUAL_ENTRY = "manual_entry",
               NONE = "none";
    }

    /**
     * Sent on every event as "schema_version". No shown code changes it, so every instance reports
     * the same value.
     */
    private String schemaVersion = "0.2.16";
    /**
     * Holds extra entries keyed by bare names. getParams adds the "dev_" prefix to each key, so
     * callers should not add it themselves.
     */
    private Map<String, Object> dev = new HashMap<>();

    private boolean payWithGoogleEnabled;
    private boolean payWithVenmoEnabled;
    private String gtDeviceId;
    private String customerUserId;
    private String phone;
    private String email;
    private String facebookId;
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
    private String customerObjectId;
    private String networkRouterIp;
    private String defaultPaymentMethod;

    private boolean hasUserSignedUp;
    private boolean userAcceptedPromotionalNotifications;

    /**
     * Takes thirty positional arguments, most of them booleans and Strings in long runs. Two
     * swapped arguments of the same type still compile and silently send values under the wrong
     * keys, so callers must follow this exact order.
     */
    public UserAttributes(boolean payWithGoogleEnabled, boolean payWithVenmoEnabled, String gtDeviceId, String customerUserId, String phone, String email, String facebookId, boolean isUserLoggedIn, boolean installedAppsTicketmaster, boolean installedAppsStubhub, boolean installedAppsSeatgeek, boolean installedAppsVividseats, boolean installedAppsEventbrite, boolean installedAppsSnapchat, boolean installedAppsFacebook, boolean installedAppsTwitter, boolean installedAppsInstagram, boolean installedAppsMlbatbat, boolean installedAppsPandora, boolean installedAppsSpotify, boolean installedAppsPaypal, boolean installedAppsBandsintown, boolean userAcceptedLocationServices, boolean userAcceptedPushNotificationServices, boolean userAcceptedCameraServices, boolean userAcceptedContactServices, boolean userAcceptedStorageServices, String customerObjectId, String networkRouterIp, String defaultPaymentMethod) {
        this.payWithGoogleEnabled = payWithGoogleEnabled;
        this.payWithVenmoEnabled = payWithVenmoEnabled;
        this.gtDeviceId = gtDeviceId;
        this.customerUserId = customerUserId;
        this.phone = phone;
        this.email = email;
        this.facebookId = facebookId;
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
        this.customerObjectId = customerObjectId;
        this.networkRouterIp = networkRouterIp;
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    /**
     * Names the event that these params belong to.
     */
    @Override
    public String eventName() {
        return "user_attributes";
    }

    /**
     * Builds a new HashMap on each call, so changes to the returned map never reach this object.
     * Booleans become "true" or "false" through String.valueOf. A null String field is stored as a
     * null value, which HashMap allows, rather than as the text "null".
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("schema_version", schemaVersion);

        params.put("pay_with_google_enabled", String.valueOf(payWithGoogleEnabled));
        params.put("pay_with_venmo_enabled", String.valueOf(payWithVenmoEnabled));
        params.put("gt_device_id", gtDeviceId);
        params.put("customer_user_id", customerUserId);
        params.put("phone", phone);
        params.put("email", email);
        params.put("facebook_id", facebookId);
        params.put("is_user_logged_in", String.valueOf(isUserLoggedIn));
        params.put("installed_apps_ticketmaster", String.valueOf(installedAppsTicketmaster));
        params.put("installed_apps_stubhub", String.valueOf(installedAppsStubhub));
        params.put("installed_apps_seatgeek", String.valueOf(installedAppsSeatgeek));
        params.put("installed_apps_vividseats", String.valueOf(installedAppsVividseats));
        params.put("installed_apps_eventbrite", String.valueOf(installedAppsEventbrite));
        params.put("installed_apps_snapchat", String.valueOf(installedAppsSnapchat));
        params.put("installed_apps_facebook", String.valueOf(installedAppsFacebook));
        params.put("installed_apps_twitter", String.valueOf(installedAppsTwitter));
        params.put("installed_apps_instagram", String.valueOf(installedAppsInstagram));
        params.put("installed_apps_mlbatbat", String.valueOf(installedAppsMlbatbat));
        params.put("installed_apps_pandora", String.valueOf(installedAppsPandora));
        params.put("installed_apps_spotify", String.valueOf(installedAppsSpotify));
        params.put("installed_apps_paypal", String.valueOf(installedAppsPaypal));
        params.put("installed_apps_bandsintown", String.valueOf(installedAppsBandsintown));
        params.put("user_accepted_location_services", String.valueOf(userAcceptedLocationServices));
        params.put("user_accepted_push_notification_services", String.valueOf(userAcceptedPushNotificationServices));
        params.put("user_accepted_camera_services", String.valueOf(userAcceptedCameraServices));
        params.put("user_accepted_contact_services", String.valueOf(userAcceptedContactServices));
        params.put("user_accepted_storage_services", String.valueOf(userAcceptedStorageServices));
        params.put("customer_object_id", customerObjectId);
        params.put("network_router_ip", networkRouterIp);
        params.put("default_payment_method", defaultPaymentMethod);

        // setDevParameters accepts any reference, including null. In that case this check skips
        // the dev entries instead of failing.
        if (dev != null) {
            for (Map.Entry<String, Object> entry: dev.entrySet()) {
                // Prefixing keeps dev keys apart from schema keys, because no schema key starts
                // with "dev_". For example, addDevParameter("build", 42) yields "dev_build" →
                // "42". A null value becomes the text "null". The dev entries are put after the
                // schema fields, but since no key is shared, the order does not change the result.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Puts the pair into the current dev map and returns this, so calls can be chained.
        // Reusing a key replaces the earlier value, and only the last value is emitted.
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stores the caller's map reference as it is. Later addDevParameter calls write into that
        // same map, and any change the caller makes to it shows up in the next getParams result.
        this.dev = dev;
        return this;
    }
}
