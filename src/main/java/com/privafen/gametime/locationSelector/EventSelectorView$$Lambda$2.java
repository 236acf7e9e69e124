/*
 * Error callback that hands a Throwable from an Rx subscription to
 * EventSelectorView.onMoreEventsError, and holds a reference to the view for as long as the action
 * lives.
 */
package com.privafen.gametime.locationSelector;

import rx.functions.Action1;

final class EventSelectorView$$Lambda$2 implements Action1
{
    private final EventSelectorView view;

    private EventSelectorView$$Lambda$2(final EventSelectorView view) {
        this.view = view;
    }
    
    public static Action1 create(final EventSelectorView view) {
        return (Action1)new EventSelectorView$$Lambda$2(view);
    }
    
    @Override
    public void call(final Object error) {
        this.view.onMoreEventsError((Throwable)error);
    }
}
