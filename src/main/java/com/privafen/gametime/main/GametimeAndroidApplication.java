package com.privafen.gametime.main;

import android.app.Application;

import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.RecentlyViewedEventsState;
import com.privafen.gametime.dataAccess.SearchHistoryState;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.utils.SpeedRecorder;
import com.privafen.gametime.utils.SpeedRecorderHelper;

/**
 * TEMPORARY, issue 3's branch only: the start issue (i4) owns the real Application and replaces
 * this whole file with it (its getInject() returns main.dagger.ApplicationComponent). It is here
 * only so the data layer compiles before the start issue lands: until then nothing is injected.
 */
public class GametimeAndroidApplication extends Application {
    /** The inject calls the data layer makes on the component. */
    public interface Injector {
        void inject(User user);

        void inject(UserState state);

        void inject(RecentlyViewedEventsState state);

        void inject(SearchHistoryState state);

        void inject(SpeedRecorder speedRecorder);

        void inject(SpeedRecorderHelper recorderHelper);
    }

    private static GametimeAndroidApplication instance;

    private final Injector inject = new Injector() {
        @Override public void inject(User user) { }
        @Override public void inject(UserState state) { }
        @Override public void inject(RecentlyViewedEventsState state) { }
        @Override public void inject(SearchHistoryState state) { }
        @Override public void inject(SpeedRecorder speedRecorder) { }
        @Override public void inject(SpeedRecorderHelper recorderHelper) { }
    };

    public static GametimeAndroidApplication getInstance() {
        return instance;
    }

    public Injector getInject() {
        return inject;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
