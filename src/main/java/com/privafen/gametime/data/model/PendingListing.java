/*
 * Holds one listing that is waiting for review, with Gson field mappings, an Android Parcel round
 * trip, and an analytics parameter map for Analyzable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so the two must change together. equals, hashCode,
 * getParameters and getUploadedDateForDisplay all need id, photoUrls and createdAt to be non-null.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Dates;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class PendingListing implements Parcelable, Analyzable {

    @Expose
    @SerializedName("id")
    public String id;
    /**
     * Values are compared against the Status constants, 0 for pending and -1 for rejected.
     */
    @Expose
    @SerializedName("status")
    public int status;
    /**
     * Starts as an empty list, so getFirstPhotoUrl works on a listing created with the no-arg
     * constructor. JSON input or a parcel may replace it.
     */
    @Expose
    @SerializedName("photo_urls")
    public List<String> photoUrls = new ArrayList<>();
    @Expose
    @SerializedName("quantity")
    public int quantity;
    @Expose
    @SerializedName("created_at")
    public ZonedDateTime createdAt;
    @Expose
    @SerializedName("user_description")
    public String userDescription;
    @Expose
    @SerializedName("rejected_title")
    public String rejectedTitle;
    @Expose
    @SerializedName("rejected_reason")
    public String rejectedReason;
    @Expose
    @SerializedName("listing_id")
    public String resaleListingId;

    /**
     * The type adapter's read creates instances through this constructor and then sets the fields
     * directly.
     */
    public PendingListing() {}

    @Override
    public String getPropertyBaseName() {
        return "PendingListing";
    }

    public String getId() {
        return id;
    }

    public ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUploadedDateForDisplay() {
        // Converts the stored instant to the device's default zone before formatting, so the same
        // createdAt shows different clock times on devices set to different zones. createdAt must
        // be non-null.
        ZonedDateTime localTime = createdAt.withZoneSameInstant(ZoneId.systemDefault());
        return Dates.getFormattedMonthDateTime(localTime);
    }

    public String getRejectedTitle() {
        return rejectedTitle;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public String getFirstPhotoUrl() {
        // Returns null when there are no photos and the first URL otherwise. photoUrls itself must
        // not be null.
        return photoUrls.isEmpty() ? null : photoUrls.get(0);
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public int getStatus() {
        return status;
    }

    public String getResaleListingId() {
        return resaleListingId;
    }

    /**
     * SOURCE retention means the compiler drops this annotation, so it only documents which int
     * values status takes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int PENDING = 0;
        int REJECTED = -1;
    }

    @Override
    public Map<String, String> getParameters() {
        // A HashMap accepts null values, so a null id, rejectedTitle, rejectedReason or
        // resaleListingId is stored as a null entry. createdAt.toString() needs createdAt to be
        // set. quantity, photoUrls and userDescription are not included.
        Map<String, String> properties = new HashMap<>();
        properties.put("id", id);
        properties.put("status", String.valueOf(status));
        properties.put("createdAt", createdAt.toString());
        properties.put("rejectedTitle", rejectedTitle);
        properties.put("rejectedReason", rejectedReason);
        properties.put("resaleListingId", resaleListingId);
        return properties;
    }


    // region hashcode, equals, parcelable
    protected PendingListing(Parcel in) {
        // Fields are read in the same order writeToParcel writes them: id, status, photoUrls,
        // quantity, createdAt and then the four strings. Any difference in order would shift every
        // later value.
        id = in.readString();
        status = in.readInt();
        photoUrls = in.createStringArrayList();
        quantity = in.readInt();
        // createdAt is written with writeSerializable and cast back here.
        createdAt = (ZonedDateTime) in.readSerializable();
        userDescription = in.readString();
        rejectedTitle = in.readString();
        rejectedReason = in.readString();
        resaleListingId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(status);
        dest.writeStringList(photoUrls);
        dest.writeInt(quantity);
        dest.writeSerializable(createdAt);
        dest.writeString(userDescription);
        dest.writeString(rejectedTitle);
        dest.writeString(rejectedReason);
        dest.writeString(resaleListingId);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild PendingListing objects and arrays from a Parcel through the
     * protected constructor.
     */
    public static final Creator<PendingListing> CREATOR = new Creator<PendingListing>() {
        @Override
        public PendingListing createFromParcel(Parcel in) {
            return new PendingListing(in);
        }

        @Override
        public PendingListing[] newArray(int size) {
            return new PendingListing[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingListing)) return false;

        PendingListing that = (PendingListing) o;

        if (status != that.status) return false;
        if (quantity != that.quantity) return false;
        // id, photoUrls and createdAt are compared by calling equals on this object's values, so
        // these must be non-null. The remaining strings use null-safe comparisons.
        if (!id.equals(that.id)) return false;
        if (!photoUrls.equals(that.photoUrls)) return false;
        if (!createdAt.equals(that.createdAt)) return false;
        if (userDescription != null ? !userDescription.equals(that.userDescription) : that.userDescription != null)
            return false;
        if (rejectedTitle != null ? !rejectedTitle.equals(that.rejectedTitle) : that.rejectedTitle != null)
            return false;
        if (resaleListingId != null ? !resaleListingId.equals(that.resaleListingId) : that.resaleListingId != null)
            return false;
        return rejectedReason != null ? rejectedReason.equals(that.rejectedReason) : that.rejectedReason == null;

    }

    @Override
    public int hashCode() {
        // Combines the same nine fields that equals compares, using the multiplier 31, so equal
        // listings get equal hashes. id, photoUrls and createdAt must be non-null here as well.
        int result = id.hashCode();
        result = 31 * result + status;
        result = 31 * result + photoUrls.hashCode();
        result = 31 * result + quantity;
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + (userDescription != null ? userDescription.hashCode() : 0);
        result = 31 * result + (rejectedTitle != null ? rejectedTitle.hashCode() : 0);
        result = 31 * result + (rejectedReason != null ? rejectedReason.hashCode() : 0);
        result = 31 * result + (resaleListingId != null ? resaleListingId.hashCode() : 0);
        return result;
    }
    //endregion
}
