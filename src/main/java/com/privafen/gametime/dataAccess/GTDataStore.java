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

    /** The events saved last: one metro's performers, as the performers request answers. */
    private List<com.privafen.gametime.data.Event> legacyMetroEvents = Collections.emptyList();

    /** Keeps the events by id; an event received again replaces the stored one. */
    public synchronized void saveEvents(List<com.privafen.gametime.data.Event> events) {
        for (com.privafen.gametime.data.Event event : events) {
            legacyEvents.put(event.getEventId(), event);
        }
        legacyMetroEvents = new ArrayList<>(events);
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

    /** The metros in the order they were received. */
    public synchronized List<com.privafen.gametime.data.Metro> getMetros() {
        return new ArrayList<>(legacyMetros);
    }

    /** The older screens' transactions, in the order they were first saved. */
    public synchronized List<com.privafen.gametime.data.Transaction> getSavedTransactions() {
        return new ArrayList<>(legacyTransactions.values());
    }

    public synchronized void saveTransactions(List<com.privafen.gametime.data.Transaction> transactions) {
        for (com.privafen.gametime.data.Transaction transaction : transactions) {
            legacyTransactions.put(transaction.getTransactionId(), transaction);
        }
    }

    public synchronized com.privafen.gametime.data.Transaction getTransaction(String transactionId) {
        return legacyTransactions.get(transactionId);
    }

    /** The stored ticket with this id in the given transaction (my tickets); null when either is unknown. */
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

    /** The stored ticket with this id in any stored transaction, else among the shared tickets; null when unknown. */
    public synchronized com.privafen.gametime.data.Ticket getTicket(String ticketId) {
        for (com.privafen.gametime.data.Transaction transaction : legacyTransactions.values()) {
            com.privafen.gametime.data.Ticket ticket = getTicket(ticketId, transaction.getTransactionId());
            if (ticket != null) {
                return ticket;
            }
        }
        for (com.privafen.gametime.data.Ticket ticket : sharedTickets) {
            if (ticket.getObjectId().equals(ticketId)) {
                return ticket;
            }
        }
        return null;
    }

    // region OLDER SCREENS: events, teams and metros

    /**
     * The team's events whose sales are still open, earliest start first; empty for a null team.
     */
    public List<com.privafen.gametime.data.Event> getEvents(com.privafen.gametime.data.HomeTeam team) {
        return team == null ? new ArrayList<>() : getOpenEvents(team.getTeamId());
    }

    private synchronized List<com.privafen.gametime.data.Event> getOpenEvents(String teamId) {
        List<com.privafen.gametime.data.Event> events = new ArrayList<>();
        for (com.privafen.gametime.data.Event event : getTeamEvents(teamId)) {
            if (!event.isSalesClosed()) {
                events.add(event);
            }
        }
        Collections.sort(events, (lhs, rhs) -> lhs.getDatetimeUtc().compareTo(rhs.getDatetimeUtc()));
        return events;
    }

    public List<com.privafen.gametime.data.Event> getEventsForTeam(com.privafen.gametime.data.HomeTeam team) {
        return getEvents(team);
    }

    /**
     * The first of the team's open events that starts after the given one, or null when there is
     * none.
     */
    public com.privafen.gametime.data.Event getNextEvent(com.privafen.gametime.data.Event event, String teamId) {
        for (com.privafen.gametime.data.Event next : getOpenEvents(teamId)) {
            if (next.getDatetimeUtc().isAfter(event.getDatetimeUtc())) {
                return next;
            }
        }
        return null;
    }

    /** The id of the performer's first open event, or null when none is stored. */
    public String getNextEventId(String performerId) {
        List<com.privafen.gametime.data.Event> events = getOpenEvents(performerId);
        return events.isEmpty() ? null : events.get(0).getEventId();
    }

    /**
     * The home teams of the metro whose performers were saved last, in the given category (0 sport,
     * 1 concert), each once, in the order received; the user's team (myTeam) does not narrow them.
     */
    public synchronized List<com.privafen.gametime.data.HomeTeam> getTeamsByCategory(com.privafen.gametime.data.HomeTeam myTeam, int category) {
        List<com.privafen.gametime.data.HomeTeam> teams = new ArrayList<>();
        for (com.privafen.gametime.data.HomeTeam team : getTeams(myTeam)) {
            for (com.privafen.gametime.data.Event event : getTeamEvents(team.getTeamId())) {
                if (event.getCategory() == category) {
                    teams.add(team);
                    break;
                }
            }
        }
        return teams;
    }

    /** The home teams of the metro saved last, as getTeamsByCategory, in every category. */
    public rx.Observable<com.privafen.gametime.data.HomeTeam> getTeamsObservable(com.privafen.gametime.data.HomeTeam myTeam) {
        return rx.Observable.from(getTeams(myTeam));
    }

    private synchronized List<com.privafen.gametime.data.HomeTeam> getTeams(com.privafen.gametime.data.HomeTeam myTeam) {
        Map<String, com.privafen.gametime.data.HomeTeam> teams = new java.util.LinkedHashMap<>();
        for (com.privafen.gametime.data.Event event : legacyMetroEvents) {
            com.privafen.gametime.data.HomeTeam team = event.getHomeTeam();
            if (team != null && !teams.containsKey(team.getTeamId())) {
                teams.put(team.getTeamId(), team);
            }
        }
        return new ArrayList<>(teams.values());
    }

    /** The metro with this code (e.g. "sf"), or null. */
    public synchronized com.privafen.gametime.data.Metro getMetroById(String code) {
        for (com.privafen.gametime.data.Metro metro : legacyMetros) {
            if (metro.getCode().equals(code)) {
                return metro;
            }
        }
        return null;
    }

    /** The metro with this long code (e.g. "sf-bay-area"), or null. */
    public synchronized com.privafen.gametime.data.Metro getMetroByLongId(String codeLong) {
        for (com.privafen.gametime.data.Metro metro : legacyMetros) {
            if (metro.getCodeLong().equals(codeLong)) {
                return metro;
            }
        }
        return null;
    }

    // endregion

    // region OLDER SCREENS: listings

    /** The listings last loaded, all for the one event being shown. */
    private List<com.privafen.gametime.data.Listing> legacyListings = Collections.emptyList();

    /** Replaces the stored listings with the ones just loaded. */
    public synchronized void storeListings(List<com.privafen.gametime.data.Listing> listings) {
        legacyListings = new ArrayList<>(listings);
    }

    /**
     * The quantities the event's stored listings sell in, smallest first, e.g. ["1", "2", "4"];
     * empty when the event has no listings.
     */
    public synchronized List<String> getListings(com.privafen.gametime.data.Event event) {
        return quantitiesOf(listingsOf(event));
    }

    private synchronized List<com.privafen.gametime.data.Listing> listingsOf(com.privafen.gametime.data.Event event) {
        List<com.privafen.gametime.data.Listing> listings = new ArrayList<>();
        for (com.privafen.gametime.data.Listing listing : legacyListings) {
            if (listing.getEventId().equals(event.getEventId())) {
                listings.add(listing);
            }
        }
        return listings;
    }

    /**
     * The listings of the event sold in exactly this quantity (the listing's purchasable count);
     * quantity "0" ("all tickets" in the quantity spinner) takes every one.
     */
    private List<com.privafen.gametime.data.Listing> listingsOf(com.privafen.gametime.data.Event event, String quantity) {
        List<com.privafen.gametime.data.Listing> listings = new ArrayList<>();
        for (com.privafen.gametime.data.Listing listing : listingsOf(event)) {
            if (quantity.equals("0") || listing.getPurchasable().equals(quantity)) {
                listings.add(listing);
            }
        }
        return listings;
    }

    private static List<String> quantitiesOf(List<com.privafen.gametime.data.Listing> listings) {
        List<String> quantities = new ArrayList<>();
        for (com.privafen.gametime.data.Listing listing : listings) {
            if (!quantities.contains(listing.getPurchasable())) {
                quantities.add(listing.getPurchasable());
            }
        }
        Collections.sort(quantities, (lhs, rhs) -> Integer.compare(Integer.parseInt(lhs), Integer.parseInt(rhs)));
        return quantities;
    }

    /** One section, cheapest price per ticket first. */
    public List<com.privafen.gametime.data.ListingSection> getListingsByPrice(com.privafen.gametime.data.Event event, String quantity) {
        List<com.privafen.gametime.data.Listing> listings = listingsOf(event, quantity);
        Collections.sort(listings, GTDataStore::comparePrice);
        return Collections.singletonList(new com.privafen.gametime.data.ListingSection(listings));
    }

    /**
     * One section, biggest saving against the primary price first; equal savings go cheapest
     * first.
     */
    public List<com.privafen.gametime.data.ListingSection> getListingsByDiscount(com.privafen.gametime.data.Event event, String quantity) {
        List<com.privafen.gametime.data.Listing> listings = listingsOf(event, quantity);
        Collections.sort(listings, (lhs, rhs) -> {
            int bySaving = Integer.compare(rhs.getPrimaryMargin(), lhs.getPrimaryMargin());
            return bySaving != 0 ? bySaving : comparePrice(lhs, rhs);
        });
        return Collections.singletonList(new com.privafen.gametime.data.ListingSection(listings));
    }

    /**
     * One section per section group, best-ranked (lowest section rank) group first, cheapest first
     * inside each group.
     */
    public List<com.privafen.gametime.data.ListingSection> getListingsBySection(com.privafen.gametime.data.Event event, String quantity) {
        List<com.privafen.gametime.data.Listing> listings = listingsOf(event, quantity);
        Collections.sort(listings, (lhs, rhs) -> {
            int byRank = Double.compare(lhs.getSectionRank(), rhs.getSectionRank());
            return byRank != 0 ? byRank : comparePrice(lhs, rhs);
        });
        Map<String, List<com.privafen.gametime.data.Listing>> groups = new java.util.LinkedHashMap<>();
        for (com.privafen.gametime.data.Listing listing : listings) {
            List<com.privafen.gametime.data.Listing> group = groups.get(listing.getSectionGroupName());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(listing.getSectionGroupName(), group);
            }
            group.add(listing);
        }
        List<com.privafen.gametime.data.ListingSection> sections = new ArrayList<>();
        for (List<com.privafen.gametime.data.Listing> group : groups.values()) {
            Collections.sort(group, GTDataStore::comparePrice);
            sections.add(new com.privafen.gametime.data.ListingSection(group));
        }
        return sections;
    }

    /** By the price paid per ticket, then the price before fees. */
    private static int comparePrice(com.privafen.gametime.data.Listing lhs, com.privafen.gametime.data.Listing rhs) {
        int byPrice = Integer.compare(lhs.getBidPrice(), rhs.getBidPrice());
        return byPrice != 0 ? byPrice : Integer.compare(lhs.getPreFeesPrice(), rhs.getPreFeesPrice());
    }

    /** The stored listing with this sequence number (Listing.getSequenceNumber), or null. */
    public synchronized com.privafen.gametime.data.Listing getListingForRealId(int sequenceNumber) {
        for (com.privafen.gametime.data.Listing listing : legacyListings) {
            if (listing.getSequenceNumber() == sequenceNumber) {
                return listing;
            }
        }
        return null;
    }

    /** The quantities the listing can be bought in, smallest first, e.g. ["1", "2", "4"]. */
    public synchronized List<String> getTicketQuantities(String listingId) {
        List<com.privafen.gametime.data.Listing> listings = new ArrayList<>();
        for (com.privafen.gametime.data.Listing listing : legacyListings) {
            if (listing.getListingId().equals(listingId)) {
                listings.add(listing);
            }
        }
        return quantitiesOf(listings);
    }

    /**
     * The hero image of the team whose listings are stored, for the screen density; null before
     * any listings are stored.
     */
    public synchronized String getHeaderImageUrl(float density) {
        for (com.privafen.gametime.data.Listing listing : legacyListings) {
            if (listing.getEvent() != null && listing.getEvent().getHomeTeam() != null) {
                return listing.getEvent().getHomeTeam().getHeroImage(density);
            }
        }
        return null;
    }

    // endregion

    // region OLDER SCREENS: tickets, cards and resale

    /** The tickets shared with this device, as last loaded. */
    private List<com.privafen.gametime.data.Ticket> sharedTickets = Collections.emptyList();
    /** The resale listing last loaded. */
    private com.privafen.gametime.data.ResaleListing resaleListing;

    /** A copy of the stored transaction's tickets, or an empty list when it is unknown. */
    public synchronized List<com.privafen.gametime.data.Ticket> getTicketsForTransaction(String transactionId) {
        com.privafen.gametime.data.Transaction transaction = legacyTransactions.get(transactionId);
        return transaction == null ? new ArrayList<>() : new ArrayList<>(transaction.getTickets());
    }

    public List<com.privafen.gametime.data.Ticket> getTickets(String transactionId) {
        return getTicketsForTransaction(transactionId);
    }

    public synchronized void setSharedTickets(List<com.privafen.gametime.data.Ticket> tickets) {
        sharedTickets = new ArrayList<>(tickets);
    }

    public synchronized List<com.privafen.gametime.data.Ticket> getSharedTickets() {
        return new ArrayList<>(sharedTickets);
    }

    /** The shared tickets of one transaction, in the order they were loaded. */
    public synchronized List<com.privafen.gametime.data.Ticket> getSharedTickets(String transactionId) {
        List<com.privafen.gametime.data.Ticket> tickets = new ArrayList<>();
        for (com.privafen.gametime.data.Ticket ticket : sharedTickets) {
            if (TextUtils.equals(ticket.getTransactionId(), transactionId)) {
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    public List<com.privafen.gametime.data.Ticket> getSharedTicketsForTransaction(String transactionId) {
        return getSharedTickets(transactionId);
    }

    /**
     * A sorted copy: by section, then row, then seat. Numbers compare as numbers and other labels
     * alphabetically ignoring case, so seat 9 comes before seat 10.
     */
    public List<com.privafen.gametime.data.Ticket> sortTickets(List<com.privafen.gametime.data.Ticket> tickets) {
        List<com.privafen.gametime.data.Ticket> sorted = new ArrayList<>(tickets);
        Collections.sort(sorted, (lhs, rhs) -> {
            int bySection = compareLabels(lhs.getSection(), rhs.getSection());
            if (bySection != 0) {
                return bySection;
            }
            int byRow = compareLabels(lhs.getRow(), rhs.getRow());
            return byRow != 0 ? byRow : compareLabels(lhs.getSeat(), rhs.getSeat());
        });
        return sorted;
    }

    private static int compareLabels(String lhs, String rhs) {
        try {
            return Integer.compare(Integer.parseInt(lhs), Integer.parseInt(rhs));
        } catch (NumberFormatException e) {
            return String.valueOf(lhs).compareToIgnoreCase(String.valueOf(rhs));
        }
    }

    /**
     * The tickets that can be put up for sale: resale status 1 and not received from a sender,
     * as data.model.Ticket#canBeSold.
     */
    public List<com.privafen.gametime.data.Ticket> getTicketInfo(List<com.privafen.gametime.data.Ticket> tickets) {
        List<com.privafen.gametime.data.Ticket> sellable = new ArrayList<>();
        for (com.privafen.gametime.data.Ticket ticket : tickets) {
            if (ticket.getResaleStatus() == 1 && ticket.getSender() == null) {
                sellable.add(ticket);
            }
        }
        return sellable;
    }

    public List<CreditCard> getCards() {
        return getCreditCards();
    }

    /**
     * The stored card whose token, else whose id, is the given value, as the older screens' card;
     * null when none matches.
     */
    public com.privafen.gametime.data.CreditCard getCreditCard(String tokenOrId) {
        CreditCard card = null;
        for (CreditCard stored : creditCards) {
            if (TextUtils.equals(stored.getToken(), tokenOrId)) {
                card = stored;
                break;
            }
        }
        if (card == null) {
            card = getCreditCardForId(tokenOrId);
        }
        if (card == null || card instanceof com.privafen.gametime.data.CreditCard) {
            return (com.privafen.gametime.data.CreditCard) card;
        }
        com.privafen.gametime.data.CreditCard olderCard = new com.privafen.gametime.data.CreditCard(card.getCardType(),
                card.getExpirationMonth(), card.getExpirationYear(), card.getLastFour(), card.getObjectId(), card.getToken());
        olderCard.setExpired(card.isExpired());
        olderCard.setPaymentInstrumentType(card.getPaymentInstrumentType());
        return olderCard;
    }

    public synchronized void setResaleListing(com.privafen.gametime.data.ResaleListing listing) {
        resaleListing = listing;
    }

    public synchronized com.privafen.gametime.data.ResaleListing getResaleListing() {
        return resaleListing;
    }

    public com.privafen.gametime.data.ResaleListing getCurrentResaleListing() {
        return getResaleListing();
    }

    // endregion
}
