package com.privafen.gametime.main.dagger;

import com.privafen.gametime.main.Injector;
import com.privafen.gametime.main.activities.CustomReactActivity;
import com.privafen.gametime.main.activities.GTFullReactActivity;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.OnboardingActivity;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.react.RoutineNoUIActivity;

/**
 * Routes an object to the ActivityComponent inject method for its exact type. ActivityComponent
 * fills only the type it names, so the object's own class decides the method; any other object is
 * one of the older classes, injected through the Dagger 1 Injector.
 */
public final class InjectionHandler {

    private InjectionHandler() {
    }

    public static void inject(Object object, ActivityComponent component) {
        inject(object, component, new Object[0]);
    }

    /**
     * modules are the Dagger 1 modules an object that the activity graph does not know brings
     * along (the activity's own module and a parent's); the Dagger 2 activity types need none.
     */
    public static void inject(Object object, ActivityComponent component, Object... modules) {
        if (object instanceof SplashActivity) {
            component.inject((SplashActivity) object);
        } else if (object instanceof HomeActivity) {
            component.inject((HomeActivity) object);
        } else if (object instanceof OnboardingActivity) {
            component.inject((OnboardingActivity) object);
        } else if (object instanceof GTFullReactActivity) {
            component.inject((GTFullReactActivity) object);
        } else if (object instanceof CustomReactActivity) {
            component.inject((CustomReactActivity) object);
        } else if (object instanceof RoutineNoUIActivity) {
            component.inject((RoutineNoUIActivity) object);
        } else if (object instanceof com.privafen.gametime.main.activities.PurchaseActivity
                || object instanceof com.privafen.gametime.main.activities.DrawerActivity) {
            component.inject((com.privafen.gametime.main.activities.BaseActivity) object);
            Injector.getInstance().inject(object, modules);
        } else {
            // The older classes are filled by their Dagger 1 $$InjectAdapters from the Dagger 1
            // graph, with the given modules added for this injection only.
            Injector.getInstance().inject(object, modules);
        }
    }
}
