package com.privafen.gametime.ui;

import androidx.fragment.app.FragmentActivity;

import com.privafen.gametime.R;
import com.privafen.gametime.locationSelector.LocationSelectorFragment;

/**
 * The host toolbar's search and metro picker, as a screen switches them. The metro picker is a tap
 * on the toolbar that opens the location selector in the container, as the older screens open it.
 * Search has no entry on the host toolbar (it lives in the React screens), so it has nothing to
 * switch. A host hands this over with both off: its toolbar keeps what it had.
 */
public class ToolbarController {
    private final FragmentActivity host;

    /**
     * The host's toolbar is its R.id.toolbar_actionbar, looked up when switched: restored screens
     * get this controller before the host's layout exists.
     */
    public ToolbarController(FragmentActivity host) {
        this.host = host;
    }

    public void setSearchEnabled(boolean enabled) {
        // No search entry on this toolbar: on or off, it shows none.
    }

    public void setMetroPickerEnabled(boolean enabled) {
        host.findViewById(R.id.toolbar_actionbar).setOnClickListener(!enabled ? null : v -> host.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                .replace(R.id.container, new LocationSelectorFragment(), LocationSelectorFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit());
    }
}
