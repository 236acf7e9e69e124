/*
 * Holds one ticket listing: prices and map coordinates as doubles, descriptive strings, a delivery
 * type code, disclosure codes and purchasable ticket quantities. Gson fills it by the key names on
 * its fields and their converters, and Android parcels it through writeToParcel and the Parcel
 * constructor. Callers read it through getters that convert values on the way out: prices are
 * truncated to int, seats is split into a list, and the integer delivery and disclosure codes are
 * mapped to the gRPC DeliveryType and Disclosure enums.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.mobileapiclient.grpc.protobuf.model.DeliveryType;
import com.privafen.mobileapiclient.grpc.protobuf.model.Disclosure;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable value type whose field initializers give the strings empty text, source the value
 * "NONE" and the delivery code the value 4, so a fresh or partly parsed instance holds those
 * values.
 */
@Deprecated
public class Listing implements Parcelable {

    /**
     * Android finds this public static CREATOR when it rebuilds Listings, or arrays of them, from
     * a Parcel.
     */
    public static final Parcelable.Creator<Listing> CREATOR = new Parcelable.Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel source) {
            return new Listing(source);
        }

        @Override
        public Listing[] newArray(int size) {
            return new Listing[size];
        }
    };

    @Expose @SerializedName("bidPr") double bidPrice;
    @Expose @SerializedName("disclosures")
    @JsonAdapter(DisclosuresConverter.class) List<Integer> disclosures;
    @Expose @SerializedName("prefee_primary_price") double preFeePrimaryPrice;
    @Expose @SerializedName("prefee_price") double preFeePrice;
    @Expose @SerializedName("our_cost") double ourCost;
    @Expose @SerializedName("map_x") double mapX;
    @Expose @SerializedName("map_y") double mapY;
    @Expose @SerializedName("primary_price") double primaryPrice;
    @Expose @SerializedName("section_rank") double sectionRank;
    @Expose @SerializedName("alias") String alias = "";
    @Expose @SerializedName("event_id") String eventId;
    @Expose @SerializedName("view_url") String viewUrl;
    @Expose @SerializedName("id") String listingId;
    @Expose @SerializedName("row_desc") String rowDescription = "";
    @Expose @SerializedName("seats") String seats = "";
    @Expose @SerializedName("section") String section = "";
    @Expose @SerializedName("section_group_name") String sectionGroupName = "";
    @Expose @SerializedName("source") String source = "NONE";
    /**
     * Nullable Integer code that starts at 4, which getDeliveryType maps to INSTANT.
     */
    @Expose
    @SerializedName("type")
    @JsonAdapter(DeliveryTypeConverter.class) Integer deliveryTypeCode = 4;
    /**
     * Read from the purchasable key through NumericalStringSortConverter. With no initializer, it
     * stays null unless the JSON or the Parcel supplies a value.
     */
    @Expose
    @SerializedName("purchasable")
    @JsonAdapter(NumericalStringSortConverter.class) List<Integer> ticketQuantities;

    /**
     * disclosures starts as an immutable empty list, so getDisclosuresList has something to
     * iterate when the JSON omits the key.
     */
    public Listing() {
        disclosures = Collections.emptyList();
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: one double, the disclosures
     * list, seven doubles, nine strings, a presence byte for deliveryTypeCode, then
     * ticketQuantities. Changing either side alone misaligns every read that follows.
     */
    protected Listing(Parcel in) {
        this.bidPrice = in.readDouble();
        // readArrayList returns a new ArrayList, or null when a null list was written. After a
        // parcel round trip, disclosures is therefore a mutable list, even if it was the
        // constructor's empty list before.
        this.disclosures = in.readArrayList(Integer.class.getClassLoader());
        this.preFeePrimaryPrice = in.readDouble();
        this.preFeePrice = in.readDouble();
        this.ourCost = in.readDouble();
        this.mapX = in.readDouble();
        this.mapY = in.readDouble();
        this.primaryPrice = in.readDouble();
        this.sectionRank = in.readDouble();
        this.alias = in.readString();
        this.eventId = in.readString();
        this.viewUrl = in.readString();
        this.listingId = in.readString();
        this.rowDescription = in.readString();
        this.seats = in.readString();
        this.section = in.readString();
        this.sectionGroupName = in.readString();
        this.source = in.readString();
        // A zero flag byte means writeToParcel found a null code. Any other byte means an int
        // follows.
        if (in.readByte() == 0) {
            this.deliveryTypeCode = null;
        } else {
            this.deliveryTypeCode = in.readInt();
        }
        this.ticketQuantities = in.readArrayList(Integer.class.getClassLoader());
    }

    /**
     * The cast truncates toward zero rather than rounding, so 42.99 becomes 42 and -0.5 becomes 0.
     * The same applies to the other int price getters.
     */
    public int getBidPrice() {
        return (int) bidPrice;
    }

    /**
     * The value is boxed from a primitive, so it is never null.
     */
    public Double getMapX() {
        return mapX;
    }

    public Double getMapY() {
        return mapY;
    }

    public int getPrimaryPrice() {
        return (int) primaryPrice;
    }

    public Double getSectionRank() {
        return sectionRank;
    }

    public String getAlias() {
        return alias;
    }

    public String getEventId() {
        return eventId;
    }

    public String getImageUrl() {
        return viewUrl;
    }

    public String getId() {
        return listingId;
    }

    public String getRowDescription() {
        return rowDescription;
    }

    /**
     * Splits on commas without trimming, so "12,13" gives [12, 13] and "12, 13" keeps a leading
     * space on the second seat. The default empty string yields a one-element list holding an
     * empty string. Arrays.asList returns a fixed-size list.
     */
    public List<String> getSeats() {
        return Arrays.asList(seats.split(","));
    }

    public String getSection() {
        return section;
    }

    public String getSectionGroupName() {
        return sectionGroupName;
    }

    public String getSource() {
        return source;
    }

    public List<Integer> getTicketQuantities() {
        return ticketQuantities;
    }

    public int getPreFeePrimaryPrice() {
        return (int) preFeePrimaryPrice;
    }

    public int getPreFeePrice() {
        return (int)preFeePrice;
    }

    /**
     * Codes 0 through 5 each have their own constant, and any other code falls to the default
     * branch, UNKNOWN_DELIVERY_TYPE. The initial code of 4 gives INSTANT.
     */
    public DeliveryType getDeliveryType() {
        switch(deliveryTypeCode) {
            default:
                return DeliveryType.UNKNOWN_DELIVERY_TYPE;
            case 5:
                return DeliveryType.MOBILE;
            case 4:
                return DeliveryType.INSTANT;
            case 3:
                return DeliveryType.HARD;
            case 2:
                return DeliveryType.FLASHSEATS;
            case 1:
                return DeliveryType.ELECTRONIC;
            case 0:
                return DeliveryType.BARCODE;
        }
    }

    public int getType() {
        return deliveryTypeCode;
    }

    /**
     * Converts each stored code with getGrpcDisclosure and drops any that map to
     * UNKNOWN_DISCLOSURE, keeping the input order; for codes [0, 7, 4, 9], the result is
     * [STANDING_ROOM, OVER_21]. A new list is built on each call.
     */
    public List<Disclosure> getDisclosuresList() {
        List<Disclosure> disclosuresList = new ArrayList<>();
        for (Integer disclosure : disclosures) {
            Disclosure grpcDisclosure = getGrpcDisclosure(disclosure);
            if (grpcDisclosure != Disclosure.UNKNOWN_DISCLOSURE) {
                disclosuresList.add(grpcDisclosure);
            }
        }
        return disclosuresList;
    }

    /**
     * Code 7 and every code outside 0 to 6 share the branch that returns UNKNOWN_DISCLOSURE.
     */
    private static Disclosure getGrpcDisclosure(Integer disclosure) {
        switch(disclosure) {
            default:
            case 7:
                return Disclosure.UNKNOWN_DISCLOSURE;
            case 6:
                return Disclosure.PRINT_ONLY;
            case 5:
                return Disclosure.GENERAL_ADMISSION;
            case 4:
                return Disclosure.OVER_21;
            case 3:
                return Disclosure.PIGGY;
            case 2:
                return Disclosure.NO_ALCOHOL;
            case 1:
                return Disclosure.LIMITED_VIEW;
            case 0:
                return Disclosure.STANDING_ROOM;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.bidPrice);
        dest.writeList(this.disclosures);
        dest.writeDouble(this.preFeePrimaryPrice);
        dest.writeDouble(this.preFeePrice);
        dest.writeDouble(this.ourCost);
        dest.writeDouble(this.mapX);
        dest.writeDouble(this.mapY);
        dest.writeDouble(this.primaryPrice);
        dest.writeDouble(this.sectionRank);
        dest.writeString(this.alias);
        dest.writeString(this.eventId);
        dest.writeString(this.viewUrl);
        dest.writeString(this.listingId);
        dest.writeString(this.rowDescription);
        dest.writeString(this.seats);
        dest.writeString(this.section);
        dest.writeString(this.sectionGroupName);
        dest.writeString(this.source);
        // The flag byte lets the nullable Integer come back as null from the Parcel constructor,
        // which writeInt alone could not represent.
        if (this.deliveryTypeCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.deliveryTypeCode);
        }
        dest.writeList(this.ticketQuantities);
    }
}
