package com.privafen.gametime.main;

/**
 * An activity that hands back and Up presses to the fragment registered here, if any.
 */
public interface BackHandlerActivityInterface {
    void setBackHandlingFragment(BackNavigationHandlerInterface backHandlingFragment);

    BackNavigationHandlerInterface getBackHandlingFragment();
}
