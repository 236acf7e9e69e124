/*
 * Groups a set of tickets under one transaction id, optionally tied to the PurchaseFlow it came
 * from, with price amounts in cents attached later by setAmounts. With a purchase flow, the id
 * comes from the flow and the analytics parameters start from the flow's own parameters. Without
 * one, the id is passed in directly and toString falls back to it.
 */
package com.privafen.gametime.data;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Preconditions;

import java.util.Map;
import java.util.Set;

public class Transaction implements Analyzable {
    private PurchaseFlow purchaseFlow;
    private final Set<Ticket> tickets;
    private final String transactionId;

    // Set later through setAmounts; -1 until then
    private int feeCents = -1;
    /**
     * -1 means setAmounts has not run yet; amounts are whole cents, so 1999 means 19.99.
     */
    private int subtotalCents = -1;
    private int totalCents = -1;
    
    public Transaction(PurchaseFlow purchaseFlow, Set<Ticket> tickets) {        
        Preconditions.checkNotNull(purchaseFlow);
        Preconditions.checkNotNull(tickets);
        this.purchaseFlow = purchaseFlow;
        // The set is kept as passed, so later changes to it show through getTickets; because
        // Ticket equality rests on objectId, a hashed set holds one entry per ticket id.
        this.tickets = tickets;
        this.transactionId = purchaseFlow.getTransactionId();
    }

    public Transaction(String transactionId, Set<Ticket> tickets) {
        Preconditions.checkNotNull(transactionId);
        Preconditions.checkNotNull(tickets);
        this.tickets = tickets;
        // purchaseFlow stays null here, so getPurchaseFlow and getEvent return null.
        this.transactionId = transactionId;
    }

    public PurchaseFlow getPurchaseFlow() {
        return purchaseFlow;
    }
    
    /**
     * The purchase flow carries the event's id, teams and start; the older screens read it as the
     * transaction's event. Null for a transaction made without a purchase flow.
     */
    public PurchaseFlow getEvent() {
        return purchaseFlow;
    }

    public Set<Ticket> getTickets() {
        return tickets;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmounts(int subtotalCents, int feeCents, int totalCents) {
        // Arguments arrive as subtotal, fee, total, which differs from the field declaration
        // order; the values are stored as given.
        this.subtotalCents = subtotalCents;
        this.feeCents = feeCents;
        this.totalCents = totalCents;
    }
    
    public int getSubtotalCents() {
        return subtotalCents;
    }

    public int getFeeCents() {
        return feeCents;
    }

    public int getTotalCents() {
        return totalCents;
    }

    @Override
    public String toString() {
        return purchaseFlow != null ? purchaseFlow.toString() : transactionId;
    }

    @Override
    public String getPropertyBaseName() {
        return "Transaction";
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> properties = getPurchaseFlow().getParameters();
        properties.put("number_of_tickets", String.valueOf(getTickets().size()));
        return properties;
    }
}
