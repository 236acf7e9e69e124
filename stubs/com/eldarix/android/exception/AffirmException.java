// Stand-in for the Affirm SDK's exception type (com.affirm.android.exception.AffirmException).
package com.eldarix.android.exception;

public class AffirmException extends Exception {
  public AffirmException(String message) {
    super(message);
  }
}
