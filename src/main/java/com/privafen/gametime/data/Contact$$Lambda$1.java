/*
 * Provides one shared Comparator over map entries that delegates to Contact.compareByCountDesc, so
 * getTopNames can sort usage counts highest first.
 */
package com.privafen.gametime.data;

import java.util.Comparator;
import java.util.Map;

final class Contact$$Lambda$1 implements Comparator {
  private static final Contact$$Lambda$1 INSTANCE = new Contact$$Lambda$1();

  private Contact$$Lambda$1() {
  }

  public static Comparator instance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object obj, Object obj2) {
    return Contact.compareByCountDesc((Map.Entry) obj, (Map.Entry) obj2);
  }
}
