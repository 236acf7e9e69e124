/*
 * Source-retained int codes that separate fraud detection (0) from shipping address (1)
 * collection.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CollectAddressType {
    int FRAUD_DETECTION = 0;
    int SHIPPING_ADDRESS = 1;
}
