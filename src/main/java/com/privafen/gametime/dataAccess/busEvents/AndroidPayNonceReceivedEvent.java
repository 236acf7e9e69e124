/*
 * Event object that carries a single nonce string in a final field.
 */
package com.privafen.gametime.dataAccess.busEvents;

public class AndroidPayNonceReceivedEvent {

    public final String nonce;

    public AndroidPayNonceReceivedEvent(String nonce) {
        this.nonce = nonce;
    }
}
