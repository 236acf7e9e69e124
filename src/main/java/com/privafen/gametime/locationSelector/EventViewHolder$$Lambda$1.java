/*
 * Click listener made for each bound row, capturing the holder and that row's Event, so a tap
 * calls onEventClicked with the event shown when the listener was created. Rebinding a row
 * installs a new listener in place of the old one.
 */
package com.privafen.gametime.locationSelector;

import android.view.View;

import com.privafen.gametime.data.Event;

final class EventViewHolder$$Lambda$1 implements View.OnClickListener
{
    private final EventViewHolder holder;
    private final Event event;
    
    private EventViewHolder$$Lambda$1(final EventViewHolder holder, final Event event) {
        this.holder = holder;
        this.event = event;
    }
    
    public static View.OnClickListener create(final EventViewHolder holder, final Event event) {
        return (View.OnClickListener)new EventViewHolder$$Lambda$1(holder, event);
    }
    
    @Override
    public void onClick(final View view) {
        this.holder.onEventClicked(this.event, view);
    }
}
