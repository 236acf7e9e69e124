/*
 * Empty marker event; its type alone signals that the profile was updated.
 */
package com.privafen.gametime.dataAccess.busEvents;

public class ProfileUpdatedEvent {

}
