/*
 * Onboarding screen that shows three auto-advancing slides in a ViewPager and then routes the user
 * onward. onCreate builds the slide fragments and the pager adapter once, so both outlive view
 * recreation. onCreateView binds the views, swaps in a custom scroller, attaches the adapter,
 * starts a Timer that advances the slides, and adds the listener that updates the text. The timer
 * is stopped on view destruction, on saving state and on the button click. The click then opens
 * the home tab, quick sign-up or the location selector.
 */
package com.privafen.gametime.about;

import android.os.Bundle;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.locationSelector.LocationSelectorFragment;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.notifications.DeepLinkManager;
import com.privafen.gametime.ui.CustomScroller;
import com.privafen.gametime.ui.DepthPageTransformer;
import com.privafen.gametime.utils.Log;

import java.lang.reflect.Field;
import java.util.Timer;

import javax.inject.Inject;

public class TutorialFragment extends BaseFragment {
    private static final String TAG = TutorialFragment.class.getSimpleName();

    @Inject AnalyticsManager analyticsManager;
    @Inject UserState userState;
    @Inject DeepLinkManager deepLinkManager;

    /**
     * A cancelled Timer cannot be scheduled again, so onCreateView makes a new one each time;
     * stopTimer cancels it but leaves the field set.
     */
    private Timer timer;

    ViewPager tutorialViewPager;
    TextView slideDescription;
    Button letsGoButton;

    /**
     * Built in onCreate, before onCreateView gives it to the pager, and read by the timer task to
     * find the last slide index.
     */
    FragmentPagerAdapter pagerAdapter;

    EnjoyFragment enjoyFragment;
    ScanPhoneFragment scanPhoneFragment;
    FindDealsFragment findDealsFragment;

    public static TutorialFragment newInstance() {
        TutorialFragment fragment = new TutorialFragment();

        Bundle args = new Bundle();
        // Only fragments built through this factory carry signUpSkipped = true; one built with the
        // bare constructor has no arguments, so letsGoButtonOnClick reads the flag as false.
        args.putBoolean("signUpSkipped", true);
        fragment.setArguments(args);

        return fragment;
    }

    @Override public String getActionBarTitle() {
        return "";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analyticsManager.trackScreen("TutorialScreen");

        findDealsFragment = new FindDealsFragment();
        scanPhoneFragment = new ScanPhoneFragment();
        enjoyFragment = new EnjoyFragment();

        // The child fragment manager keeps the slide fragments nested in this fragment's
        // lifecycle.
        pagerAdapter = new TutorialFragment$1(this, getChildFragmentManager());
    }

    @Override
    protected void setupActionBar() {
        // Hides the bar and its home and up affordances and puts the host into tutorial mode,
        // which casts the activity and so assumes it is a HomeActivity.
        if (actionBar != null) {
            actionBar.hide();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            ((HomeActivity) getActivity()).setTutorialMode(true);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tutorial, container, false);
        ButterKnife.bind(this, view);

        // Replace the pager's private scroller with a CustomScroller.
        final Field scrollerField;
        try {
            // The private field is looked up by name; if it is missing or not writable, the error
            // is only logged and the pager keeps its default scroller.
            scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(tutorialViewPager, new CustomScroller(tutorialViewPager.getContext()));
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            Log.d(TAG, "Scroller error", e);
        }

        tutorialViewPager.setAdapter(pagerAdapter);
        tutorialViewPager.setPageTransformer(true, new DepthPageTransformer());

        // Auto-advance the slides until the last one is reached.
        stopTimer();
        timer = new Timer();
        // The first tick comes after 1700 ms and the next ones every 1500 ms, and each tick
        // advances one slide until the last.
        timer.schedule(new TutorialFragment$2(this), 1700, 1500);

        tutorialViewPager.addOnPageChangeListener(new TutorialFragment$3(this));

        return view;
    }

    @Override public void onDestroyView() {
        // The timer is stopped before the views are unbound, so no tick is posted to a pager that
        // is about to go away.
        stopTimer();
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // Once state is saved, auto-advance ends, and only a new onCreateView starts it again.
        stopTimer();
        super.onSaveInstanceState(outState);
    }

    final void stopTimer() {
        // Null before the first onCreateView; calling cancel again on an already cancelled Timer
        // does nothing, so repeat calls are harmless.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void letsGoButtonOnClick() {
        stopTimer();
        // The tutorial is marked as seen before routing, whichever screen comes next.
        userState.setTutorialSeen(true);

        if (userState.isOpenedFromDeepLink() && deepLinkManager.getHandled()) {
            // The deep-link flag is cleared so a later visit to this screen takes the normal
            // route.
            userState.setOpenedFromDeepLink(false);
            ((HomeActivity) getActivity()).showTab(0);

            analyticsManager.trackEvent("Skipped Onboarding");
        } else {
            /*
             * If we're coming back to this fragment, we skipped the
             * sign up and don't need to reprompt.
             */
            boolean signUpSkipped = getArguments() != null && getArguments().getBoolean("signUpSkipped", false);
            // Quick sign-up appears only when the user state asks for it and the arguments do not
            // mark sign-up as skipped; otherwise the location selector follows.
            if (userState.shouldShowSignUp() && !signUpSkipped) {
                showQuickSignUp();
            } else {
                showLocationSelector();
            }
        }
    }

    private void showLocationSelector() {
        // Replaces whatever fragment is in R.id.container, tagged with the class's simple name and
        // animated in from the left.
        fragmentManager.beginTransaction()
             .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
             .replace(R.id.container, new LocationSelectorFragment(), LocationSelectorFragment.class.getSimpleName())
             .commit();
    }

    private void showQuickSignUp() {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                .replace(R.id.container, new QuickSignUpFragment(), QuickSignUpFragment.class.getSimpleName())
                .commit();
    }
}
