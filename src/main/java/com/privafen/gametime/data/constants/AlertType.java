/*
 * Source-retained int codes 0 to 4 for alert input modes: email, phone, zip, email and phone
 * together, and special delivery info.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlertType {
    int MODE_EDIT_TEXT_EMAIL = 0;
    int MODE_EDIT_TEXT_PHONE = 1;
    int MODE_EDIT_TEXT_ZIP = 2;
    int MODE_EDIT_TEXT_EMAIL_AND_PH0NE = 3;
    int MODE_EDIT_SPECIAL_DELIVERY_INFO = 4;
}
