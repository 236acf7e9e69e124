/*
 * Keeps one spinner ProgressDialog per instance, built on first use, and shows it with a message
 * from a string resource. The injected context must be set before showProgress, and later calls
 * reuse the same dialog, replacing only its message.
 */
package com.privafen.gametime.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.privafen.gametime.utils.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SpinnerProgressDialog {

    private static final String tag = SpinnerProgressDialog.class.getSimpleName();
    private ProgressDialog progressDialog;

    @Inject
    Context context;

    public void showProgress(int messageRes) {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
        }

        progressDialog.setMessage(context.getResources().getString(messageRes));
        progressDialog.show();
    }


    public void dismiss() {

        // The isShowing check turns repeated calls into no-ops; an exception from dismiss is
        // logged, not rethrown.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Log.d(tag, "Error on trying to dismiss dialog", e);
            }
        }
    }


    /**
     * Does nothing before the first showProgress. A value set here persists through later shows,
     * since showProgress forces non-cancelable only when it creates the dialog.
     */
    public void setCancelable(boolean cancelable) {
        if (progressDialog != null) progressDialog.setCancelable(cancelable);
    }
}
