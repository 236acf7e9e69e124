package com.torrator.android.dyscan;

import java.util.Comparator;

/**
 * Comparator class to sort an array of indices using the values they point to
 */
public final class DescendingValueComparator implements Comparator<Integer> {

    /** The values to be used for the sort */
    public final double[] values;

    /**
     * Constructor for the class
     *
     * @param values The values to be used for the sort
     */
    public DescendingValueComparator(double[] values) {
        this.values = values;
    }

    @Override
    public int compare(Integer index1, Integer index2) {
        // Negating Double.compare puts indices of larger values first. For example, values {0.2,
        // 0.9} sort indices as [1, 0]. Every index must lie within values.
        return Double.compare(values[index1], values[index2]) * -1;
    }

}
