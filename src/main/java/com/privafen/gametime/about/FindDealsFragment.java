/*
 * Displays a static screen by inflating fragment_find_great_deals without attaching it to the
 * container, leaving that to the fragment manager; it holds no state.
 */
package com.privafen.gametime.about;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privafen.gametime.R;

public class FindDealsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_great_deals, container, false);
    }
}
