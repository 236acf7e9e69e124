// Stand-in for the card scanner vendor's device SDK: a partial result reported while scanning.
package com.torrator.android.dyscan;

public final class DyScanProgressUpdate {
    private final boolean fewDigitsSeen;
    private final String lastFourDigits;
    private final String network;

    public DyScanProgressUpdate(boolean fewDigitsSeen, String lastFourDigits, String network) {
        this.fewDigitsSeen = fewDigitsSeen;
        this.lastFourDigits = lastFourDigits;
        this.network = network;
    }

    public boolean getFewDigitsSeen() { return fewDigitsSeen; }
    public String getLastFourDigits() { return lastFourDigits; }
    public String getNetwork() { return network; }
}
