// Stand-in for the card scanner vendor's device SDK: a card number candidate read from a frame.
package com.torrator.android.dyscan;

public abstract class CardNumberBase {
    public String number;
    public boolean vertical;
    /** The part of the frame, relative to its size, where the number was read. */
    public BoundingBox cropRegion;

    public abstract String getCardNumber();
}
