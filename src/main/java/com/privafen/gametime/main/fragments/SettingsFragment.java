/*
 * Shows the settings screen by inflating the preference tree from the gt_settings XML resource,
 * starting at rootKey when one is given and at the top otherwise.
 */
package com.privafen.gametime.main.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.privafen.gametime.R;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.gt_settings, rootKey);
    }
}
