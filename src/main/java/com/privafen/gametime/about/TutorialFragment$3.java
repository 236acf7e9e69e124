/*
 * Page-change listener that updates the slide description for each selected page. It also makes
 * the lets-go button visible when slide 1 is reached and logs a tour-completed event when slide 2
 * is reached. Only onPageSelected does any work.
 */
package com.privafen.gametime.about;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.privafen.gametime.R;

class TutorialFragment$3 implements ViewPager.OnPageChangeListener {
    final TutorialFragment fragment;

    TutorialFragment$3(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                fragment.slideDescription.setText(R.string.slide_1_description);
                break;
            case 1:
                fragment.slideDescription.setText(R.string.slide_2_description);
                // The button is only ever shown here and never hidden again, so it stays visible
                // if the user swipes back to slide 0.
                fragment.letsGoButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                fragment.slideDescription.setText(R.string.slide_3_description);
                // The event is sent each time slide 2 is selected, including repeat visits and the
                // timer's final reselect of the last slide.
                fragment.analyticsManager.trackEvent("Completed tour");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
