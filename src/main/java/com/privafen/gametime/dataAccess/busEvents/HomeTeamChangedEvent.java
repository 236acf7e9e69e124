package com.privafen.gametime.dataAccess.busEvents;

/**
 * Marker event only; it does not carry the new home team.
 */
public class HomeTeamChangedEvent {
    /*
     Event to indicate that user profile home team was changed
     */
}
