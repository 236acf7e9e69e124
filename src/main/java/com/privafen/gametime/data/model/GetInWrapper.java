/*
 * Wraps one GetIn protobuf message for display strings and as a named map of parameters. It turns
 * the message's raw price fields into whole-number amounts and its lot list into a sorted, cached
 * list. Besides that cache, the message is the only state. A Parcel carries it as its serialized
 * bytes and rebuilds it by parsing them back. Equality and hashing look only at the two price
 * amounts, the image URL and the sorted quantities, so two wrappers can be equal while other GetIn
 * fields differ.
 */
package com.privafen.gametime.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.Analyzable;
import com.privafen.mobileapiclient.grpc.protobuf.model.DeliveryType;
import com.privafen.mobileapiclient.grpc.protobuf.model.GetIn;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetInWrapper implements Parcelable, Analyzable {

    public static final Creator<GetInWrapper> CREATOR = new Creator<GetInWrapper>() {
        @Override
        public GetInWrapper createFromParcel(Parcel in) {
            try {
                return new GetInWrapper(in);
            } catch (InvalidProtocolBufferException ignored) {
                // unreadable parcel data yields no wrapper
            }
            // Reached only when the bytes fail to parse, so callers of createFromParcel must be
            // ready for a null result.
            return null;
        }

        @Override
        public GetInWrapper[] newArray(int size) {
            return new GetInWrapper[size];
        }
    };

    private GetIn data;

    /**
     * Built lazily by getTicketQuantities and never reset; it is null until first use.
     */
    private List<Integer> quantities;

    public GetInWrapper(final GetIn data) {
        this.data = data;
    }

    public String getImageUrl() {
        return data.getImageUrl();
    }

    public int getRevealHours() {
        return data.getRevealHours();
    }

    public List<Integer> getTicketQuantities() {
        // Copies the lots so sorting never touches the message's own list; e.g. lots [4, 2, 1]
        // become [1, 2, 4] and stay cached for later calls.
        if (quantities == null) {
            quantities = new ArrayList<>(data.getLotsList());
            Collections.sort(quantities, (lhs, rhs) -> lhs - rhs);
        }
        return this.quantities;
    }

    public String getPriceString(final Context c, final boolean includeFees, final boolean useUSDCurrency) {
        return c.getString(useUSDCurrency ? R.string.ticket_price_with_usd : R.string.ticket_price_int,
                getPrice(includeFees));
    }

    public int getBidPrice() {
        // The cast applies before the division, and integer division truncates, so a total of
        // 12599 gives 125.
        return (int) data.getPrice().getTotal() / 100;
    }

    public int getPreFeePrice() {
        return (int) data.getPrice().getPrefee() / 100;
    }

    public int getPrice(final boolean includeFees) {
        return includeFees ? getBidPrice() : getPreFeePrice();
    }

    public int getFees() {
        // Subtracts the two truncated amounts, so e.g. a total of 12599 and a prefee of 10050 give
        // 125 - 100 = 25.
        return getBidPrice() - getPreFeePrice();
    }

    public int getPercentDiscount() {
        return data.getPercentDiscount();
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

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final GetInWrapper that = (GetInWrapper) o;

        // Compares the raw price fields, not the divided ones, so totals of 12599 and 12550 differ
        // even though both give a bid price of 125.
        if (!Long.valueOf(data.getPrice().getPrefee()).equals(that.data.getPrice().getPrefee())) {
            return false;
        }
        if (!Long.valueOf(data.getPrice().getTotal()).equals(that.data.getPrice().getTotal())) {
            return false;
        }
        if (!data.getImageUrl().equals(that.data.getImageUrl())) {
            return false;
        }
        // Both sides are sorted first, so the order of lots in the message does not affect
        // equality.
        return getTicketQuantities().equals(that.getTicketQuantities());
    }

    @Override
    public int hashCode() {
        // Built from the same four values as equals, so equal wrappers always get equal hash
        // codes.
        int result = Long.valueOf(data.getPrice().getPrefee()).hashCode();
        result = 31 * result + Long.valueOf(data.getPrice().getTotal()).hashCode();
        result = 31 * result + data.getImageUrl().hashCode();
        result = 31 * result + getTicketQuantities().hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must stay in step with the Parcel constructor, which reads back exactly this one byte
        // array and parses it.
        dest.writeByteArray(data.toByteArray());
    }

    protected GetInWrapper(final Parcel in) throws InvalidProtocolBufferException {
        this(GetIn.parseFrom(in.createByteArray()));
    }

    @Override
    public String getPropertyBaseName()
    {
        return "GetIn";
    }

    @Override
    public Map<String, String> getParameters() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("bidPrice", String.valueOf(getBidPrice()));
        params.put("preFeePrice", String.valueOf(getPreFeePrice()));
        // Uses the sorted list, so e.g. lots [4, 2] are reported as "[2, 4]".
        params.put("lots", Arrays.toString(getTicketQuantities().toArray()));
        return params;
    }

}
