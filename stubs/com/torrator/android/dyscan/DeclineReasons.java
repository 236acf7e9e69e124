// Stand-in for the card scanner vendor's device SDK: the fraud decline reasons of a scan.
package com.torrator.android.dyscan;

public final class DeclineReasons {
    private final boolean formatMismatch;
    private final boolean numberMismatch;
    private final boolean generatedImage;
    private final boolean rateLimited;
    private final boolean tamperedFeatures;

    public DeclineReasons(boolean formatMismatch, boolean numberMismatch, boolean generatedImage,
                          boolean rateLimited, boolean tamperedFeatures) {
        this.formatMismatch = formatMismatch;
        this.numberMismatch = numberMismatch;
        this.generatedImage = generatedImage;
        this.rateLimited = rateLimited;
        this.tamperedFeatures = tamperedFeatures;
    }

    public boolean isFormatMismatch() { return formatMismatch; }
    public boolean isNumberMismatch() { return numberMismatch; }
    public boolean isGeneratedImage() { return generatedImage; }
    public boolean isRateLimited() { return rateLimited; }
    public boolean isTamperedFeatures() { return tamperedFeatures; }
}
