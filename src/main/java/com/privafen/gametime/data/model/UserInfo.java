/*
 * Holds a user record as exchanged in JSON, with each field tagged by the JSON key it is written
 * under. The fields are package-private, so the hand-written UserInfo$TypeAdapter in this package
 * reads and assigns them directly. Static factory methods build partial records for update
 * requests, each holding the session token plus the few fields that update changes, with every
 * other reference field left null. Getters and setters give other packages access to a subset of
 * the fields.
 */
package com.privafen.gametime.data.model;

import android.os.Build;

import com.privafen.gametime.utils.Preconditions;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"NullableProblems", "WeakerAccess"})
public class UserInfo {

    @Expose @SerializedName("AllowLocalNotifications")
    Boolean allowLocalNotifications;

    @Expose @SerializedName("all_in_pricing")
    Boolean allInPricing;

    @Expose @SerializedName("android_id")
    String androidId;

    @Expose @SerializedName("app_version")
    String appVersion;

    @Expose @SerializedName("bt_customer_id")
    String btCustomerId;

    @Expose @SerializedName("card_data")
    CardData cardData;

    @Expose @SerializedName("createdAt")
    String createdAt;

    // Being boxed, it stays null when credit_value is missing or null in the JSON, which is
    // distinct from 0.
    @Expose @SerializedName("credit_value")
    Integer creditValue;

    @Expose @SerializedName("default_card_token")
    String defaultCardToken;

    @Expose @SerializedName("device_brand")
    String deviceBrand;

    @Expose @SerializedName("device_carrier")
    String deviceCarrier;

    @Expose @SerializedName("device_model")
    String deviceModel;

    @Expose @SerializedName("email")
    String email;

    @Expose @SerializedName("flashseats_email")
    String flashseatsEmail;

    @Expose @SerializedName("flashseats_first_name")
    String flashseatsFirstName;

    @Expose @SerializedName("flashseats_last_name")
    String flashseatsLastName;

    @Expose @SerializedName("first_name")
    String firstName;

    @Expose @SerializedName("gender")
    String gender;

    @Expose @SerializedName("google_advertising_id")
    String googleAdvertisingId;

    @Expose @SerializedName("gt_device_id")
    String gtDeviceId;

    @Expose @SerializedName("icloud_id")
    String icloudId;

    @Expose @SerializedName("id")
    String id;

    @Expose @SerializedName("ios_ifa")
    String iosIfa;

    @Expose @SerializedName("ios_ifv")
    String iosIfv;

    @Expose @SerializedName("last_name")
    String lastName;

    @Expose @SerializedName("mat_id")
    String matId;

    @Expose @SerializedName("mixpanel_id")
    String mixpanelId;

    @Expose @SerializedName("mparticle_id")
    String mparticleId;

    @Expose @SerializedName("name")
    String name;

    @Expose @SerializedName("objectId")
    String objectId;

    @Expose @SerializedName("open_udid")
    String openUdid;

    @Expose @SerializedName("os_version")
    String osVersion;

    @Expose @SerializedName("phone")
    String phone;

    @Expose @SerializedName("photo")
    String photo;

    @Expose @SerializedName("sessionToken")
    String sessionToken;

    @Expose @SerializedName("share_credit")
    ShareCredit shareCredit;

    @Expose @SerializedName("share_facebook_activity")
    Boolean shareFacebookActivity;

    @Expose @SerializedName("updatedAt")
    String updatedAt;

    @Expose @SerializedName("username")
    String username;

    @Expose @SerializedName("viewedPerformers")
    String viewedPerformers;

    @Expose @SerializedName("tmmobile_first_name")
    String tmmobileFirstName;

    @Expose @SerializedName("tmmobile_last_name")
    String tmmobileLastName;

    @Expose @SerializedName("tmmobile_email")
    String tmmobileEmail;

    // The only primitive field: it is never null, appears in every object UserInfo$TypeAdapter
    // writes, and keeps this initial value in instances built by the constructor or any factory
    // below, since none of them sets it.
    @Expose @SerializedName("version")
    int version = 20181108;

    // Used by UserInfo$TypeAdapter.read and by every factory below; it sets nothing beyond the
    // field initializers.
    public UserInfo() {}

    // Builds a request body that changes only the all-in-pricing flag. The token goes through
    // Preconditions.checkNotBlank and the value that call returns is stored, while the flag is
    // stored as given, so null is accepted.
    public static UserInfo updateAllInPricing(String sessionToken, Boolean allInPricing) {
        UserInfo updatedAllInPrice = new UserInfo();
        updatedAllInPrice.sessionToken = Preconditions.checkNotBlank(sessionToken);
        updatedAllInPrice.allInPricing = allInPricing;
        return updatedAllInPrice;
    }

    // Same shape as updateAllInPricing, carrying only the sharing flag, which may also be null.
    public static UserInfo updateConnectSharing(String sessionToken, Boolean isSharingEnabled) {
        UserInfo userInfo = new UserInfo();
        userInfo.sessionToken = Preconditions.checkNotBlank(sessionToken);
        userInfo.shareFacebookActivity = isSharingEnabled;
        return userInfo;
    }

    // The photo value is not passed through checkNotBlank, so a null or empty string is stored as
    // given.
    public static UserInfo updateProfilePic(String sessionToken, String profilePic) {
        UserInfo userInfo = new UserInfo();
        userInfo.sessionToken = Preconditions.checkNotBlank(sessionToken);
        userInfo.photo = profilePic;
        return userInfo;
    }

    // Of the three contact fields only email goes through checkNotBlank. name and phone are stored
    // as given and may be null; with serializeNulls off, the adapter then emits no key for them.
    public static UserInfo updateContactInfo(String sessionToken, String email, String name, String phone) {
        UserInfo userInfo = new UserInfo();
        userInfo.sessionToken = Preconditions.checkNotBlank(sessionToken);
        userInfo.email = Preconditions.checkNotBlank(email);
        userInfo.name = name;
        userInfo.phone = phone;
        return userInfo;
    }

    public static UserInfo updateEmail(String sessionToken, String email) {
        UserInfo userInfo = new UserInfo();
        userInfo.sessionToken = Preconditions.checkNotBlank(sessionToken);
        userInfo.email = Preconditions.checkNotBlank(email);
        return userInfo;
    }

    // Unlike updateContactInfo, the phone number here does go through checkNotBlank.
    public static UserInfo updatePhoneNumber(String sessionToken, String phoneNumber) {
        UserInfo userInfo = new UserInfo();
        userInfo.sessionToken = Preconditions.checkNotBlank(sessionToken);
        userInfo.phone = Preconditions.checkNotBlank(phoneNumber);
        return userInfo;
    }

    // Fills the OS release, brand and model from android.os.Build at the moment of the call, and
    // sets appVersion from a string literal rather than from anything read at run time.
    public static UserInfo updateDeviceInfo(String sessionToken) {
        UserInfo info = new UserInfo();
        info.sessionToken = Preconditions.checkNotBlank(sessionToken);
        info.osVersion = Build.VERSION.RELEASE;
        info.deviceBrand = Build.BRAND;
        info.deviceModel = Build.MODEL;
        info.appVersion = "14.6.0";
        return info;
    }

    // The only factory where neither argument goes through checkNotBlank: both are stored exactly
    // as given, null included.
    public static UserInfo updateDefaultCard(String sessionToken, String defaultCardToken) {
        UserInfo userInfo = new UserInfo();
        userInfo.sessionToken = sessionToken;
        userInfo.defaultCardToken = defaultCardToken;
        return userInfo;
    }

    // All four values, not only the token, go through checkNotBlank before they are stored in the
    // prefixed name and email fields.
    public static UserInfo updateFlashSeats(String sessionToken, String firstName, String lastName, String email) {
        UserInfo userInfo = new UserInfo();
        userInfo.sessionToken = Preconditions.checkNotBlank(sessionToken);
        userInfo.flashseatsFirstName = Preconditions.checkNotBlank(firstName);
        userInfo.flashseatsLastName = Preconditions.checkNotBlank(lastName);
        userInfo.flashseatsEmail = Preconditions.checkNotBlank(email);
        return userInfo;
    }

    // Same checks as the previous factory, storing into the tmmobile-prefixed fields instead.
    public static UserInfo updateTicketmasterMobile(String sessionToken, String firstName, String lastName, String email) {
        UserInfo userInfo = new UserInfo();
        userInfo.sessionToken = Preconditions.checkNotBlank(sessionToken);
        userInfo.tmmobileFirstName = Preconditions.checkNotBlank(firstName);
        userInfo.tmmobileLastName = Preconditions.checkNotBlank(lastName);
        userInfo.tmmobileEmail = Preconditions.checkNotBlank(email);
        return userInfo;
    }

    public String getTmmobileFirstName() {
        return tmmobileFirstName;
    }

    public String getTmmobileLastName() {
        return tmmobileLastName;
    }

    public String getTmmobileEmail() {
        return tmmobileEmail;
    }

    // Returns the boxed flag, which is null when all_in_pricing was missing or null in the JSON
    // and never set; unboxing it directly, as in if (info.isAllInPricing()), then throws a
    // NullPointerException.
    public Boolean isAllInPricing() {
        return allInPricing;
    }

    // Takes a primitive, so after this call the field is never null, and this setter offers no way
    // to clear it back to null.
    public void setAllInPricing(boolean allInPricing) {
        this.allInPricing = allInPricing;
    }

    public CardData getCardData() {
        return cardData;
    }

    public Integer getCreditValue() {
        return creditValue;
    }

    public String getDefaultCardToken() {
        return defaultCardToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFlashseatsEmail() {
        return flashseatsEmail;
    }

    public String getFlashseatsFirstName() {
        return flashseatsFirstName;
    }

    public String getFlashseatsLastName() {
        return flashseatsLastName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public ShareCredit getShareCredit() {
        return shareCredit;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoto() {
        return photo;
    }
}
