/*
 * Activity-scoped subcomponent built on ActivityModule, listing the activity types whose injected
 * fields it can fill; each inject method sets the fields of the exact type passed in.
 */
package com.privafen.gametime.main.dagger;

import com.privafen.gametime.main.activities.CustomReactActivity;
import com.privafen.gametime.main.activities.GTFullReactActivity;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.OnboardingActivity;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.react.RoutineNoUIActivity;

import dagger.Subcomponent;

/**
 * The activity scope makes the module's scoped bindings, such as FragmentManager and
 * BraintreeData, be built once per instance of this component.
 */
@DaggerScope.Activity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(SplashActivity splashActivity);

    void inject(HomeActivity homeActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(GTFullReactActivity reactActivity);

    void inject(CustomReactActivity reactActivity);

    void inject(RoutineNoUIActivity activity);

    /** The older activities' BaseActivity fields; their own come from the Dagger 1 graph. */
    void inject(com.privafen.gametime.main.activities.BaseActivity activity);
}
