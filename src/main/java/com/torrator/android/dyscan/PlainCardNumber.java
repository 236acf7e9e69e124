package com.torrator.android.dyscan;

/**
 * Card number candidate that uses a fixed default crop region
 */
public final class PlainCardNumber extends CardNumberBase {

    /** The default cropping region of the original frame for this kind of number */
    public static final BoundingBox DEFAULT_CROP_REGION = new BoundingBox(0.52f, 0.15f, 0.62f, 0.85f);

    /**
     * Construct a plain card number from recognized text.
     *
     * @param number The recognized text
     */
    public PlainCardNumber(String number) {
        // The text is stored as recognized, with no check for null, length or non-digit
        // characters.
        this.number = number;
        this.vertical = false;
        // Every plain number refers to the same static crop box instance, set up for horizontal
        // cards.
        this.cropRegion = DEFAULT_CROP_REGION;
    }

    /**
     * Accessor for the card number text as recognized
     *
     * @return The recognized text
     */
    @Override
    public String getCardNumber() {
        return number;
    }
}
