/*
 * Wraps a protobuf Listing and derives from it the whole-unit prices, discount, map ratios, seat
 * text and admission kind that screens and analytics use. Most getters read the wrapped message
 * directly. Ticket quantities and the general-admission flag are computed on first call and then
 * cached in fields. The object moves between Android components as the serialized protobuf bytes,
 * and getParameters supplies the property map Analyzable asks for.
 */
package com.privafen.gametime.data.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.mobileapiclient.grpc.protobuf.model.DeliveryType;
import com.privafen.mobileapiclient.grpc.protobuf.model.Disclosure;
import com.privafen.mobileapiclient.grpc.protobuf.model.Listing;
import com.google.protobuf.InvalidProtocolBufferException;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListingWrapper implements Parcelable, Analyzable {

    private Listing data;
    private List<Integer> quantities;
    /**
     * These are lazily filled caches, where null means not yet computed. They are not parceled, so
     * a rebuilt copy computes them again.
     */
    private Boolean isGeneralAdmission;

    /**
     * These are placeholder seat labels. A seat equal to any of them counts as pending in
     * hasPendingSeats and getSeatsString.
     */
    private static List<String> PENDING_SEAT_VALUES = Arrays.asList("", "TBD", "TBA", "*");

    public ListingWrapper(Listing data) {
        this.data = data;
    }


    public static final Parcelable.Creator<ListingWrapper> CREATOR = new Parcelable.Creator<ListingWrapper>() {
        @Override
        public ListingWrapper createFromParcel(Parcel in) {
            try {
                // If the parceled bytes fail to parse, the result is a null element instead of an
                // exception.
                return new ListingWrapper(in);
            } catch (InvalidProtocolBufferException e) {
                return null;
            }
        }

        @Override
        public ListingWrapper[] newArray(int size) {
            return new ListingWrapper[size];
        }
    };

    public int getBidPrice() {
        // The cast applies before the division, so a total of 12399 becomes 123 and any remainder
        // is dropped. The other price getters follow the same pattern.
        return (int) data.getPrice().getTotal() / 100;
    }

    public int getDiscount() {
        // This compares pre-fee prices. With a primary price of 70 and a listing price of 60, the
        // difference of 10 gives 10*100/70 = 14.29, which rounds up to 15. A listing priced at or
        // above its primary returns 0, which also skips the division when both prices are zero.
        double discountAmount = getPreFeePrimaryPrice() - getPreFeePrice();

        if (discountAmount <= 0) {
            return 0;
        } else {
            double percentDifference = discountAmount * 100 / getPreFeePrimaryPrice();
            return (int) Math.ceil(percentDifference);
        }
    }

    public int getFees() {
        // This is the difference between the fee-inclusive and pre-fee listing prices, each
        // already truncated to whole units.
        return getBidPrice() - getPreFeePrice();
    }

    public double getMapX() {
        return data.getPosition().getX();
    }

    public float getMapXRatio() {
        // X is scaled by the constant 2560, so 1280 gives 0.5. getMapYRatio does the same with
        // 1936.
        return (float) getMapX() / 2560.0F;
    }

    public double getMapY() {
        return data.getPosition().getY();
    }

    public float getMapYRatio() {
        return (float) getMapY() / 1936.0F;
    }

    public int getPrimaryPrice() {
        return (int) data.getPrimaryPrice().getTotal() / 100;
    }

    public String getFullSectionName() {
        return String.format("%s %s", data.getSectionGroup(), data.getSection());
    }

    public String getEventId() {
        return data.getEventId();
    }

    public String getImageUrl() {
        return data.getViewUrl();
    }

    public String getId() {
        return data.getId();
    }

    public String getRowDescription() {
        return data.getRow();
    }

    public List<String> getSeats() {
        return data.getSeatsList();
    }

    public String getSection() {
        return data.getSection();
    }

    public String getSectionGroupName() {
        return data.getSectionGroup();
    }

    public String getSource() {
        return data.getSource();
    }

    public List<Integer> getTicketQuantities() {
        // On the first call the lots are copied and sorted ascending, and the same list is
        // returned afterwards. The message's own list is left untouched.
        if (quantities == null) {
            quantities = new ArrayList<>(data.getLotsList());
            Collections.sort(quantities, (a, b) -> a - b);
        }
        return quantities;
    }

    public int getPreFeePrimaryPrice() {
        return (int) data.getPrimaryPrice().getPrefee() / 100;
    }

    public int getPreFeePrice() {
        return (int) data.getPrice().getPrefee() / 100;
    }

    public int getMinPrice(boolean isBuyerFeesEnabled) {
        return isBuyerFeesEnabled ? getBidPrice() : getPreFeePrice();
    }

    public boolean isGeneralAdmission() {
        if (isGeneralAdmission == null) {
            String lowercaseName = getSectionGroupName().toLowerCase();
            // The result is true if the listing carries the general-admission disclosure, if the
            // lower-cased section group is exactly ga or sro, or if it contains general, standing,
            // lawn or floor. For example, Upper Lawn matches.
            isGeneralAdmission = getDisclosuresList().contains(Disclosure.GENERAL_ADMISSION) || lowercaseName.equals("ga") || lowercaseName.equals("sro") || lowercaseName.contains("general") ||
                    lowercaseName.contains("standing") || lowercaseName.contains("lawn") || lowercaseName.contains("floor");
        }
        return isGeneralAdmission;
    }

    public boolean isFlashSeats() {
        return DeliveryType.FLASHSEATS == data.getDeliveryType();
    }

    public boolean isMobile() {
        return DeliveryType.MOBILE == data.getDeliveryType();
    }

    public boolean isHardTicket() {
        return DeliveryType.HARD == data.getDeliveryType();
    }

    public boolean isSuperBowlTicket() {
        // This compares against a single hard-coded event identifier.
        return data.getEventId().equals("5b60a404896d79001308b50a");
    }

    public boolean hasPendingSeats() {
        // The stream emits true for the first seat that matches a placeholder and stops there.
        // With no match, or with no seats, blockingFirst supplies false.
        return Flowable.fromIterable(getSeats())
                .filter(PENDING_SEAT_VALUES::contains)
                .map(seat -> true)
                .blockingFirst(false);
    }

    public boolean isInSameRowAs(ListingWrapper other) {
        // Two listings share a row only when both the combined section-group-plus-section text and
        // the row text are equal.
        return getFullSectionName().equals(other.getFullSectionName()) && getRowDescription().equals(other.getRowDescription());
    }

    public DeliveryType getType() {
        return data.getDeliveryType();
    }

    public List<Disclosure> getDisclosuresList() {
        return data.getDisclosuresList();
    }

    @Override
    public String getPropertyBaseName() {
        return "Listing";
    }

    @Override
    public Map<String, String> getParameters() {
        // All analytics properties are strings. The section is written under both section_id and
        // section_number. Seats and disclosures use the bracketed list form, such as [1, 2].
        Map<String, String> map = new HashMap<>();
        map.put("bidPrice", String.valueOf(getBidPrice()));
        map.put("listingID", String.valueOf(getId()));
        map.put("map_x", String.valueOf(getMapX()));
        map.put("map_y", String.valueOf(getMapY()));
        map.put("primaryPrice", String.valueOf(getPrimaryPrice()));
        map.put("row", getRowDescription());
        map.put("preFeesPrimaryPrice", String.valueOf(getPreFeePrimaryPrice()));
        map.put("preFeesPrice", String.valueOf(getPreFeePrice()));
        map.put("seats", Arrays.toString(getSeats().toArray()));
        map.put("section_group_name", getSectionGroupName());
        map.put("section_id", getSection());
        map.put("section_number", getSection());
        map.put("type", String.valueOf(getType()));
        map.put("mustPrintTickets", String.valueOf(mustPrintTickets()));
        // The disclosures key is added only when the list is non-null.
        if (getDisclosuresList() != null) {
            map.put("disclosures", Arrays.toString(getDisclosuresList().toArray()));
        }
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ListingWrapper that = (ListingWrapper) o;

        // Equality uses the four truncated prices plus the event and listing IDs, with the int
        // prices widened to double for comparison. hashCode mixes exactly the same fields, so
        // equal objects hash alike.
        if (Double.compare(that.getBidPrice(), getBidPrice()) != 0) return false;
        if (Double.compare(that.getPreFeePrimaryPrice(), getPreFeePrimaryPrice()) != 0)
            return false;
        if (Double.compare(that.getPreFeePrice(), getPreFeePrice()) != 0) return false;
        if (Double.compare(that.getPrimaryPrice(), getPrimaryPrice()) != 0) return false;
        if (!getEventId().equals(that.getEventId())) return false;
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(getBidPrice());
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getPreFeePrimaryPrice());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getPreFeePrice());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getPrimaryPrice());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + getEventId().hashCode();
        result = 31 * result + getId().hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the protobuf bytes are written. The cached quantities and admission flag are
        // rebuilt lazily on the receiving side.
        dest.writeByteArray(data.toByteArray());
    }

    protected ListingWrapper(Parcel in) throws InvalidProtocolBufferException {
        // This reads the byte array written by writeToParcel and parses it back. Malformed bytes
        // throw, and CREATOR turns that into null.
        this(Listing.parseFrom(in.createByteArray()));
    }

    /**
     * The plural is tickets-together or seats-together depending on admission kind. The quantity
     * both selects the plural form and fills its format argument.
     */
    public String getSeatsAlwaysTogetherString(int mQuantityRequest, Resources resources) {
        List<String> seats = getSeats();
        if (isGeneralAdmission()) {
            return resources.getQuantityString(R.plurals.tickets_together, mQuantityRequest, mQuantityRequest);
        } else {
            return resources.getQuantityString(R.plurals.seats_together, mQuantityRequest, mQuantityRequest);
        }
    }

    public String getSeatsString(int mQuantityRequest, Resources resources) {
        List<String> seats = getSeats();
        String ticketString;
        // General admission never lists individual seat labels.
        if (isGeneralAdmission()) {
            ticketString = resources.getQuantityString(R.plurals.tickets_together, mQuantityRequest, mQuantityRequest);
        } else {
            // Seats are spelled out only when the listing has at least the requested count, its
            // first seat is not a placeholder and no other seat is pending. Otherwise the
            // seats-together wording is used.
            boolean aboveQuantity = seats.size() >= mQuantityRequest;
            boolean withinFourInclusive = mQuantityRequest <= 4;

            if (!seats.isEmpty() && !PENDING_SEAT_VALUES.contains(seats.get(0))) {
                if (aboveQuantity && !hasPendingSeats()) {
                    // if picker quantity is more than 4, use "-" seat separator
                    ticketString = resources.getQuantityString(R.plurals.seats, mQuantityRequest);
                    if (withinFourInclusive) {
                        // For quantity 3 and seats 1, 2, 3, 4, this appends 1, 2, 3 after the
                        // plural label, taking seats in list order.
                        for (int i = 0; i < mQuantityRequest; ++i) {
                            ticketString += seats.get(i);
                            if (i + 1 != mQuantityRequest) {
                                ticketString += ", ";
                            }
                        }
                    } else {
                        // For quantity 6, the range runs from the first seat to the sixth, for
                        // example 101–106, joined with an en dash.
                        ticketString += seats.get(0) + "–" + seats.get(mQuantityRequest - 1);
                    }
                } else {
                    ticketString = resources.getQuantityString(R.plurals.seats_together, mQuantityRequest, mQuantityRequest);
                }
            } else {
                ticketString = resources.getQuantityString(R.plurals.seats_together, mQuantityRequest, mQuantityRequest);
            }
        }
        return ticketString;

    }

    public String getListingDetailRowString(int mQuantityRequest, Resources resources) {
        // The row-and-seat template is filled with the section, the row and the seat text from
        // getSeatsString.
        return resources.getString(R.string.ticket_alias_row_seat, getSection(), getRowDescription(), getSeatsString(mQuantityRequest, resources));
    }

    public boolean mustPrintTickets() {
        // This is true when the print-only disclosure is present, and getParameters also reports
        // it as mustPrintTickets.
        return getDisclosuresList().contains(Disclosure.PRINT_ONLY);
    }
}
