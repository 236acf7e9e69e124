package com.privafen.gametime.main;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The application-wide Context, as opposed to an activity's.
 */
@Qualifier
@Retention(RUNTIME)
public @interface ForApplication {
}
