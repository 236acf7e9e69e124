package com.privafen.gametime.utils;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.facebook.FacebookException;
import com.privafen.gametime.R;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;

// Custom Exception class for app-specific errors. All error codes should be unique.
public class GTError extends VolleyError {
    private static final String TAG = GTError.class.getSimpleName();

    /**
     * Error for when the error message return from server can't be parsed.
     */
    public final static String UNKNOWN_ERROR_STRING = "Unknown Error.";

    /**
     * Error for when a deeplink cannot be handled.
     */
    public final static String DEEPLINK_ERROR_STRING = "Deeplink Error.";

    /**
     * Error for when we are unable to parse the JSONObject properly.
     */
    public static final int JSON_REQUEST_ERROR = 4;

    /**
     * Error for when the client did not receive a response from the server.
     */
    public static final int server_request_error = 8;

    /**
     * Error when the email is already taken.
     */
    public static final int EMAIL_TAKEN = 203;

    /**
     * Error when username is not available during signup
     */
    public static final int USERNAME_TAKEN = 202;

    /**
     * Error for when the network request failed because the device is not connected to the internet.
     */
    public static final int NO_CONNECTION_ERROR = 16;

    /**
     * Error for if there was a problem with parsing a deep link
     */
    public static final int deeplink_error = 32;

    /**
     * These shared instances are reused, so every throw of them carries the same stack trace.
     */
    public static GTError FALLBACK_ERROR = new GTError(server_request_error, UNKNOWN_ERROR_STRING);
    public static GTError DEEPLINK_ERROR = new GTError(deeplink_error, DEEPLINK_ERROR_STRING);

    /** The contacts a share failed for, when a share failed. */
    public JSONArray details;
    public int code;
    /** The message to show for the code, or -1 when the code has none of its own. */
    public int errorResource;

    public GTError(int errorCode, String error) {
        this(errorCode, error, null);
    }

    public GTError(int errorCode, String error, Throwable t) {
        super(error, t);
        this.code = errorCode;
        this.errorResource = errorCode == NO_CONNECTION_ERROR ? R.string.no_connection
                : errorCode == EMAIL_TAKEN || errorCode == USERNAME_TAKEN ? R.string.email_already_exists
                : -1;
    }

    /** The error for a failure with no more to say. */
    public static GTError defaultError() {
        return FALLBACK_ERROR;
    }

    /**
     * Accepts "code: message" with a 1 to 3 digit code, for example "203: Email taken" gives code
     * 203. The 3-digit limit keeps Integer.valueOf in range. A multi-line response, a blank
     * message, or any other shape gives server_request_error with the whole response as its
     * message.
     */
    public static GTError fromAPIResponse(String apiResponse) {
        if(!TextUtils.isBlank(apiResponse)
                && apiResponse.matches("^[0-9]{1,3}:.+")) {
            int firstColon = apiResponse.indexOf(":");
            int errorCode = Integer.valueOf(apiResponse.substring(0, firstColon));
            String errorMsg = apiResponse.substring(firstColon + 1).trim();

            if (!TextUtils.isBlank(errorMsg)){
                return new GTError(errorCode, errorMsg);
            }
        }
        return new GTError(server_request_error, apiResponse);
    }

    /**
     * Translate a generic throwable into a GTError.
     * @param t The throwable to translate
     * @return A GTError corresponding with t
     */
    /** The server's own message, in the "code: text" form fromAPIResponse reads. */
    public static GTError fromMessage(String message) {
        return fromAPIResponse(message);
    }

    /** The server's message from the body of a failed reply, else the failure itself. */
    public static GTError fromVolleyError(VolleyError error) {
        if (error instanceof NoConnectionError || error instanceof TimeoutError) {
            return fromGenericThrowable(new IOException(error));
        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                String message = new org.json.JSONObject(new String(error.networkResponse.data, "UTF-8")).optString("message", null);
                if (message != null) {
                    return fromMessage(message);
                }
            } catch (org.json.JSONException | java.io.UnsupportedEncodingException e) {
                // not a JSON reply: reported as the failure below
            }
        }
        return fromGenericThrowable(error);
    }

    public static GTError fromFailedContacts(JSONArray failedContacts) {
        GTError error = new GTError(server_request_error, UNKNOWN_ERROR_STRING);
        error.details = failedContacts;
        return error;
    }

    public static GTError fromGenericThrowable(Throwable t) {
        // t must be non-null. An existing GTError is returned unchanged, keeping its code.
        if(t instanceof GTError){
            return (GTError) t;
        }
        // IO and execution failures, and Facebook errors whose message mentions "net::", are all
        // reported as connection problems.
        if ((t instanceof IOException)
                || (t instanceof ExecutionException)
                || (t instanceof FacebookException && !TextUtils.isBlank(t.getMessage())
                        && t.getMessage().contains("net::"))) {
            return new GTError(NO_CONNECTION_ERROR, "Could not complete the request. " +
                    "Please check your internet connection and try again.", t);
        }
        return new GTError(server_request_error, t.getMessage(), t);
    }

    @Override
    public String toString() {
        // %03d pads the code, so 8 prints as "008".
        return String.format("%s: code=%03d \n message=%s", TAG, code, getMessage());
    }

    /**
     * Being offline always counts as a network error, whatever t is. A null t is judged on
     * connectivity alone.
     */
    public static boolean isNetworkError(Context context, Throwable t) {
        if (t == null) {
            return !Utils.isConnected(context);
        }
        return fromGenericThrowable(t).code == NO_CONNECTION_ERROR
                || !Utils.isConnected(context);
    }

    public static boolean isEmailTakenError(Throwable t) {
        if (t == null || !(t instanceof GTError)) {
            return false;
        }
        int errorCode = ((GTError) t).code;
        // Both the email and the username conflict codes count as "taken".
        return errorCode == GTError.EMAIL_TAKEN
                || errorCode == GTError.USERNAME_TAKEN;
    }
}
