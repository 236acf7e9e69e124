/*
 * Source-retained int codes for two purchase flows, REGULAR 0 and GET_IN 1.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Purchase flows allowed by Gametime
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PurchaseType {
    int REGULAR = 0;
    int GET_IN = 1;
}
