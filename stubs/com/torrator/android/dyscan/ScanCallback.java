// Stand-in for the card scanner vendor's device SDK: the callback handed to the detector with each frame
// (nothing in the tree calls its members).
package com.torrator.android.dyscan;

public interface ScanCallback {
}
