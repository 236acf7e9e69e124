package com.privafen.gametime.availableTickets;

public interface ActionBarView {

    /**
     * Back-press event holder whose consumed flag starts false.
     */
    public static class BackEvent {

        /**
         * Indicates whether the event has been consumed
         */
        private boolean consumed = false;

    }

}
