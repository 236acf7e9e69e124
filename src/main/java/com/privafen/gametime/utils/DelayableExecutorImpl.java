/*
 * Runs commands through the given Handler, posting those that implement Delayable after their
 * getDelay milliseconds.
 */
package com.privafen.gametime.utils;

import android.os.Handler;

public class DelayableExecutorImpl implements DelayableExecutor {

    private final Handler handler;

    public DelayableExecutorImpl(Handler handler) {
        this.handler = Preconditions.checkNotNull(handler);
    }

    @Override
    public void cancelAll() {
        // The null token matches everything, so this also drops callbacks and messages that other
        // code posted to the same Handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void execute(Runnable command) {
        if (command instanceof Delayable) {
            int delay = ((Delayable)command).getDelay();
            handler.postDelayed(command, delay);
        } else {
            handler.post(command);
        }
    }
}
