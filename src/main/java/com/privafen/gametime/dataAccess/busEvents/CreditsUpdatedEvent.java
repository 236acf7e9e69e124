/*
 * Empty marker event; its type alone signals that credits were updated.
 */
package com.privafen.gametime.dataAccess.busEvents;

public class CreditsUpdatedEvent {

}
