/*
 * Pager adapter for the three tutorial slides. It returns the slide fragments that
 * TutorialFragment.onCreate stored on the outer fragment, in the order find deals, scan phone,
 * enjoy.
 */
package com.privafen.gametime.about;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class TutorialFragment$1 extends FragmentPagerAdapter {
    final TutorialFragment fragment;

    TutorialFragment$1(TutorialFragment fragment, FragmentManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // This fixed count must match the switch cases in getItem, and the auto-advance task uses
        // count minus one to spot the last slide.
        return 3;
    }

    @Override
    public Fragment getItem(int i) {
        // Any index outside 0 to 2 falls through and returns null, so the count and the switch
        // must change together.
        Fragment fragment = null;

        switch (i) {
            case 0:
                fragment = this.fragment.findDealsFragment;
                break;
            case 1:
                fragment = this.fragment.scanPhoneFragment;
                break;
            case 2:
                fragment = this.fragment.enjoyFragment;
                break;
        }

        return fragment;
    }
}
