/*
 * Tracks tickets shared with this device in two SharedPreferences files: one maps each ticket id
 * to the sender that shared it, and the other holds the last saved list of shared transactions as
 * JSON. Both files are set by field injection after the empty constructor runs, and every method
 * reads one of them, so none works before that.
 */
package com.privafen.gametime.dataAccess;

import android.content.SharedPreferences;

import com.privafen.gametime.data.model.Transaction;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class SharedTicketManager {

    private static final String TAG = SharedTicketManager.class.getSimpleName();
    private static final String KEY_SHARED_TRANSACTIONS = "SHARED_TRANSACTIONS_PREF_KEY";

    /**
     * Every value in this file is written with putString, which getTicketMap relies on when it
     * casts each value to String.
     */
    @Inject @Named("SharedTixV2") SharedPreferences ticketRequestPrefs;
    @Inject @Named("SharedTransactions") SharedPreferences sharedTransactionsPrefs;
    private final Gson gson = Utils.getGson();

    @Inject
    public SharedTicketManager() {
    }

    public boolean hasSharedTickets() {
        final Map<String, ?> ticketIdToSenderId = ticketRequestPrefs.getAll();
        // Returns true as soon as any entry exists, including link-shared ones stored with an
        // empty sender.
        return ticketIdToSenderId.size() > 0;
    }

    public void saveSharedTransactionsToPrefs(List<Transaction> sharedTransactions) {
        sharedTransactionsPrefs.edit().putString(KEY_SHARED_TRANSACTIONS, gson.toJson(sharedTransactions)).apply();
    }

    public List<Transaction> getSharedTransactionsJson() {
        // A missing key yields an empty string, so a list that was never saved comes back as an
        // empty list without parsing.
        final String sharedTransactionsJson = sharedTransactionsPrefs.getString(KEY_SHARED_TRANSACTIONS, "");
        List<Transaction> transactions = new ArrayList<>();
        if (!TextUtils.isBlank(sharedTransactionsJson)) {
            // The anonymous TypeToken subclass keeps the generic List<Transaction> type, so Gson
            // builds Transaction objects rather than maps.
            final Type transactionListType = new TypeToken<List<Transaction>>(){}.getType();
            transactions = gson.fromJson(sharedTransactionsJson, transactionListType);
        }
        return transactions;
    }

    public Map<String, String> getTicketMap() {
        final Map<String, String> ticketIdToSenderId = new HashMap<>();
        final Map<String, ?> ticketEntries = ticketRequestPrefs.getAll();
        for (Map.Entry<String, ?> entry : ticketEntries.entrySet()) {
            ticketIdToSenderId.put(entry.getKey(), (String) entry.getValue());
        }
        return ticketIdToSenderId;
    }

    public void addTicketEntry(String ticketRequestId, String senderId) {
        if (TextUtils.isBlank(ticketRequestId)) {
            Log.e(TAG, "ticketId is null", new Throwable());
            return;
        }
        if (TextUtils.isBlank(senderId)) {
            Log.e(TAG, "senderId is null", new Throwable());
            return;
        }

        // An existing entry for the same ticket id is overwritten with the new sender.
        ticketRequestPrefs.edit().putString(ticketRequestId, senderId).apply();
    }

    public void clearSharedTickets() {
        // Clears every ticket entry, and the shared-transactions file is not touched.
        ticketRequestPrefs.edit().clear().apply();
    }

    public void removeSharedTicketEntry(String ticketId) {
        ticketRequestPrefs.edit().remove(ticketId).apply();
    }

    public String getShareIdForTicket(String ticketId) {
        // Returns null when the ticket has no entry and an empty string for one recorded by
        // setSharedTicketId.
        return ticketRequestPrefs.getString(ticketId, null);
    }

    /**
     * Records a ticket shared through a link. The link names no sender, so the entry keeps an
     * empty one; getTicketIds (and so the shared-tickets fetch) includes it.
     */
    public void setSharedTicketId(String ticketId) {
        if (TextUtils.isBlank(ticketId)) {
            Log.e(TAG, "ticketId is null", new Throwable());
            return;
        }
        ticketRequestPrefs.edit().putString(ticketId, "").apply();
    }

    public List<String> getSharedTickets() {
        return getTicketIds();
    }

    /** The ids of the tickets shared with this device. */
    public List<String> getTicketIds() {
        // The order follows the HashMap built in getTicketMap, not the order the entries were
        // added.
        return new ArrayList<>(getTicketMap().keySet());
    }
}
