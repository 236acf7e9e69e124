/*
 * Source-retained snake_case string names for two upload kinds, profile picture and resale ticket.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoUploadType {
    String PROFILE_PICTURE = "profile_picture";
    String RESALE_TICKET = "resale_ticket";
}
