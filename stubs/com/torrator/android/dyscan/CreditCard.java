// Stand-in for the card scanner vendor's device SDK: the result of a successful scan, handed back in
// the scan activity's result intent.
package com.torrator.android.dyscan;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreditCard implements Parcelable {
    private final String scanId;
    private final String payloadId;
    private final String cardNumber;
    private final int expiryMonth;
    private final int expiryYear;
    private final double timestamp;
    private final String cardOrientation;
    private final boolean fraud;
    private final DeclineReasons declineReasons;

    public CreditCard(String scanId, String payloadId, String cardNumber, int expiryMonth, int expiryYear,
                      double timestamp, String cardOrientation, boolean fraud, DeclineReasons declineReasons) {
        this.scanId = scanId;
        this.payloadId = payloadId;
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.timestamp = timestamp;
        this.cardOrientation = cardOrientation;
        this.fraud = fraud;
        this.declineReasons = declineReasons;
    }

    public String getScanId() { return scanId; }
    public String getPayloadId() { return payloadId; }
    public String getCardNumber() { return cardNumber; }
    public int getExpiryMonth() { return expiryMonth; }
    public int getExpiryYear() { return expiryYear; }
    public double getTimestamp() { return timestamp; }
    public String getCardOrientation() { return cardOrientation; }
    public boolean isFraud() { return fraud; }
    public DeclineReasons getDeclineReasons() { return declineReasons; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(scanId);
        out.writeString(payloadId);
        out.writeString(cardNumber);
        out.writeInt(expiryMonth);
        out.writeInt(expiryYear);
        out.writeDouble(timestamp);
        out.writeString(cardOrientation);
        out.writeInt(fraud ? 1 : 0);
        out.writeInt(declineReasons == null ? 0 : 1);
        if (declineReasons != null) {
            out.writeBooleanArray(new boolean[]{declineReasons.isFormatMismatch(), declineReasons.isNumberMismatch(),
                    declineReasons.isGeneratedImage(), declineReasons.isRateLimited(), declineReasons.isTamperedFeatures()});
        }
    }

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            String scanId = in.readString();
            String payloadId = in.readString();
            String cardNumber = in.readString();
            int month = in.readInt();
            int year = in.readInt();
            double timestamp = in.readDouble();
            String orientation = in.readString();
            boolean fraud = in.readInt() == 1;
            DeclineReasons reasons = null;
            if (in.readInt() == 1) {
                boolean[] r = new boolean[5];
                in.readBooleanArray(r);
                reasons = new DeclineReasons(r[0], r[1], r[2], r[3], r[4]);
            }
            return new CreditCard(scanId, payloadId, cardNumber, month, year, timestamp, orientation, fraud, reasons);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };
}
