/*
 * Source-retained int codes for four HTTP methods: GET 0, PUT 1, POST 2, DELETE 3.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HttpMethod {
    int GET = 0;
    int PUT = 1;
    int POST = 2;
    int DELETE = 3;
}
