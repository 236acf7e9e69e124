package com.privafen.gametime.dataAccess;

import com.privafen.gametime.data.model.Hotfixes;
import com.privafen.gametime.utils.TextUtils;
import com.google.android.gms.wallet.WalletConstants;

import java.util.List;

/**
 * Where the app's backend is. Every URL, host and port comes from one setting, the backend
 * address "host:port" ({@link #BACKEND_PROPERTY}, by default this machine): REST is served at
 * http://host:port/ and the gRPC mobile API at host:(port + 1). Images and maps are served by the
 * same backend unless server hotfixes name other servers.
 */
public class AppConfiguration {
    /** System property that overrides {@link #DEFAULT_BACKEND}. */
    public static final String BACKEND_PROPERTY = "gametime.backend";
    public static final String DEFAULT_BACKEND = "127.0.0.1:8480";

    private static volatile Hotfixes hotfixes;

    private final String host;
    private final int restPort;

    public AppConfiguration(String backendAddress) {
        int colon = backendAddress.lastIndexOf(':');
        this.host = backendAddress.substring(0, colon);
        this.restPort = Integer.parseInt(backendAddress.substring(colon + 1));
    }

    static String backendAddress() {
        return System.getProperty(BACKEND_PROPERTY, DEFAULT_BACKEND);
    }

    /** The gRPC host. */
    public String getHost() {
        return host;
    }

    /** The gRPC port, as a string (GTMobileApi parses it). */
    public String getPort() {
        return String.valueOf(restPort + 1);
    }

    /** Base of the REST API, ending in a slash as Retrofit needs. */
    public String getBaseRestUrl() {
        return "http://" + host + ":" + restPort + "/";
    }

    /** A REST path under the API base. */
    public String getApiUrl(String path) {
        return getBaseRestUrl() + path;
    }

    public String getUrl(String path) {
        return getApiUrl(path);
    }

    public String getAbsoluteUrl(String path) {
        return getApiUrl(path);
    }

    /** The server's hotfixes name the push sender; the app holds none of its own. */
    public String getGcmSenderId() {
        Hotfixes h = hotfixes;
        return h == null ? null : h.getGcmSenderId();
    }

    /** The server's hotfixes name the Braintree merchant; the app holds none of its own. */
    public String getBraintreeMerchantId() {
        Hotfixes h = hotfixes;
        return h == null ? null : h.getBraintreeMerchId();
    }

    /** The server's hotfixes carry the Braintree tokenization key; the app holds none of its own. */
    public String getBraintreeTokenizationKey() {
        Hotfixes h = hotfixes;
        return h == null ? null : h.getBraintreeTokenizationKey();
    }

    /** The Android Pay wallet the older payment store asks for: the production one, like its Braintree data. */
    public int getWalletEnvironment() {
        return WalletConstants.ENVIRONMENT_PRODUCTION;
    }

    public static void setHotfixes(Hotfixes hotfixes) {
        AppConfiguration.hotfixes = hotfixes;
    }

    public static String getImageServerUrl() {
        Hotfixes h = hotfixes;
        String base = new AppConfiguration(backendAddress()).getBaseRestUrl() + "images";
        return h == null ? base : TextUtils.valueOr(h.getImageServerUrl(), base);
    }

    public static String getImageBaseUrl() {
        return getImageServerUrl();
    }

    public static String getMapServerUrl() {
        Hotfixes h = hotfixes;
        String base = new AppConfiguration(backendAddress()).getBaseRestUrl() + "maps";
        return h == null ? base : TextUtils.valueOr(h.getMapServerUrL(), base);
    }

    public static String getMapImageBasePath() {
        return getMapServerUrl();
    }

    /** Whether the category is a college league, as listed by the server hotfixes. */
    public static boolean isCollegeLeague(String category) {
        Hotfixes h = hotfixes;
        List<String> leagues = h == null ? null : h.getCollegeLeagues();
        return leagues != null && category != null && leagues.contains(category);
    }

    /** The older ApplicationModule's analytics SDKs: no account key is configured here. */
    public String getMixpanelToken() {
        return null;
    }

    public String getMobileAppTrackerAdvertiserId() {
        return null;
    }

    public String getMobileAppTrackerConversionKey() {
        return null;
    }

    /** The older User moves a stored Parse user over; no Parse application is configured here. */
    public String getParseApplicationId() {
        return null;
    }

    public String getParseClientKey() {
        return null;
    }
}
