/*
 * Records a purchase analytics event. The constructor takes ids for the transaction, performer,
 * venue, event and listing, three orientation numbers and a payment method string, and getParams
 * turns them plus any dev values into one string map. Unlike the promo code events there is no
 * payload map, and only the dev map can change after construction.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class Purchase implements Mappable {

    /**
     * Expected payment method strings; this holder is not applied to the constructor's
     * paymentMethod parameter, so it only lists constants to pass in.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethod {
        String NONE = "none";
        String MANUAL_ENTRY = "manual_entry";
        String CAMERA = "camera";
        String CREDIT_CARD_ON_FILE = "credit_card_on_file";
        String APPLE_PAY = "apple_pay";
        String PAYPAL = "paypal";
        String VENMO = "venmo";
        String PAY_WITH_GOOGLE = "pay_with_google";
    }

    private String transactionId;
    private String performerId;
    private String venueId;
    private String eventId;
    private String listingId;
    /**
     * Primitive doubles, so these three always have a value and never appear as null in the
     * output.
     */
    private double orientationX;
    private double orientationY;
    private double orientationZ;
    private String paymentMethod;
    private Map<String, Object> dev;

    public Purchase(final String transactionId, final String performerId, final String venueId, final String eventId, final String listingId, final double orientationX, final double orientationY, final double orientationZ, final String paymentMethod) {
        this.dev = new HashMap<>();

        this.transactionId = transactionId;
        this.performerId = performerId;
        this.venueId = venueId;
        this.eventId = eventId;
        this.listingId = listingId;
        this.orientationX = orientationX;
        this.orientationY = orientationY;
        this.orientationZ = orientationZ;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("transaction_id", this.transactionId);
        params.put("performer_id", this.performerId);
        params.put("venue_id", this.venueId);
        params.put("event_id", this.eventId);
        params.put("listing_id", this.listingId);
        // String.valueOf(double) keeps decimal form, so 0 becomes 0.0 and 10000000 becomes 1.0E7;
        // the id strings go in as given and may be null.
        params.put("orientation_x", String.valueOf(this.orientationX));
        params.put("orientation_y", String.valueOf(this.orientationY));
        params.put("orientation_z", String.valueOf(this.orientationZ));
        params.put("payment_method", this.paymentMethod);
        if (this.dev != null) {
            for (final Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(final String key, final Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(final Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "purchase";
    }
}
