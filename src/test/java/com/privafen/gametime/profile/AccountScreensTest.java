package com.privafen.gametime.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.google.gson.JsonObject;
import com.privafen.gametime.R;
import com.privafen.gametime.about.QuickSignUpFragment;
import com.privafen.gametime.data.User;
import com.privafen.gametime.main.CustomerStatsService;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeHost;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.OnboardingTextEntry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Collections;
import java.util.HashSet;

import backend.StandInBackend;
import backend.Store;

/** The account screens, hosted by HomeActivity, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountScreensTest {
    private StandInBackend backend;
    private Store store;
    private HomeActivity home;

    @Before
    public void hostHome() throws Exception {
        // The backend must be running with its configuration applied before HomeActivity is built,
        // since the app reads its setup from it.
        backend = HomeHost.startBackendAndApplyServerConfig();
        store = backend.getStore();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        HomeHost.stop(backend);
    }

    @Test
    public void signUpThenALogInWithAWrongPasswordIsRefused() {
        // show commits the fragment at once and idles, so its view exists on the next line.
        SignUpOrLoginFragment signUp = show(SignUpOrLoginFragment.createSignUpFragment());
        View form = signUp.getView().findViewById(R.id.sign_up_view);
        type(form, R.id.sign_up_name_entry, "Ana");
        type(form, R.id.sign_up_email_entry, "ana@example.com");
        type(form, R.id.sign_up_phone_entry, "4155550100");
        type(form, R.id.sign_up_password_entry, "s3cret");
        form.findViewById(R.id.sign_up_button).performClick();
        HomeHost.waitFor(() -> signUp.user.isLoggedIn());
        // The sign-up must create the account on the backend, not only log in locally.
        assertNotNull(store.findByLogin("ana@example.com"));
        // The newer user, which checkout reads, follows the older session in and out.
        com.privafen.gametime.data.model.User current = GametimeAndroidApplication.getInstance().getInject().user();
        HomeHost.waitFor(current::isLoggedIn);

        signUp.user.logOut();
        // Logging out the older user must log out the injected one as well.
        HomeHost.waitFor(() -> !current.isLoggedIn());
        SignUpOrLoginFragment logIn = show(SignUpOrLoginFragment.createLoginFragment());
        View loginForm = logIn.getView().findViewById(R.id.login_view);
        type(loginForm, R.id.email_entry, "ana@example.com");
        type(loginForm, R.id.password_entry, "wrong");
        // Saves the sign-up's snackbar, so the wait below can tell a fresh message from the old
        // one still on screen.
        View signUpMessage = snackbar();
        loginForm.findViewById(R.id.log_in_button_id).performClick();
        // Waits for a snackbar other than the saved one, so the text checked is the log-in's
        // reply.
        HomeHost.waitFor(() -> snackbar() != null && snackbar() != signUpMessage);
        assertEquals(home.getString(R.string.sign_up_failed_error), snackbarText());
        assertFalse(logIn.user.isLoggedIn());
    }

    /**
     * The device's Facebook account signs up from quick sign-up's Facebook button; after a log-out,
     * its second log-in is the user the backend knows. A later CustomerStatsService run refreshes
     * the current token and sends it to the account.
     */
    @Test
    public void quickSignUpWithFacebookThenTheSameAccountLogsInAgain() throws Exception {
        // A device account of the Facebook login type whose user_id the Facebook button signs in
        // with; the backend finds the account by this id.
        AccountManager accounts = AccountManager.get(home);
        Account facebook = new Account("Ana Lima", "com.facebook.auth.login");
        shadowOf(accounts).addAccount(facebook);
        accounts.setUserData(facebook, "user_id", "100004242");

        User signedUp = tapFacebookOnQuickSignUp();
        JsonObject account = store.findByFacebookId("100004242");
        assertEquals(str(account, "objectId"), signedUp.getObjectId());
        // The first log-in creates the account, so the returned user reports new_user true.
        assertTrue(new JSONObject(signedUp.toString()).getBoolean("new_user"));
        String firstToken = AccessToken.getCurrentAccessToken().getToken();
        assertEquals("100004242", AccessToken.getCurrentAccessToken().getUserId());

        signedUp.logOut();
        // Logging out also clears the current Facebook access token.
        assertNull(AccessToken.getCurrentAccessToken());
        User again = tapFacebookOnQuickSignUp();
        assertEquals(str(account, "objectId"), again.getObjectId());
        assertFalse(new JSONObject(again.toString()).getBoolean("new_user"));
        String secondToken = AccessToken.getCurrentAccessToken().getToken();
        // The second log-in must obtain a fresh token rather than reuse the first one.
        assertNotEquals(firstToken, secondToken);

        // The stats service is built and started directly with an explicit intent to the service.
        Robolectric.buildService(CustomerStatsService.class, new Intent(home, CustomerStatsService.class)).create().startCommand(0, 1);
        // Waits until the account's stored Facebook token differs from the second log-in's, then
        // the next line checks it is the current token.
        HomeHost.waitFor(() -> !secondToken.equals(facebookToken(account)));
        assertEquals(AccessToken.getCurrentAccessToken().getToken(), facebookToken(account));
    }

    @Test
    public void forgotPasswordIsSentForAKnownAddressOnly() {
        // The password is stored Base64-encoded, the same form encode produces.
        store.createUser("ben@example.com", "Ben", encode("pw1234"));
        SignUpOrLoginFragment logIn = show(SignUpOrLoginFragment.createLoginFragment());
        logIn.getView().findViewById(R.id.forgot_password_button_id).performClick();
        // Idling lets the click's view switch to the forgot-password form take effect.
        HomeHost.idle();
        View forgot = logIn.getView().findViewById(R.id.forgot_password_view);
        assertEquals(View.VISIBLE, forgot.getVisibility());

        // An unknown address must produce the failure snackbar.
        type(forgot, R.id.email_entry, "nobody@example.com");
        forgot.findViewById(R.id.submit_button_id).performClick();
        HomeHost.waitFor(() -> snackbarText() != null);
        assertEquals(home.getString(R.string.forgot_password_failure), snackbarText());

        // Typing replaces the failed address in the same form, so the second request goes for the
        // known one.
        type(forgot, R.id.email_entry, "ben@example.com");
        forgot.findViewById(R.id.submit_button_id).performClick();
        HomeHost.waitFor(() -> home.getString(R.string.forgot_password_success).equals(snackbarText()));
    }

    @Test
    public void profileSavesAnEditedNameAndLogsOut() throws Exception {
        JsonObject account = signedIn("cy@example.com", "Cy");
        ProfileFragment profile = show(new ProfileFragment());
        assertEquals("Cy", profile.nameEditText.getText().toString());

        profile.nameEditText.requestFocus();
        // Focusing a profile field opens the action mode whose save item the next steps trigger.
        assertNotNull(profile.actionMode);
        profile.nameEditText.setText("Cyrus");
        profile.phoneNumberEditText.setText("4155550100");
        // Calls the action-mode callback with a fake save item, which stands in for tapping the
        // menu.
        profile.actionModeCallback.onActionItemClicked(profile.actionMode, new RoboMenuItem(R.id.save_menu_item_id));
        HomeHost.waitFor(() -> "Cyrus".equals(str(account, "first_name")));

        // The action bar's right button opens a confirmation AlertFragment tagged AlertScheduler;
        // its first button confirms the log-out.
        home.getSupportActionBar().getCustomView().findViewById(R.id.right_button_text).performClick();
        HomeHost.idle();
        AlertFragment alert = (AlertFragment) home.getSupportFragmentManager().findFragmentByTag("AlertScheduler");
        ((ViewGroup) alert.getView().findViewById(R.id.button_container)).getChildAt(0).performClick();
        HomeHost.idle();
        assertFalse(profile.user.isLoggedIn());
    }

    @Test
    public void savingAChangedEmailSaysTheEmailWasUpdated() throws Exception {
        JsonObject account = signedIn("gus@example.com", "Gus");
        ProfileFragment profile = show(new ProfileFragment());

        profile.emailEditText.requestFocus();
        profile.emailEditText.setText("gus.new@example.com");
        profile.phoneNumberEditText.setText("4155550100");
        profile.actionModeCallback.onActionItemClicked(profile.actionMode, new RoboMenuItem(R.id.save_menu_item_id));
        // Waits for both the store update and the hidden progress bar, so the snackbar read below
        // is the one shown after the save finished.
        HomeHost.waitFor(() -> "gus.new@example.com".equals(str(account, "email"))
                && profile.progressBar.getVisibility() == View.GONE);
        assertEquals(home.getString(R.string.profile_email_updated), snackbarText());
    }

    @Test
    public void cardsAreListedAndTheDefaultAndDeleteReachTheAccount() throws Exception {
        JsonObject account = signedIn("di@example.com", "Di");
        // Two cards on the account; the boolean passed with the first one is true, and the test
        // later makes the second the default.
        store.addCard(account, "nonce-4242", true);
        JsonObject second = store.addCard(account, "nonce-1881", false);
        CreditCardsFragment cards = show(new CreditCardsFragment());
        HomeHost.waitFor(() -> cards.creditCardsListView.getVisibility() == View.VISIBLE);
        assertEquals(2, cards.cards.size());

        // Finds the second card by its token, so the test does not depend on the order the cards
        // are listed in.
        int secondRow = cards.cards.get(0).getToken().equals(str(second, "token")) ? 0 : 1;
        // When Android Pay is enabled, one extra row sits above the cards, so every card row
        // shifts down by one; for example, the second card at index 1 becomes row 2.
        int row = secondRow + (cards.androidPayEnabled ? 1 : 0);
        ListView list = cards.creditCardsListView;
        // Clicking the row through the adapter's own view makes that card the account's default.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        HomeHost.waitFor(() -> str(second, "token").equals(str(account, "default_card_token")));

        // Checking the row selects it for the multi-choice delete the next line triggers.
        list.setItemChecked(row, true);
        cards.multiChoiceListener.onActionItemClicked(cards.actionMode, new RoboMenuItem(R.id.delete_menu_item_id));
        // Waits until the account is down to one card; the next check is that the fragment's list
        // matches.
        HomeHost.waitFor(() -> account.getAsJsonArray("cards").size() == 1);
        assertEquals(1, cards.cards.size());
    }

    @Test
    public void addingACardChecksTheNumberBeforeItGoesToBraintree() throws Exception {
        signedIn("ed@example.com", "Ed");
        AddCardFragment add = show(new AddCardFragment());
        View view = add.getView();
        // A number that differs from the accepted one below only in its last digit; with it, the
        // add button stays hidden.
        type(view, R.id.credit_card_no, "4111111111111112");
        type(view, R.id.credit_card_expiry, "1231");
        type(view, R.id.credit_card_cvc, "123");
        assertEquals(View.GONE, view.findViewById(R.id.add_card_button).getVisibility());

        type(view, R.id.credit_card_no, "4111111111111111");
        assertEquals(View.VISIBLE, view.findViewById(R.id.add_card_button).getVisibility());
        view.findViewById(R.id.add_card_button).performClick();
        HomeHost.waitFor(() -> snackbarText() != null);
        // After the click, the test expects the card_failed_braintree_1 message.
        assertEquals(home.getString(R.string.card_failed_braintree_1), snackbarText());
    }

    @Test
    public void teamNotificationSwitchesTurnASubscriptionOnAndOff() {
        // A stored subscription key is a team id, a tab, and the team name, placed in the
        // allSubscriptions set before the fragment reads it.
        String key = "p-sf-bears\tSan Francisco Bears";
        home.getSharedPreferences("NotificationSubscriber", Context.MODE_PRIVATE).edit()
                .putStringSet("allSubscriptions", new HashSet<>(Collections.singleton(key))).commit();
        TeamNotificationsFragment teams = show(new TeamNotificationsFragment());
        ListView list = teams.getView().findViewById(R.id.team_notifications_list_view_id);
        CompoundButton row = (CompoundButton) list.getAdapter().getView(0, null, list);
        // A key that is only stored like this shows as switched off.
        assertFalse(row.isChecked());

        // Toggling the switch changes the subscriber's state directly; no backend call is awaited.
        row.setChecked(true);
        assertTrue(teams.subscriber.getSubscriptions().get(0).subscribed);
        row.setChecked(false);
        assertFalse(teams.subscriber.getSubscriptions().get(0).subscribed);
    }

    /** Coming back to quick sign-up, whose view is then made again, still shows one sign-up form. */
    @Test
    public void quickSignUpShowsOneFormWhenShownAgain() {
        QuickSignUpFragment quick = show(new QuickSignUpFragment());
        // Putting an empty fragment over quick sign-up on the back stack destroys its view, and
        // popping it back makes the view again.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Fragment())
                .addToBackStack(null).commit();
        home.getSupportFragmentManager().executePendingTransactions();
        home.getSupportFragmentManager().popBackStackImmediate();
        HomeHost.idle();
        // Recreating the view must not add a second sign-up child fragment.
        assertEquals(1, quick.getChildFragmentManager().getFragments().size());
    }

    /**
     * An account made on the backend and signed in on both users the screens read: the newer one
     * (HomeActivity's) and the older one (GTCloudStore's), as one log-in would leave them.
     */
    private JsonObject signedIn(String email, String name) throws Exception {
        // The account's password is stored encoded with encode's Base64.
        JsonObject account = store.createUser(email, name, encode("pw1234"));
        // first_name is set on the store's record, so publicUser and the profile's name field
        // carry the given name.
        account.addProperty("first_name", name);
        // The public form of the account serves as the session both user models are loaded from.
        JSONObject session = new JSONObject(store.publicUser(account).toString());
        // Showing the log-in fragment gives access to the older user object it holds.
        SignUpOrLoginFragment logIn = show(SignUpOrLoginFragment.createLoginFragment());
        // The newer user is updated from the session and the older one saved from it, matching
        // what one real log-in leaves behind.
        GametimeAndroidApplication.getInstance().getInject().user().update(session);
        logIn.user.saveUser(User.fromJson(session));
        return account;
    }

    private User tapFacebookOnQuickSignUp() {
        QuickSignUpFragment quick = show(new QuickSignUpFragment());
        // The Facebook button lives inside the quick_sign_up container of quick sign-up's view.
        quick.getView().findViewById(R.id.quick_sign_up).findViewById(R.id.sign_up_facebook_button).performClick();
        // Quick sign-up hosts a SignUpOrLoginFragment in its fragment_container, and that fragment
        // holds the user that the Facebook log-in fills in.
        User user = ((SignUpOrLoginFragment) quick.getChildFragmentManager().findFragmentById(R.id.fragment_container)).user;
        HomeHost.waitFor(user::isLoggedIn);
        return user;
    }

    private static String facebookToken(JsonObject account) {
        // Reads authData.facebook.access_token; this throws if the account has no Facebook
        // authData.
        return str(account.getAsJsonObject("authData").getAsJsonObject("facebook"), "access_token");
    }

    private <F extends Fragment> F show(F fragment) {
        // commitNow attaches the fragment at once, and idling then runs any work its start posted
        // to the main looper.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        HomeHost.idle();
        return fragment;
    }

    private static void type(View parent, int id, String text) {
        View field = parent.findViewById(id);
        // OnboardingTextEntry is set through its own setText; any other field is treated as a
        // TextView.
        if (field instanceof OnboardingTextEntry) {
            ((OnboardingTextEntry) field).setText(text);
        } else {
            ((TextView) field).setText(text);
        }
        // Idling after every edit lets text watchers and posted work react before the next step.
        HomeHost.idle();
    }

    private TextView snackbar() {
        // Returns null while no snackbar is showing.
        return home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    }

    private String snackbarText() {
        return snackbar() == null ? null : snackbar().getText().toString();
    }

    private static String str(JsonObject json, String key) {
        // A missing key and a JSON null both give null, so waits can compare with equals without a
        // null check.
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private static String encode(String password) {
        return Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
    }
}
