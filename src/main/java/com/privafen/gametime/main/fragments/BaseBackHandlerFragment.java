package com.privafen.gametime.main.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.privafen.gametime.main.BackHandlerActivityInterface;
import com.privafen.gametime.main.BackNavigationHandlerInterface;

/**
 * Fragment that registers itself with the hosting activity as the back handler while started, and
 * clears that registration when stopped or when navigating back.
 */
public abstract class BaseBackHandlerFragment<T> extends BaseFragment<T> implements BackNavigationHandlerInterface {

    protected BackHandlerActivityInterface backHandlerActivity;
    protected InputMethodManager inputMethodManager;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        try {
            // Both casts run at attach time, so a host without the interface fails at once rather
            // than on the first back press.
            backHandlerActivity = (BackHandlerActivityInterface) getActivity();
            inputMethodManager = (InputMethodManager) getActivity().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (ClassCastException e) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }

    }

    @Override
    public void onNavigateBackFragment() {
        // Cleared before delegating, so the activity no longer sees this fragment as the handler
        // while it performs its own back.
        backHandlerActivity.setBackHandlingFragment(null);
        getActivity().onBackPressed();
    }

    @Override
    /** When this fragment is started, set as back fragment. */
    public void onStart() {
        super.onStart();
        backHandlerActivity.setBackHandlingFragment(this);
    }

    /**
     * When this fragment is about to be hidden, remove this as
     * navigation fragment, as it is no longer the back navigation fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Matches by simple class name, not identity, so a registration held by another instance
        // of the same class is also cleared. A different fragment that registered in its own
        // onStart is left in place.
        if (backHandlerActivity.getBackHandlingFragment() != null &&
                backHandlerActivity.getBackHandlingFragment().getClass().getSimpleName().equals(this.getClass().getSimpleName())) {
            backHandlerActivity.setBackHandlingFragment(null);
        }
    }

    /**
     * Up goes back as onBackPressed does, unless a screen handles it.
     */
    @Override
    public void onNavigateUpFragment() {
        onBackPressed();
    }

    @Override
    public String getActionBarTitle() { return ""; }

    /** The older screens' back (my tickets): goes back to the screen before this one. */
    public void onBackPressed() {
        fragmentManager.popBackStack();
    }

    /** Told when the user skips or leaves a screen (the older screens); null unless set. */
    public interface Listener {
        void onSkip();

        void onBack();
    }

    protected Listener listener;
}
