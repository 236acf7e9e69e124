/*
 * Executor whose pending commands can all be cancelled at once.
 */
package com.privafen.gametime.utils;

import java.util.concurrent.Executor;

public interface DelayableExecutor extends Executor {
    void cancelAll();
}
