package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Definitions for the types of sorting for our pricing
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SortFilterTypes {
    String PRICE = "price";
    String DISCOUNT = "discount";
    /**
     * SECTION stays defined; using it only raises a compiler deprecation warning.
     */
    @Deprecated
    String SECTION = "section";
}
