/*
 * Shows a short toast for a string resource id, using the injected application-qualified Context.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Toaster {

    @Inject
    Context context;

    public void showMessage(int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
