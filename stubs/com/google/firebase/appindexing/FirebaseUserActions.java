// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, served only by Google's own repository; the on-device index service can't be had here). Updates fail with "not available".
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    public static FirebaseUserActions getInstance() {
        return INSTANCE;
    }

    public Task<Void> start(Action action) {
        return Tasks.forException(new IllegalStateException("App indexing is not available"));
    }

    public Task<Void> end(Action action) {
        return Tasks.forException(new IllegalStateException("App indexing is not available"));
    }
}
