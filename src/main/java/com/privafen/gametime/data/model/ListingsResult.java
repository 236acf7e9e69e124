/*
 * Holds an event's wrapped listings and get-ins and produces sorted or quantity-filtered views of
 * them through RxJava streams. sortListings reorders both lists on the computation scheduler and
 * records the applied order in sortType, so a repeated request for the same order is skipped.
 * getQuantityFilteredResult builds a separate result holding only the entries that offer the
 * requested quantity. That new instance starts with no recorded sort order.
 */
package com.privafen.gametime.data.model;

import com.privafen.mobileapiclient.grpc.protobuf.model.GetIn;
import com.privafen.mobileapiclient.grpc.protobuf.model.Listing;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListingsResult {

    private static final String TAG = ListingsResult.class.getSimpleName();

    private List<ListingWrapper> listings;
    private FullEventWrapper event;
    private List<GetInWrapper> getInList;
    private String sortType;

    public ListingsResult(List<Listing> bidListings, List<GetIn> getIns, FullEventWrapper event) {
        // Each protobuf entry is wrapped synchronously, blocking until both lists are built.
        listings = Flowable.fromIterable(bidListings).map(ListingWrapper::new).toList().blockingGet();
        this.event = event;
        this.getInList = Flowable.fromIterable(getIns).map(GetInWrapper::new).toList().blockingGet();
    }

    public ListingsResult(List<ListingWrapper> bidListings, FullEventWrapper event, List<GetInWrapper> getIns) {
        listings = bidListings;
        this.event = event;
        this.getInList = getIns;
    }

    public List<ListingWrapper> getListings() {
        return listings;
    }

    public FullEventWrapper getEvent() {
        return event;
    }

    public List<GetInWrapper> getGetInList() {
        return getInList;
    }

    public Flowable<ListingsResult> sortListings(String rawSortType, boolean isBuyerFeesEnabled) {
        // default to price unless the specified type is discount
        String sortType = "discount".equals(rawSortType) ? "discount" : "price";

        //if already sorted no changed needed.
        if (this.sortType != null && this.sortType.equals(sortType)) return Flowable.just(this);

        // Sorting runs on copies off the calling thread. The fields are replaced only after both
        // lists are sorted, and the emitted value is this same instance rather than a new one.
        return Flowable.just(new ArrayList<>(listings))
                .observeOn(Schedulers.computation())
                .map(listingWrappers -> {
                    ArrayList<GetInWrapper> updatedGetIns = new ArrayList<>(getInList);
                    switch (sortType) {
                        case "price":
                            // Both lists are sorted ascending by price, which includes fees only
                            // when isBuyerFeesEnabled is true.
                            Collections.sort(listingWrappers, (o1, o2) -> o1.getMinPrice(isBuyerFeesEnabled) - o2.getMinPrice(isBuyerFeesEnabled));
                            Collections.sort(updatedGetIns, (o1, o2) -> o1.getPrice(isBuyerFeesEnabled) - o2.getPrice(isBuyerFeesEnabled));
                            this.sortType = "price";
                            break;
                        case "discount":
                            Collections.sort(listingWrappers, (o1, o2) -> {
                                int discount1 = o1.getDiscount();
                                int discount2 = o2.getDiscount();
                                // Larger discounts come first, so 25 sorts before 10. Equal
                                // discounts, or both at zero or below, fall back to ascending
                                // price.
                                return ((discount1 <= 0 && discount2 <= 0) || discount1 == discount2) ?
                                        o1.getMinPrice(isBuyerFeesEnabled) - o2.getMinPrice(isBuyerFeesEnabled) :
                                        discount2 - discount1;
                            });
                            // Get-ins follow the same rule, using their percent discount and
                            // price.
                            Collections.sort(updatedGetIns, (o1, o2) -> {
                                int discount1 = o1.getPercentDiscount();
                                int discount2 = o2.getPercentDiscount();
                                return ((discount1 <= 0 && discount2 <= 0) || discount1 == discount2) ?
                                        o1.getPrice(isBuyerFeesEnabled) - o2.getPrice(isBuyerFeesEnabled) :
                                        discount2 - discount1;
                            });
                            this.sortType = "discount";
                            break;
                    }
                    listings = listingWrappers;
                    getInList = updatedGetIns;
                    return this;
                });
    }

    private Single<List<ListingWrapper>> getListings(int quantity) {
        // This keeps listings whose quantity list contains the exact quantity. For example, lots 2
        // and 4 match quantity 4 but not 3.
        return Flowable.fromIterable(listings)
                .subscribeOn(Schedulers.computation())
                .filter(it -> it.getTicketQuantities().contains(quantity))
                .toList();
    }

    private Single<List<GetInWrapper>> getGetIns(int quantity) {
        return Flowable.fromIterable(getInList)
                .subscribeOn(Schedulers.computation())
                .filter(it -> it.getTicketQuantities().contains(quantity))
                .toList();
    }

    public Flowable<ListingsResult> getQuantityFilteredResult(int quantity) {
        // zip pairs the single emission from each filtered list into one new result that shares
        // the same event.
        return Flowable.zip(
                getListings(quantity).toFlowable(),
                getGetIns(quantity).toFlowable(),
                (listings1, getIns) -> new ListingsResult(listings1, event, getIns));
    }

    public Single<Boolean> hasListing(ListingWrapper listing) {
        // Listings are matched by ID only. first(false) yields false when nothing matches,
        // including when the list is empty.
        return Flowable.fromIterable(listings)
                .filter(it -> it.getId().equals(listing.getId()))
                .map(it -> true)
                .first(false);
    }

    public Single<Boolean> hasGetIn(GetInWrapper getIn) {
        // This uses get-in equality rather than an ID comparison.
        return Flowable.fromIterable(getInList)
                .filter(it -> it.equals(getIn))
                .map(it -> true)
                .first(false);
    }
}
