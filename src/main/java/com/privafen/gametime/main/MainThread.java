package com.privafen.gametime.main;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The main (UI) thread: a Handler under this qualifier posts to the main looper.
 */
@Qualifier
@Retention(RUNTIME)
public @interface MainThread {
}
