/*
 * Builds ACTION_DIAL intents, which open the dialer with a number filled in and do not place the
 * call. The support number is the experiment manager's string variant for a fixed key, with a
 * built-in default, and a blank explicit number falls back to it. Both injected fields must be set
 * before these methods run.
 */
package com.privafen.gametime.utils;

import android.content.Intent;
import android.net.Uri;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.ExperimentManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Dialer {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ExperimentManager experimentManager;

    @Inject
    public Dialer() {
    }

    public Intent makeImminentCallIntent() {
        Uri number = Uri.parse("tel:" + getFanHappinessPhoneNumber());
        return new Intent(Intent.ACTION_DIAL, number);
    }

    /** The older screens' names for the two dial intents. */
    public Intent createCallIntent() {
        return makeImminentCallIntent();
    }

    public Intent createCallIntent(String phoneNumber) {
        return makeImminentCallIntentTo(phoneNumber);
    }

    public String getFanHappinessPhoneNumber() {
        final String DEFAULT_NUMBER = "1 (555) 555\u20130100";
        final String EXPERIMENT = "fanHappinessPhoneNumber";

        return experimentManager.getStringVariant(EXPERIMENT, DEFAULT_NUMBER);
    }

    public Intent makeImminentCallIntentTo(String phoneNumber) {
        // A blank number dials the support number instead of making an empty tel: URI.
        if (TextUtils.isBlank(phoneNumber)) {
            return makeImminentCallIntent();
        }
        Uri number = Uri.parse("tel:" + phoneNumber);
        return new Intent(Intent.ACTION_DIAL, number);
    }

}
