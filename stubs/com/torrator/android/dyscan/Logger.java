// Stand-in for the card scanner vendor's device SDK: the scan logger handed to the detector (nothing in
// the tree calls its members).
package com.torrator.android.dyscan;

public interface Logger {
}
