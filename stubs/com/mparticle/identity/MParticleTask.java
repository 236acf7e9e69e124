// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.identity;

/** A finished identity call: listeners run at once with its outcome. */
public class MParticleTask<T> {
    private final T result;
    private final IdentityHttpResponse failure;

    private MParticleTask(T result, IdentityHttpResponse failure) {
        this.result = result;
        this.failure = failure;
    }

    static <T> MParticleTask<T> success(T result) {
        return new MParticleTask<>(result, null);
    }

    public MParticleTask<T> addSuccessListener(TaskSuccessListener listener) {
        if (failure == null) {
            listener.onSuccess((IdentityApiResult) result);
        }
        return this;
    }

    public MParticleTask<T> addFailureListener(TaskFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
