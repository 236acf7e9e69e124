package com.privafen.gametime.dataAccess;

import android.os.Build;
import android.util.SparseArray;

import com.privafen.gametime.data.model.CollectionWrapper;
import com.privafen.gametime.data.model.CreditCard;
import com.privafen.gametime.data.model.PerformerInContextWrapper;
import com.privafen.gametime.data.model.Ticket;
import com.privafen.gametime.data.model.Transaction;
import com.privafen.gametime.data.model.UpgradeInfo;
import com.privafen.gametime.data.model.VersionInfo;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.squareup.otto.Bus;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.ZonedDateTime;

/**
 * Single in-memory store for transactions, performers, collections, credit cards and upgrade info.
 * Most setters keep the caller's list object; only the collection, trending and performer setters
 * copy.
 */
@Singleton
public class GTDataStore {

    private static final String TAG = GTDataStore.class.getSimpleName();

    @Inject
    Bus eventBus;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ExperimentManager experimentManager;
    @Inject
    SharedTicketManager sharedTicketManager;

    /**
     * IDs of the transactions set through setTransactions
     */
    private HashSet<String> purchasedTransactionIds = new HashSet<>();

    /**
     * List of shared transactions
     */
    private List<Transaction> sharedTransactions = Collections.emptyList();

    /**
     * List of transactions A transaction is a purchase flow that may or may not contain tickets
     * Note: this list DOES include shared transactions
     */
    private List<Transaction> transactions = Collections.emptyList();

    private String metroCodeLong;

    private Map<String, List<String>> allTicketIdsMap = new HashMap<>();
    /**
     * Map of performers split by their category group
     */
    private SparseArray<List<PerformerInContextWrapper>> splitPerformersMap = new SparseArray<>();
    /**
     * List of all performers in the current metro
     */
    private List<PerformerInContextWrapper> allPerformersList = new ArrayList<>();
    /**
     * List of trending performers
     */
    private List<PerformerInContextWrapper> trendingPerformersList = new ArrayList<>();
    /**
     * List of collections
     */
    private List<CollectionWrapper> collectionsList = new ArrayList<>();
    private List<CreditCard> creditCards = new ArrayList<>();

    /**
     * Boolean to keep track of whether the user has seen the AppRater dialog
     */
    private boolean hasSeenAppRaterDialog;
    private int currentSessionAppOpenCount = 0;

    private UpgradeInfo upgradeInfo = null;

    @Inject
    public GTDataStore() {
    }

    // region TRANSACTIONS

    public void setSharedTicketTransactions(List<Transaction> transactions) {
        // Nothing is merged or saved again when the shared list is unchanged and every entry is
        // already in the main list.
        if (sharedTransactions.equals(transactions) &&
                !this.transactions.isEmpty() &&
                this.transactions.containsAll(transactions)) {
            return;
        }

        addTransactions(transactions);
        sharedTransactions = transactions;

        // Persisted only after the in-memory lists are updated, so saved prefs match what
        // getSharedTransactions returns.
        sharedTicketManager.saveSharedTransactionsToPrefs(sharedTransactions);
    }

    /**
     * Merges shared transactions into the main list. A shared transaction whose ID was set through
     * setTransactions is skipped, so the purchased copy is kept.
     */
    private void addTransactions(List<Transaction> transactions) {
        if (!this.transactions.isEmpty()) {
            // drop the previously added shared transactions before adding the new ones
            this.transactions.removeAll(sharedTransactions);
            for (Transaction transaction : transactions) {
                if (!purchasedTransactionIds.contains(transaction.getId())) {
                    this.transactions.add(transaction);
                }
            }
        } else {
            // With an empty main list, the given list is adopted as is and then sorted in place.
            this.transactions = transactions;
        }
        // Ascending by purchase flow date, the same order setTransactions uses.
        Collections.sort(
                this.transactions,
                (lhs, rhs) -> lhs.getPurchaseFlow().getDateUtc().compareTo(rhs.getPurchaseFlow().getDateUtc()));
    }

    /**
     * An empty list is ignored, so this never clears the store; clearTransactions does that.
     */
    public void setTransactions(List<Transaction> transactions) {
        if (transactions.equals(this.transactions) || transactions.isEmpty()) {
            return;
        }

        // Rebuilt from scratch so IDs from an earlier call no longer count as purchased.
        purchasedTransactionIds = new HashSet<>();
        for (Transaction transaction : transactions) {
            purchasedTransactionIds.add(transaction.getId());
        }

        // Shared transactions not yet in the new list are merged in, and addTransactions does the
        // sorting.
        if (!transactions.isEmpty() &&
                !sharedTransactions.isEmpty() &&
                !transactions.containsAll(sharedTransactions)) {
            this.transactions = transactions;
            addTransactions(sharedTransactions);
            return;
        }

        // sort by purchase date ascending
        Collections.sort(
                transactions,
                (lhs, rhs) -> lhs.getPurchaseFlow().getDateUtc().compareTo(rhs.getPurchaseFlow().getDateUtc()));

        this.transactions = transactions;
    }

    /**
     * Emits successful transactions that have tickets
     * Note: Transactions are left out once 6 hours have passed since their date
     */
    public Flowable<Transaction> getUpcomingTransactions() {
        return Flowable.fromIterable(getTransactions())
                .filter(transaction ->
                        transaction.getPurchaseFlow().isSuccessful() &&
                                !transaction.getTickets().isEmpty() &&
                                Dates.currentUtcDateTime().isBefore(transaction.getPurchaseFlow().getDateUtc().plusHours(6)))
                .subscribeOn(Schedulers.computation());
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    /**
     * An empty in-memory list triggers a reload from sharedTicketManager, so while nothing is
     * stored every call reads again.
     */
    public List<Transaction> getSharedTransactions() {
        if (sharedTransactions.isEmpty()) {
            this.sharedTransactions = sharedTicketManager.getSharedTransactionsJson();
        }

        return sharedTransactions;
    }

    public void clearTransactions() {
        transactions = Collections.emptyList();
        sharedTransactions = Collections.emptyList();
        purchasedTransactionIds = new HashSet<>();
    }

    /**
     * Any ID not set through setTransactions counts as shared, including IDs found in neither
     * list.
     */
    public boolean isSharedTransaction(String transactionId) {
        return !purchasedTransactionIds.contains(transactionId);
    }

    // endregion TRANSACTIONS

    // region COLLECTIONS

    public final List<CollectionWrapper> getCollections() {
        return collectionsList;
    }

    public void setCollections(List<CollectionWrapper> list) {
        collectionsList = new ArrayList<>(list);
    }

    // endregion COLLECTIONS

    // region TRENDING PERFORMERS

    public final List<PerformerInContextWrapper> getTrendingPerformers() {
        return trendingPerformersList;
    }

    public void setTrendingPerformers(List<PerformerInContextWrapper> performers) {
        trendingPerformersList = new ArrayList<>(performers);
    }

    // endregion TRENDING PERFORMERS

    // region PERFORMERS

    public void setPerformers(String metroCode, List<PerformerInContextWrapper> performers) {
        Preconditions.checkNotUiThread();
        populatePerformers(performers);
        metroCodeLong = metroCode;
    }

    /**
     * Groups performers by category group, keeping input order within each group. The map is built
     * locally and swapped in at the end.
     */
    private void populatePerformers(List<PerformerInContextWrapper> performers) {
        SparseArray<List<PerformerInContextWrapper>> categoryMap = new SparseArray<>();

        for (PerformerInContextWrapper p : performers) {
            int category = p.getPerformer().getCategoryGroup();
            List<PerformerInContextWrapper> existing = categoryMap.get(category);
            if (existing != null) {
                existing.add(p);
            } else {
                List<PerformerInContextWrapper> temp = new ArrayList<PerformerInContextWrapper>();
                temp.add(p);
                categoryMap.put(category, temp);
            }
        }
        splitPerformersMap = categoryMap;
        allPerformersList = new ArrayList<>(performers);
    }

    public static void sortPerformersByUpcomingDate(List<PerformerInContextWrapper> performers) {
        Collections.sort(performers, GTDataStore::compareDate);
    }

    /**
     * Earlier event times come first, and performers whose next event has no time go after those
     * that have one.
     */
    private static int compareDate(PerformerInContextWrapper left, PerformerInContextWrapper right) {
        ZonedDateTime leftDate = left.getNextEvent().getEvent().getTimeUtc();
        ZonedDateTime rightDate = right.getNextEvent().getEvent().getTimeUtc();

        if (leftDate != null && rightDate != null) {
            return leftDate.isBefore(rightDate) ? -1 : 1;
        }
        return leftDate != null ? -1 : 1;
    }

    /**
     * Each list is copied, so callers can change the result without touching the cache. Keys come
     * back in ascending order, so append keeps them sorted.
     */
    public final SparseArray<List<PerformerInContextWrapper>> getPerformersSplitByCategory() {
        SparseArray<List<PerformerInContextWrapper>> map = splitPerformersMap;
        SparseArray<List<PerformerInContextWrapper>> newMap = new SparseArray<List<PerformerInContextWrapper>>(map.size());
        for (int i = 0; i < map.size(); i++) {
            int key = map.keyAt(i);
            newMap.append(key, new ArrayList<>(map.get(key)));
        }
        return newMap;
    }

    public final List<PerformerInContextWrapper> getAllPerformersList() {
        return new ArrayList<PerformerInContextWrapper>(allPerformersList);
    }

    /**
     * A blank metro never matches. Both the flat list and the category map must be non-empty.
     */
    public boolean hasCachedPerformers(String forMetro) {
        if (TextUtils.isBlank(forMetro)) {
            return false;
        }
        return forMetro.equals(metroCodeLong) &&
                !allPerformersList.isEmpty() &&
                splitPerformersMap.size() != 0;
    }

    public void clearPerformersCache() {
        metroCodeLong = null;
        splitPerformersMap = new SparseArray<>();
        allPerformersList = new ArrayList<>();
    }

    // endregion PERFORMERS

    // region CREDIT CARDS

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    /**
     * Returns null when no card has the token.
     */
    public CreditCard getCreditCardForToken(final String cardToken) {
        return Flowable.fromIterable(creditCards)
                .filter(creditCard -> creditCard.getToken().equals(cardToken))
                .blockingFirst(null);
    }

    /**
     * Returns null when no card has the ID.
     */
    public CreditCard getCreditCardForId(final String id) {
        return Flowable.fromIterable(creditCards)
                .filter(creditCard -> creditCard.getObjectId().equals(id))
                .blockingFirst(null);
    }

    public void deleteAllLocalCreditCards() {
        creditCards = Collections.emptyList();
    }

    public void clearCreditCards() {
        setCreditCards(Collections.emptyList());
    }

    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }

    // endregion CREDIT CARDS

    // region TICKETS

    public Ticket getTicketWithObjectIdForTransactionId(String ticketId, String transactionId) {
        return Flowable.fromIterable(getTicketsForTransactionId(transactionId))
                .filter(ticket -> ticket.getObjectId().equals(ticketId))
                .blockingFirst(null);
    }

    public Transaction getTransactionForId(String transactionId) {
        return Flowable.fromIterable(getTransactions())
                .filter(transaction -> transaction.getId().equals(transactionId))
                .blockingFirst(null);
    }

    public Transaction getSharedTransactionForId(String transactionId) {
        return Flowable.fromIterable(getSharedTransactions())
                .filter(transaction -> transaction.getId().equals(transactionId))
                .blockingFirst(null);
    }

    public Transaction getTransactionForTicketId(String ticketId) {
        return Flowable.fromIterable(getTransactions())
                .filter(transaction -> transaction.getTicket(ticketId) != null)
                .blockingFirst(null);
    }

    /**
     * Returns a copy of the tickets, or an empty list when the transaction ID is unknown.
     */
    public List<Ticket> getTicketsForTransactionId(String transactionId) {
        Transaction transaction = getTransactionForId(transactionId);
        if (transaction == null) {
            Log.d(TAG, "Couldn't find tickets for transaction ID: " + transactionId + " Returning empty ticket list.");
            return Collections.emptyList();
        }

        return new ArrayList<>(transaction.getTickets());
    }

    public List<Ticket> getShareableTicketsForTransactionId(String transactionId) {
        return Flowable.fromIterable(getTicketsForTransactionId(transactionId))
                .filter(Ticket::canBeShared)
                .toList()
                .blockingGet();
    }

    public void setAllTicketIds(Map<String, List<String>> allTicketIdsMap) {
        this.allTicketIdsMap = allTicketIdsMap;
    }

    /**
     * Returns null for a transaction ID that is not in the map.
     */
    public List<String> getAllTicketIdsForTransactionId(String transactionId) {
        return allTicketIdsMap.get(transactionId);
    }

    // endregion TICKETS

    // region APP RATER DIALOG

    public void setHasSeenAppRaterDialog() {
        hasSeenAppRaterDialog = true;
    }

    public boolean hasSeenAppRaterDialog() {
        return hasSeenAppRaterDialog;
    }

    public int getCurrentSessionAppOpenCount() {
        return currentSessionAppOpenCount;
    }

    public void incrementCurrentSessionAppOpenCount() {
        currentSessionAppOpenCount++;
    }

    // endregion APP RATER DIALOG

    // region UPGRADE

    public void setUpgradeInfo(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    /**
     * -1 means no upgrade info has been set.
     */
    public int getUpgradePriority() {
        if (upgradeInfo == null) {
            return -1;
        }

        return upgradeInfo.getRestriction();
    }

    /**
     * Returns an empty string when no upgrade info is set.
     */
    public String getUpgradeMessage() {
        if (upgradeInfo == null) {
            return "";
        }

        VersionInfo versionInfo = upgradeInfo.getMinOsVersionInfo();
        // The minimum OS version message is used when Utils.isOldVersion reports true for the
        // device's release against it. Otherwise the minimum app version message is used.
        if (versionInfo != null && Utils.isOldVersion(Build.VERSION.RELEASE, versionInfo.getVersion())) {
            versionInfo = upgradeInfo.getMinOsVersionInfo();
        } else {
            versionInfo = upgradeInfo.getMinAppVersionInfo();
        }

        return versionInfo.getMessage().getBody();
    }

    // endregion UPGRADE

    // The older screens' data (com.privafen.gametime.data), kept beside the newest models above.
    private final Map<String, com.privafen.gametime.data.Event> legacyEvents = new java.util.LinkedHashMap<>();
    private final Map<String, com.privafen.gametime.data.Transaction> legacyTransactions = new java.util.LinkedHashMap<>();
    private java.util.Set<com.privafen.gametime.data.Metro> legacyMetros = Collections.emptySet();

    /** Keeps the events by id; an event received again replaces the stored one. */
    public synchronized void saveEvents(List<com.privafen.gametime.data.Event> events) {
        for (com.privafen.gametime.data.Event event : events) {
            legacyEvents.put(event.getEventId(), event);
        }
    }

    public synchronized com.privafen.gametime.data.Event getEvent(String eventId) {
        return legacyEvents.get(eventId);
    }

    /** The stored events of one team, in the order they were received. */
    public synchronized List<com.privafen.gametime.data.Event> getTeamEvents(String teamId) {
        List<com.privafen.gametime.data.Event> teamEvents = new ArrayList<>();
        for (com.privafen.gametime.data.Event event : legacyEvents.values()) {
            if (teamId != null && teamId.equals(event.getTeamId())) {
                teamEvents.add(event);
            }
        }
        return teamEvents;
    }

    public synchronized void saveMetros(java.util.Set<com.privafen.gametime.data.Metro> metros) {
        legacyMetros = Collections.unmodifiableSet(new java.util.LinkedHashSet<>(metros));
    }

    public synchronized java.util.Set<com.privafen.gametime.data.Metro> getMetros() {
        return legacyMetros;
    }

    public synchronized void saveTransactions(List<com.privafen.gametime.data.Transaction> transactions) {
        for (com.privafen.gametime.data.Transaction transaction : transactions) {
            legacyTransactions.put(transaction.getTransactionId(), transaction);
        }
    }

    public synchronized com.privafen.gametime.data.Transaction getTransaction(String transactionId) {
        return legacyTransactions.get(transactionId);
    }

    /** The stored ticket with this id in the given transaction (my tickets, issue 9); null when either is unknown. */
    public synchronized com.privafen.gametime.data.Ticket getTicket(String ticketId, String transactionId) {
        com.privafen.gametime.data.Transaction transaction = legacyTransactions.get(transactionId);
        if (transaction != null) {
            for (com.privafen.gametime.data.Ticket ticket : transaction.getTickets()) {
                if (ticket.getObjectId().equals(ticketId)) {
                    return ticket;
                }
            }
        }
        return null;
    }
}
