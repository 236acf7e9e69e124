/*
 * Holds the three probabilities that a frame is horizontal, rotated left or rotated right, and
 * compares them by value. equals checks each field with Float.compare, so NaN equals NaN while
 * 0.0f and -0.0f differ, and hashCode mixes the same three fields so equal results hash alike.
 */
package com.torrator.android.dyscan;

/**
 * Class for the orientation possibilities. Stores the probabilities of horizontal, rotated left, rotated right frame
 * orientations.
 */
public final class OrientationResult {

    public final float horizontalProbability;
    public final float rotatedLeftProbability;
    public final float rotatedRightProbability;

    public OrientationResult(float horizontalProbability, float rotatedLeftProbability, float rotatedRightProbability) {
        this.horizontalProbability = horizontalProbability;
        this.rotatedLeftProbability = rotatedLeftProbability;
        this.rotatedRightProbability = rotatedRightProbability;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other type, and null, is never equal.
        if (!(o instanceof OrientationResult)) {
            return false;
        }
        OrientationResult other = (OrientationResult) o;
        if (Float.compare(horizontalProbability, other.horizontalProbability) != 0) {
            return false;
        }
        if (Float.compare(rotatedLeftProbability, other.rotatedLeftProbability) != 0) {
            return false;
        }
        return Float.compare(rotatedRightProbability, other.rotatedRightProbability) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the values as (h*31 + l)*31 + r over Float.hashCode values; for example, hashes
        // 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        int result = Float.hashCode(horizontalProbability) * 31;
        result = (Float.hashCode(rotatedLeftProbability) + result) * 31;
        return Float.hashCode(rotatedRightProbability) + result;
    }

    @Override
    public String toString() {
        return "OrientationResult(horizontalProbability=" + horizontalProbability + ", rotatedLeftProbability="
                + rotatedLeftProbability + ", rotatedRightProbability=" + rotatedRightProbability + ")";
    }

}
