/*
 * Drives the REST client inherited from BackendTestBase through sign-up, login, card, purchase,
 * account-setting and transaction calls, checking both the answers and the HTTP codes of refused
 * requests. Most tests begin with signUp, which also copies the response into the shared user
 * object, so later calls take their user id and session token from it. Helper methods build
 * purchase orders for event e-1, write a ticket into an Android Parcel and rewind it, and turn an
 * expected HttpException into an assertion on its status code.
 */
package com.privafen.gametime.dataAccess;

import android.os.Parcel;

import com.privafen.gametime.data.json.AddCard;
import com.privafen.gametime.data.model.CreateUserParams;
import com.privafen.gametime.data.model.PurchaseTicketsPostData;
import com.privafen.gametime.data.model.Ticket;
import com.privafen.gametime.data.model.Transaction;
import com.privafen.gametime.data.model.UserAuthParams;
import com.privafen.gametime.data.model.UserAuthResponse;
import com.privafen.gametime.data.model.UserInfo;
import com.privafen.gametime.utils.CloudUtils;

import org.junit.Test;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** REST calls through GametimeNetwork's Retrofit GametimeApi against the stand-in backend. */
public class GametimeApiTest extends BackendTestBase {

    /** Signs up as the app does and returns the password it sent (the one it keeps for Smartlock). */
    private String signUp(String email) {
        // No password is passed in; the one returned is read back from the params that were
        // actually sent.
        CreateUserParams params = new CreateUserParams(email, "Dana");
        UserAuthResponse response = gametimeApi.signupWithEmail(params).blockingFirst();
        // updateUserObject copies the response into user; it is expected to report true after
        // sign-up and false after the later login.
        assertTrue(response.updateUserObject(user).blockingFirst());
        return params.getUserAuthParams().getEncryptedPassword();
    }

    @Test
    public void signUpThenLogInWithTheSamePassword() {
        String password = signUp("dana@example.com");
        assertEquals("dana@example.com", user.getEmail());
        String firstSession = user.getSessionToken();

        // Logging in with the password read back from sign-up must succeed, and the new session
        // token must differ from the sign-up one.
        UserAuthResponse login = gametimeApi.loginWithEmail(
                UserAuthParams.createWithEncryptedPassword("dana@example.com", password)).blockingFirst();
        assertFalse(login.updateUserObject(user).blockingFirst());
        assertNotNull(user.getId());
        assertFalse(firstSession.equals(user.getSessionToken()));
        assertEquals("dana@example.com",
                gametimeApi.getCurrentUser(user.getId(), user.getSessionToken()).blockingFirst().getUserInfo().getEmail());
    }

    @Test
    public void wrongPasswordAndTakenEmailAreRefused() {
        signUp("lee@example.com");
        // createWithDecodedPassword takes raw text, unlike the encrypted password used above; a
        // wrong one is answered 401, and a second sign-up with the same email 409.
        assertHttpError(401, () -> gametimeApi.loginWithEmail(
                UserAuthParams.createWithDecodedPassword("lee@example.com", "guess")).blockingFirst());
        assertHttpError(409, () -> gametimeApi.signupWithEmail(new CreateUserParams("lee@example.com", "Lee")).blockingFirst());
    }

    @Test
    public void purchaseTakesSeatsAndNeedsTheUsersCard() {
        signUp("kim@example.com");
        // addCard answers with a token that needs a second Rx step, so getToken() is blocked on as
        // well.
        String card = gametimeApi.addCard(user.getId(), new AddCard(user.getSessionToken(), "nonce-4242", true))
                .blockingFirst().getToken().blockingGet();

        // Two seats of listing l-2 at 43 each, paid with the card just added.
        PurchaseTicketsPostData order = order("l-2", 43, 2, card);
        String transactionId = gametimeApi.purchaseTickets(user.getId(), "e-1", order).blockingFirst().getTransactionId();
        // The no-cache value and the number 20181108 are passed as they stand; this new user has
        // made one purchase, so it is read from index 0.
        Transaction bought = gametimeApi.getAllTransactionsForUser("no-cache", user.getId(), user.getSessionToken(), 20181108)
                .map(response -> response.parseTransactions(dataStore)).blockingFirst().get(0);
        assertEquals(transactionId, bought.getId());
        assertEquals(2, bought.getTickets().size());

        // The two seats are gone, and a card of nobody's is refused.
        assertHttpError(400, () -> gametimeApi.purchaseTickets(user.getId(), "e-1", order).blockingFirst());
        // Resending the same order above fails with 400 because its two seats were sold; a payment
        // token no user owns is refused with the same code.
        PurchaseTicketsPostData otherCard = order("l-1", 85, 1, "no-card");
        assertHttpError(400, () -> gametimeApi.purchaseTickets(user.getId(), "e-1", otherCard).blockingFirst());
    }

    /** Connect sharing turned off reaches the account, so the user is then hidden from friends. */
    @Test
    public void connectSharingTurnedOffHidesFromFriends() {
        signUp("ash@example.com");
        // A freshly signed-up user is not hidden; the flag only changes after the update reaches
        // the account and is copied back into user.
        assertFalse(user.enableHideFromFriends());
        CloudUtils.updateCustomerUser(gametimeApi, user, UserInfo.updateConnectSharing(user.getSessionToken(), false))
                .blockingFirst();
        assertTrue(user.enableHideFromFriends());
    }

    /** A bought ticket passed between screens (a Parcel) keeps its venue time, and can be passed on again. */
    @Test
    public void aBoughtTicketKeepsItsVenueTimeThroughAParcel() {
        signUp("sam@example.com");
        String card = gametimeApi.addCard(user.getId(), new AddCard(user.getSessionToken(), "nonce-4242", true))
                .blockingFirst().getToken().blockingGet();
        gametimeApi.purchaseTickets(user.getId(), "e-1", order("l-2", 43, 1, card)).blockingFirst();
        Ticket ticket = gametimeApi.getAllTransactionsForUser("no-cache", user.getId(), user.getSessionToken(), 20181108)
                .map(response -> response.parseTransactions(dataStore)).blockingFirst().get(0).getTickets().iterator().next();

        // Copying once and then copying the copy checks that writeToParcel and CREATOR agree both
        // ways, including the zone carried in the venue date.
        Ticket copy = Ticket.CREATOR.createFromParcel(parcel(ticket));
        assertEquals("2031-02-28T19:30-08:00[America/Los_Angeles]", ticket.getDateVenue().toString());
        assertEquals(ticket.getDateVenue(), copy.getDateVenue());
        assertEquals(ticket.getDateVenue(), Ticket.CREATOR.createFromParcel(parcel(copy)).getDateVenue());
    }

    private static Parcel parcel(Ticket ticket) {
        Parcel parcel = Parcel.obtain();
        ticket.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading; otherwise createFromParcel would start
        // reading after the data just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Every order is for event e-1, uses the current session token and has credit turned off, so
     * tests vary only the listing, price, quantity and card.
     */
    private PurchaseTicketsPostData order(String listingId, int unitPrice, int quantity, String cardToken) {
        PurchaseTicketsPostData order = new PurchaseTicketsPostData();
        order.setListingId(listingId);
        order.setSessionToken(user.getSessionToken());
        order.setUnitPrice(unitPrice);
        order.setQuantity(quantity);
        order.setApplyCredit(false);
        order.setPaymentToken(cardToken);
        order.setEventId("e-1");
        return order;
    }

    /**
     * Only HttpException is caught, so any other failure fails the test; a call that succeeds
     * reaches fail(), whose AssertionError is not caught here.
     */
    private static void assertHttpError(int code, Runnable call) {
        try {
            call.run();
            fail("expected HTTP " + code);
        } catch (HttpException e) {
            assertEquals(code, e.code());
        }
    }
}
