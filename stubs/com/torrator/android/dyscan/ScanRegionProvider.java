// Stand-in for the card scanner vendor's device SDK: gives the detector the current scan region.
package com.torrator.android.dyscan;

public interface ScanRegionProvider {
    ScanRegion getScanRegion();
}
