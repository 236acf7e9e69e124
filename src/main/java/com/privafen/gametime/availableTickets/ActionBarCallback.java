package com.privafen.gametime.availableTickets;

/**
 * Receives the action bar's events: changes to the ticket quantity selection and clicks on the
 * team selector.
 */
public interface ActionBarCallback {

    /**
     * Called when the quantity of tickets selected is changed
     *
     */
    public void onTicketNumberSelected(int position);

    /**
     * Called when the user clicks the team selector section.
     */
    public void onTeamSelectorClicked();

}
