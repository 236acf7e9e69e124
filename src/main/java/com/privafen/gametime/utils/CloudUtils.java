/*
 * Static helpers around the Gametime API, analytics and user state. Several wrap API calls in
 * RxJava streams and map the responses into app values such as a short link, an upload URL or
 * parsed transactions. The others turn errors into messages, encode passwords, build shared-ticket
 * payloads and apply server hotfixes to UserState.
 */
package com.privafen.gametime.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.privafen.gametime.R;
import com.privafen.gametime.data.model.GTInterception;
import com.privafen.gametime.data.model.Hotfixes;
import com.privafen.gametime.data.model.MetroV2;
import com.privafen.gametime.data.model.ShareTicket;
import com.privafen.gametime.data.model.SharedTicketsData;
import com.privafen.gametime.data.model.ShortenUrlResponse;
import com.privafen.gametime.data.model.ShortenedUrlParams;
import com.privafen.gametime.data.model.Transaction;
import com.privafen.gametime.data.model.UploadDestination;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.data.model.UserInfo;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CloudUtils {
    public static final int MAX_NUMBER_OF_EVENTS = 180;
    private static final List<String> FACEBOOK_PERMISSIONS = Arrays.asList("public_profile", "email", "user_friends");
    private static final String JPEG_CONTENT_TYPE = "image/jpeg";

    /**
     * Emits the first metro whose long code equals metroKey. It fails with NoSuchElementException
     * when none matches, which includes an empty set.
     */
    public static Single<MetroV2> getMetro(String metroKey, Set<MetroV2> metros) {
        return Flowable.fromIterable(metros)
                .filter(metro -> metro.getCodeLong().equals(metroKey))
                .firstOrError();
    }

    /***
     * Appends the share link id to the url, shortens it and tracks the sent link.
     *
     * @param gametimeApi
     * @param originalUrl The base URL to share.
     * @return The shortened URL.
     */
    public static Flowable<String> generateShortenedShareLink(GametimeApi gametimeApi, AnalyticsManager analyticsManager, String originalUrl, String shareLinkId) {
        // Adds share_link_id as a query parameter before shortening, so the short link still
        // carries the id.
        String longUrlToShare = Uri.parse(originalUrl).buildUpon()
                .appendQueryParameter("share_link_id", shareLinkId)
                .toString();
        Log.i(CloudUtils.class.getSimpleName(), "final url to share: " + longUrlToShare);
        // The analytics event is tracked once for each short URL the API emits, recording the id,
        // the original link and the short one.
        return gametimeApi.getShortenedUrl(new ShortenedUrlParams(longUrlToShare))
                .map(ShortenUrlResponse::getShortUrl)
                .doOnNext(shortenedUrl -> analyticsManager.buildMinorEvent("LS Sent link")
                                .addParameter("share_link_id", shareLinkId)
                                .addParameter("share_original_link", originalUrl)
                                .addParameter("share_shortened_link", shortenedUrl)
                                .track());
    }

    public static String getSnackbarAuthErrorMessage(Context context, Throwable t, String operation) {
        String err;
        // Computed before the null check. instanceof is false for null, so a null throwable gives
        // -1 rather than an exception.
        int errCode = t instanceof GTError ? ((GTError) t).code : -1;

        if (t == null) {
            err = context.getString(R.string.no_connection);
        } else if (errCode == 16 || !Utils.isConnected(context)) {
            err = context.getString(R.string.no_connection);
        } else if (errCode == 202 || errCode == 203) {
            err = context.getString(R.string.sign_up_failed_user_exists);
        } else if (!TextUtils.isBlank(t.getLocalizedMessage())) {
            err = t.getLocalizedMessage();
        } else {
            // operation must not be null here. Labels other than "Log in" and "Sign in" fall back
            // to the no-connection text.
            if (operation.equals("Log in")) {
                err = context.getString(R.string.login_failed_error);
            } else if (operation.equals("Sign in")) {
                err = context.getString(R.string.sign_up_failed_error);
            } else {
                err = context.getString(R.string.no_connection);
            }

        }
        return err;
    }

    public static String encodePassword(String password) {
        // getBytes uses the platform's default charset, and Base64.DEFAULT wraps long output and
        // ends it with a newline.
        byte[] passwordAsBytes = password.getBytes();
        return Base64.encodeToString(passwordAsBytes, Base64.DEFAULT);
    }


    public static SharedTicketsData getTicketMapForShared(SharedTicketManager sharedTicketManager, String callingClassName) {
        Map<String, String> ticketMap = sharedTicketManager.getTicketMap();
        SharedTicketsData sharedTicketsData = new SharedTicketsData();
        // An empty map is logged as a failure, but the method still returns a SharedTicketsData
        // with no tickets set.
        if (ticketMap.isEmpty()) {
            Log.wtf(callingClassName, "tried to pass in an empty ticket map", new IllegalArgumentException());
        }
        if (!ticketMap.isEmpty()) {
            ArrayList<ShareTicket> tickets = new ArrayList<>();
            for (java.util.Map.Entry<String, String> entry : ticketMap.entrySet()) {
                tickets.add(new ShareTicket(entry.getKey(), entry.getValue()));
            }
            sharedTicketsData.setTickets(tickets);
        }
        return sharedTicketsData;
    }

    public static Flowable<List<Transaction>> getTransactionsForUser(boolean retrieveFreshData,
                                                                     GametimeApi api,
                                                                     GTDataStore dataStore,
                                                                     String userId,
                                                                     String sessionToken) {
        // "no-cache" asks for fresh data; otherwise the header value is null.
        String cachingHeader = retrieveFreshData ? "no-cache" : null;
        return api.getAllTransactionsForUser(cachingHeader, userId, sessionToken, 20181108)
                .flatMap(userDetails -> Flowable.just(userDetails.parseTransactions(dataStore)));
    }

    public static Flowable<Boolean> updateCustomerUser(GametimeApi api, User user, UserInfo userInfo) {
        // The response's updateUserObject receives the local User, and its Boolean stream becomes
        // the result.
        return api.updateCustomerUser(user.getId(), userInfo)
                .flatMap(updateAccountDetailsResponse -> updateAccountDetailsResponse.updateUserObject(user));
    }

    public static Single<String> uploadImage(GametimeApi gametimeApi, UploadDestination uploadDestination, byte[] bytes) {
        Completable uploadCall;
        // method 2 uploads with POST, anything else with PUT
        if (uploadDestination.getMethod() == 2) {
            uploadCall = gametimeApi.uploadImagePost(uploadDestination.getUrl(), RequestBody.create(MediaType.parse(JPEG_CONTENT_TYPE), bytes));
        } else {
            uploadCall = gametimeApi.uploadImagePut(uploadDestination.getUrl(), RequestBody.create(MediaType.parse(JPEG_CONTENT_TYPE), bytes));
        }
        // Emits the destination URL once the upload completes, so callers receive where the image
        // was sent.
        return uploadCall
                .toSingleDefault(uploadDestination.getUrl());
    }

    public static Flowable<Boolean> updateDefaultCard(GametimeApi authenticatedApi, UserState userState, User user, String cardToken) {
        // The default card is selected in UserState at once, before the returned stream is
        // subscribed and whether or not the server update succeeds.
        userState.selectDefaultCard(cardToken);
        return updateCustomerUser(
                authenticatedApi,
                user,
                UserInfo.updateDefaultCard(user.getSessionToken(), cardToken));
    }

    public static String getInterceptionsUrl(UserState userState, Provider<AppConfiguration> appConfigProvider) {
        // The override stored in UserState is offered first, with the configured "interceptions"
        // URL as the alternative.
        Uri baseInterceptionsUrl = Uri.parse(appConfigProvider.get().getAbsoluteUrl("interceptions"));
        return TextUtils.valueOr(userState.getInterceptionsUrlOverride(), baseInterceptionsUrl.buildUpon().toString());
    }

    public static void setHotfixes(GTInterception interception, UserState userState) {
        Hotfixes hotfixes = interception.getHotfixes();
        // When a Hotfixes block is present, it sets both the interceptions override and the
        // app-wide hotfixes. When it is absent, only the override is changed, to an empty string.
        if (hotfixes != null) {
            userState.setInterceptionsUrlOverride(hotfixes.getInterceptionsUrl());
            AppConfiguration.setHotfixes(hotfixes);
        } else {
            userState.setInterceptionsUrlOverride("");
        }
    }
}
