package com.privafen.gametime.interfaces;

import android.view.View;

/**
 * Snackbar display handled by the implementer. Methods taking an int expect a string resource id.
 * Methods taking a CharSequence show that text as given. Error messages have their own methods.
 */
public interface SnackbarCallback {
    /**
     * Show a message in a snackbar.
     * @param messageId The id of the string to show.
     */
    void showMessage(int messageId);

    /**
     * Show a message in a snackbar with an action.
     * @param messageId The id of the string to show.
     * @param actionId The string to display for the actionable.
     * @param duration The duration of the snackbar.
     * @param clickListener The callback for a click on the actionable.
     */
    void showMessageWithAction(int messageId, int actionId, int duration,
                               View.OnClickListener clickListener);

    /**
     * Show a message in a snackbar.
     * @param text The text to show.
     */
    void showText(CharSequence text);

    /**
     * Show an error message in a snackbar
     * @param messageId The id of the string to show
     */
    void showErrorMessage(int messageId);

    /**
     * Show an error message in a snackbar.
     * @param text The text to show.
     */
    void showErrorText(CharSequence text);
}
