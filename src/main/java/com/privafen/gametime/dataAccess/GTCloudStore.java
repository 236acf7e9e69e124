/*
 * Sends the app's account, ticket, payment, resale and catalogue calls to the backend API. Most
 * public methods build a URL from the injected AppConfiguration, fill a JSON body or query string
 * and add a Volley request to the shared RequestQueue. Results come back in three styles:
 * UserSignUpCallback or AsyncCallback methods, Observable.create wrappers whose listeners drive
 * the subscriber, and RequestFuture-backed Observables whose blocking get runs on the background
 * executor. Several responses write into shared injected state: the User, GTDataStore (events,
 * metros, resale listing) and UserState's selected event. Network failures are often reported
 * through Crashes, and for performers and listings also posted as a NetworkErrorEvent on the bus.
 */
package com.privafen.gametime.dataAccess;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;
import android.util.Pair;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.privafen.gametime.data.CreditCard;
import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.data.Metro;
import com.privafen.gametime.data.ResaleListing;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.data.User;
import com.privafen.gametime.data.json.AddCard;
import com.privafen.gametime.dataAccess.busEvents.NetworkErrorEvent;
import com.privafen.gametime.interfaces.AsyncCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.utils.Crashes;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Singleton
public class GTCloudStore {

    /**
     * Log tag shared by every Log and Log.formatted call in this class.
     */
    static final String logTag = GTCloudStore.class.getSimpleName();

    /**
     * The 62-symbol alphabet for generatePassword: upper case, lower case and digits, with no
     * punctuation.
     */
    private static final String PASSWORD_CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * Receives the events and metros parsed by fetchPerformers and getMetros, and the listing
     * fetched by getResaleListing.
     */
    @Inject GTDataStore dataStore;
    /**
     * The one queue every request goes through; cancelPurchaseRequests and the forceRefresh paths
     * also use its tag cancelling and its cache.
     */
    @Inject RequestQueue requestQueue;
    /**
     * Shared signed-in user. The sign-up and updateUser responses merge server JSON into it, and
     * authenticate and getUser replace it through saveUser.
     */
    @Inject User user;
    /**
     * Wrapped with Schedulers.from so that Observable.from(future), which blocks in the future's
     * get, waits on this executor rather than on the subscribing thread.
     */
    @Inject Executor backgroundExecutor;
    /**
     * A Provider, so each request calls get() and builds its URL from whatever configuration is
     * current at that moment.
     */
    @Inject Provider<AppConfiguration> appConfig;
    /**
     * Carries NetworkErrorEvent from the performer and listing error paths to any registered
     * listeners.
     */
    @Inject Bus eventBus;
    /**
     * Passed to LoginManager.registerCallback so that the Facebook login result reaches the
     * callback built in registerFacebookLoginCallback.
     */
    @Inject CallbackManager callbackManager;
    /**
     * Read and updated by storeEvents to choose a default event once events arrive.
     */
    @Inject UserState userState;
    /**
     * Supplies the ticket ids that getSharedTickets sends as repeated query parameters.
     */
    @Inject SharedTicketManager sharedTicketManager;
    /**
     * Serialised by getCustomerStats to form that request's body.
     */
    @Inject CustomerStatsHandler handler;

    /**
     * Nothing is sent until subscription, and each new subscriber triggers a fresh POST. The
     * Observable emits one Boolean, the server's new_user flag, and then completes.
     */
    public Observable<Boolean> signUpWithFacebook(String userId, String token, long expiresAt,
                                                  JSONObject optionalFields) {
        final String url = appConfig.get().getApiUrl("customer_user/create");
        return Observable.create(
                subscriber -> postFacebookSignUp(optionalFields, token, userId, expiresAt, url, subscriber)
        );
    }

    private void postFacebookSignUp(JSONObject optionalFields, String token, String userId,
                                    long expiresAt, String url, Subscriber<? super Boolean> subscriber) {
        Response.Listener<JSONObject> responseListener =
                response -> handleFacebookSignUpResponse(subscriber, response);
        Response.ErrorListener errorListener = error -> onFacebookTokenError(subscriber, error);

        // The Facebook keys are added to the caller's optional fields. The whole object goes out
        // as the top-level body, unlike manual sign-up, which nests the fields under
        // customer_user.
        JSONObject jsonObject = Preconditions.checkNotNull(optionalFields);
        try {
            jsonObject.put("signup_type", "facebook");
            jsonObject.put("facebook_access_token", token);
            jsonObject.put("facebook_user_id", userId);
            jsonObject.put("expires_at", expiresAt);
        } catch (JSONException e) {
            Log.d(logTag, "Error creating facebook population JSON", e);
        }

        Request request = new GTJsonObjectRequest(url, jsonObject, responseListener, errorListener);
        requestQueue.add(request);
    }

    /**
     * Expects a body of the form {"customer_user": {..., "new_user": true|false}}. The customer
     * JSON is merged into the shared user before the flag is emitted. A missing object or flag
     * becomes a JSONException, which goes to onError.
     */
    final void handleFacebookSignUpResponse(Subscriber subscriber, JSONObject jsonObject) {
        try {
            JSONObject customerJson = jsonObject.getJSONObject("customer_user");
            user.mergeFromJson(customerJson);
            subscriber.onNext(Boolean.valueOf(customerJson.getBoolean("new_user")));
            subscriber.onCompleted();
        } catch (JSONException e) {
            Log.d(logTag, "Error parsing server facebook response", e);
            subscriber.onError(e);
        }
    }

    /**
     * The VolleyError reaches the subscriber unchanged. The manual sign-up path converts it to a
     * GTError instead.
     */
    private static void onFacebookTokenError(Subscriber subscriber, VolleyError volleyError) {
        Log.d(logTag, "Failed to communicate Facebook token", volleyError);
        subscriber.onError(volleyError);
    }

    /**
     * Tries to sign up a new user via email.
     * optionalFields holds additional user information that is sent along with the sign up.
     */
    public void signUpManual(String accountName, String firstName, String clearTextPassword,
                             String phoneNumber,
                             JSONObject optionalFields,
                             final UserSignUpCallback callback) {
        // onSignUpFinished fires synchronously, before the request is even built. The outcome
        // arrives later through exactly one other callback: onSignUpFailure on a parsed response,
        // or onSignUpError on bad JSON or a network failure.
        callback.onSignUpFinished();

        Response.Listener<JSONObject> responseListener =
                response -> handleSignUpResponse(callback, response);

        // Body shape: {"signup_type":"manual","customer_user":{optional fields plus email,
        // password, first_name, phone}}.
        JSONObject requestJSON = new JSONObject();
        JSONObject jsonObject = Preconditions.checkNotNull(optionalFields);
        try {
            requestJSON.put("signup_type", "manual");
            // putCustomerFields writes into the caller's optional-fields object and returns that
            // same object, which is then nested under customer_user.
            jsonObject = putCustomerFields(
                    accountName, firstName, clearTextPassword, phoneNumber, jsonObject
            );
            requestJSON.put("customer_user", jsonObject);
        } catch (JSONException e) {
            // On a JSON failure the request is still sent, possibly without the customer_user
            // object.
            Log.d(logTag, "Error creating customer_user JSON", e);
        }

        final String url = appConfig.get().getApiUrl("customer_user/create");
        final GTJsonObjectRequest customerRequest = new GTJsonObjectRequest(
                url, requestJSON, responseListener,
                error -> onSignUpError(accountName, callback, error)
        );
        requestQueue.add(customerRequest);
    }

    /**
     * The customer_user JSON is merged into the shared user before the callback fires. A response
     * without that object goes to onSignUpError carrying the JSONException.
     */
    private void handleSignUpResponse(final UserSignUpCallback callback, JSONObject callbackJson) {
        try {
            JSONObject customerUser = callbackJson.getJSONObject("customer_user");
            user.mergeFromJson(customerUser);
            // A new account: the callbacks hear it as onSignUpFailure (as a new Facebook user),
            // a known user's log-in as onSignUpSuccess.
            callback.onSignUpFailure("Email");
        } catch (JSONException e) {
            Log.formatted(logTag, "Error parsing customer user JSON %s \n %s", callbackJson, e.getMessage());
            callback.onSignUpError(e);
        }
    }

    /**
     * The account name is written to the debug log, and the VolleyError is converted to a GTError
     * before the callback sees it.
     */
    private static void onSignUpError(String accountName, UserSignUpCallback callback,
                                      VolleyError volleyError) {
        Log.d(logTag, "Error while trying to create customer user: " + accountName, volleyError);
        callback.onSignUpError(GTError.fromVolleyError(volleyError));
    }

    /**
     * Tries to sign up a new user via email, but instead of requiring a clear text password,
     * generates one.
     */
    public void signUpWithGeneratedPassword(String username, String firstName, String phoneNumber,
                                            JSONObject optionalFields,
                                            final UserSignUpCallback callback) {
        // The generated password is neither returned nor stored here. The only copy leaves this
        // class inside the sign-up request.
        final String generatedPassword = generatePassword(16);
        signUpManual(username, firstName, generatedPassword, phoneNumber, optionalFields, callback);
    }

    /**
     * A guest paying with Android Pay: signed up under the wallet's email with a generated
     * password, keeping the wallet's addresses and the analytics id.
     */
    public void signUpWithAndroidPay(String email, String shippingAddress, String billingAddress,
                                     String distinctId, final UserSignUpCallback callback) {
        // The wallet data travels as optional fields inside customer_user. A JSON failure here is
        // logged, and the sign-up still proceeds with whatever was set.
        JSONObject optionalFields = new JSONObject();
        try {
            optionalFields.put("shipping_address", shippingAddress);
            optionalFields.put("billing_address", billingAddress);
            optionalFields.put("distinct_id", distinctId);
        } catch (JSONException e) {
            Log.d(logTag, "Error creating Android Pay sign-up JSON", e);
        }
        // The first name is null and the phone is an empty string. The empty string passes
        // putCustomerFields' null check and is sent as "phone":"".
        signUpWithGeneratedPassword(email, null, "", optionalFields, callback);
    }

    // Passwords come from a cryptographically strong random source
    private static String generatePassword(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder password = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            password.append(PASSWORD_CHARACTERS.charAt(random.nextInt(PASSWORD_CHARACTERS.length())));
        }
        return password.toString();
    }

    /**
     * The form-style params map becomes the JSON body {"username":..., "password":...}. A null
     * password throws at getBytes, before any request is queued.
     */
    public void authenticate(String username, String clearTextPassword,
                             final UserSignUpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("username", Preconditions.checkNotNull(username));
        // Base64.DEFAULT wraps lines and ends the output with a newline, so "abc" is sent as
        // "YWJj\n". putCustomerFields encodes the same way, so sign-up and log-in send identical
        // password forms.
        final String encodedPass = Base64.encodeToString(clearTextPassword.getBytes(), Base64.DEFAULT);
        params.put("password", Preconditions.checkNotNull(encodedPass));

        String url = appConfig.get().getApiUrl("customer_user/authenticate");
        GTJsonObjectRequest loginRequest = new GTJsonObjectRequest(
                url,
                new JSONObject(params),
                response -> handleAuthenticateResponse(callback, response),
                error -> onAuthenticateError(callback, error));
        requestQueue.add(loginRequest);
    }

    /**
     * Unlike sign-up, the shared user is replaced by a User built from the response rather than
     * merged. The callback then reports success with the method label "Email".
     */
    private void handleAuthenticateResponse(final UserSignUpCallback callback,
                                            JSONObject callbackJson) {
        try {
            User containedUser = User.fromJson(callbackJson.getJSONObject("customer_user"));
            user.saveUser(containedUser);
            callback.onSignUpSuccess("Email");
        } catch (JSONException e) {
            Log.d(logTag, "Error getting session token!", e);
            callback.onSignUpErrorDetails(e, "Email", e.getMessage());
        }
    }

    /**
     * The raw VolleyError and its message go to the callback, with no crash report and no GTError
     * conversion.
     */
    private static void onAuthenticateError(UserSignUpCallback callback, VolleyError volleyError) {
        callback.onSignUpErrorDetails(volleyError, "Email", volleyError.getMessage());
    }

    /**
     * Overload for log-ins started from a fragment. It registers the result callback first and
     * only then opens the Facebook login flow with three read permissions.
     */
    public void logInWithFacebook(BaseFragment fragment, JSONObject optionalFields,
                                  UserSignUpCallback callback) {
        final LoginManager loginManager = registerFacebookLoginCallback(optionalFields, callback);
        loginManager.logInWithReadPermissions(fragment, facebookReadPermissions());
    }

    /**
     * Overload for log-ins started from an activity, with the same order: the result callback is
     * registered before the login flow opens.
     */
    public void logInWithFacebook(Activity activity, JSONObject optionalFields,
                                  UserSignUpCallback callback) {
        final LoginManager loginManager = registerFacebookLoginCallback(optionalFields, callback);
        loginManager.logInWithReadPermissions(activity, facebookReadPermissions());
    }

    /**
     * The three Facebook read permissions requested by both logInWithFacebook overloads.
     */
    private List<String> facebookReadPermissions() {
        return Arrays.asList("public_profile", "email", "user_friends");
    }

    /**
     * Each call registers a new GTCloudStore$1, built with this store, the optional fields and the
     * callback, on the shared LoginManager instance. onSignUpFinished fires here, before the login
     * screen opens.
     */
    private LoginManager registerFacebookLoginCallback(JSONObject optionalFields,
                                                       UserSignUpCallback callback) {
        FacebookCallback<LoginResult> loginCallback =
                new GTCloudStore$1(this, optionalFields, callback);

        final LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, loginCallback);
        callback.onSignUpFinished();

        return loginManager;
    }

    /**
     * Deferred until subscription. It emits the full server JSON on success.
     */
    public Observable<JSONObject> changeEmail(String userToken, String userName, String newEmail) {
        return Observable.create(
                subscriber -> postEmailChange(userToken, userName, newEmail, subscriber)
        );
    }

    private void postEmailChange(String userToken, String userName, String newEmail,
                                 Subscriber<? super JSONObject> subscriber) {
        // The request goes to customer_user/reset_password with user_id, the current email and
        // new_email. A null userName is rejected before anything is sent.
        final String url = appConfig.get().getApiUrl("customer_user/reset_password");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userToken);
        params.put("email", Preconditions.checkNotNull(userName));
        params.put("new_email", newEmail);

        GTJsonObjectRequest jsObjRequest =
                new GTJsonObjectRequest(
                        url,
                        new JSONObject(params),
                        response -> handleEmailChangeResponse(subscriber, response),
                        error -> onEmailChangeError(subscriber, error));
        requestQueue.add(jsObjRequest);
    }

    /**
     * The status comparison ignores case, so "SUCCESS" also passes. A missing status reads as ""
     * and fails, reporting the server's message or "Unknown.".
     */
    private static void handleEmailChangeResponse(Subscriber subscriber, JSONObject response) {
        if (response.optString("status").equalsIgnoreCase("success")) {
            subscriber.onNext(response);
            subscriber.onCompleted();
        } else {
            subscriber.onError(GTError.fromMessage(response.optString("message", "Unknown.")));
        }
    }

    private static void onEmailChangeError(Subscriber subscriber, VolleyError error) {
        subscriber.onError(GTError.fromVolleyError(error));
    }

    /**
     * The decision is made when getCurrentUser is called, not when the Observable is subscribed. A
     * signed-out user gets an Observable that errors with GTError code 8 on every subscription.
     */
    public Observable<User> getCurrentUser() {
        if (user.isLoggedIn()) {
            return getUser(user.getObjectId(), user.getSessionToken());
        } else {
            return Observable.<User>create(GTCloudStore::onNotLoggedIn);
        }
    }

    private static void onNotLoggedIn(Subscriber<? super User> subscriber) {
        subscriber.onError(new GTError(8, "not logged in"));
    }

    /**
     * Deferred until subscription, so each subscriber triggers a new GET.
     */
    public Observable<User> getUser(String userToken, String sessionToken) {
        return Observable.create(
                subscriber -> requestUser(userToken, sessionToken, subscriber)
        );
    }

    private void requestUser(String userToken, String sessionToken,
                             Subscriber<? super User> subscriber) {
        String urlFormat = "customer_user/%s";
        // For example, userToken "u1" gives the path "customer_user/u1", and the session token is
        // then appended as ?session_token=….
        String userObjectPath = String.format(urlFormat, Preconditions.checkNotNull(userToken));

        Uri.Builder builder = Uri.parse(appConfig.get().getApiUrl(userObjectPath)).buildUpon();
        builder.appendQueryParameter("session_token", Preconditions.checkNotNull(sessionToken));

        String url = builder.toString();
        // The session token stays out of logs and crash reports
        final String loggedUrl = Uri.parse(url).buildUpon().clearQuery().toString();
        Response.Listener<JSONObject> responseListener =
                response -> handleGetUserResponse(subscriber, loggedUrl, response);
        Response.ErrorListener errorListener =
                error -> onGetUserError(loggedUrl, subscriber, error);

        // A plain Volley JsonObjectRequest with a null body, which Volley sends as a GET.
        requestQueue.add(new JsonObjectRequest(url, null, responseListener, errorListener));
    }

    /**
     * The shared user is replaced through saveUser, and the freshly parsed User, not the shared
     * instance, is what the subscriber receives.
     */
    private void handleGetUserResponse(Subscriber<? super User> subscriber, String url,
                                       JSONObject response) {
        if (response.optString("status").equalsIgnoreCase("success")) {
            final JSONObject userJson = response.optJSONObject("customer_user");
            final User returnedUser = User.fromJson(userJson);
            user.saveUser(returnedUser);
            subscriber.onNext(returnedUser);
            subscriber.onCompleted();
        } else {
            final String template = "Get user failed: URL: %s, Response: %s";
            final String errorMsg = String.format(template, url, response);
            // The log line includes the token-free URL and the full response body.
            Log.formatted(logTag, errorMsg);
            subscriber.onError(GTError.fromMessage(response.optString("message", "Unknown.")));
        }
    }

    /**
     * The VolleyError is logged, crash-reported against the token-free URL and passed on as a
     * GTError.
     */
    static void onGetUserError(String url, Subscriber<? super User> subscriber,
                               VolleyError volleyError) {
        final String errTemplate = "Get user failed: URL: %s, Response: %s";
        final String errorMsg = String.format(errTemplate, url, volleyError);
        Log.formatted(logTag, errorMsg);
        Crashes.reportError(volleyError, url);
        subscriber.onError(GTError.fromVolleyError(volleyError));
    }

    /**
     * Deferred until subscription. Each subscription adds session_token to the fields map again
     * and sends another PUT.
     */
    public Observable<User> updateUser(Map<String, String> fields, String userToken,
                                       String sessionToken) {
        return Observable.create(
                subscriber -> postUserUpdate(userToken, fields, sessionToken, subscriber)
        );
    }

    /**
     * The session token is put into the caller's map itself, so the map must be mutable, otherwise
     * put throws. After the call, the caller's map also holds the token.
     */
    private void postUserUpdate(String userToken, Map updates,
                                String sessionToken, Subscriber<? super User> subscriber) {
        String url = appConfig.get().getApiUrl(String.format("customer_user/%s", Preconditions.checkNotNull(userToken)));
        updates.put("session_token", Preconditions.checkNotNull(sessionToken));

        Response.Listener<JSONObject> responseListener =
                response -> handleUpdateUserResponse(subscriber, url, response);
        Response.ErrorListener errorListener =
                error -> onUpdateUserError(url, subscriber, error);

        // Sends a PUT whose JSON body is the updates map, session token included. The URL has no
        // query string, so the url used in logs and crash reports never carries the token.
        JsonObjectRequest updateRequest = new JsonObjectRequest(
                Request.Method.PUT,
                url,
                new JSONObject(updates),
                responseListener,
                errorListener);

        // The timeout is 5000 ms with one retry and a backoff multiplier of 1. The retry therefore
        // waits 5000 + 5000 × 1 = 10000 ms.
        updateRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(updateRequest);
    }

    /**
     * The response is merged into the shared user, and that shared instance is emitted, so the
     * subscriber sees any local fields the server did not return.
     */
    private void handleUpdateUserResponse(Subscriber<? super User> subscriber, String url,
                                          JSONObject response) {
        if (response.optString("status").equalsIgnoreCase("success")) {
            final JSONObject userResponse = response.optJSONObject("customer_user");
            user.mergeFromJson(userResponse);
            subscriber.onNext(user);
            subscriber.onCompleted();
        } else {
            final String template = "Update user failed: URL: %s, Response: %s";
            final String errorMsg = String.format(template, url, response);
            Log.formatted(logTag, errorMsg);
            subscriber.onError(GTError.fromMessage(response.optString("message", "Unknown.")));
        }
    }

    /**
     * Reports the failure to Crashes and passes it on as a GTError, without a log line.
     */
    static void onUpdateUserError(String url, Subscriber<? super User> subscriber,
                                  VolleyError volleyError) {
        Crashes.reportError(volleyError, url);
        subscriber.onError(GTError.fromVolleyError(volleyError));
    }


    /**
     * Fills the given object in place and returns it: email, the Base64 password with trailing
     * newline, first_name only when non-empty, and phone. A null email, password or phone is
     * rejected by checkNotNull.
     */
    private static JSONObject putCustomerFields(String accountName, String firstName,
                                                String clearTextPassword,
                                                String phoneNumber, JSONObject object)
            throws JSONException {
        object.put("email", Preconditions.checkNotNull(accountName));
        String encodedPass =
                Base64.encodeToString(Preconditions.checkNotNull(clearTextPassword).getBytes(), Base64.DEFAULT);
        object.put("password", encodedPass);

        if (!TextUtils.isEmpty(firstName)) {
            object.put("first_name", firstName);
        }

        object.put("phone", Preconditions.checkNotNull(phoneNumber));
        return object;
    }

    /**
     * Unlike the Observable.create methods, the request is queued right away, at call time,
     * whether or not anyone subscribes. The method throws JSONException synchronously if a put
     * fails. user_id is sent only when non-empty.
     */
    public Observable<JSONObject> registerDevice(String userId, String deviceToken, String deviceId)
            throws JSONException {
        final JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(userId)) {
            object.put("user_id", userId);
        }

        object.put("gcm_id", deviceToken);
        object.put("device_id", deviceId);

        String url = appConfig.get().getApiUrl("customer_user/register_device");
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        // The RequestFuture is both listener and error listener. A completed future returns the
        // same outcome on every get, so later subscribers replay the first result without sending
        // another request.
        Request request = new GTJsonObjectRequest(url, object, future, future);
        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor));
    }

    /**
     * Deferred until subscription. It emits the server JSON when the status is success.
     */
    public Observable<JSONObject> setCrew(String userId, JSONObject jsonObject, String teamId,
                                    String senderEmail, String senderName) {
        return Observable.create(
                subscriber -> postSetCrew(userId, jsonObject, teamId, senderEmail, senderName, subscriber)
        );
    }

    private void postSetCrew(String userId, JSONObject jsonObject, String teamId,
                             String senderEmail, String senderName,
                             Subscriber<? super JSONObject> subscriber) {
        String urlFormat = "customer_user/%s/set_crew";
        final String url = appConfig.get().getApiUrl(String.format(urlFormat, Preconditions.checkNotNull(userId)));

        final JSONObject object = new JSONObject();
        try {
            // The caller's crew JSON is nested as-is under "crew". A null crew is rejected before
            // the request is built.
            object.put("crew", Preconditions.checkNotNull(jsonObject));

            // Team and sender info are optional, so they go into a separate meta object only when present
            JSONObject metaHeader = new JSONObject();
            if (!TextUtils.isEmpty(teamId)) {
                metaHeader.put("team_id", teamId);
            }

            if (!TextUtils.isEmpty(senderEmail)) {
                metaHeader.put("sender_email", senderEmail);
            }

            if (!TextUtils.isEmpty(senderName)) {
                metaHeader.put("sender_name", senderName);
            }

            // meta is attached only when at least one of the three values is non-empty. For
            // example, a teamId of "t9" alone gives "meta":{"team_id":"t9"}.
            if (metaHeader.length() != 0) {
                object.put("meta", metaHeader);
            }

        } catch (JSONException e) {
            Log.d(logTag, "Exception while trying to create POST JSON object", e);
        }

        Response.Listener<JSONObject> responseListener =
                response -> handleSetCrewResponse(subscriber, url, response);
        Response.ErrorListener errorListener =
                error -> onSetCrewError(url, subscriber, error);

        JsonObjectRequest setCrewRequest = new JsonObjectRequest(
                Request.Method.POST, url, object, responseListener, errorListener);
        requestQueue.add(setCrewRequest);
    }

    /**
     * On failure, the server's failed_contacts array (null if absent) is turned into the GTError,
     * rather than a message string.
     */
    private static void handleSetCrewResponse(Subscriber<? super JSONObject> subscriber, String url,
                                              JSONObject response) {
        if (response.optString("status").equalsIgnoreCase("success")) {
            subscriber.onNext(response);
            subscriber.onCompleted();
        } else {
            final String template = "Setting crew failed. URL: %s, Response: %s";
            final String errorMsg = String.format(template, url, response);
            Log.formatted(logTag, errorMsg);
            subscriber.onError(GTError.fromFailedContacts(response.optJSONArray("failed_contacts")));
        }
    }

    /**
     * Reports the failure to Crashes against the URL and passes it on as a GTError.
     */
    private static void onSetCrewError(String url, Subscriber<? super JSONObject> subscriber,
                                 VolleyError error) {
        Crashes.reportError(error, url);
        subscriber.onError(GTError.fromVolleyError(error));
    }

    /**
     * Declares JSONException, so callers must handle it, although nothing is sent or built until
     * subscription.
     */
    public Observable<JSONObject> shareTickets(String userId, String purchaseId,
                                         JSONObject ticketsJson) throws JSONException {
        return Observable.create(
                subscriber -> postShareTickets(userId, purchaseId, ticketsJson, subscriber)
        );
    }

    private void postShareTickets(String userId, String purchaseId, JSONObject ticketsJson,
                                  Subscriber<? super JSONObject> subscriber) {
        // For example, userId "u1" and purchaseId "p2" give "customer_user/u1/share_tickets/p2".
        String urlFormat = "customer_user/%s/share_tickets/%s";
        final String url = appConfig.get().getApiUrl(String.format(urlFormat,
                Preconditions.checkNotNull(userId), Preconditions.checkNotNull(purchaseId)));

        final JSONObject object = new JSONObject();
        try {
            object.put("tickets", Preconditions.checkNotNull(ticketsJson));
        } catch (JSONException e) {
            Log.d(logTag, "Exception while trying to create POST JSON object", e);
        }

        Response.Listener<JSONObject> responseListener =
                response -> handleShareTicketsResponse(subscriber, url, response);
        Response.ErrorListener errorListener =
                error -> onShareTicketsError(url, subscriber, error);

        JsonObjectRequest setCrewRequest = new JsonObjectRequest(
                Request.Method.POST, url, object, responseListener, errorListener);
        requestQueue.add(setCrewRequest);
    }

    /**
     * On failure, the server's failed_contacts array (null if absent) is turned into the GTError.
     */
    private static void handleShareTicketsResponse(Subscriber<? super JSONObject> subscriber, String url,
                                    JSONObject response) {
        if (response.optString("status").equalsIgnoreCase("success")) {
            subscriber.onNext(response);
            subscriber.onCompleted();
        } else {
            final String template = "Sending tickets failed. URL: %s, Response: %s";
            final String errorMsg = String.format(template, url, response);
            Log.formatted(logTag, errorMsg);
            subscriber.onError(GTError.fromFailedContacts(response.optJSONArray("failed_contacts")));
        }
    }

    /**
     * Reports the failure to Crashes against the URL and passes it on as a GTError.
     */
    private static void onShareTicketsError(String url, Subscriber<? super JSONObject> subscriber, VolleyError error) {
        Crashes.reportError(error, url);
        subscriber.onError(GTError.fromVolleyError(error));
    }

    /** The older screens' name for emailPdfTickets. */
    public Observable<JSONObject> emailTickets(String userId, String purchaseId, String email) {
        return emailPdfTickets(userId, purchaseId, email);
    }

    /**
     * Deferred until subscription. It posts {"email": ...} to the purchase's email_pdf_tickets
     * path.
     */
    public Observable<JSONObject> emailPdfTickets(String userId, String purchaseId, String email) {
        return Observable.create(
                subscriber -> postEmailPdfTickets(userId, purchaseId, email, subscriber)
        );
    }

    private void postEmailPdfTickets(String userId, String purchaseId, String email,
                                     Subscriber<? super JSONObject> subscriber) {
        String urlFormat = "customer_user/%s/email_pdf_tickets/%s";
        final String url = appConfig.get().getApiUrl(String.format(urlFormat,
                Preconditions.checkNotNull(userId), Preconditions.checkNotNull(purchaseId)));

        final JSONObject object = new JSONObject();
        try {
            object.put("email", Preconditions.checkNotNull(email));
        } catch (JSONException e) {
            Log.d(logTag, "Exception while trying to create POST JSON object", e);
        }

        Response.Listener<JSONObject> responseListener =
                response -> handleEmailPdfTicketsResponse(subscriber, response);
        // The raw VolleyError goes straight to the subscriber, with no crash report and no GTError
        // conversion.
        Response.ErrorListener errorListener =
                subscriber::onError;

        JsonObjectRequest emailRequest = new JsonObjectRequest(
                Request.Method.POST, url, object, responseListener, errorListener);
        requestQueue.add(emailRequest);
    }

    /**
     * The status comparison ignores case. On failure the error carries the server's message, or
     * "Unknown.".
     */
    private static void handleEmailPdfTicketsResponse(Subscriber<? super JSONObject> subscriber,
                                    JSONObject response) {
        if (response.optString("status").equalsIgnoreCase("success")) {
            subscriber.onNext(response);
            subscriber.onCompleted();
        } else {
            subscriber.onError(GTError.fromMessage(response.optString("message", "Unknown.")));
        }
    }

    /**
     * The POST is queued immediately, with an empty body. The session token rides in the query
     * string, and errorHandler strips it before crash reporting.
     */
    public Observable<JSONObject> requestSharePayment(String userId, String userToken,
                                          String postId, String paymentType) {
        String format = "customer_user/%s/share_req_pay/%s/%s";
        String paymentPath =
                String.format(format, Preconditions.checkNotNull(userId), Preconditions.checkNotNull(postId),
                        Preconditions.checkNotNull(paymentType));

        Uri.Builder builder = Uri.parse(appConfig.get().getApiUrl(paymentPath)).buildUpon();
        builder.appendQueryParameter("session_token", Preconditions.checkNotNull(userToken));

        final String url = builder.toString();
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        final JsonObjectRequest request =
                new JsonObjectRequest(Request.Method.POST, url, (JSONObject) null, future, future);
        requestQueue.add(request);

        // isSuccessResponse never returns false. A non-success body throws RequestException inside
        // filter and reaches onError instead of being silently dropped.
        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .filter(this::isSuccessResponse)
                .doOnError(errorHandler(url));
    }

    /**
     * Note the argument order: userToken comes first here, but second in requestSharePayment. Only
     * userId and postId go in the path, and paymentType goes in the body next to the caller's
     * payment map under "payment_info".
     */
    public Observable<JSONObject> completeSharePayment(String userToken, String userId,
                                           String postId, String paymentType,
                                           Map<String, String> braintreeParams) {
        String format = "customer_user/share_complete_pay/%s/%s";
        String paymentPath =
                String.format(format, Preconditions.checkNotNull(userId), Preconditions.checkNotNull(postId));

        Uri.Builder builder = Uri.parse(appConfig.get().getApiUrl(paymentPath)).buildUpon();
        builder.appendQueryParameter("session_token", Preconditions.checkNotNull(userToken));

        final String url = builder.toString();
        JSONObject object = new JSONObject();
        try {
            object.put("payment_info", new JSONObject(braintreeParams));
            object.put("payment_type", Preconditions.checkNotNull(paymentType));
        } catch (JSONException e) {
            Log.d(logTag, "Exception while trying to create POST JSON object", e);
        }

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        final JsonObjectRequest request =
                new JsonObjectRequest(com.android.volley.Request.Method.POST, url, object, future, future);
        requestQueue.add(request);

        // Same chain as requestSharePayment: block on the background executor, treat any
        // non-success status as an error, and report Volley failures with the token-free URL.
        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .filter(this::isSuccessResponse)
                .doOnError(errorHandler(url));
    }

    /**
     * Deferred until subscription. EventRequest parses the response into a List<Event>, which
     * storeEvents saves before emitting.
     */
    public Observable<List<Event>> fetchPerformers(String metroId) {
        return Observable.create(
                subscriber -> requestPerformers(metroId, subscriber)
        );
    }

    private void requestPerformers(String metroId, Subscriber<? super List<Event>> subscriber) {

        final String metroPath = String.format("metro/%s/performers", metroId);

        Uri.Builder builder = Uri.parse(appConfig.get().getApiUrl(metroPath)).buildUpon();
        // Adds a fixed "version" query parameter, the same constant that deleteCard and getCards
        // send.
        builder.appendQueryParameter("version", String.valueOf(20150815));

        final String url = builder.toString();
        Response.Listener<List<Event>> responseListener =
                events -> storeEvents(subscriber, events);
        Response.ErrorListener errorListener =
                error -> onPerformersError(subscriber, url, error);

        EventRequest eventRequest = new EventRequest(url, responseListener, errorListener);

        requestQueue.add(eventRequest);
    }

    /**
     * Saves the events first, so getTeamEvents can see them. Then, if the user state is ready, a
     * team is chosen and no event is selected, the team's first event becomes the selected event.
     */
    private void storeEvents(Subscriber<? super List<Event>> subscriber, List<Event> eventList) {
        try {
            dataStore.saveEvents(eventList);

            boolean needsSelectedEvent = userState.isReady() && userState.hasSelectedTeam()
                    && !userState.hasEvent();
            if (needsSelectedEvent) {
                final String teamId = userState.getSelectedTeam().getTeamId();
                final List<Event> teamEvents = dataStore.getTeamEvents(teamId);
                if (!teamEvents.isEmpty()) {
                    userState.setSelectedEvent(teamEvents.get(0));
                } else {
                    Log.severe(logTag, "No events for selected team -- app is unusable probably.");
                }
            }

        } finally {
            subscriber.onNext(eventList);
            subscriber.onCompleted();
        }
    }

    /**
     * The subscriber is failed first, then the error is crash-reported and a NetworkErrorEvent is
     * posted, so screens listening on the bus can show a network problem.
     */
    private void onPerformersError(Subscriber<? super List<Event>> subscriber, String url,
                                   VolleyError error) {
        subscriber.onError(error);
        Crashes.reportError(error, url);
        eventBus.post(new NetworkErrorEvent());
    }

    /** The older screens' form of searchListings, with its parameters as a map. */
    public Observable<List<Listing>> getListings(String eventToken, Map<String, String> params) {
        // The map is converted to a JSONObject. Keys whose values are empty are dropped later by
        // searchListings.
        return searchListings(eventToken, new JSONObject(params));
    }

    public Observable<List<Listing>> searchListings(
            String eventToken, JSONObject params) {
        final String format = "event/%s";
        final Uri.Builder urlBuilder =
                Uri.parse(appConfig.get().getApiUrl(String.format(format, eventToken))).buildUpon();
        // Every key whose value is non-empty becomes a query parameter, and optString turns
        // numbers into text. For example, {"quantity":2,"zone":""} gives ?quantity=2.
        Iterator<String> jsonKeys = params.keys();
        while (jsonKeys.hasNext()) {
            final String key = jsonKeys.next();
            final String value = params.optString(key, "");
            if (!TextUtils.isEmpty(value)) {
                urlBuilder.appendQueryParameter(key, value);
            }
        }
        final String url = urlBuilder.toString();

        final RequestFuture<List<Listing>> future = RequestFuture.newFuture();
        final Response.ErrorListener networkErrorListener = createErrorListener(url);
        // On failure, the global handling runs first (crash report and NetworkErrorEvent), then
        // the future is failed so the subscriber's onError follows.
        final ListingRequest request = new ListingRequest(url, null, future, error -> {
            networkErrorListener.onErrorResponse(error);
            future.onErrorResponse(error);
        });
        // The request is queued immediately at call time, not on subscription.
        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor));
    }

    /** The older screens' name for getMetros. */
    public Observable<Set<Metro>> fetchMetros() {
        return getMetros();
    }

    public Observable<Set<Metro>> getMetros() {
        // Deferred until subscription. MetroRequest parses the response into a Set<Metro>.
        return Observable.<Set<Metro>>create(
                this::requestMetros
        );
    }

    private void requestMetros(Subscriber<? super Set<Metro>> subscriber) {

        final String url = appConfig.get().getApiUrl("metros");
        Response.Listener<Set<Metro>> responseListener =
                metros -> storeMetros(subscriber, metros);
        Response.ErrorListener errorListener =
                error -> onMetrosError(subscriber, url, error);

        MetroRequest metroRequest = new MetroRequest(url, responseListener, errorListener);
        requestQueue.add(metroRequest);
    }

    /**
     * The finally block ensures the subscriber receives the metros even if saving them throws.
     */
    private void storeMetros(Subscriber<? super Set<Metro>> subscriber, Set<Metro> metros) {
        try {
            dataStore.saveMetros(metros);
        } finally {
            subscriber.onNext(metros);
            subscriber.onCompleted();
        }
    }

    /**
     * Unlike onPerformersError, no NetworkErrorEvent is posted for a metro failure.
     */
    private static void onMetrosError(Subscriber<? super Set<Metro>> subscriber, String url,
                               VolleyError error) {
        subscriber.onError(error);
        Crashes.reportError(error, url);
    }

    /**
     * Sends a DELETE with both the version constant and the session token in the query string. The
     * request is queued immediately.
     */
    public Observable<JSONObject> deleteCard(String userId, String userToken, String cardId) {

        String cardPath = String.format("customer_user/%s/cards/%s",
                Preconditions.checkNotNull(userId), Preconditions.checkNotNull(cardId));

        Uri.Builder builder = Uri.parse(appConfig.get().getApiUrl(cardPath)).buildUpon();
        builder.appendQueryParameter("version", String.valueOf(20150815));
        builder.appendQueryParameter("session_token", Preconditions.checkNotNull(userToken));

        final String url = builder.toString();
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        final JsonObjectRequest request =
                new JsonObjectRequest(Request.Method.DELETE, url, (JSONObject) null, future, future);
        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .filter(this::isSuccessResponse)
                .doOnError(errorHandler(url));
    }

    /**
     * The request is queued immediately. CreditCardRequest parses the response into the emitted
     * Pair: a list of cards and a string.
     */
    public Observable<Pair<List<CreditCard>, String>> getCards(String userId, String userToken) {

        String cardPath = String.format("customer_user/%s/cards", Preconditions.checkNotNull(userId));

        Uri.Builder builder = Uri.parse(appConfig.get().getApiUrl(cardPath)).buildUpon();
        builder.appendQueryParameter("version", String.valueOf(20150815));
        builder.appendQueryParameter("session_token", Preconditions.checkNotNull(userToken));

        final String url = builder.toString();
        RequestFuture<Pair<List<CreditCard>, String>> future = RequestFuture.newFuture();
        CreditCardRequest cardRequest = new CreditCardRequest(url, future, future);
        requestQueue.add(cardRequest);

        // Errors are only logged, not crash-reported, and still reach the subscriber, because
        // doOnError does not consume them.
        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .doOnError(
                        GTCloudStore::logCardsError);
    }

    static void logCardsError(Throwable e) {
        Log.d(logTag, "Error fetching cards", e);
    }

    /**
     * The session token travels in the JSON body here, so the URL passed to errorHandler holds no
     * token.
     */
    public Observable<JSONObject> addCard(String userId, String userToken,
                                          String nonce, boolean makeDefault) {

        final String cardPath = String.format("customer_user/%s/cards", Preconditions.checkNotNull(userId));
        final String url = appConfig.get().getApiUrl(cardPath);

        JSONObject body;
        try {
            AddCard cardRequest = new AddCard(
                    Preconditions.checkNotNull(userToken), Preconditions.checkNotNull(nonce), makeDefault);
            Gson gson = new Gson();
            // AddCard is serialised by Gson and reparsed into a JSONObject. If that fails, the
            // method returns null instead of an Observable, so callers must check.
            body = new JSONObject(gson.toJson(cardRequest));
        } catch (JSONException e) {
            Log.d(logTag, "Error creating JSONObject while adding card", e);
            return null;
        }

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        final JsonObjectRequest request = new JsonObjectRequest(
                url, body, future, future);
        // The timeout is 15000 ms with one retry and a multiplier of 1, so the retry allows 30000
        // ms.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));

        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .filter(this::isSuccessResponse)
                .doOnError(errorHandler(url));
    }

    /**
     * Returns true only when status is exactly "success", with case significant, unlike the
     * equalsIgnoreCase checks used by the subscriber-based handlers. Otherwise it throws
     * RequestException. The message is taken from "failure" first, then "message", otherwise
     * "Unknown". For example, {"status":"error","message":"Expired"} throws
     * RequestException("Expired").
     */
    private boolean isSuccessResponse(JSONObject json) {
        String errorMessage = "Unknown";
        try {
            if (json.getString("status").equals("success")) {
                return true;
            } else if (json.has("failure")) {
                errorMessage = json.optString("failure", "Unknown");
                Log.formatted(logTag, "Error adding card: %s", errorMessage);

            } else if (json.has("message")) {
                errorMessage = json.optString("message", "Unknown");
                Log.formatted(logTag, "API error: %s, Response: %s", errorMessage, json);

            }
        } catch (JSONException e) {
            // A missing status makes getString throw. That is logged here, and the method then
            // falls through to throw RequestException("Unknown").
            Log.d(logTag, "JSONException while trying to read server response: " + json, e);
        }

        throw new RequestException(errorMessage);
    }

    /**
     * The stripped URL is computed once, when the Observable chain is assembled, not on each
     * error.
     */
    private Action1<Throwable> errorHandler(final String url) {
        // Query parameters may hold the session token, so crash reports get the URL without them
        final String reportedUrl = Uri.parse(url).buildUpon().clearQuery().toString();
        return throwable -> wrapNetworkError(reportedUrl, throwable);
    }

    /**
     * Only Volley failures are crash-reported and rethrown as a RequestException wrapping the
     * original. Other throwables, including RequestException from isSuccessResponse, pass through
     * unchanged and unreported.
     */
    private static void wrapNetworkError(String url, Throwable e) {
        if (e instanceof VolleyError) {
            Crashes.reportError((VolleyError) e, url);
            throw new RequestException("Network error.", e);
        }
    }

    /**
     * Cancels every queued or in-flight request tagged "Volley_Purchase". Of the requests built
     * here, only purchase sets that tag.
     */
    public void cancelPurchaseRequests() {
        requestQueue.cancelAll("Volley_Purchase");
    }

    /**
     * Body fields: listing, session token, unit price, quantity and apply_credit are always sent,
     * and device data must be non-null. payment_token and payment_nonce are sent only when
     * non-empty. A non-empty postal code goes under payment_verification as {"postal_code": ...}.
     */
    public Observable<JSONObject> purchase(String userId, String userToken, String listingToken,
                                     double markupPrice, int quantity, boolean useCredits,
                                     String cardToken, String cardNonce, String postalCode,
                                     String deviceData) {
        final String purchasePath = String.format("customer_user/%s/purchase", Preconditions.checkNotNull(userId));
        final String url = appConfig.get().getApiUrl(purchasePath);

        JSONObject body = new JSONObject();
        try {
            body.put("listing_id", Preconditions.checkNotNull(listingToken));
            body.put("session_token", Preconditions.checkNotNull(userToken));
            body.put("unit_price", markupPrice);
            body.put("quantity", quantity);
            body.put("apply_credit", useCredits);
            body.put("braintree_device_data", Preconditions.checkNotNull(deviceData));

            if (!TextUtils.isEmpty(cardToken)) {
                body.put("payment_token", cardToken);
            }

            if (!TextUtils.isEmpty(cardNonce)) {
                body.put("payment_nonce", cardNonce);
            }

            if (!TextUtils.isEmpty(postalCode)) {
                JSONObject billingAddress = new JSONObject();
                billingAddress.put("postal_code", postalCode);
                body.put("payment_verification", billingAddress);
            }

        } catch (JSONException e) {
            Log.d(logTag, "JSONObject creation failed", e);
            // On a JSON failure the method returns null instead of an Observable, and nothing is
            // queued.
            return null;
        }

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        final GTJsonObjectRequest request = new GTJsonObjectRequest(
                url, body, 30, 0,
                future, future);
        // This tag is what lets cancelPurchaseRequests find the request.
        request.setTag((Object) "Volley_Purchase");

        requestQueue.add(request);

        // No isSuccessResponse filter is applied, so a non-success body arrives as a normal
        // emission, and callers must check its status themselves.
        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .doOnError(
                        GTCloudStore::logPurchaseError);
    }

    static void logPurchaseError(Throwable e) {
        Log.d(logTag, "Error on /purchase request", e);
    }

    /**
     * Callback style: the raw JSON goes to onSuccess with no status check. The GET uses a 20000 ms
     * timeout and one retry, with 40000 ms allowed for the retry.
     */
    public void fetchSetting(String path, final AsyncCallback<JSONObject> callback) {
        final String url = appConfig.get().getApiUrl(path);

        Response.Listener<JSONObject> successListener = callback::onSuccess;
        Response.ErrorListener errorListener = error -> onSettingError(url, callback, error);
        final JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url,
                (JSONObject) null, successListener, errorListener);
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1f));
        requestQueue.add(jsObjRequest);
    }

    /**
     * Reports the failure to Crashes and wraps it in a GTError with code 4 and the original
     * VolleyError as its cause.
     */
    private static void onSettingError(
            String url, final AsyncCallback<JSONObject> callback, VolleyError error) {
        Crashes.reportError(error, url);
        callback.onError(new GTError(4, "Network error.", error));
    }

    /**
     * Each stored ticket id becomes one "ticket_ids[]" parameter, for example
     * ?ticket_ids[]=a&ticket_ids[]=b. With no stored ids, the bare URL is requested.
     */
    public Observable<List<Ticket>> getSharedTickets(boolean forceRefresh) {
        List<String> ticketIds = sharedTicketManager.getTicketIds();

        final String url = appConfig.get().getApiUrl("sharedtix");
        final Uri.Builder urlBuilder = Uri.parse(url).buildUpon();
        for (String ticketId : ticketIds) {
            urlBuilder.appendQueryParameter("ticket_ids[]", ticketId);
        }
        String ticketsUrl = urlBuilder.toString();

        final RequestFuture<List<Ticket>> future = RequestFuture
                .newFuture();
        final TicketRequest request = new TicketRequest(ticketsUrl, future, future);

        // The cache entry is fully expired before the request is queued, so the dispatcher cannot
        // answer from the stale cached copy.
        if (forceRefresh) {
            requestQueue.getCache().invalidate(ticketsUrl, true);
        }

        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .doOnError(
                        GTCloudStore::logSharedTicketsError);
    }

    static void logSharedTicketsError(Throwable e) {
        Log.d(logTag, "Error fetching transactions", e);
    }

    public Observable<JSONObject> getSettings() {
        // The request is queued immediately at call time. Errors are only logged, and then reach
        // the subscriber.
        final RequestFuture<JSONObject> future = RequestFuture.newFuture();
        String settingsPath = "customer_user/settings";
        final String url = appConfig.get().getApiUrl(settingsPath);
        SettingsRequest settingsRequest = new SettingsRequest(url, future, future);
        requestQueue.add(settingsRequest);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .doOnError(
                        GTCloudStore::logSettingsError);
    }

    static void logSettingsError(Throwable e) {
        Log.d(logTag, "Error fetching server setting", e);
    }

    public Observable<List<Transaction>> getTransactions(String userId,
                                                         String userToken,
                                                         boolean forceRefresh) {
        // Requests the first batch, with no transaction_id. Null ids are rejected here, before
        // requestTransactions runs.
        return requestTransactions(
                Preconditions.checkNotNull(userId),
                Preconditions.checkNotNull(userToken),
                null,
                forceRefresh
        );
    }

    /** The older screens' name for getTransactions. */
    public Observable<List<Transaction>> fetchTransactions(String userId, String userToken,
                                                           boolean forceRefresh) {
        return getTransactions(userId, userToken, forceRefresh);
    }

    public Observable<List<Transaction>> requestTransactions(String userId,
                                                             String userToken,
                                                             String lastToken,
                                                             boolean forceRefresh) {
        // The user, token and optional transaction_id go in the body, not the URL. Every user and
        // every batch therefore shares this one URL, and so one cache entry.
        final String url = appConfig.get().getApiUrl("customer_user/purchases");

        JSONObject body = new JSONObject();
        try {
            body.put("user_id", Preconditions.checkNotNull(userId));
            body.put("session_token", Preconditions.checkNotNull(userToken));
            // transaction_id is sent only when lastToken is non-empty.
            if (!TextUtils.isEmpty(lastToken)) {
                body.put("transaction_id", lastToken);
            }
        } catch (JSONException e) {
            Log.d(logTag, "JSONObject creation failed", e);
            return null;
        }

        final RequestFuture<List<Transaction>> future = RequestFuture.newFuture();
        final TransactionRequest request = new TransactionRequest(url, body, future, future);

        // Expires the cached response stored under the shared purchases URL before queuing, so a
        // fresh fetch follows.
        if (forceRefresh) {
            requestQueue.getCache().invalidate(url, true);
        }

        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .doOnError(
                        GTCloudStore::logTransactionsError);
    }

    static void logTransactionsError(Throwable e) {
        Log.d(logTag, "Error fetching transactions", e);
    }

    /**
     * The purchase token goes both in the query string as transaction_id and to
     * NewResaleInfoRequest itself, which builds the emitted Transaction.
     */
    public Observable<Transaction> getNewResaleInfo(String purchaseToken) {
        final String path = "resale/v1/listings/new";
        final Uri.Builder urlBuilder = Uri.parse(appConfig.get().getApiUrl(path)).buildUpon();
        urlBuilder.appendQueryParameter("transaction_id", Preconditions.checkNotNull(purchaseToken));

        RequestFuture<Transaction> future = RequestFuture.newFuture();
        Request request = new NewResaleInfoRequest(urlBuilder.toString(), future, future, purchaseToken);
        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .doOnError(
                        GTCloudStore::logResaleInfoError);
    }

    /**
     * Logs a fixed message only. The throwable is not passed to the log.
     */
    static void logResaleInfoError(Throwable e) {
        Log.e(logTag, "Error fetching resale info");
    }

    /**
     * Posts the caller's seat strings as a JSON array with "lots" fixed at 1. A non-success status
     * becomes a RequestException, and there is no doOnError, so failures are not crash-reported.
     */
    public Observable<JSONObject> createResaleListing(String purchaseToken,
                                      List<String> seatArray) {
        String listingPath = "resale/v1/listings";
        final String url = appConfig.get().getApiUrl(listingPath);

        JSONObject listing = new JSONObject();
        try {
            listing.put("transaction_id", Preconditions.checkNotNull(purchaseToken));
            JSONArray seats = new JSONArray(Preconditions.checkNotNull(seatArray));
            listing.put("seats", seats);

            listing.put("lots", 1);
        } catch (JSONException e) {
            Log.d(logTag, "JSONObject creation failed", e);
            return null;
        }

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        Request request = new JsonObjectRequest(
                Request.Method.POST, url, listing, future, future);
        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .filter(this::isSuccessResponse);
    }

    public Observable<ResaleListing> getResaleListing(String listingId) {

        final String listingPath = appConfig.get().getApiUrl("resale/v1/listings");
        // For example, listingId "L7" gives "<listings url>/L7".
        final String url = String.format("%s/%s", listingPath, Preconditions.checkNotNull(listingId));

        final RequestFuture<ResaleListing> future = RequestFuture.newFuture();
        final Request request = new ResaleListingRequest(url, future, future);
        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                // kept for the resale screens, which read it back from the data store
                .doOnNext(dataStore::setResaleListing)
                .doOnError(
                        GTCloudStore::logResaleListingError);
    }

    static void logResaleListingError(Throwable e) {
        Log.e(logTag, "Error fetching resale info");
    }

    /**
     * Sends a DELETE to the listing's URL, queued immediately. A non-success status becomes a
     * RequestException, and Volley failures are crash-reported.
     */
    public Observable<JSONObject> deleteResaleListing(String listingId) {
        final String path = appConfig.get().getApiUrl("resale/v1/listings");
        final String url = String.format("%s/%s", path, Preconditions.checkNotNull(listingId));

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        Request deleteRequest = new JsonObjectRequest(Request.Method.DELETE, url, (JSONObject) null, future, future);
        requestQueue.add(deleteRequest);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .filter(this::isSuccessResponse)
                .doOnError(errorHandler(url));
    }

    public Observable<JSONObject> recordCallIntent(String userId, String osVersion, String appVersion,
                                             String distinctId, String phone, String email, String description) {
        final String url = appConfig.get().getApiUrl("customer_user/call_intent");

        JSONObject body = new JSONObject();
        // The userId is sent under the key "name". The four fields below are always present, with
        // null turned into "" by valueOrDefault. phone_number, email and event_description are
        // added only when non-empty.
        try {
            body.put("name", TextUtils.valueOrDefault(userId, ""));
            body.put("os_version", TextUtils.valueOrDefault(osVersion, ""));
            body.put("app_version", TextUtils.valueOrDefault(appVersion, ""));
            body.put("distinct_id", TextUtils.valueOrDefault(distinctId, ""));

            if (!TextUtils.isEmpty(phone)) {
                body.put("phone_number", phone);
            }

            if (!TextUtils.isEmpty(email)) {
                body.put("email", email);
            }

            if (!TextUtils.isEmpty(description)) {
                body.put("event_description", description);
            }

        } catch (JSONException e) {
            Log.d(logTag, "JSONObject creation failed", e);
            return null;
        }

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        Request request = new JsonObjectRequest(url, body, future, future);
        requestQueue.add(request);

        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .filter(this::isSuccessResponse)
                .doOnError(errorHandler(url));
    }

    /**
     * Used only by searchListings, which chains it ahead of failing the future.
     */
    private Response.ErrorListener createErrorListener(final String url) {
        return error -> handleNetworkError(url, error);
    }

    /**
     * Reports the failure to Crashes and posts a NetworkErrorEvent on the bus, without failing any
     * subscriber.
     */
    private void handleNetworkError(String url, VolleyError error) {
        Crashes.reportError(error, url);
        eventBus.post(new NetworkErrorEvent());
    }

    public Observable<JSONObject> getCustomerStats() {
        final String url = appConfig.get().getApiUrl("customer_stats/stats");
        JSONObject body;
        try {
            // The body is the stats handler's JSON. If it cannot be parsed, the method returns
            // null and nothing is sent.
            body = new JSONObject(handler.toJson());
        } catch (JSONException e) {
            Log.d(logTag, "Customer stat JSONObject creation failed", e);
            return null;
        }

        final RequestFuture<JSONObject> future = RequestFuture.newFuture();
        final GTJsonObjectRequest request = new GTJsonObjectRequest(url, body, future, future);
        requestQueue.add(request);

        // No status filter is applied, and errors are only logged before reaching the subscriber.
        return Observable.from(future)
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .doOnError(
                        GTCloudStore::logCustomerStatsError);
    }

    static void logCustomerStatsError(Throwable e) {
        Log.d(logTag, "Error on customer stat request", e);
    }

    /**
     * Unchecked, so it can be thrown from the filter predicate and the doOnError action, which
     * cannot throw checked exceptions.
     */
    public static class RequestException extends RuntimeException {

        public RequestException(String message, Throwable cause) {
            super(message, cause);
        }

        public RequestException(String message) {
            super(message);
        }
    }
}
