package com.torrator.android.dyscan;

/**
 * A pair of a text label and a count
 */
public final class LabelCount {

    /** The text label */
    public final String label;

    /** The count for the label */
    public final int count;

    /**
     * Constructor for a label and its count
     *
     * @param label The text label
     * @param count The count for the label
     */
    public LabelCount(String label, int count) {
        // Both fields are final and unchecked: label may be null and count may be any int.
        this.label = label;
        this.count = count;
    }

}
