package com.privafen.gametime.main.dagger;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scopes below the application's @Singleton.
 */
public final class DaggerScope {

    private DaggerScope() {
    }

    /**
     * One instance per ActivityComponent, that is per activity.
     */
    @Scope
    @Retention(RUNTIME)
    public @interface Activity {
    }
}
