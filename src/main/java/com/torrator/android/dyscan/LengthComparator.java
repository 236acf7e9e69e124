package com.torrator.android.dyscan;

import java.util.Comparator;

/**
 * A comparator for sorting card numbers by length ascending
 */
public final class LengthComparator implements Comparator<CardNumberBase> {

    @Override
    public int compare(CardNumberBase o1, CardNumberBase o2) {
        // Shorter numbers sort first. A null number throws NullPointerException.
        return Integer.compare(o1.number.length(), o2.number.length());
    }

}
