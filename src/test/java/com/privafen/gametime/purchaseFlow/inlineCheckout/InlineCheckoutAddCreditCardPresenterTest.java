/*
 * Checks that the add-card step rejects a card locally and reports why through the view.
 * presenter() wires a fresh presenter to the test base's dataStore and to a view that records each
 * error resource id and the last loading flag. Both lists live on the test instance, so errors
 * from the two addCard calls pile up in call order. The two card numbers differ only in the last
 * digit, so the first is refused for its check digit and the second, which passes it, for its
 * expiry fields.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.BackendTestBase;
import com.privafen.gametime.utils.Card;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/** The inline checkout's add-card step refuses a card before it reaches Braintree. */
public class InlineCheckoutAddCreditCardPresenterTest extends BackendTestBase {
    private final List<Integer> errors = new ArrayList<>();
    private boolean loading;

    private InlineCheckoutAddCreditCardPresenterImpl presenter() {
        InlineCheckoutAddCreditCardPresenterImpl presenter = new InlineCheckoutAddCreditCardPresenterImpl();
        presenter.dataStore = dataStore;
        presenter.view = new InlineCheckoutAddCreditCardView() {
            @Override public void showCard(Card card) { }
            @Override public void trackSubscription(Subscription subscription) { }
            // Errors are kept in arrival order; errors.get(0) belongs to the first card and
            // errors.get(1) to the second.
            @Override public void showErrorMessage(int resource) { errors.add(resource); }
            @Override public void setLoading(boolean isLoading) { loading = isLoading; }
            @Override public void showCardAdded() { }
            @Override public void clearForm() { }
        };
        return presenter;
    }

    @Test
    public void aNumberFailingTheCheckDigitOrAnExpiredCardIsRefused() {
        presenter().addCard(new Card("4111111111111112", 12, 40, "123", "1112"), true);
        presenter().addCard(new Card("4111111111111111", 1, 20, "123", "1111"), true);

        assertEquals(R.string.card_failed_validation, (int) errors.get(0));
        assertEquals(R.string.card_expired_message, (int) errors.get(1));
        // Loading is false after both refusals: it was never left on by either path.
        assertFalse(loading);
    }
}
