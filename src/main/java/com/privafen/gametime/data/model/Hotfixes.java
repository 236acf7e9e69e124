/*
 * Holds configuration values read from a JSON document: service URLs, keys and ids, image
 * locations, and lists of team and league ids. Gson fills the package-private fields by their
 * @SerializedName keys, either by reflection or through the hand-written adapter in this package.
 * Most getters pass the field straight through and return null when its key was absent. The three
 * team-id getters substitute built-in defaults instead, and two getters return constants that no
 * JSON can change.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("NullableProblems")
public class Hotfixes {
    /**
     * Returned unchanged by getAppStoreURL; it is not part of the JSON, so no server value can
     * override it.
     */
    private static final String REVIEW_URL = "http://play.google.com/store/apps/details?id=com.privafen.gametime";

    // Fallback team ids used when the server sends none.
    private static final String MLB_TEAMS = "5333a2773bf3767900000003,"
            + "5363eacd3bf3766593000004,"
            + "53c03a423bf37612c4000006,"
            + "54b5ab583bf3763f85000003,"
            + "539619533bf37601f6000007,"
            + "533d97163bf3766542000004,"
            + "53bb068f3bf37624c3000006,"
            + "539619523bf37601f6000003,"
            + "53b30c2b3bf37646fb000004,"
            + "536454803bf3763374000002,"
            + "539619543bf37601f6000009,"
            + "537151673bf3762108000002,"
            + "53acb8a63bf376023700000b,"
            + "53beec093bf376503f000007";

    /**
     * Uses the same comma-joined format as MLB_TEAMS but holds a single id; getMlbWalletTeams
     * returns it when mlb_wallet_team_ids is absent or null.
     */
    private static final String MLB_WALLET_TEAMS = "52af58b43bf3763ea7000005";

    /**
     * Default for getZoneDealTeams. The ids are joined by commas with no spaces, so splitting on
     * "," yields six entries.
     */
    private static final String ZONE_DEAL_TEAMS = "53b30c2b3bf37646fb000004," +
            "53acb8aa3bf376023700000d," +
            "539619543bf37601f600000b," +
            "5333a2773bf3767900000003," +
            "53c03a423bf37612c4000006," +
            "5333e12b3bf3763503000002";

    /**
     * Never read from JSON; getSuperBowlEventIds always returns this value, which holds one id.
     */
    private static final String SUPER_BOWL_EVENT_IDs = "5b60a404896d79001308b50a";

    @SerializedName("interceptions_url")
    @Expose
    String interceptionsUrl;

    public String getInterceptionsUrl() {
        return interceptionsUrl;
    }

    @SerializedName("server_url")
    @Expose
    String serverUrl;

    public String getServerUrl() {
        return serverUrl;
    }

    @SerializedName("homepage_url")
    @Expose
    String homepageUrl;

    public String getHomepageUrl() {
        return homepageUrl;
    }

    @SerializedName("braintree_tokenization_key")
    @Expose
    String braintreeTokenizationKey;

    public String getBraintreeTokenizationKey() {
        return braintreeTokenizationKey;
    }

    @SerializedName("gcm_sender_id")
    @Expose
    String gcmSenderId;

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    @SerializedName("braintree_merch_id")
    @Expose
    String braintreeMerchId;

    public String getBraintreeMerchId() {
        return braintreeMerchId;
    }

    @SerializedName("image_server_url")
    @Expose
    String imageServerUrl;

    public String getImageServerUrl() {
        return imageServerUrl;
    }

    @SerializedName("map_server_url")
    @Expose
    String mapServerUrl;

    public String getMapServerUrL() {
        return mapServerUrl;
    }

    @SerializedName("faq_url")
    @Expose
    String faqUrl;

    public String getFaqUrl() {
        return faqUrl;
    }

    @SerializedName("selling_faq_url")
    @Expose
    String sellingFaqUrl;

    public String getSellingFaqUrl() {
        return sellingFaqUrl;
    }

    @SerializedName("terms_url")
    @Expose
    String termsUrl;

    public String getTermsUrl() {
        return termsUrl;
    }

    @SerializedName("privacy_url")
    @Expose
    String privacyUrl;

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    @SerializedName("amerigo_confetti_image")
    @Expose
    String amerigoConfettiImage;

    public String getAmerigoConfettiImage() {
        return amerigoConfettiImage;
    }

    @SerializedName("amerigo_concert_image")
    @Expose
    String amerigoConcertImage;

    public String getAmerigoConcertImage() {
        return amerigoConcertImage;
    }

    @SerializedName("amerigo_baseball_image")
    @Expose
    String amerigoBaseballImage;

    public String getAmerigoBaseballImage() {
        return amerigoBaseballImage;
    }

    @SerializedName("amerigo_festival_image")
    @Expose
    String amerigoFestivalImage;

    public String getAmerigoFestivalImage() {
        return amerigoFestivalImage;
    }

    @SerializedName("amerigo_basketball_image")
    @Expose
    String amerigoBasketballImage;

    public String getAmerigoBasketballImage() {
        return amerigoBasketballImage;
    }

    @SerializedName("grpc_server_url")
    @Expose
    String grpcServerUrl;

    public String getGrpcServerUrl() {
        return grpcServerUrl;
    }

    @SerializedName("grpc_server_port")
    @Expose
    String grpcServerPort;

    public String getGrpcServerPort() {
        return grpcServerPort;
    }

    public String getAppStoreURL() {
        return REVIEW_URL;
    }

    /**
     * This is the only list field, and it has no fallback: getCollegeLeagues returns null when the
     * key was absent or null, so callers must check.
     */
    @SerializedName("college_leagues")
    @Expose
    List<String> collegeLeagues;

    public List<String> getCollegeLeagues() {
        return collegeLeagues;
    }

    @SerializedName("mlb_team_ids")
    @Expose
    String mlbTeamIds;

    public String getMlbTeams() {
        // Falls back only on null: an empty string sent in the JSON is returned as is, not
        // replaced by MLB_TEAMS.
        return (null == mlbTeamIds) ? MLB_TEAMS : mlbTeamIds;
    }

    @SerializedName("mlb_wallet_team_ids")
    @Expose
    String mlbWalletTeamIds;

    public String getMlbWalletTeams() {
        // Same null-only fallback as getMlbTeams, here to the single wallet id.
        return (null == mlbWalletTeamIds) ? MLB_WALLET_TEAMS : mlbWalletTeamIds;
    }

    @SerializedName("zone_deal_team_ids")
    @Expose
    String zoneDealTeamIds;

    public String getZoneDealTeams() {
        // Same null-only fallback, here to the six ZONE_DEAL_TEAMS ids.
        return (null == zoneDealTeamIds) ? ZONE_DEAL_TEAMS : zoneDealTeamIds;
    }

    public String getSuperBowlEventIds() {
        return SUPER_BOWL_EVENT_IDs;
    }
}
