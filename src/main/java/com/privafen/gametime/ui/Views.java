/*
 * Sets the visibility of views found by id under a container. show makes each one VISIBLE, and
 * hide makes each one GONE, so it takes no layout space.
 */
package com.privafen.gametime.ui;

import android.view.View;

/**
 * Static methods for common actions on views
 */
public class Views {

    private Views() {
    }

    public static void show(View container, int... views) {
        for (int view : views) {
            container.findViewById(view).setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View container, int... views) {
        for (int view : views) {
            container.findViewById(view).setVisibility(View.GONE);
        }
    }
}
