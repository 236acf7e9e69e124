/*
 * Offline screen shown inside HomeActivity when there is no network. onCreateView inflates the
 * layout and binds the buttons; onViewCreated shows the my tickets button only for a logged-in
 * user and the shared tickets button only when shared tickets exist. onActivityCreated disables
 * the toolbar search and metro picker and switches HomeActivity into offline mode. The buttons
 * select nav items in HomeActivity, and try again, once connected, reloads home if UserState is
 * initialized or else starts SplashActivity and finishes the current activity. Each handler casts
 * the host to HomeActivity, so another host would throw ClassCastException.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.SharedTicketManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.main.fragments.BaseFragment;

import javax.inject.Inject;

public class NoConnectivityFragment extends BaseFragment{

    GametimeButton myTickets;
    GametimeButton sharedTickets;

    @Inject User user;
    @Inject UserState userState;
    @Inject SharedTicketManager sharedTixManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.no_connectivity_fragment_layout, container, false);

        // Binding here fills myTickets and sharedTickets before onViewCreated reads them.
        ButterKnife.bind(this, mainView);

        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // show my tickets only if the user is logged in, shared tix only if there are shared tickets
        myTickets.setVisibility(user.isLoggedIn() ? View.VISIBLE : View.GONE);
        // An empty shared ticket list hides the button; any entry shows it.
        sharedTickets.setVisibility(sharedTixManager.getSharedTickets().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.offline_metro_name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed nulls the button fields.
        ButterKnife.unbind(this);
    }

    public void showMyTickets() {

        ((HomeActivity)this.getActivity()).selectNavItem(1);
    }

    public void showSharedTickets() {

        ((HomeActivity)this.getActivity()).selectNavItem(2);
    }

    public void tryAgain() {

        // With no connection the tap does nothing, and the offline screen stays up.
        if(isConnected()){
            if(userState.isInitialized()){
                ((HomeActivity)this.getActivity()).reloadHome();
            }
            else {
                startActivity(new Intent(this.getContext(), SplashActivity.class));
                // Finishing the current activity leaves SplashActivity in its place instead of
                // stacking on top of it.
                this.getActivity().finish();
            }
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // toolbar is not declared here, so it comes from BaseFragment.
        toolbar.setSearchEnabled(false);
        toolbar.setMetroPickerEnabled(false);
        ((HomeActivity)this.getActivity()).setOfflineMode(true);
    }


    private boolean isConnected() {

        ConnectivityManager cm =
                (ConnectivityManager) this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
