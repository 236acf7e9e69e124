// Stand-in for the card scanner vendor's device SDK: the card number looked for in a frame, and where.
package com.torrator.android.dyscan;

import android.graphics.RectF;

public final class CardQuery {
    public final String cardNumber;
    /** Where the number is expected, relative to the frame; null when anywhere. */
    public final RectF region;

    public CardQuery(String cardNumber, RectF region) {
        this.cardNumber = cardNumber;
        this.region = region;
    }
}
