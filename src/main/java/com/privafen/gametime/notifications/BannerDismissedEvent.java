/*
 * Carries the request-code tag of a banner that BannerView removed through its close button.
 */
package com.privafen.gametime.notifications;

public class BannerDismissedEvent {
    private int bannerId;

    public BannerDismissedEvent(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getBannerId() {
        return bannerId;
    }
}
