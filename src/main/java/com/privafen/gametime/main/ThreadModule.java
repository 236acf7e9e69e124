package com.privafen.gametime.main;

import android.os.Handler;
import android.os.Looper;

import com.privafen.gametime.utils.DelayableExecutor;
import com.privafen.gametime.utils.DelayableExecutorImpl;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

/**
 * Threads shared by the whole app: one background executor and a handler on the main looper.
 */
@Module
public class ThreadModule {

    @Provides
    @Singleton
    Executor provideBackgroundExecutor() {
        return Executors.newCachedThreadPool();
    }

    @Provides
    @Singleton
    @MainThread
    Handler provideMainThreadHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Runs delayed UI work (RedeemPresenter's follow-up) on the main thread; a handler of its own,
     * so its cancelAll drops only this executor's tasks.
     */
    @Provides
    @MainThread
    DelayableExecutor provideDelayUiExecutor() {
        return new DelayableExecutorImpl(new Handler(Looper.getMainLooper()));
    }
}
