package com.privafen.gametime.main;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The Context of the current activity.
 */
@Qualifier
@Retention(RUNTIME)
public @interface ForActivity {
}
