package com.privafen.gametime.main;

/**
 * A fragment that handles the back and Up presses of its activity while it is registered there.
 */
public interface BackNavigationHandlerInterface {
    void onNavigateBackFragment();

    void onNavigateUpFragment();

    String getActionBarTitle();
}
