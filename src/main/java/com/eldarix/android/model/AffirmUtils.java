package com.eldarix.android.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class AffirmUtils {

  private AffirmUtils() {
  }

  /**
   * Dollars to whole cents, half a cent rounding up: 19.99 becomes 1999 and 0.005 becomes 1.
   */
  static Integer decimalDollarsToIntegerCents(BigDecimal dollars) {
    return dollars.movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact();
  }
}
