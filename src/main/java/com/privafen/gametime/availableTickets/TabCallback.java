/*
 * Callback that reports the section index chosen by a tab selection.
 */
package com.privafen.gametime.availableTickets;

public interface TabCallback {
    void onTabSelected(int sectionIndex);
}
