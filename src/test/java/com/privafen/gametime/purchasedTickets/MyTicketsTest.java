/*
 * Drives the purchased-tickets screens of HomeActivity through clicks and checks both what they
 * show and what the backend store records. The setup starts the backend, creates a fan with a card
 * and a two-seat purchase, stores that session in the "User" preferences and opens the purchase.
 * Each test then works from TransactionDetailFragment. Backend replies arrive off the main thread,
 * so every step polls with waitFor, which runs the main looper between short sleeps. Store state
 * is checked through store and the purchase object. The remaining helpers find views, type, tap
 * alert buttons and decode barcodes.
 */
package com.privafen.gametime.purchasedTickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.privafen.gametime.R;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.activities.HomeHost;
import com.privafen.gametime.purchasedTickets.resale.SellTicketsFragment;
import com.privafen.gametime.purchasedTickets.resale.UnlistTicketsFragment;
import com.privafen.gametime.purchasedTickets.ticketViews.TMTicket;
import com.privafen.gametime.ui.AlertFragment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.StandInBackend;
import backend.Store;

/**
 * My tickets from their host activity against the stand-in backend: a signed-in fan who bought two
 * seats of listing l-1 (ticket type "tm", PDF 417 barcodes) opens the purchase from the purchased
 * tickets list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTicketsTest {
    private StandInBackend backend;
    private Store store;
    /**
     * The tests read shares back from this same object after UI actions, so they rely on the store
     * updating it in place.
     */
    private JsonObject purchase;
    private HomeActivity activity;

    @Before
    public void signInWithAPurchaseAndOpenIt() throws Exception {
        backend = HomeHost.startBackendAndApplyServerConfig();
        store = backend.getStore();
        JsonObject fan = store.createUser("fan@example.com", "Fan", "c2VjcmV0");
        JsonObject card = store.addCard(fan, "nonce-4242", true);
        // Buys two seats of listing l-1 for event e-1 with the card's token; the barcode and
        // resale tests use seat 1.
        purchase = store.purchase(fan, "e-1", "l-1", 2, 85, card.get("token").getAsString(), false);
        JSONObject signedIn = new JSONObject().put("objectId", fan.get("objectId").getAsString())
                .put("sessionToken", fan.get("sessionToken").getAsString()).put("email", "fan@example.com");
        // commit() writes synchronously, so the session is stored before the activity below is
        // built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                .putString("user", signedIn.toString()).commit();

        // setup() takes the activity through create, start and resume, so its container exists for
        // the transaction below.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // commitNow makes the fragment's views exist at once, so the list can be found on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PurchasedTicketsFragment(), "PurchasedTicketsFragment").commitNow();
        SectionedListView list = activity.findViewById(R.id.purchased_tickets_list_view_id);
        // More than one row means the header plus at least the purchase, which loads
        // asynchronously.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // Row 0 is the "upcoming events" header, row 1 the purchase.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        waitFor(() -> current() instanceof TransactionDetailFragment);
    }

    @After
    public void stopBackend() {
        HomeHost.stop(backend);
    }

    @Test
    public void aTicketShowsTheBarcodeOfItsType() throws Exception {
        ViewGroup tickets = current().getView().findViewById(R.id.transaction_detail_tickets);
        // firstOf searches depth-first, so this is the first TransactionDetailView in layout
        // order, the first seat.
        View firstTicket = firstOf(tickets, TransactionDetailView.class);
        firstTicket.findViewById(R.id.primary_button).performClick();
        waitFor(() -> current() instanceof TicketsFragment);

        TMTicket page = firstOf((ViewGroup) current().getView(), TMTicket.class);
        assertNotNull("a tm ticket view", page);
        ImageView barcode = page.findViewById(R.id.barcode_image_view_id);
        // The barcode bitmap is set later than the page appears, so the test waits until the
        // drawable carries a bitmap.
        waitFor(() -> barcode.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) barcode.getDrawable()).getBitmap() != null);
        // A seat's ticket id is the purchase id, a dash, then the seat number.
        String seatOne = purchase.get("id").getAsString() + "-1";
        // The expected data is the seat id's hash widened to long, made non-negative with floorMod
        // by 10^12 and zero-padded to 12 digits; a hash of -5 gives 999999999995.
        assertEquals(String.format("%012d", Math.floorMod((long) seatOne.hashCode(), 1_000_000_000_000L)),
                read(((BitmapDrawable) barcode.getDrawable()).getBitmap()));
    }

    @Test
    public void aShareIsSentAndItsStateShown() {
        // Contacts are queried from an empty provider, so only typed text can supply a recipient.
        openSharing();
        type("4155550123");
        activity.findViewById(R.id.selected_contact).performClick();
        // ButterKnife's listeners take one click per main-loop turn.
        idle();
        activity.findViewById(R.id.right_button).performClick();
        // Index 1 in the alert's button container confirms the send.
        clickAlertButton("send_ticket_alert", 1);
        waitFor(() -> current() instanceof TransactionDetailFragment);

        JsonObject shares = purchase.getAsJsonObject("shared_tickets");
        assertEquals(1, shares.size());
        String recipient = shares.entrySet().iterator().next().getValue().getAsJsonObject().get("recipient").getAsString();
        // Non-digits are stripped so formatting of the stored recipient does not matter.
        assertEquals("4155550123", recipient.replaceAll("\\D", ""));
        TextView state = current().getView().findViewById(R.id.ticket_sender_state);
        assertEquals(activity.getString(R.string.sent_to), state.getText().toString());
    }

    @Test
    public void anInvalidOrEmptyContactIsRefused() {
        openSharing();
        View selected = activity.findViewById(R.id.selected_contact);
        type("not a contact");
        // Text that is not a contact leaves the select control disabled.
        assertFalse(selected.isEnabled());
        ((EditText) activity.findViewById(R.id.search_box)).setText("");
        idle();
        // An empty contact assigns nothing: the only change stays keeping the first ticket.
        selected.performClick();
        idle();
        assertEquals(activity.getString(R.string.done), ((TextView) activity.findViewById(R.id.right_button)).getText().toString());
    }

    @Test
    public void aListingForResaleIsMadeAndTakenDown() {
        ViewGroup tickets = current().getView().findViewById(R.id.transaction_detail_tickets);
        tickets.findViewById(R.id.primary_button).performClick();
        // The sell screen loads its data first; the next button shows only once it is ready.
        waitFor(() -> current() instanceof SellTicketsFragment
                && current().getView().findViewById(R.id.next_button).getVisibility() == View.VISIBLE);
        current().getView().findViewById(R.id.next_button).performClick();
        waitFor(() -> current() != null && current().getView() != null
                && current().getView().findViewById(R.id.list_ticket_button) != null);
        current().getView().findViewById(R.id.list_ticket_button).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("relist_success_alert") != null);
        // Listing created: the store now has a resale listing id for seat "1" of this purchase.
        assertNotNull(store.resaleListingId(purchase, "1"));

        // Index 0 of the success alert leads on to the unlist screen.
        clickAlertButton("relist_success_alert", 0);
        waitFor(() -> current() instanceof UnlistTicketsFragment
                && current().getView().findViewById(R.id.unlist_ticket_button).getVisibility() == View.VISIBLE);
        current().getView().findViewById(R.id.unlist_ticket_button).performClick();
        // Index 1 confirms taking the listing down.
        clickAlertButton("unlist_tickets_alert", 1);
        // Unlisting pops back to the purchase.
        waitFor(() -> current() instanceof TransactionDetailFragment);
        // The store no longer holds a listing for seat "1".
        assertNull(store.resaleListingId(purchase, "1"));
    }

    @Test
    public void twoUpcomingSharedPurchasesShowInDateOrder() throws Exception {
        // A friend shares one seat of each of two upcoming games with this device.
        JsonObject friend = store.createUser("friend@example.com", "Friend", "c2VjcmV0");
        String card = store.addCard(friend, "nonce-1881", true).get("token").getAsString();
        // The purchases are made for e-3 before e-1, so the asserted row order does not come from
        // purchase order.
        for (JsonObject bought : new JsonObject[] {store.purchase(friend, "e-3", "l-4", 1, 99, card, false),
                store.purchase(friend, "e-1", "l-2", 1, 43, card, false)}) {
            // Ticket id is purchase id, dash, first seat, the same form the seat-one barcode test
            // uses.
            String ticketId = bought.get("id").getAsString() + "-" + bought.getAsJsonArray("seats").get(0).getAsString();
            JsonObject recipients = new JsonObject();
            // Maps the recipient number to the ticket id for shareTickets.
            recipients.addProperty("4155550123", ticketId);
            store.shareTickets(bought, recipients);
            // Putting the ticket id under "SharedTixV2" is what lists the ticket on this device;
            // the value stays empty.
            activity.getSharedPreferences("SharedTixV2", Context.MODE_PRIVATE).edit().putString(ticketId, "").commit();
        }

        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new SharedTicketsFragment(), "SharedTicketsFragment").commitNow();
        SectionedListView list = activity.findViewById(R.id.purchased_tickets_list_view_id);
        // More than two rows means the header and both shared purchases.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        // Row 0 is the "upcoming events" header; the games follow, the earlier first.
        assertEquals("Owls at Bears", rowTitle(list, 1));
        assertEquals("Bears at Owls", rowTitle(list, 2));
    }

    private static String rowTitle(SectionedListView list, int position) {
        // A null convertView makes the adapter build a fresh row, so the title read is the one for
        // this position.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.shared_ticket_title_id)).getText().toString();
    }

    private void openSharing() {
        // Registers NoContacts under the contacts authority, so contact queries while sharing get
        // an empty cursor.
        Robolectric.buildContentProvider(NoContacts.class).create(ContactsContract.AUTHORITY);
        ViewGroup tickets = current().getView().findViewById(R.id.transaction_detail_tickets);
        // The first ticket's edit button opens SharingModeFragment.
        firstOf(tickets, TransactionDetailView.class).findViewById(R.id.edit_button).performClick();
        waitFor(() -> current() instanceof SharingModeFragment);
    }

    /** Types into the search box a character at a time. */
    private void type(String text) {
        EditText search = activity.findViewById(R.id.search_box);
        for (char c : text.toCharArray()) {
            // Idling after each character lets per-keystroke work posted to the main looper run
            // before the next one.
            search.append(String.valueOf(c));
            idle();
        }
    }

    private void clickAlertButton(String tag, int index) {
        // Alerts are found by tag once shown; index counts children of button_container from 0.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        AlertFragment alert = (AlertFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ViewGroup buttons = alert.getView().findViewById(R.id.button_container);
        buttons.getChildAt(index).performClick();
        // Idling runs the work the click posted before the caller's next check.
        idle();
    }

    private Fragment current() {
        // The fragment currently shown in the home container; null between replacements, as the
        // resale waits allow.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Pre-order depth-first search that returns the first view of the type, or null if none is
     * found.
     */
    private static <T extends View> T firstOf(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = firstOf((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs every task queued on the main looper now, without advancing to delayed ones beyond
        // the current time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to 5 s of work off the main thread. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 250 rounds of idle, check and 20 ms sleep, about 5 s in all.
        for (int waited = 0; waited < 5000; waited += 20) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Decodes the barcode inside a white border, as a scanner reads it from the screen. */
    private static String read(Bitmap bitmap) throws Exception {
        // Same 24-pixel white frame as in GenerateBarcodeTest: a 200-wide bitmap sits at (24, 24)
        // in a 248-wide buffer.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), pad = 24, pw = w + 2 * pad;
        int[] pixels = new int[pw * (h + 2 * pad)];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        bitmap.getPixels(pixels, pad * pw + pad, pw, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(pw, h + 2 * pad, pixels)));
        return new MultiFormatReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    /** The device's address book, with nobody in it. */
    public static class NoContacts extends ContentProvider {
        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows are always empty, with the columns the caller asked for.
            return new MatrixCursor(projection);
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert gives no Uri, delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
