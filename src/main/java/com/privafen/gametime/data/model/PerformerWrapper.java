/*
 * Wraps an immutable Performer protobuf message so it can cross Android component boundaries and
 * be stored as text. The message is the only state. It travels either as a Base64 string, through
 * getDataByteString and the String constructor, or as a raw byte array in a Parcel, through
 * writeToParcel, CREATOR and the Parcel constructor. Both routes reparse it with
 * Performer.parseFrom. Getters read fields of that message, some combining two of them, and
 * equality rests on the slug alone.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.mobileapiclient.grpc.protobuf.model.Performer;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

public class PerformerWrapper implements Parcelable, Analyzable {

    /**
     * Never null after construction, since every constructor ends in the Performer constructor's
     * Preconditions.checkNotNull.
     */
    private Performer data;

    public static final Parcelable.Creator<PerformerWrapper> CREATOR = new Parcelable.Creator<PerformerWrapper>() {
        @Override
        public PerformerWrapper createFromParcel(Parcel in) {
            // A parcel whose bytes fail to parse yields null rather than an exception, so an
            // unparcelled value can be null.
            try {
                return new PerformerWrapper(in);
            } catch (InvalidProtocolBufferException e) {
                return null;
            }
        }

        @Override
        public PerformerWrapper[] newArray(int size) {
            return new PerformerWrapper[size];
        }
    };

    /**
     * Base64.decode throws IllegalArgumentException on malformed text, and parseFrom throws
     * InvalidProtocolBufferException on bytes that are not a valid message; getDataByteString
     * produces input this accepts.
     */
    public PerformerWrapper(String dataString) throws InvalidProtocolBufferException, IllegalArgumentException {
        this(Performer.parseFrom(Base64.decode(dataString, Base64.NO_WRAP)));
    }

    public PerformerWrapper(Performer protoModel) {
        data = Preconditions.checkNotNull(protoModel);
    }

    public String getDataByteString() {
        byte[] dataArray = data.toByteArray();

        return Base64.encodeToString(dataArray, Base64.NO_WRAP);
    }

    /**
     * Hands the contrast color, after Conversions.convertStringRgbaToRgb, to TextUtils.valueOr
     * with getPrimaryColor as the alternative, so the primary color, with its own alternative, is
     * the second choice.
     */
    public String getColor() {
        return TextUtils.valueOr(Conversions.convertStringRgbaToRgb(getContrastColor()), getPrimaryColor());
    }

    public String getAbbreviation() {
        return TextUtils.valueOr(data.getAbbrev(), getShortName());
    }

    public String getCategory() {
        return data.getCategory();
    }

    public int getCategoryGroup() {
        return EventCategoryConverter.stringToEventCategory(data.getCategoryGroup());
    }

    private String getContrastColor() {
        return data.getContrastColor();
    }

    public int getDisplayType() {
        return EventDisplayTypeAdapter.stringToEventCategory(data.getDisplayType());
    }

    public String getId() {
        return data.getId();
    }

    public String getHeroImageUrl() {
        return data.getHeroImageUrl();
    }

    public String getMediumName() {
        return data.getMediumName();
    }

    public String getName() {
        return data.getName();
    }

    public String getPrimaryColor() {
        // The converted primary color, with the literal "000000" as the TextUtils.valueOr
        // alternative.
        return TextUtils.valueOr(Conversions.convertStringRgbaToRgb(data.getPrimaryColor()),  "000000");
    }

    public String getShortName() {
        return data.getShortName();
    }

    public String getSlug() {
        return data.getSlug();
    }

    /**
     * Two wrappers with equal slugs are equal even when every other field differs; protobuf string
     * getters return an empty string rather than null, so getSlug does not throw here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PerformerWrapper))
            return false;
        PerformerWrapper other = (PerformerWrapper) o;
        return getSlug().equals(other.getSlug());
    }

    /**
     * Hashes the slug only, matching equals so wrappers behave consistently as HashMap keys or
     * HashSet members.
     */
    @Override
    public int hashCode() {
        return getSlug().hashCode();
    }

    /**
     * Reads exactly the one byte array that writeToParcel writes; the two must stay in step or
     * parsing fails.
     */
    protected PerformerWrapper(Parcel in) throws InvalidProtocolBufferException {
        this(Performer.parseFrom(in.createByteArray()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(data.toByteArray());
    }

    /**
     * Package-level access to the wrapped message; protobuf messages are immutable, so holders
     * cannot change this wrapper through it.
     */
    Performer getData() {
        return data;
    }

    @Override
    public String getPropertyBaseName() {
        return "Performer";
    }

    /**
     * Builds a new map on each call, and reports the slug under the key teamID.
     */
    @Override
    public Map<String, String> getParameters() {
        Map<String, String> properties = new HashMap<>();

        properties.put("name", getName());
        properties.put("shortName", getShortName());
        properties.put("mediumName", getMediumName());
        properties.put("teamID", getSlug());

        return properties;
    }
}
