/*
 * Holds the values sent as JSON under version, username, email, password and name, and static
 * factories choose which of them are filled. Each factory stores the password only after it has
 * passed through CloudUtils.encodePassword, either directly or through a caller that already did
 * so.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.CloudUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.security.SecureRandom;

public class UserAuthParams {
    @Expose
    @SerializedName("version")
    int version = 20181108;

    @Expose
    @SerializedName("username")
    String username;

    @Expose
    @SerializedName("email")
    String email;

    @Expose
    @SerializedName("password")
    String encryptedPassword;

    @Expose
    @SerializedName("name")
    String name;


    /**
     * Used by UserAuthParams$TypeAdapter.read, which fills the fields one key at a time.
     */
    public UserAuthParams() { }


    private UserAuthParams(String username, String email, String encryptedPassword, String name) {
        this.username = username;
        this.email = email;
        this.encryptedPassword = encryptedPassword;
        this.name = name;
    }

    public static UserAuthParams createWithEncryptedPassword(String email, String encryptedPassword) {
        // The email argument goes into username, while the email and name fields stay null.
        return new UserAuthParams(email, null, encryptedPassword, null);
    }

    public static UserAuthParams createWithDecodedPassword(String email, String decodedPassword) {
        // Encodes the plain password first, then follows the same path as an already-encoded one.
        return createWithEncryptedPassword(email, CloudUtils.encodePassword(decodedPassword));
    }

    static UserAuthParams createWithRandomPassword(String email, String name) {
        // 130 random bits written in base 32 give at most 26 characters, since each digit carries
        // 5 bits. That string is then encoded like a typed password.
        String bigNumber = new BigInteger(130, new SecureRandom()).toString(32);
        String encryptedPassword = CloudUtils.encodePassword(bigNumber);

        // Unlike the other factories, this one fills email and name and leaves username null.
        return new UserAuthParams(null, email, encryptedPassword, name);
    }


    public String getEncryptedPassword() {
        return encryptedPassword;
    }
}
