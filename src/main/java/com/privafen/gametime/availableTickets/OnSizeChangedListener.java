/*
 * Callback that receives a view's new width and height; ListingView implements it for its header
 * image.
 */
package com.privafen.gametime.availableTickets;

public interface OnSizeChangedListener {
    void onSizeChanged(int w, int h);
}
