/*
 * Holds the status flag and the purchase entries that Gson decodes from a transactions response.
 * parseTransactions turns those entries into Transaction objects. As a side effect, it stores the
 * ticket ids of each purchase flow in a GTDataStore.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.utils.Threads;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserTransactionResponse {

    /**
     * Decoded and encoded through NetworkStatusConverter instead of as a plain JSON boolean.
     */
    @Expose
    @SerializedName("status")
    @JsonAdapter(NetworkStatusConverter.class)
    Boolean status;

    @Expose
    @SerializedName("purchases")
    List<UserTransactionPurchasesList> purchases = null;

    public Boolean getStatus() {
        return status;
    }

    public List<UserTransactionPurchasesList> getPurchases() {
        return purchases;
    }

    /**
     * Expects purchases and every ticket list to be non-null, because size() is called on each of
     * them. It must also run off the main thread. For example, tickets with resale statuses 0, 2
     * and -1 give three ids for the data store, but only two tickets and a count of 2 in the
     * Transaction.
     */
    public List<Transaction> parseTransactions(GTDataStore gtDataStore){
        Threads.assertNotInMainThread();
        List<Transaction> transactions = new ArrayList<>();
        Map<String, List<String>> ticketIds = new HashMap<>();
        List<UserTransactionPurchasesList> purchasesList = this.getPurchases();
        for (int index = 0; index < purchasesList.size(); index++) {
            Purchase purchase = purchasesList.get(index).getPurchase();
            List<Ticket> ticketList = purchasesList.get(index).getTicketList();
            PurchaseFlow purchaseFlow = PurchaseFlow.createFromPurchase(purchase);

            List<String> flowTicketIds = new ArrayList<>();
            // The LinkedHashSet keeps tickets in list order and drops any ticket equal to one
            // already added. The count passed to Transaction is therefore the number of distinct
            // qualifying tickets.
            Set<Ticket> transactionTickets = new LinkedHashSet<>();
            boolean shareable = false;
            boolean sellable = false;

            for (int ticketIndex = 0; ticketIndex < ticketList.size(); ticketIndex++) {
                Ticket ticket = ticketList.get(ticketIndex);
                if (ticket != null) {
                    // Every non-null ticket's id is recorded, whatever its resale status.
                    flowTicketIds.add(ticket.getObjectId());
                    // only resale states 1, 0 and -1 count toward the transaction
                    if (ticket.getResaleStatus() == 1 ||
                            ticket.getResaleStatus() == 0 ||
                            ticket.getResaleStatus() == -1) {
                        transactionTickets.add(ticket);
                        // These flags become true if any single qualifying ticket can be sold or
                        // shared.
                        sellable = sellable || ticket.canBeSold();
                        shareable = shareable || ticket.canBeShared();

                    }
                }
            }

            // A purchase whose flow cannot be built is left out entirely, including its ticket
            // ids.
            if (purchaseFlow != null) {
                transactions.add(new Transaction(purchaseFlow, transactionTickets, transactionTickets.size(), shareable, sellable));
                if (!flowTicketIds.isEmpty()) {
                    // If two purchases yield the same flow id, the later one's ids replace the
                    // earlier one's.
                    ticketIds.put(purchaseFlow.getId(), flowTicketIds);
                }
            }
        }

        // The data store is left untouched when no ticket ids were collected.
        if (!ticketIds.isEmpty()) {
            gtDataStore.setAllTicketIds(ticketIds);
        }

        return transactions;
    }
}
