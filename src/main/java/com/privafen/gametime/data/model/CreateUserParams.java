/*
 * Holds the body of a user-creation request: a version, a signup type and the nested customer
 * credentials. The two-argument constructor fills the credentials, and the no-argument one is left
 * for the JSON adapter.
 */
package com.privafen.gametime.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateUserParams {
    @SerializedName("version")
    @Expose
    int version = 20181108;

    /**
     * Sent as "manual" unless read or other code sets it.
     */
    @Expose
    @SerializedName("signup_type")
    String signupType = "manual";

    @Expose
    @SerializedName("customer_user")
    UserAuthParams customerUser;

    public CreateUserParams() {}

    /**
     * customerUser is built by UserAuthParams.createWithRandomPassword from both arguments.
     */
    public CreateUserParams(String email, String password) {
        customerUser = UserAuthParams.createWithRandomPassword(email, password);
    }

    public UserAuthParams getUserAuthParams() {
        return customerUser;
    }
}
