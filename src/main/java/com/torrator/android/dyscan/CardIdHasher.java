package com.torrator.android.dyscan;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helper class computing a short salted hash of a card number
 */
public abstract class CardIdHasher {

    /**
     * Salt appended to the digits before hashing
     */
    private static final String SALT = "<SALT>";

    /**
     * Compute a deterministic hash from the digits between the first six and the last four of a card number
     *
     * @param number Number to be hashed
     *
     * @return First eight hex characters of the computed hash, or null for missing or short numbers
     */
    public static String hashCardNumber(CardNumberBase number) {

        // More than 10 characters are needed so something remains after dropping the first six and
        // the last four. For example, a 16-digit number hashes its 6 middle digits.
        if (number.number == null || number.number.length() <= 10) {
            return null;
        }

        // Only the middle digits are hashed, so the first six and last four never affect the
        // result.
        String roll = number.number.substring(6, number.number.length() - 4) + SALT;

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        byte[] bytes = digest.digest(roll.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x keeps leading zeros, so each byte gives exactly two hex characters and the
            // 64-character string always has 8 to return.
            builder.append(String.format("%02x", b));
        }
        String hash = builder.toString();
        return hash.substring(0, 8);
    }

}
