/*
 * Resolves a Gson type adapter for a fixed set of model classes by comparing the requested raw
 * type against a chain of class checks and building the matching adapter with the current Gson
 * instance. Gson asks each registered factory in turn and keeps the adapter it gets back in its
 * own cache, so this method normally runs once per type for each Gson instance. A type with no
 * branch gets null, which tells Gson to move on to the next factory or to its reflective default.
 * Each adapter receives the Gson instance so it can look up adapters for nested fields.
 */
package com.privafen.gametime.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Maps model classes to their type adapters.
 */
@SuppressWarnings("unchecked")
public final class StagFactory implements TypeAdapterFactory {
    /**
     * Matching is by exact class identity on the raw type, so a subclass of a listed model falls
     * through to null, while a parameterized token whose raw class is listed still matches.
     * Example: a request for the Ticket token reaches the Ticket branch and returns a new
     * Ticket$TypeAdapter.
     */
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // getRawType drops any generic arguments, and only this class is compared below.
        final Class<? super T> rawType = type.getRawType();

        // The branches test distinct classes, so at most one can match, and their order only
        // changes how many comparisons run before a hit. A class near the end, such as
        // AddCardResponse, is compared against every earlier entry first. A new model needs both
        // its adapter class and a branch here, or this factory will not supply that adapter.
        if (rawType == Upgrade.class) {
            // The unchecked cast holds because this branch runs only when the raw type is exactly
            // Upgrade, so the adapter's type and T agree; every branch below relies on the same
            // reasoning.
            return (TypeAdapter<T>) new Upgrade$TypeAdapter(gson);
        } else if (rawType == RedeemResult.class) {
            // Each call builds a fresh adapter instance and nothing here is cached, so any reuse
            // comes from Gson's own cache.
            return (TypeAdapter<T>) new RedeemResult$TypeAdapter(gson);
        } else if (rawType == PendingListingResponse.class) {
            return (TypeAdapter<T>) new PendingListingResponse$TypeAdapter(gson);
        } else if (rawType == UserTransactionResponse.class) {
            return (TypeAdapter<T>) new UserTransactionResponse$TypeAdapter(gson);
        } else if (rawType == UpgradeInfo.class) {
            return (TypeAdapter<T>) new UpgradeInfo$TypeAdapter(gson);
        } else if (rawType == SenderInfo.class) {
            return (TypeAdapter<T>) new SenderInfo$TypeAdapter(gson);
        } else if (rawType == Listing.class) {
            return (TypeAdapter<T>) new Listing$TypeAdapter(gson);
        } else if (rawType == StatusResponse.class) {
            return (TypeAdapter<T>) new StatusResponse$TypeAdapter(gson);
        } else if (rawType == SharedTransactionResponse.class) {
            return (TypeAdapter<T>) new SharedTransactionResponse$TypeAdapter(gson);
        } else if (rawType == ShortenUrlResponse.class) {
            return (TypeAdapter<T>) new ShortenUrlResponse$TypeAdapter(gson);
        } else if (rawType == ResaleListingResponse.class) {
            return (TypeAdapter<T>) new ResaleListingResponse$TypeAdapter(gson);
        } else if (rawType == PendingListing.class) {
            return (TypeAdapter<T>) new PendingListing$TypeAdapter(gson);
        } else if (rawType == UserAuthParams.class) {
            return (TypeAdapter<T>) new UserAuthParams$TypeAdapter(gson);
        } else if (rawType == SharedTicketsData.class) {
            return (TypeAdapter<T>) new SharedTicketsData$TypeAdapter(gson);
        } else if (rawType == Ticket.class) {
            return (TypeAdapter<T>) new Ticket$TypeAdapter(gson);
        } else if (rawType == MetroV2.class) {
            return (TypeAdapter<T>) new MetroV2$TypeAdapter(gson);
        } else if (rawType == MagicLinkAuthParams.class) {
            return (TypeAdapter<T>) new MagicLinkAuthParams$TypeAdapter(gson);
        } else if (rawType == InAppMessage.class) {
            return (TypeAdapter<T>) new InAppMessage$TypeAdapter(gson);
        } else if (rawType == CreatePendingListingParams.class) {
            return (TypeAdapter<T>) new CreatePendingListingParams$TypeAdapter(gson);
        } else if (rawType == ResaleTicket.class) {
            return (TypeAdapter<T>) new ResaleTicket$TypeAdapter(gson);
        } else if (rawType == AddShippingAddressParams.class) {
            return (TypeAdapter<T>) new AddShippingAddressParams$TypeAdapter(gson);
        } else if (rawType == ShareCredit.class) {
            return (TypeAdapter<T>) new ShareCredit$TypeAdapter(gson);
        } else if (rawType == EventDisplayData.class) {
            return (TypeAdapter<T>) new EventDisplayData$TypeAdapter(gson);
        } else if (rawType == AddressOnCard.class) {
            return (TypeAdapter<T>) new AddressOnCard$TypeAdapter(gson);
        } else if (rawType == MagicLinkParams.class) {
            return (TypeAdapter<T>) new MagicLinkParams$TypeAdapter(gson);
        } else if (rawType == AppRaterFeedbackParams.class) {
            return (TypeAdapter<T>) new AppRaterFeedbackParams$TypeAdapter(gson);
        } else if (rawType == PurchaseTicketsPostData.class) {
            return (TypeAdapter<T>) new PurchaseTicketsPostData$TypeAdapter(gson);
        } else if (rawType == CommunityFeedResponse.class) {
            return (TypeAdapter<T>) new CommunityFeedResponse$TypeAdapter(gson);
        } else if (rawType == Shared.class) {
            return (TypeAdapter<T>) new Shared$TypeAdapter(gson);
        } else if (rawType == Event.class) {
            return (TypeAdapter<T>) new Event$TypeAdapter(gson);
        } else if (rawType == SellItNow.class) {
            return (TypeAdapter<T>) new SellItNow$TypeAdapter(gson);
        } else if (rawType == CommunityActivityItem.class) {
            return (TypeAdapter<T>) new CommunityActivityItem$TypeAdapter(gson);
        } else if (rawType == PaymentVerification.class) {
            return (TypeAdapter<T>) new PaymentVerification$TypeAdapter(gson);
        } else if (rawType == EventStats.class) {
            return (TypeAdapter<T>) new EventStats$TypeAdapter(gson);
        } else if (rawType == ResetPasswordParams.class) {
            return (TypeAdapter<T>) new ResetPasswordParams$TypeAdapter(gson);
        } else if (rawType == CardData.class) {
            return (TypeAdapter<T>) new CardData$TypeAdapter(gson);
        } else if (rawType == ShareTicket.class) {
            return (TypeAdapter<T>) new ShareTicket$TypeAdapter(gson);
        } else if (rawType == ResaleRequest.class) {
            return (TypeAdapter<T>) new ResaleRequest$TypeAdapter(gson);
        } else if (rawType == Currency.class) {
            return (TypeAdapter<T>) new Currency$TypeAdapter(gson);
        } else if (rawType == PhotoUploadUrlParams.class) {
            return (TypeAdapter<T>) new PhotoUploadUrlParams$TypeAdapter(gson);
        } else if (rawType == UpdateNotificationSettingsParam.class) {
            return (TypeAdapter<T>) new UpdateNotificationSettingsParam$TypeAdapter(gson);
        } else if (rawType == VersionInfo.class) {
            return (TypeAdapter<T>) new VersionInfo$TypeAdapter(gson);
        } else if (rawType == ShortenedUrlParams.class) {
            return (TypeAdapter<T>) new ShortenedUrlParams$TypeAdapter(gson);
        } else if (rawType == Venue.class) {
            return (TypeAdapter<T>) new Venue$TypeAdapter(gson);
        } else if (rawType == Hotfixes.class) {
            return (TypeAdapter<T>) new Hotfixes$TypeAdapter(gson);
        } else if (rawType == UserResponse.class) {
            return (TypeAdapter<T>) new UserResponse$TypeAdapter(gson);
        } else if (rawType == PerformerInfo.class) {
            return (TypeAdapter<T>) new PerformerInfo$TypeAdapter(gson);
        } else if (rawType == Purchase.class) {
            return (TypeAdapter<T>) new Purchase$TypeAdapter(gson);
        } else if (rawType == ResaleListing.class) {
            return (TypeAdapter<T>) new ResaleListing$TypeAdapter(gson);
        } else if (rawType == MinPrices.class) {
            return (TypeAdapter<T>) new MinPrices$TypeAdapter(gson);
        } else if (rawType == Resale.class) {
            return (TypeAdapter<T>) new Resale$TypeAdapter(gson);
        } else if (rawType == RegisterDeviceParams.class) {
            return (TypeAdapter<T>) new RegisterDeviceParams$TypeAdapter(gson);
        } else if (rawType == DynamicPrice.class) {
            return (TypeAdapter<T>) new DynamicPrice$TypeAdapter(gson);
        } else if (rawType == ShippingAddressResponse.class) {
            return (TypeAdapter<T>) new ShippingAddressResponse$TypeAdapter(gson);
        } else if (rawType == PayoutFloorParams.class) {
            return (TypeAdapter<T>) new PayoutFloorParams$TypeAdapter(gson);
        } else if (rawType == PayoutMethod.class) {
            return (TypeAdapter<T>) new PayoutMethod$TypeAdapter(gson);
        } else if (rawType == UserInfo.class) {
            return (TypeAdapter<T>) new UserInfo$TypeAdapter(gson);
        } else if (rawType == CommunityFeedItem.class) {
            return (TypeAdapter<T>) new CommunityFeedItem$TypeAdapter(gson);
        } else if (rawType == LinkShippingAddressParams.class) {
            return (TypeAdapter<T>) new LinkShippingAddressParams$TypeAdapter(gson);
        } else if (rawType == BillingAddress.class) {
            return (TypeAdapter<T>) new BillingAddress$TypeAdapter(gson);
        } else if (rawType == SellItNowParams.class) {
            return (TypeAdapter<T>) new SellItNowParams$TypeAdapter(gson);
        } else if (rawType == Payout.class) {
            return (TypeAdapter<T>) new Payout$TypeAdapter(gson);
        } else if (rawType == RedeemCreditParams.class) {
            return (TypeAdapter<T>) new RedeemCreditParams$TypeAdapter(gson);
        } else if (rawType == PrintTicketsParams.class) {
            return (TypeAdapter<T>) new PrintTicketsParams$TypeAdapter(gson);
        } else if (rawType == CommunityUser.class) {
            return (TypeAdapter<T>) new CommunityUser$TypeAdapter(gson);
        } else if (rawType == GeoIpResponse.class) {
            return (TypeAdapter<T>) new GeoIpResponse$TypeAdapter(gson);
        } else if (rawType == GTInterception.class) {
            return (TypeAdapter<T>) new GTInterception$TypeAdapter(gson);
        } else if (rawType == UploadDestination.class) {
            return (TypeAdapter<T>) new UploadDestination$TypeAdapter(gson);
        } else if (rawType == CreateUserParams.class) {
            return (TypeAdapter<T>) new CreateUserParams$TypeAdapter(gson);
        } else if (rawType == AddCardResponse.class) {
            return (TypeAdapter<T>) new AddCardResponse$TypeAdapter(gson);
        }

        // Returning null instead of throwing is how a factory declines a type; Gson then tries the
        // other factories.
        return null;
    }

}
