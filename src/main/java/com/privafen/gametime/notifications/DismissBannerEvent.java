package com.privafen.gametime.notifications;

// Event fired to dismiss banner notifications in app
public class DismissBannerEvent {
    /**
     * Banner position supplied by the sender.
     */
    private int position;

    public DismissBannerEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
