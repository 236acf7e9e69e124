/*
 * Wraps a protobuf Purchase message so it can move between Android components as a Parcelable. The
 * message is stored in the Parcel as its serialized byte array and parsed back on read. Most
 * getters forward straight to the message. The others derive an order-status label from the steps
 * list, build contact bundles for tickets whose share info gets a contact match, and find a ticket
 * by id.
 */
package com.privafen.gametime.data.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import com.privafen.gametime.R;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.mobileapiclient.grpc.protobuf.model.Charge;
import com.privafen.mobileapiclient.grpc.protobuf.model.DeliveryInfo;
import com.privafen.mobileapiclient.grpc.protobuf.model.PaymentInfo;
import com.privafen.mobileapiclient.grpc.protobuf.model.ShareInfo;
import com.privafen.mobileapiclient.grpc.protobuf.model.Spot;
import com.privafen.mobileapiclient.grpc.protobuf.model.Step;
import com.privafen.mobileapiclient.grpc.protobuf.model.StepStatus;
import com.google.protobuf.InvalidProtocolBufferException;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class PurchaseWrapper implements Parcelable {
    /**
     * Returns null instead of throwing when the stored bytes are not a valid Purchase message, so
     * code reading this wrapper from a Parcel must handle null.
     */
    public static final Parcelable.Creator<PurchaseWrapper> CREATOR = new Parcelable.Creator<PurchaseWrapper>() {
        @Override
        public PurchaseWrapper createFromParcel(Parcel source) {
            try {
                return new PurchaseWrapper(source);
            } catch (InvalidProtocolBufferException e) {
                return null;
            }
        }

        @Override
        public PurchaseWrapper[] newArray(int size) {
            return new PurchaseWrapper[size];
        }
    };
    private com.privafen.mobileapiclient.grpc.protobuf.model.Purchase data;

    public PurchaseWrapper(com.privafen.mobileapiclient.grpc.protobuf.model.Purchase data) {
        this.data = Preconditions.checkNotNull(data);
    }

    public String getId() {
        return data.getId();
    }

    public String getEventId() {
        return data.getEventId();
    }

    public Spot getSpot() {
        return data.getSpot();
    }

    public List<Step> getStepsList() {
        return data.getStepsList();
    }

    public Charge getCharge() {
        return data.getCharge();
    }

    public DeliveryInfo getDeliveryInfo() {
        return data.getDeliveryInfo();
    }

    public PaymentInfo getPaymentInfo() {
        return data.getPaymentInfo();
    }

    public List<com.privafen.mobileapiclient.grpc.protobuf.model.Ticket> getTicketsList() {
        return data.getTicketsList();
    }

    public String getConfirmationNumber() { return data.getConfirmationNumber(); }

    /**
     * Walks the steps in order and returns the status of the last done step before the first step
     * that is not done. Later steps are ignored even if marked done. For example, done PLACED,
     * then done CONFIRMED, then pending COMPLETED gives CONFIRMED. An empty list, or a first step
     * that is not done, leaves UNKOWN_STEP_STATUS.
     */
    private StepStatus getOrderStatus() {
        StepStatus status = StepStatus.UNKOWN_STEP_STATUS;
        for (Step step : data.getStepsList()) {
            if (!step.getDone()) {
                break;
            } else
                status = step.getStatus();
        }
        return status;
    }

    /**
     * Maps the derived status to a string resource. UNKOWN_STEP_STATUS, and any status other than
     * placed, confirmed, completed or canceled, shows as pending.
     */
    public String getOrderStatusString(Context context) {
        StepStatus orderStatus = getOrderStatus();
        int orderStatusString;
        switch (orderStatus) {
            case PLACED:
                orderStatusString = R.string.order_placed;
                break;
            case CONFIRMED:
                orderStatusString = R.string.order_confirmed;
                break;
            case COMPLETED:
                orderStatusString = R.string.order_complete;
                break;
            case CANCELED:
                orderStatusString = R.string.order_canceled;
                break;
            default:
                orderStatusString = R.string.order_pending;
        }
        return context.getString(orderStatusString);
    }

    protected PurchaseWrapper(Parcel in) throws InvalidProtocolBufferException {
        // Reads the byte array that writeToParcel wrote. parseFrom throws
        // InvalidProtocolBufferException on malformed bytes, and CREATOR turns that into null.
        this(com.privafen.mobileapiclient.grpc.protobuf.model.Purchase.parseFrom(in.createByteArray()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data.toByteArray());
    }

    public com.privafen.mobileapiclient.grpc.protobuf.model.Purchase getData() {
        return data;
    }

    /**
     * Builds one bundle per ticket whose share email and phone make getContactInfoFromAddressBook
     * return a non-null pair; other tickets are skipped. The first name comes from the pair's
     * first value, and the last name and id are left empty. The photo key is set only when the
     * pair's second value is not blank.
     */
    public ArrayList<Bundle> getContacts(ContactUtils cu) {
        ArrayList<Bundle> contacts = new ArrayList<>();
        for (com.privafen.mobileapiclient.grpc.protobuf.model.Ticket ticket : data.getTicketsList()) {
            ShareInfo shareInfo = ticket.getShareInfo();
            Pair<String, String> contactInfo = cu.getContactInfoFromAddressBook(shareInfo.getEmail(), shareInfo.getPhone());
            if (contactInfo == null) {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", shareInfo.getPhone());
            bundle.putString("email", shareInfo.getEmail());
            bundle.putString("firstName", contactInfo.first);
            bundle.putString("lastName", "");
            if (!TextUtils.isBlank(contactInfo.second)) {
                bundle.putString("photo", contactInfo.second);
            }
            bundle.putString("id", "");

            contacts.add(bundle);
        }

        return contacts;
    }

    /**
     * Filters the tickets synchronously on the caller's thread and returns the first whose id
     * equals ticketId. When none matches, it falls back to the null default.
     */
    public com.privafen.mobileapiclient.grpc.protobuf.model.Ticket getTicket(String ticketId) {
        return Flowable.fromIterable(data.getTicketsList())
                    .filter(ticket-> ticketId.equals(ticket.getId()))
                    .blockingFirst(null);
    }
}
