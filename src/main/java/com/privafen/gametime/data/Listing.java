/*
 * Models one ticket listing of an event, built either from a server JSON object by fromJson or
 * from a Parcel, and passed between Android components as a Parcelable. fromJson fills in prices,
 * map coordinates and seat text, builds two image URLs from the configured image base URL, the
 * event's listing image path and the section, and stamps each listing with a process-wide sequence
 * number. Prices are held as doubles, but most price getters truncate them to int, and the margin
 * getters subtract the pre-fee price. Identity rests only on the listing id, and getParameters
 * flattens the fields into a string map for the Analyzable interface.
 */
package com.privafen.gametime.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class Listing implements Parcelable, Analyzable {
    private static final String TAG = Listing.class.getSimpleName();
    /**
     * Seat entries that count as placeholders; the empty string is one of them, so empty seat
     * text, or an empty piece between commas, counts as a placeholder.
     */
    private static List<String> placeholderValues = Arrays.asList("", "TBD", "TBA", "*");
    /**
     * Shared by all listings and threads; getAndIncrement gives each fromJson call a distinct,
     * increasing sequence number within the process.
     */
    private static final AtomicInteger idGenerator = new AtomicInteger();

    /**
     * Returns null, after logging, when event_id or id is missing, since only those two keys use
     * getString and can throw; every other field falls back to 0, an empty string or "NONE". The
     * event must be non-null, because its image path is read before any JSON key.
     */
    public static Listing fromJson(Event event, String purchasable, JSONObject json) {
        try {
            String section = json.optString("section", "");
            String image_url = String.format("%s/%s%s.jpg", AppConfiguration.getImageBaseUrl(), event.getListingImagePath(), section);
            String image_url_2x = String.format("%s/%s%s@2x.jpg", AppConfiguration.getImageBaseUrl(), event.getListingImagePath(), section);
            // The number is taken before the required keys are read, so a listing that fails to
            // parse still uses one up and the next listing's number skips it.
            int id = idGenerator.getAndIncrement();
            return new Listing(id,
                    json.optDouble("bidPr", 0),
                    json.optDouble("prefee_primary_price", 0),
                    json.optDouble("prefee_price", 0),
                    json.optDouble("curPr", 0),
                    json.optDouble("our_cost", 0),
                    json.optDouble("map_x", 0),
                    json.optDouble("map_y", 0),
                    json.optDouble("primary_price", 0),
                    json.optDouble("section_rank", 0),
                    json.optString("alias", ""),
                    json.getString("event_id"),
                    image_url_2x,
                    image_url,
                    json.getString("id"),
                    purchasable,
                    json.optString("row_desc", ""),
                    json.optString("seats", ""),
                    json.optString("section", ""),
                    json.optString("section_group_name", ""),
                    json.optString("source", "NONE"),
                    event);
        } catch (JSONException e) {
            Log.d(TAG, "Error parsing listing response: " + json, e);
        }
        return null;
    }

    private int sequenceNumber;
    /**
     * Prices and coordinates are stored as raw doubles; the getters that return int cast the
     * value, which truncates toward zero.
     */
    private double bidPrice;
    private double ourCost;
    private double preFeesPrimaryPrice;
    private double preFeesPrice;
    private double currentPrice;
    private double mapX;
    private double mapY;
    private double primaryPrice;
    private double sectionRank;
    private String alias;
    private String eventId;
    private String imageUrl2x;
    private String imageUrl;
    private String listingId;
    private String purchasable;
    private String row;
    private String seats;
    private String sectionId;
    private String sectionGroupName;
    private String source;
    private Event event;
    /**
     * fromJson leaves this null until setTags is called; the Parcel form writes it and reads it
     * back.
     */
    private List<String> tags;

    public Listing(int sequenceNumber, double bidPrice, double preFeesPrimaryPrice, double preFeesPrice, double currentPrice, double ourCost,
                   double mapX, double mapY, double primaryPrice, double sectionRank, String alias, String eventId, String imageUrl2x,
                   String imageUrl, String listingId, String purchasable, String row, String seats,
                   String sectionId, String sectionGroupName, String source, Event event) {
        this.sequenceNumber = sequenceNumber;
        this.bidPrice = bidPrice;
        this.preFeesPrimaryPrice = preFeesPrimaryPrice;
        this.preFeesPrice = preFeesPrice;
        this.currentPrice = currentPrice;
        this.ourCost = ourCost;
        this.mapX = mapX;
        this.mapY = mapY;
        this.primaryPrice = primaryPrice;
        this.sectionRank = sectionRank;
        this.alias = alias;
        this.eventId = eventId;
        this.imageUrl2x = imageUrl2x;
        this.imageUrl = imageUrl;
        this.listingId = listingId;
        this.purchasable = purchasable;
        this.row = row;
        this.seats = seats;
        this.sectionId = sectionId;
        this.sectionGroupName = sectionGroupName;
        this.source = source;
        this.event = event;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Truncates rather than rounds, so a bid of 49.99 returns 49.
     */
    public int getBidPrice() {
        return (int) bidPrice;
    }

    public double getOurCost() {
        return ourCost;
    }

    /**
     * Pre-fee primary price minus pre-fee price, truncated toward zero: 80.0 - 92.5 = -12.5 gives
     * -12.
     */
    public int getPrimaryMargin() {
        return (int) (preFeesPrimaryPrice - preFeesPrice);
    }

    /**
     * Same rule against the bid price: 100.75 - 90.0 = 10.75 gives 10.
     */
    public int getBidMargin() {
        return (int) (bidPrice - preFeesPrice);
    }

    /**
     * Boxes the stored double, so the result is never null; 0.0 stands for a coordinate missing
     * from the JSON.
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

    public String getImageUrl2x() {
        return imageUrl2x;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getListingId() {
        return listingId;
    }

    public String getPurchasable() {
        return purchasable;
    }

    public String getRow() {
        return row;
    }

    public String getSeats() {
        return seats;
    }

    public String getSectionGroupName() {
        return sectionGroupName;
    }

    public String getSource() {
        return source;
    }

    public Event getEvent() {
        return event;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list reference as given; from then on the tags travel with
     * writeToParcel.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getPreFeesPrimaryPrice() {
        return (int) preFeesPrimaryPrice;
    }

    public int getPreFeesPrice() {
        return (int) preFeesPrice;
    }

    // Tests the comma-separated seats against the placeholder values
    public boolean hasPlaceholderSeats() {
        // "12,TBD" splits into "12" and "TBD" and returns true on the second piece, while "12,
        // TBD" yields " TBD", which does not match because pieces are not trimmed. Empty seat text
        // splits into a single empty string, which is a placeholder, so it returns true. exists
        // emits exactly one boolean, and singleOrDefault returns that value.
        return Observable.from(getSeats().split(","))
                .exists(placeholderValues::contains)
                .toBlocking()
                .singleOrDefault(true);
    }

    public String getImageUrlForDensity(float scale) {
        // The scale must be strictly above 1.5: 2.0 picks the @2x URL, 1.5 keeps the plain one,
        // and an empty @2x URL always falls back to the plain URL.
        if (scale > 1.5 && !TextUtils.isEmpty(getImageUrl2x())) {
            return getImageUrl2x();
        }
        return getImageUrl();
    }

    @Override
    public String getPropertyBaseName() {
        return "Listing";
    }

    @Override
    public Map<String, String> getParameters() {
        // Builds a new map on each call; the section id is written under both section_id and
        // section_number.
        Map<String, String> map = new HashMap<>();
        map.put("bidPrice", String.valueOf(bidPrice));
        map.put("ourCost", String.valueOf(ourCost));
        map.put("listingID", String.valueOf(listingId));
        map.put("map_x", String.valueOf(mapX));
        map.put("map_y", String.valueOf(mapY));
        map.put("primaryPrice", String.valueOf(primaryPrice));
        map.put("purchasable", purchasable);
        map.put("row", row);
        map.put("preFeesPrimaryPrice", String.valueOf(preFeesPrimaryPrice));
        map.put("preFeesPrice", String.valueOf(preFeesPrice));
        map.put("seats", seats);
        map.put("sectionRank", String.valueOf(sectionRank));
        map.put("section_group_name", sectionGroupName);
        map.put("section_id", sectionId);
        map.put("section_number", sectionId);
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Listing)) return false;

        Listing listing = (Listing) o;

        // Equality and hashCode use only listingId, so two listings with the same id but different
        // prices are equal and collapse into one entry in sets and map keys; for listings from
        // fromJson, listingId is non-null because it is read with getString.
        return listingId.equals(listing.listingId);
    }

    @Override
    public int hashCode() {
        return listingId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Listing(Parcel) field for field, including
        // tags placed between purchasable and row; reordering either side shifts every later
        // value.
        dest.writeInt(this.sequenceNumber);
        dest.writeDouble(this.bidPrice);
        dest.writeDouble(this.preFeesPrimaryPrice);
        dest.writeDouble(this.preFeesPrice);
        dest.writeDouble(this.currentPrice);
        dest.writeDouble(this.ourCost);
        dest.writeDouble(this.mapX);
        dest.writeDouble(this.mapY);
        dest.writeDouble(this.primaryPrice);
        dest.writeDouble(this.sectionRank);
        dest.writeString(this.alias);
        dest.writeString(this.eventId);
        dest.writeString(this.imageUrl2x);
        dest.writeString(this.imageUrl);
        dest.writeString(this.listingId);
        dest.writeString(this.purchasable);
        // A null tags list is written with a null marker and comes back as null from
        // createStringArrayList.
        dest.writeStringList(this.tags);
        dest.writeString(this.row);
        dest.writeString(this.seats);
        dest.writeString(this.sectionId);
        dest.writeString(this.sectionGroupName);
        dest.writeString(this.source);
        // The event is nested as its own Parcelable, written with flags 0.
        dest.writeParcelable(this.event, 0);
    }

    protected Listing(Parcel in) {
        this.sequenceNumber = in.readInt();
        this.bidPrice = in.readDouble();
        this.preFeesPrimaryPrice = in.readDouble();
        this.preFeesPrice = in.readDouble();
        this.currentPrice = in.readDouble();
        this.ourCost = in.readDouble();
        this.mapX = in.readDouble();
        this.mapY = in.readDouble();
        this.primaryPrice = in.readDouble();
        this.sectionRank = in.readDouble();
        this.alias = in.readString();
        this.eventId = in.readString();
        this.imageUrl2x = in.readString();
        this.imageUrl = in.readString();
        this.listingId = in.readString();
        this.purchasable = in.readString();
        this.tags = in.createStringArrayList();
        this.row = in.readString();
        this.seats = in.readString();
        this.sectionId = in.readString();
        this.sectionGroupName = in.readString();
        this.source = in.readString();
        // Event's class loader is passed so the nested Parcelable can be recreated.
        this.event = in.readParcelable(Event.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild Listing instances from a Parcel; newArray only allocates the
     * typed array.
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
}
