// Stand-in for the card scanner vendor's device SDK: the JSON body of an NFC scan report.
package com.torrator.android.dyscan;

import org.json.JSONObject;

public final class NfcPayload {
    public final JSONObject json;

    public NfcPayload(JSONObject json) {
        this.json = json;
    }
}
