/*
 * Fragment that shows every notification subscription from the injected NotificationSubscriber as
 * a list of switches. Flipping a switch subscribes to or unsubscribes from that item at once. The
 * injector must set both @Inject fields before onCreate, since onCreate logs a screen view and
 * onCreateView reads the subscription list. Each row's switch starts from the subscription's
 * subscribed flag, and the toggle listener is re-bound whenever a row is reused.
 */
package com.privafen.gametime.profile;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.notifications.NotificationSubscription;
import com.privafen.gametime.notifications.NotificationSubscriber;

import javax.inject.Inject;

public class TeamNotificationsFragment extends BaseFragment {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    NotificationSubscriber subscriber;

    public TeamNotificationsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is tracked in onCreate, not onCreateView, so it fires once per fragment instance
        // rather than every time the view is rebuilt.
        analyticsManager.trackScreen("TeamNotificationsScreen");
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.notification_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_team_notifications, container, false);
        ListView listView = (ListView) v.findViewById(R.id.team_notifications_list_view_id);
        // The notification_switch row layout must have a SwitchCompat as its root view, because
        // getView casts the default row view to that type.
        listView.setAdapter(new ArrayAdapter<NotificationSubscription>(getActivity(), R.layout
                .notification_switch, subscriber.getSubscriptions()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SwitchCompat v = (SwitchCompat) super.getView(position, convertView, parent);
                NotificationSubscription subscription = getItem(position);
                // Rows are recycled, so the old listener is removed before setChecked. Without
                // this, setting the state of a reused switch would fire the previous row's
                // listener and subscribe or unsubscribe the wrong item.
                v.setOnCheckedChangeListener(null);
                v.setChecked(subscription.subscribed);
                v.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onSubscriptionToggled(subscription, buttonView, isChecked));

                return v;
            }

            final void onSubscriptionToggled(NotificationSubscription subscription,
                                             CompoundButton buttonView,
                                             boolean isChecked) {
                // Only the new checked state decides which call is made; buttonView is accepted
                // just to match the listener signature.
                if (isChecked) {
                    subscriber.subscribe(subscription);
                } else {
                    subscriber.unsubscribe(subscription);
                }
            }
        });
        return v;
    }


}
