/*
 * Card payload with a version, token, cardholder name, billing address and purchase ID. It maps to
 * JSON through its Gson annotations and can be flattened into an Android Parcel. The parcel holds
 * only the four non-version fields, so a copy read from a parcel carries the initializer version.
 */
package com.privafen.gametime.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressOnCard implements Parcelable {

    @SerializedName("version")
    @Expose
    int version = 20181108;

    @SerializedName("token")
    @Expose
    String token;

    @SerializedName("cardholder_name")
    @Expose
    String cardholderName;

    @SerializedName("billing_address")
    @Expose
    BillingAddress billingAddress;

    @SerializedName("purchase_id")
    @Expose
    String purchaseId;

    public AddressOnCard() {
    }

    public AddressOnCard(String token, String cardholderName, BillingAddress billingAddress, String purchaseId) {
        this.token = token;
        this.cardholderName = cardholderName;
        this.billingAddress = billingAddress;
        this.purchaseId = purchaseId;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    // Parcelable

    protected AddressOnCard(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them. A mismatch would put
        // strings into the wrong fields or misread the nested parcelable.
        token = in.readString();
        cardholderName = in.readString();
        // BillingAddress's class loader lets the parcel instantiate the nested object. A null
        // billingAddress written earlier reads back as null.
        billingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
        purchaseId = in.readString();
    }

    public static final Creator<AddressOnCard> CREATOR = new Creator<AddressOnCard>() {
        @Override
        public AddressOnCard createFromParcel(Parcel in) {
            return new AddressOnCard(in);
        }

        @Override
        public AddressOnCard[] newArray(int size) {
            return new AddressOnCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(token);
        parcel.writeString(cardholderName);
        parcel.writeParcelable(billingAddress, i);
        parcel.writeString(purchaseId);
    }
}
