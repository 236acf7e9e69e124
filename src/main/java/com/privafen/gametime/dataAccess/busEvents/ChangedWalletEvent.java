/*
 * Empty marker event; its type alone signals that the wallet changed.
 */
package com.privafen.gametime.dataAccess.busEvents;

public class ChangedWalletEvent {

}
