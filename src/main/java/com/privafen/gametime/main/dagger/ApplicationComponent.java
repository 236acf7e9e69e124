package com.privafen.gametime.main.dagger;

import com.privafen.gametime.data.model.Ticket;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.InstallReceiver;
import com.privafen.gametime.dataAccess.RecentlyViewedEventsState;
import com.privafen.gametime.dataAccess.SearchHistoryState;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.deepLinking.DeepLinkReceiver;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.ThreadModule;
import com.privafen.gametime.react.GTRoutineHandler;
import utils.InstallUtil;
import com.privafen.gametime.utils.SpeedRecorder;
import com.privafen.gametime.utils.SpeedRecorderHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApplicationModule.class, ThreadModule.class })
public interface ApplicationComponent {
    ActivityComponent plus(ActivityModule activityModule);

    // The application singletons that the older Dagger 1 graph hands to its classes.
    GTDataStore dataStore();
    UserState userState();
    AnalyticsManager analyticsManager();
    SharedTicketManager sharedTicketManager();
    ExperimentManager experimentManager();
    GTPdfStore pdfStore();
    GTPurchaseStore purchaseStore();

    // The signed-in user, which UserState reads for the older screens' session state.
    User user();

    // Field injection for objects that something other than this component constructs. Their
    // injected fields stay unset until the matching inject call runs.
    void inject(DeepLinkReceiver receiver);
    void inject(InstallReceiver receiver);
    void inject(User user);
    void inject(Ticket ticket);
    void inject(GametimeAndroidApplication app);
    void inject(UserState state);
    void inject(RecentlyViewedEventsState state);
    void inject(SearchHistoryState state);
    void inject(InstallUtil installUtil);
    void inject(SpeedRecorder speedRecorder);
    void inject(SpeedRecorderHelper recorderHelper);
    void inject(GTRoutineHandler routineHandler);
}
