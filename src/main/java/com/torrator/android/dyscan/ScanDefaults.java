/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.torrator.android.dyscan;

public final class ScanDefaults {
}
