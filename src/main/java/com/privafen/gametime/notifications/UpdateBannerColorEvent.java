package com.privafen.gametime.notifications;

/**
 * Event for updating the color of the banner
 */
public class UpdateBannerColorEvent {

    /**
     * Carries no data; the event type alone signals the update.
     */
    public UpdateBannerColorEvent() {
    }
}
