package com.privafen.gametime.profile;

import com.privafen.gametime.utils.Card;

import rx.Observable;
import rx.android.view.OnClickEvent;

/**
 * The card-entry view the add-card screen drives (AddCardView): its button clicks, the entered
 * card and the field holder's completion as observables.
 */
public interface AddCardRenderer {
    void setAddCardButtonVisible(boolean visible);

    Observable<OnClickEvent> manualEntryClicks();

    Observable<OnClickEvent> cardIoClicks();

    Observable<Void> cardClearClicks();

    Observable<Card> cardChanges();

    void initViews();

    boolean isCardValid();

    void submitCard(String cardNumber, String expirationMonth, String expirationYear, String securityCode);

    void emitCompletion();
}
