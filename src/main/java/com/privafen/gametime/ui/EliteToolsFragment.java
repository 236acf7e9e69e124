package com.privafen.gametime.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class EliteToolsFragment extends Fragment {


    public EliteToolsFragment() {
        // Required empty public constructor
    }



    /**
     * Has an empty body, so calling it has no side effects.
     */
    public static void initialize(Context context) {
    }
}
