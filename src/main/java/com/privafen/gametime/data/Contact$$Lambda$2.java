/*
 * Provides one shared Func1 that maps a map entry to its key, turning the sorted usage entries
 * into names.
 */
package com.privafen.gametime.data;

import java.util.Map;

import rx.functions.Func1;

final class Contact$$Lambda$2 implements Func1 {
  private static final Contact$$Lambda$2 INSTANCE = new Contact$$Lambda$2();

  private Contact$$Lambda$2() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    return ((Map.Entry) obj).getKey();
  }
}
