/*
 * Holds a transaction response decoded from JSON and turns its purchases into Transaction objects.
 * parseTickets walks each purchase, builds a PurchaseFlow for it, gathers its non-null tickets and
 * derives the share and sale flags. It adds a Transaction only when a flow exists.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Threads;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SharedTransactionResponse {

    @SerializedName("status")
    @Expose
    String status;

    @SerializedName("tickets")
    @Expose
    List<Ticket> tickets;

    @SerializedName("purchases")
    @Expose
    List<Purchase> purchases;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }

    /**
     * Reads ticket lists from each purchase, not from this object's own tickets field. purchases
     * and each purchase's ticket list must be non-null, or the loops throw NullPointerException.
     */
    public List<Transaction> parseTickets() {
        Threads.assertNotInMainThread();

        List<Purchase> purchases = getPurchases();
        List<Transaction> transactions = new ArrayList<>();
        for (int i = 0; i < purchases.size(); i++) {
            Purchase purchase = purchases.get(i);
            List<Ticket> ticketList = purchase.getTickets();

            // When createFromPurchase returns null, the purchase is dropped after its tickets have
            // been scanned.
            PurchaseFlow purchaseFlow = PurchaseFlow.createFromPurchase(purchase);

            // LinkedHashSet keeps tickets in first-seen order and drops any that Ticket's equals
            // treats as equal.
            Set<Ticket> tickets = new LinkedHashSet<>();
            boolean canBeShared = false;
            boolean canBeSold = false;
            int remainingShares = 0;
            for (int j = 0; j < ticketList.size(); j++) {
                Ticket ticket = ticketList.get(j);
                if (ticket != null) {
                    tickets.add(ticket);
                    // Counts each non-null list entry whose share is not reclaimed; an empty list
                    // gives 0.
                    if (!ticket.getShareReclaimed()) {
                        remainingShares++;
                    }
                    // Together these branches set canBeShared to canBeShared ||
                    // ticket.canBeShared(), so it ends true if any ticket allows sharing: entries
                    // false, true, false give true.
                    if (!canBeShared && !ticket.canBeShared()) {
                        canBeShared = false;
                    } else {
                        canBeShared = true;
                    }
                    // The same rule applies to selling: one sellable ticket makes the whole
                    // purchase sellable, and an empty list leaves it false.
                    if (!canBeSold && !ticket.canBeSold()) {
                        canBeSold = false;
                    } else {
                        canBeSold = true;
                    }
                }
            }
            if (purchaseFlow != null) {
                transactions.add(new Transaction(purchaseFlow, tickets, remainingShares, canBeShared, canBeSold));
            }
        }
        return transactions;
    }
}
