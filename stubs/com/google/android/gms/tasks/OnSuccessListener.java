// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, served only by Google's own repository). A task here is already finished: listeners run at once.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
