package com.torrator.android.dyscan;

/**
 * Runnable that triggers an update of a DyScan view
 */
public final class DyScanViewRunnable implements Runnable {

    /** The DyScan view to be updated by this object */
    public final DyScanView view;

    /**
     * Constructor for the runnable
     *
     * @param view The view to be updated
     */
    public DyScanViewRunnable(DyScanView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Runs update on whichever thread executes this runnable; there is no thread switch here.
        view.update();
    }

}
