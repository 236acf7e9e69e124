/*
 * Groups a purchase flow with its set of tickets and precomputed ticket flags, and offers lookup
 * by ticket id, analytics parameters and Parcel round-tripping. The id is copied from the purchase
 * flow when the object is built. writeToParcel and the Parcel constructor must keep the same field
 * order so that CREATOR can rebuild the object.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Transaction implements Parcelable, Analyzable {

    /**
     * Taken from purchaseFlow at construction and never updated afterwards.
     */
    private final String id;
    private PurchaseFlow purchaseFlow;
    /**
     * Holds the caller's set as given, not a copy, so later changes to that set show through
     * getTickets, equals and hashCode.
     */
    private final Set<Ticket> tickets;
    private final int numberOfUnreclaimedTickets;
    private final boolean hasShareableTickets;
    private final boolean hasSellableTickets;

    public PurchaseFlow getPurchaseFlow() {
        return purchaseFlow;
    }
    public Set<Ticket> getTickets() {
        return tickets;
    }
    public int getNumberOfUnreclaimedTickets() {
        return numberOfUnreclaimedTickets;
    }
    public boolean hasShareableTickets() {
        return hasShareableTickets;
    }

    public boolean hasSellableTickets() {
        return hasSellableTickets;
    }

    /**
     * Returns the first ticket whose object id equals ticketId, scanning the set in its iteration
     * order. A blank id returns null before the scan, and no match returns the null default given
     * to blockingFirst.
     */
    public Ticket getTicket(String ticketId) {
        if (TextUtils.isBlank(ticketId))  {
            return null;
        }
        return Flowable.fromIterable(tickets)
            .filter(ticket -> ticketId.equals(ticket.getObjectId()))
            .blockingFirst(null);
    }

    public String getId() {
        return id;
    }

    /**
     * purchaseFlow and tickets go through Preconditions.checkNotNull before any field is assigned.
     */
    public Transaction(final PurchaseFlow purchaseFlow, final Set<Ticket> tickets, final int numberOfUnreclaimedTickets,
                       final boolean hasShareableTickets, final boolean hasSellableTickets) {
        Preconditions.checkNotNull(purchaseFlow);
        Preconditions.checkNotNull(tickets);

        this.purchaseFlow = purchaseFlow;
        this.tickets = tickets;
        this.id = purchaseFlow.getId();
        this.numberOfUnreclaimedTickets = numberOfUnreclaimedTickets;
        this.hasShareableTickets = hasShareableTickets;
        this.hasSellableTickets = hasSellableTickets;
    }

    public int getNumberOfSharedTickets() {
        // Example: tickets with share statuses 0, 2 and 2 give a count of 2.
        int numberOfSharedTickets = 0;
        for (Ticket t : tickets) {
            // share status 2 counts as shared
            if (t.getTicketShareStatus() == 2) {
                numberOfSharedTickets++;
            }
        }
        return numberOfSharedTickets;
    }

    /**
     * True for purchase type 1 when the first ticket is still pending.
     */
    public boolean shouldShowBlurryImageAndNoSeatsOrRowsOrAnything() {
        int purchaseType = purchaseFlow.getPurchaseType();
        // The && stops before touching the set for any other purchase type. With type 1 and an
        // empty set, iterator().next() throws NoSuchElementException, and with several tickets the
        // one checked is whichever the set yields first.
        return 1 == purchaseType
                && tickets.iterator().next().isPending();
    }

    @Override
    public String toString() {
        return (purchaseFlow != null) ? purchaseFlow.toString() : id;
    }

    @Override
    public Map<String, String> getParameters() {
        // Writes the ticket count straight into the map returned by the purchase flow, so the
        // result holds that map's keys plus number_of_tickets, for example "3" for three tickets.
        Map<String, String> parameters = getPurchaseFlow().getParameters();
        parameters.put("number_of_tickets", String.valueOf(getTickets().size()));
        return parameters;
    }

    @Override
    public String getPropertyBaseName() {
        return "Transaction";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Transaction that = (Transaction) o;

        // Equality looks only at id, hasSellableTickets and the ticket set; purchaseFlow, the
        // unreclaimed count and hasShareableTickets are ignored.
        return id.equals(that.id) &&
                hasSellableTickets == that.hasSellableTickets &&
                tickets.equals(that.tickets);
    }

    /**
     * Hashes id and tickets, both of which equals compares, so equal transactions always hash
     * alike.
     */
    @Override
    public int hashCode() {
        //noinspection ConstantConditions
        return id.hashCode() * 31 + tickets.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // The write order is id, purchase flow, ticket array, count, then the two flags as bytes.
        // The Parcel constructor reads in exactly this order, so any change has to be made in both
        // places.
        dest.writeParcelable(purchaseFlow, flags);
        dest.writeParcelableArray(tickets.toArray(new Ticket[tickets.size()]), flags);
        dest.writeInt(numberOfUnreclaimedTickets);
        dest.writeByte(hasShareableTickets ? (byte) 1 : 0);
        dest.writeByte(hasSellableTickets ? (byte) 1 : 0);
    }

    protected Transaction(Parcel in) {
        id = in.readString();
        purchaseFlow = in.readParcelable(PurchaseFlow.class.getClassLoader());

        Parcelable[] tixArray = in.readParcelableArray(Ticket.class.getClassLoader());
        if (null != tixArray) {
            // copyOf retypes the Parcelable array as Ticket[] before it goes into a new HashSet,
            // which keeps only one of any tickets that are equal to each other.
            tickets = new HashSet<>(Arrays.asList(Arrays.copyOf(tixArray, tixArray.length,
                    Ticket[].class)));
        } else {
            // When no array was read, the transaction gets an empty immutable set.
            tickets = Collections.emptySet();
        }
        numberOfUnreclaimedTickets = in.readInt();
        hasShareableTickets = in.readByte() != 0;
        hasSellableTickets = in.readByte() != 0;
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
