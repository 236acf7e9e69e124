// Stand-in for the Affirm SDK's promotion page types (com.affirm.android.model.PromoPageType).
package com.eldarix.android.model;

public enum PromoPageType {
  BANNER,
  PAYMENT,
  PRODUCT
}
