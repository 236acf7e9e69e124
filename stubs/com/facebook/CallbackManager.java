// Stand-in for CallbackManager of the Facebook Android SDK core (com.facebook.android:facebook-core),
// a sign-in service that can't be had here. Only the called member: the factory.
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
