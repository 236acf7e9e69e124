/*
 * Action that casts each emitted value to Event and pushes it into a BehaviorSubject, so one Rx
 * stream's items reach that subject's subscribers.
 */
package com.privafen.gametime.locationSelector;

import com.privafen.gametime.data.Event;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

final class EventSelectorView$$Lambda$1 implements Action1 {
    private final BehaviorSubject subject;

    private EventSelectorView$$Lambda$1(final BehaviorSubject subject) {
        this.subject = subject;
    }
    
    public static Action1 create(final BehaviorSubject subject) {
        return (Action1)new EventSelectorView$$Lambda$1(subject);
    }
    
    @Override
    public void call(final Object value) {
        // A value that is not an Event fails here with ClassCastException.
        this.subject.onNext((Event)value);
    }
}
