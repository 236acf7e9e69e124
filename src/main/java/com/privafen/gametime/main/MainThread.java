package com.privafen.gametime.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the Handler (or executor) that runs on the main thread.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainThread {
}
