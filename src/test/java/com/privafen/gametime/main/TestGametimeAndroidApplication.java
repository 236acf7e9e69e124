package com.privafen.gametime.main;

/**
 * The Application every Robolectric test runs (robolectric.properties). A process has one Application, but Robolectric
 * makes a new one for each test in the same JVM: the Dagger 1 graph that the previous test's Application built is
 * dropped here, so each test's graph is built from its own Application.
 */
public class TestGametimeAndroidApplication extends GametimeAndroidApplication {
    @Override
    public void onCreate() {
        Injector.getInstance().graph = null;
        Injector.getInstance().objects.clear();
        super.onCreate();
    }
}
