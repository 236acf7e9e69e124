/*
 * A non-instantiable holder of static fragment factories. `createFaqFragment` builds a single-view
 * screen from the FAQ title, the FAQ card layout and a screen-name string.
 */
package com.privafen.gametime.main;

import com.privafen.gametime.R;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.SingleViewFragment;

/**
 * Navigation util class used for fragment creation.
 */
public class Navigation {

    private Navigation() {
    }

    public static BaseFragment createFaqFragment() {
        return SingleViewFragment.newInstanceWithScreen(R.string.title_faq, R.layout.learn_more_card_faq,
                "LearnMoreFAQScreen");
    }
}
