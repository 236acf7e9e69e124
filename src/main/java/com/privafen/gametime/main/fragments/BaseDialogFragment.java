package com.privafen.gametime.main.fragments;

import androidx.fragment.app.DialogFragment;

/**
 * Superclass of the older dialogs (ui.AlertFragment); Dagger 1 injects its subclasses' members
 * through the "members/" binding of this class, which declares none itself.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
