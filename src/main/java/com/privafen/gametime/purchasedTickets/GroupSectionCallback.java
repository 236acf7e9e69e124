package com.privafen.gametime.purchasedTickets;

/**
 * Lets a caller ask for a section count and be told when sections change.
 */
public interface GroupSectionCallback {

    int getSectionCount();

    void onSectionChanged();
}
