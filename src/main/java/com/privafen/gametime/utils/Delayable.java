package com.privafen.gametime.utils;

/**
 * Runnables implementing this are posted with this delay by DelayableExecutorImpl.
 */
public interface Delayable {
    //returns time in ms
    int getDelay();
}
