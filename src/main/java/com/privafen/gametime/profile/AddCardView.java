/*
 * A LinearLayout that renders the add-card screen. Once inflated, it binds its child views, takes
 * its dependencies from the hosting BaseActivity, registers itself as the FieldHolder's
 * card-completed listener and tints the camera icon. Button clicks are handed out as observables.
 * Two PublishSubjects carry results outward: submitCard pushes a built Card into cardSubject, and
 * emitCompletion pushes a bare signal into completionSubject. A PublishSubject does not replay, so
 * a subscriber sees only events emitted after it subscribed.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.Card;
import com.privafen.gametime.utils.Log;
import com.paymentkit.views.FieldHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.android.view.OnClickEvent;
import rx.android.view.ViewObservable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class AddCardView extends LinearLayout implements AddCardRenderer, FieldHolder.CardCompletedListener{

    @Inject TeamColors teamColors;
    @Inject InputMethodManager inputMethodManager;
    Button addCardButton;
    ImageView cameraIcon;
    TextView scanCardButton;
    FieldHolder creditCardFieldHolder;

    private static final String logTag = AddCardView.class.getSimpleName();
    private PublishSubject<Void> completionSubject = PublishSubject.create();
    private PublishSubject<Card> cardSubject = PublishSubject.create();

    public AddCardView(Context context) {
        super(context);
    }

    public AddCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // In the IDE layout preview the context is not the app's BaseActivity, so the cast,
        // injection and listener wiring are skipped there.
        if(!isInEditMode()) {
            ((BaseActivity)getContext()).inject(this);
            creditCardFieldHolder.setCardCompletedListener(this);
            // Has to follow the inject call, because teamColors stays null until then.
            cameraIcon.setColorFilter(teamColors.tintColor());
        }
    }

    @Override
    public void setAddCardButtonVisible(boolean visible) {
        addCardButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public Observable<OnClickEvent> manualEntryClicks() {
        return ViewObservable.clicks(addCardButton);
    }

    @Override
    public Observable<OnClickEvent> cardIoClicks() {
        return ViewObservable.clicks(scanCardButton);
    }

    @Override
    public Observable<Void> cardClearClicks() {
        // errors are logged on a side chain; callers get the subject itself
        completionSubject
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logError(throwable);
                    }
                })
                .subscribe();
        // Every call returns the same subject and adds one more logging subscriber to it, so an
        // error is logged once for each call made.
        return completionSubject;
    }

    @Override
    public Observable<Card> cardChanges() {
        // errors are logged on a side chain; callers get the subject itself
        cardSubject
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logError(throwable);
                    }
                })
                .subscribe();
        return cardSubject;
    }

    @Override
    public void initViews() {
        EditText v = ButterKnife.findById(creditCardFieldHolder, R.id.credit_card_no);
        v.requestFocus();
        // toggleSoftInput flips the keyboard state, so this shows the keyboard only if it is
        // hidden at the time.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        v.setImeOptions(EditorInfo.IME_ACTION_GO);
    }

    @Override
    public boolean isCardValid() {
        return creditCardFieldHolder.isFieldsValid();
    }

    @Override
    public void submitCard(String cardNumber,
                         String expirationMonth,
                         String expirationYear,
                         String securityCode) {
        // Month and year are parsed with Integer.valueOf, which throws NumberFormatException on
        // non-digits; "07" becomes 7. The last four come from substring(length - 4), so "12345678"
        // gives "5678". A number shorter than four characters throws
        // StringIndexOutOfBoundsException.
        this.cardSubject.onNext(new Card(
                cardNumber,
                Integer.valueOf(expirationMonth),
                Integer.valueOf(expirationYear),
                securityCode,
                cardNumber.substring(cardNumber.length() - 4)));
    }

    @Override
    public void emitCompletion() {
        // Void has no instances, so null is the only value the completion signal can carry.
        completionSubject.onNext((Void) null);
    }

    /**
     * Shared by the error handlers on both subjects. It logs under the class's simple name.
     */
    final void logError(Throwable throwable) {
        Log.error(logTag, "Add card error", throwable);
    }
}
