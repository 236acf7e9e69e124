/*
 * Runs the crew selector inside HomeActivity against a StandInBackend, with an empty contacts
 * provider registered under the ContactsContract authority, so the only entries are typed ones.
 * The first test loads the "sf" performers so that the data store knows event e-1, and sets that
 * event as current. It then types an address one character at a time, picks the free-text row and
 * presses the action bar's right button. Last, it waits until the backend has recorded the crew
 * under the device id and the listings screen has replaced the selector. The second test checks
 * the free-text row after one character. await polls a condition while running the main looper.
 */
package com.privafen.gametime.crewSelector;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.privafen.gametime.R;
import com.privafen.gametime.availableTickets.AvailableTicketsFragment;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The crew selector in its host: a friend typed by e-mail is sent to the stand-in backend as the crew, then the listings show. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CrewSelectorFragmentTest {
    private StandInBackend backend;

    /** The device's address book, empty: the friend is typed in. */
    public static class AddressBook extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * An empty cursor with the requested columns, so contact queries succeed and return no
         * rows.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return new MatrixCursor(projection);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void host() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        // Registered before any activity is built, so the selector's contact query reaches this
        // provider.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
    }

    @After
    public void stopBackend() {
        // ButterKnife's click debouncing turns itself on again from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        HomeHost.stop(backend);
    }

    @Test
    public void sendsATypedFriendAsTheCrew() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The event chosen before the crew prompt, as the event selector leaves it.
        GTCloudStore cloudStore = new GTCloudStore();
        // Injection fills the store's dependencies from the application graph, including the data
        // store that fetchPerformers fills.
        Injector.getInstance().inject(cloudStore);
        List<Object> fetched = new ArrayList<>();
        cloudStore.fetchPerformers("sf").subscribe(fetched::add);
        await(() -> !fetched.isEmpty());
        // getEvent finds e-1 only because the performer fetch above has stored it; the selector
        // reads the event from UserState.
        GametimeAndroidApplication.getInstance().getInject().userState()
                .setEvent(GametimeAndroidApplication.getInstance().getInject().dataStore().getEvent("e-1"));
        FragmentManager fm = home.getSupportFragmentManager();
        CrewSelectorFragment crew = new CrewSelectorFragment();
        fm.beginTransaction().replace(R.id.container, crew).commitNow();
        // contactsAdapter is set once the contact load finishes, which does not happen on the test
        // thread.
        await(() -> crew.contactsAdapter != null);

        EditText search = crew.searchBoxEditText;
        // Appending one character at a time fires the text watcher once per change, as typing
        // would.
        for (char c : "friend@example.com".toCharArray()) {
            search.append(String.valueOf(c));
        }
        // The free-text row must be enabled before it can be picked.
        assertTrue(crew.selectedContact.isEnabled());
        crew.selectedContact.performClick();

        // The right button in the action bar's custom view sends the crew.
        home.getSupportActionBar().getCustomView().findViewById(R.id.right_button_text).performClick();
        // The send is asynchronous, so this polls until the backend holds a crew for the device
        // id.
        await(() -> backend.getStore().crewOf("android-id-1") != null);
        JsonObject sent = backend.getStore().crewOf("android-id-1").getAsJsonObject("crew");
        // In the sent crew object each typed entry maps to itself, with the address as both key
        // and value.
        assertEquals("friend@example.com", sent.get("friend@example.com").getAsString());
        // Then the listings screen.
        await(() -> fm.findFragmentById(R.id.container) instanceof AvailableTicketsFragment);
    }

    /** The first character typed into the empty search box already shows the free-text row with it. */
    @Test
    public void theFirstCharacterTypedShowsTheFreeTextRow() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CrewSelectorFragment crew = new CrewSelectorFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, crew).commitNow();
        await(() -> crew.contactsAdapter != null);

        // A single append to the empty box is the first change, the case this test covers.
        crew.searchBoxEditText.append("f");
        assertEquals(View.VISIBLE, crew.selectedContact.getVisibility());
        assertEquals("f", crew.selectedContact.getText().toString());
    }

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper each round, then asserts the
     * condition so a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
