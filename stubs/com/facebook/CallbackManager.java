// Stand-in for CallbackManager of the Facebook Android SDK 4.x (facebook-core), a sign-in service that
// can't be had here (see FacebookSdk): the handle a log-in callback is registered against. Only the
// called member, the factory.
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() { };
        }
    }
}
