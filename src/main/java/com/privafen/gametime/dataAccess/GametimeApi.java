/*
 * Declares the REST endpoints as a Retrofit interface: each method maps to an HTTP verb and a path
 * relative to the configured base URL, and its arguments fill path, query, header and body slots.
 * Most calls return an RxJava Flowable that emits the parsed body, and calls whose body is not
 * read return a Completable. The constants define custom header lines for timeout, retry count,
 * call tag and speed-timer names. The client interceptor reads them back to set each call's read
 * timeout, retries, request tag and timing events.
 */
package com.privafen.gametime.dataAccess;

import com.privafen.gametime.data.json.AddCard;
import com.privafen.gametime.data.model.AddCardResponse;
import com.privafen.gametime.data.model.AddShippingAddressParams;
import com.privafen.gametime.data.model.AddressOnCard;
import com.privafen.gametime.data.model.AppRaterFeedbackParams;
import com.privafen.gametime.data.model.CommunityFeedResponse;
import com.privafen.gametime.data.model.CreatePendingListingParams;
import com.privafen.gametime.data.model.CreateUserParams;
import com.privafen.gametime.data.model.GTInterception;
import com.privafen.gametime.data.model.GeoIpResponse;
import com.privafen.gametime.data.model.LinkShippingAddressParams;
import com.privafen.gametime.data.model.MagicLinkAuthParams;
import com.privafen.gametime.data.model.MagicLinkParams;
import com.privafen.gametime.data.model.MetroV2;
import com.privafen.gametime.data.model.NewUserParams;
import com.privafen.gametime.data.model.PayoutFloorParams;
import com.privafen.gametime.data.model.PayoutMethod;
import com.privafen.gametime.data.model.PendingListingResponse;
import com.privafen.gametime.data.model.PhotoUploadUrlParams;
import com.privafen.gametime.data.model.PrintTicketsParams;
import com.privafen.gametime.data.model.PurchaseTicketsPostData;
import com.privafen.gametime.data.model.PurchaseTicketsResponse;
import com.privafen.gametime.data.model.RedeemCreditParams;
import com.privafen.gametime.data.model.RedeemResult;
import com.privafen.gametime.data.model.RegisterDeviceParams;
import com.privafen.gametime.data.model.Resale;
import com.privafen.gametime.data.model.ResaleListingResponse;
import com.privafen.gametime.data.model.ResaleRequest;
import com.privafen.gametime.data.model.ResetPasswordParams;
import com.privafen.gametime.data.model.SellItNowParams;
import com.privafen.gametime.data.model.SendTicketsParam;
import com.privafen.gametime.data.model.SharedTicketsData;
import com.privafen.gametime.data.model.SharedTransactionResponse;
import com.privafen.gametime.data.model.ShippingAddressResponse;
import com.privafen.gametime.data.model.ShortenUrlResponse;
import com.privafen.gametime.data.model.ShortenedUrlParams;
import com.privafen.gametime.data.model.StatusResponse;
import com.privafen.gametime.data.model.UpdateNotificationSettingsParam;
import com.privafen.gametime.data.model.UploadDestination;
import com.privafen.gametime.data.model.UserAuthParams;
import com.privafen.gametime.data.model.UserAuthResponse;
import com.privafen.gametime.data.model.UserInfo;
import com.privafen.gametime.data.model.UserResponse;
import com.privafen.gametime.data.model.UserTransactionResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GametimeApi {

    public static final String CACHE_RESPONSE_KEY = "Cache-Control";
    public static final String PURCHASE_HEADER_KEY = "Call-Tag";
    /**
     * Keeps the colon and space so PURCHASE_HEADER joins into the full line "Call-Tag:
     * Retrofit_Purchase". The RAW value is the same text without the separator, which is what the
     * interceptor reads back as the header value.
     */
    public static final String PURCHASE_HEADER_VALUE = ": Retrofit_Purchase";
    public static final String PURCHASE_HEADER_RAW_VALUE = "Retrofit_Purchase";
    public static final String PURCHASE_HEADER = PURCHASE_HEADER_KEY + PURCHASE_HEADER_VALUE;
    /**
     * The interceptor parses this header as the number of extra attempts after the first one on a
     * gateway error. When it is absent or blank, one retry is allowed.
     */
    public static final String RETRY_HEADER_KEY = "gtandroid-retries";
    public static final String SPEED_RECORDER_START_KEY = "gtandroid-speed-start";
    public static final String SPEED_RECORDER_END_KEY = "gtandroid-speed-end";
    public static final String GZIP_ENCODING_HEADER = "Content-Encoding: gzip";
    /**
     * The interceptor parses this as the read timeout in whole seconds. Without it, the read
     * timeout is five seconds.
     */
    public static final String TIMEOUT_HEADER_KEY = "gtandroid-timeout";
    public static final String TIMEOUT_TEN_SECONDS = TIMEOUT_HEADER_KEY + ": 10";
    public static final String TIMEOUT_SIXTY_SECONDS = TIMEOUT_HEADER_KEY + ": 60";
    public static final String TIMEOUT_THIRTY_SECONDS = TIMEOUT_HEADER_KEY + ": 30";
    public static final String TIMEOUT_FIFTEEN_SECONDS = TIMEOUT_HEADER_KEY + ": 15";
    /**
     * Standard Cache-Control directives: no-cache makes OkHttp revalidate with the server, and
     * only-if-cached allows an answer only from the local cache.
     */
    public static final String FORCE_NETWORK = "no-cache";
    public static final String FORCE_CACHE = "only-if-cached";
    /**
     * Sets the retry count to zero, so a call carrying this header is sent once even when the
     * response is 502, 503 or 504.
     */
    public static final String RETRY_NEVER = RETRY_HEADER_KEY + ": 0";


    /**
     * When this response comes back, the interceptor ends the timer "AS Fetching Metros" if one is
     * running, then starts "AS Parsing Metros".
     */
    @GET("metros")
    @Headers(
            {"gtandroid-speed-end: AS Fetching Metros",
                    "gtandroid-speed-start: AS Parsing Metros"})
    Flowable<Set<MetroV2>> getMetros();

    @GET("resale/v1/listings/new")
    Flowable<ResaleListingResponse> getResaleInfoForTransactionId(@Query("transaction_id") String transactionId);

    @POST("resale/v1/pending_listings")
    Flowable<PendingListingResponse> createPendingListing(@Body CreatePendingListingParams params);

    @GET("resale/v1/pending_listings/{pendingListingId}")
    Flowable<PendingListingResponse> getPendingListing(@Path("pendingListingId") String pendingListingId,
                                                       @Query("user_id") String userId,
                                                       @Query("session_token") String sessionToken);

    @DELETE("resale/v1/pending_listings/{pendingListingId}")
    Completable removePendingListing(@Path("pendingListingId") String pendingListingId,
                                     @Query("user_id") String userId,
                                     @Query("session_token") String sessionToken);

    /**
     * Takes a caller-supplied URL instead of a fixed path. Retrofit resolves a relative value
     * against the base URL and uses an absolute one as it is.
     */
    @GET
    @Headers(
            {"gtandroid-speed-end: AS Interception API",
                    "gtandroid-speed-start: AS Parsing Interception"})
    Flowable<GTInterception> getInterception(@Header(CACHE_RESPONSE_KEY) String cache, @Url String eventDetails);

    /**
     * The metro code is sent twice, once as a path segment and once as a query value, so the
     * caller supplies both forms.
     */
    @GET("community/v1/metros/{metroCodeLong}/resale/sold")
    Flowable<CommunityFeedResponse> getRecentlySoldFeed(@Path("metroCodeLong") String metroCodeLong,
                                                        @Query("metro") String metroCode,
                                                        @Query("activity_types") String activityTypes,
                                                        @Query("user_id") String userId,
                                                        @Query("session_token") String sessionToken);

    /**
     * The version query goes out under the same key as GametimeNetwork.API_VERSION_KEY. Retrofit
     * leaves a null Integer out of the URL.
     */
    @GET("customer_user/{user_id}/purchases")
    Flowable<UserTransactionResponse> getAllTransactionsForUser(
            @Header(CACHE_RESPONSE_KEY) String cache, @Path("user_id") String userId,
            @Query("session_token") String sessionToken,
            @Query("version") Integer versionBreakingChanges);

    @GET("customer_user/{user_id}/purchases/{purchase_id}")
    Flowable<UserTransactionResponse> getSingleTransactionsForUser(
            @Header(CACHE_RESPONSE_KEY) String cache, @Path("user_id") String userId,
            @Path("purchase_id") String purchaseId, @Query("session_token") String sessionToken,
            @Query("version") Integer versionBreakingChanges
    );

    /**
     * Sent once with a thirty-second read timeout and no retries. Its Call-Tag header makes the
     * interceptor set Retrofit_Purchase as the request tag.
     */
    @POST("customer_user/{user_id}/purchase")
    @Headers(
            {TIMEOUT_THIRTY_SECONDS,
                    RETRY_NEVER,
                    PURCHASE_HEADER})
    Flowable<PurchaseTicketsResponse> purchaseTickets(@Path("user_id") String userId,
                                                      @Query("zPurchase00") String eventId,
                                                      @Body PurchaseTicketsPostData postData
    );

    /**
     * Gives the card call fifteen seconds to read the response instead of the five-second default.
     */
    @POST("customer_user/{userId}/cards")
    @Headers(
            {TIMEOUT_FIFTEEN_SECONDS})
    Flowable<AddCardResponse> addCard(
            @Path("userId") String userId, @Body AddCard addCard
    );

    @POST("customer_user/{userId}/upload_url")
    Flowable<UploadDestination> getPhotoUploadUrl(
            @Path("userId") String userId, @Body PhotoUploadUrlParams uploadParams
    );

    @POST("customer_user/{userId}/addresses")
    Flowable<ShippingAddressResponse> addShippingAddress(
            @Path("userId") String userId, @Body AddShippingAddressParams shippingAddressParams
    );

    @PUT("purchase_details/v1/{transactionId}/shipping_address")
    Flowable<StatusResponse> linkTransactionToShippingAddress(
            @Path("transactionId") String transactionId, @Body LinkShippingAddressParams shippingAddressParams
    );

    /**
     * Uses a ten-second read timeout. A null unpaidActive leaves the unpaid_active query out of
     * the URL.
     */
    @Headers({
            TIMEOUT_TEN_SECONDS
    })
    @GET("resale/v1/users/{userId}/listings/active")
    Flowable<Resale> getResaleListingsForCurrentUser(@Path("userId") String userId,

                                                     @Query("session_token") String sessionToken,
                                                     @Query("unpaid_active") Boolean unpaidActive);

    @GET("customer_user/{user_id}")
    Flowable<UserResponse> getCurrentUser(@Path("user_id") String userId, @Query("session_token") String sessionToken);

    @GET("geoip/v1")
    Flowable<GeoIpResponse> getCurrentLocation();

    @POST("customer_user/reset_password")
    Flowable<StatusResponse> requestPasswordReset(@Body ResetPasswordParams resetParams);

    /**
     * As a Completable, the response body is not parsed; only success or failure is signalled.
     */
    @DELETE("customer_user/{user_id}/cards/{card_id}")
    Completable deleteUserCard(
            @Path("user_id") String userId,
            @Path("card_id") String cardId,
            @Query("version") Integer versionBreakingChanges,
            @Query("session_token") String sessionToken);

    @POST("customer_user/{userId}/feedback")
    Completable sendAppraterFeedback(
            @Path("userId") String userId,
            @Query("session_token") String sessionToken,
            @Body AppRaterFeedbackParams raterParams);

    @POST("customer_user/unregister_device")
    Completable updateNotificationSetting(@Body UpdateNotificationSettingsParam notificationSettings,
                                          @Query("user_id") String userId,
                                          @Query("session_token") String sessionToken);

    @POST("customer_user/register_device")
    Completable registerForPushNotification(@Body RegisterDeviceParams notificationSettings);

    /**
     * Both upload calls take a full destination URL and a prebuilt RequestBody, which skips the
     * Gson converter. Each allows sixty seconds to read the response.
     */
    @Headers(TIMEOUT_SIXTY_SECONDS)
    @PUT
    Completable uploadImagePut(@Url String url, @Body RequestBody requestBody);

    @Headers(TIMEOUT_SIXTY_SECONDS)
    @POST
    Completable uploadImagePost(@Url String url, @Body RequestBody requestBody);

    @POST("shorten")
    Flowable<ShortenUrlResponse> getShortenedUrl(@Body ShortenedUrlParams params);

    @POST("customer_user/{user_id}/share_tickets/{transaction_id}")
    Flowable<StatusResponse> sendTickets(@Path("user_id") String userId,
                                         @Path("transaction_id") String transactionId,
                                         @Body SendTicketsParam ticketParams);

    @POST("customer_user/{user_id}/email_pdf_tickets/{transaction_id}")
    Flowable<StatusResponse> printTickets(@Path("user_id") String userId,
                                          @Path("transaction_id") String transactionId,
                                          @Body PrintTicketsParams printParams);

    @POST("customer_user/token")
    Flowable<StatusResponse> requestMagicLinkLogin(@Body MagicLinkParams magicLinkReqParams);

    @POST("customer_user/authenticate/token")
    Flowable<UserAuthResponse> loginWithMagicLink(@Body MagicLinkAuthParams magicLinkParams);

    @POST("customer_user/authenticate")
    Flowable<UserAuthResponse> loginWithEmail(@Body UserAuthParams authParams);

    @POST("customer_user/create")
    Flowable<UserAuthResponse> signupWithEmail(@Body CreateUserParams createParams);

    /**
     * Shares its path with signupWithEmail; only the body type differs, so the same endpoint
     * receives a NewUserParams payload.
     */
    @POST("customer_user/create")
    Flowable<UserAuthResponse> signupWithNothing(@Body NewUserParams createParams);

    /**
     * Returns the raw ResponseBody so the PDF bytes skip Gson. The body must be closed after
     * reading to free the connection.
     */
    @GET
    Flowable<ResponseBody> getPdf(@Url String pdfUrl);

    @PUT("customer_user/{userId}")
    Flowable<UserAuthResponse> updateCustomerUser(
            @Path("userId") String userId, @Body UserInfo userInfo
    );

    @POST("customer_user/{userId}/add_address")
    Flowable<StatusResponse> addBillingAddress(
            @Path("userId") String userId, @Body AddressOnCard addressOnCard
    );

    /**
     * OkHttp's cache stores only GET responses, so this POST is never answered from the local
     * cache, whatever value the cache argument holds.
     */
    @POST("sharedtix")
    Flowable<SharedTransactionResponse> getTransactionsForSharedTickets(
            @Header(CACHE_RESPONSE_KEY) String cache, @Body SharedTicketsData sharedTicketsData
    );

    @POST("credits/assign")
    Flowable<RedeemResult> redeemCreditCode(
            @Body RedeemCreditParams redeemParams
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is not applied to this call.
     */
    @POST("/resale/v1/listings/{resaleId}/payout_floor")
    Flowable<ResaleListingResponse> postPayoutFloor(
            @Path("resaleId") String resaleId, @Body PayoutFloorParams payoutFloorParams
    );

    /**
     * Has no body or query parameters. Apart from the headers the interceptor adds, the listing id
     * in the path is all the server receives.
     */
    @Headers(TIMEOUT_TEN_SECONDS)
    @POST("resale/v1/listings/{resaleId}/manual_payout")
    Flowable<ResaleListingResponse> postManualPayoutOnListing(
            @Path("resaleId") String resaleId
    );

    /**
     * Creating a listing uses a ten-second read timeout. The user id and session token travel as
     * query values, in addition to any identity headers the interceptor attaches.
     */
    @Headers(
            {TIMEOUT_TEN_SECONDS}
    )

    @POST("resale/v1/listings")
    Flowable<ResaleListingResponse> sendResaleRequest(
            @Body ResaleRequest resaleRequest,
            @Query("user_id") String userId,
            @Query("session_token") String sessionToken
    );

    /**
     * Sends no user id or session token query; only the interceptor's headers identify the caller.
     */
    @GET("resale/v1/listings/{resaleListingId}")
    Flowable<ResaleListingResponse> getResaleListingForId(
           @Path("resaleListingId") String resaleListingId
    );

    @DELETE("resale/v1/listings/{resaleListingId}")
    Flowable<StatusResponse> unlistResaleListing(
            @Path("resaleListingId") String resaleListingId,
            @Query("user_id") String userId,
            @Query("session_token") String sessionToken
    );

    @POST("resale/v1/listings/{resaleListingId}/sell-it-now")
    Flowable<ResaleListingResponse> sellResaleListingNow(
            @Path("resaleListingId") String resaleListingId,
            @Body SellItNowParams params
    );

    /**
     * Sends the payout method as the JSON body and the identity values as query parameters, and
     * returns only a status.
     */
    @PUT("resale/v1/listings/{resaleListingId}/payout-type")
    Flowable<StatusResponse> updatePayoutTypeForResaleListingId(
            @Path("resaleListingId") String resaleListingId,
            @Body PayoutMethod payoutMethod,
            @Query("user_id") String userId,
            @Query("session_token") String sessionToken
    );

}
