/*
 * Turns a string and a Boolean flag into a ScanResult; parsing may throw JSONException.
 */
package com.torrator.android.dyscan;

import org.json.JSONException;

public interface CardParser {
    ScanResult parse(String s, Boolean b) throws JSONException;
}
