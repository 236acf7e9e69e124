/*
 * Timer task that auto-advances the tutorial pager. run executes on the Timer thread and only
 * posts work to the pager's UI thread. runTick then moves to the next slide, or stops the timer
 * once the last slide is shown or the fragment is no longer usable.
 */
package com.privafen.gametime.about;

import android.view.View;

import java.util.TimerTask;

class TutorialFragment$2 extends TimerTask {
    final TutorialFragment fragment;

    TutorialFragment$2(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        View pager = fragment.tutorialViewPager;
        // No work is posted once the fragment's view or the bound pager is gone, for example after
        // onDestroyView has unbound it.
        if (fragment.getView() != null && pager != null) {
            pager.post(TutorialFragment$2$$Lambda$1.create(this));
        }
    }

    // Moves to the next slide on the UI thread; stops the timer on the last slide.
    final void runTick() {
        if (fragment.isResumed() && fragment.tutorialViewPager != null) {
            int currentItem = fragment.tutorialViewPager.getCurrentItem();
            // With three slides, index 0 becomes 1 and 1 becomes 2; at index 2 the timer stops and
            // currentItem stays 2, so setCurrentItem just reselects the current slide.
            if (currentItem == fragment.pagerAdapter.getCount() - 1) {
                fragment.stopTimer();
            } else {
                currentItem++;
            }

            fragment.tutorialViewPager.setCurrentItem(currentItem, true);
        } else {
            // The fragment was paused or its views were unbound between posting and running, so
            // auto-advance ends here.
            fragment.stopTimer();
        }
    }
}
