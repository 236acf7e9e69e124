/*
 * Click handler for the current metro text that routes taps to EventSelectorView.onLocationClick.
 * The debouncing base class ignores further clicks fired in quick succession.
 */
package com.privafen.gametime.locationSelector;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventSelectorView$$ViewBinder$1 extends DebouncingOnClickListener {
    final EventSelectorView$$ViewBinder binder;
    final EventSelectorView target;
    
    EventSelectorView$$ViewBinder$1(final EventSelectorView$$ViewBinder binder, final EventSelectorView target) {
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.onLocationClick();
    }
}
