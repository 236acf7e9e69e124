/*
 * Carries a PDF download's source url, local file and success flag. The values are set in the
 * constructor and exposed through getters, and toString prints all three on one line.
 */
package com.privafen.gametime.purchasedTickets;

public class PDFTicketDownloadedEvent {

    protected String url;
    protected boolean success;
    protected String file;

    public PDFTicketDownloadedEvent(String url, boolean success, String file) {
        this.url = url;
        this.success = success;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return String.format("Url: %s, File: %s, Success: %s", url, file, success);
    }
}
