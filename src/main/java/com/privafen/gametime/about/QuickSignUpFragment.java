/*
 * Shows a sign-up prompt with a credit amount and an embedded sign-up or login form, and hides the
 * action bar and toolbar while it is visible. onCreateView inflates and binds the layout, then
 * onViewCreated fills the credit text and adds the child form once. The skip button moves on to
 * the location selector or the tutorial, depending on whether the user has seen the tutorial.
 */
package com.privafen.gametime.about;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.locationSelector.LocationSelectorFragment;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.profile.SignUpOrLoginFragment;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;

public class QuickSignUpFragment extends BaseFragment {

    @Inject UserState userState;
    @Inject GTCreditsStore creditsStore;

    GametimeTextView creditValueText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_sign_up, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public String getActionBarTitle() {
        return "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fall back to the store's credit value when the user has none
        String userCredit = userState.getCreditValue();
        if (TextUtils.isEmpty((CharSequence) userCredit)) {
            userCredit = creditsStore.getShareCreditValue();
        }
        // The chosen credit string fills the format argument of the ticket_price string resource.
        creditValueText.setText(getString(R.string.ticket_price, userCredit));

        // The child form is added only when its container is empty, so a rebuilt view does not
        // stack a second form on top of one the child fragment manager already restored.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            SignUpOrLoginFragment signUpOrLoginFragment = SignUpOrLoginFragment.createModeThreeFragment();

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, signUpOrLoginFragment)
                    .commit();
        }
    }

    @Override
    protected void setupActionBar() {
        if (actionBar != null) {
            actionBar.hide();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            // The cast assumes the host is a HomeActivity; any other host throws
            // ClassCastException here.
            HomeActivity activity = (HomeActivity) getActivity();
            activity.setToolbarHidden(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void showNextScreen() {
        // A user who has already seen the tutorial goes straight to location selection; otherwise
        // the tutorial comes first.
        Fragment nextFragment = userState.hasSeenTutorial() ?
                new LocationSelectorFragment() :
                TutorialFragment.newInstance();

        // This replace is not added to the back stack, so Back does not return to the sign-up
        // prompt; the new fragment is tagged with this class's simple name, not its own.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                .replace(R.id.container, nextFragment, QuickSignUpFragment.class.getSimpleName())
                .commit();
    }

}
