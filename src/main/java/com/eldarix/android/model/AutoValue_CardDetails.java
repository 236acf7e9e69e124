/*
 * Writes CardDetails values to an Android Parcel and rebuilds them in field order. checkoutToken
 * is the only field written without a flag, so it must be present. The six other strings and the
 * nested CardBillingAddress each carry an int flag, 0 before a value and 1 for null. The billing
 * address travels through its own Parcelable form.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CardDetails extends $AutoValue_CardDetails {
  public static final Parcelable.Creator<AutoValue_CardDetails> CREATOR = new Parcelable.Creator<AutoValue_CardDetails>() {
    @Override
    public AutoValue_CardDetails createFromParcel(Parcel in) {
      // The second argument reads checkoutToken with no preceding flag. This mirrors
      // writeToParcel, which writes it bare between cardholderName and cvv.
      return new AutoValue_CardDetails(
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (CardBillingAddress) in.readParcelable(CardBillingAddress.class.getClassLoader()) : null);
    }
    @Override
    public AutoValue_CardDetails[] newArray(int size) {
      return new AutoValue_CardDetails[size];
    }
  };

  AutoValue_CardDetails(
      String cardholderName,
      String checkoutToken,
      String cvv,
      String expiration,
      String number,
      String callbackId,
      String id,
      CardBillingAddress billingAddress) {
    super(cardholderName, checkoutToken, cvv, expiration, number, callbackId, id, billingAddress);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (cardholderName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cardholderName());
    }
    // No flag is written for checkoutToken, unlike its neighbours. Adding one here requires adding
    // a flag check to the second read in createFromParcel.
    dest.writeString(checkoutToken());
    if (cvv() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cvv());
    }
    if (expiration() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(expiration());
    }
    if (number() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(number());
    }
    if (callbackId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(callbackId());
    }
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (billingAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // flags is passed on so CardBillingAddress writes under the same flags. The reader restores
      // the address using the class loader of CardBillingAddress.
      dest.writeParcelable(billingAddress(), flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
