/*
 * Wraps the outcome of a credentials lookup as an int code plus an optional user name, email and
 * password. The constructor is private, so instances come only from the factories. autoSignIn
 * carries all the credentials, signInNeeded carries no password, and noneOfTheAbove carries none.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Preconditions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Holds the result of a get credentials call and helper methods
public class SmartlockResult {

    /**
     * SOURCE retention keeps this annotation out of class files; it only marks int values, such as
     * the constructor's resultCode, as one of these codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SmartlockResultCode {
        int FAILURE = 0;
        int SIGN_IN_NEEDED = 1;
        int AUTO_SIGN_IN = 2;
        int NONE_OF_THE_ABOVE = 3;
    }

    /**
     * email and password go through Preconditions.checkNotNull, while userName is passed unchecked
     * and may be null.
     */
    public static SmartlockResult autoSignIn(String userName, String email, String password) {
        return new SmartlockResult(
                SmartlockResultCode.AUTO_SIGN_IN,
                userName,
                Preconditions.checkNotNull(email),
                Preconditions.checkNotNull(password));
    }

    public static SmartlockResult signInNeeded(String userName, String email) {
        return new SmartlockResult(
                SmartlockResultCode.SIGN_IN_NEEDED,
                userName,
                Preconditions.checkNotNull(email),
                null
        );
    }

    /**
     * All three strings are null, so every getter except getResultCode returns null for this code.
     */
    public static SmartlockResult noneOfTheAbove() {
        return new SmartlockResult(
                SmartlockResultCode.NONE_OF_THE_ABOVE,
                null,
                null,
                null
        );
    }

    private final int resultCode;

    private final String userName;
    private final String email;
    private final String password;

    private SmartlockResult(@SmartlockResultCode int resultCode, String userName, String email, String password) {
        this.resultCode = resultCode;
        this.userName = userName;
        this.email = email;
        this.password = password;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
