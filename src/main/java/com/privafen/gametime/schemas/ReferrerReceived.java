/*
 * Reports a received referrer string and a state value as a referrer_received analytics event.
 * getParams emits referrer and state, then developer parameters under dev_ and payload parameters
 * under payload_, each group kept in its own map and filled through its own add and set methods.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ReferrerReceived implements Mappable {

    /**
     * Allowed values for the state argument, checked by lint at build time only.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({State.NONE, State.NOT_UAC_INSTALLER, State.UAC_INSTALLER, State.UAC_TIMEOUT})
    public @interface State {
        String NONE = "none";
        String NOT_UAC_INSTALLER = "not_uac_installer";
        String UAC_INSTALLER = "uac_installer";
        String UAC_TIMEOUT = "uac_timeout";
    }

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String referrer;
    private String state;

    /**
     * @param referrer The received referrer
     * @param state A valid {@link State}
     */
    public ReferrerReceived(@NonNull String referrer, @NonNull @State String state) {
        this.referrer = referrer;
        this.state = state;
    }

    @Override
    public String eventName() {
        return "referrer_received";
    }

    @Override
    public Map<String,String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("referrer", referrer);
        params.put("state", state);

        // Add dev params if available
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Add payload params if available
        if (payload != null) {
            // Payload entries come last; their payload_ prefix differs from dev_ and from the
            // fixed keys, so no group overwrites another, and payload {a=1} adds payload_a=1.
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns ReferrerReceived rather than Mappable, so in a chain the payload calls must come
     * before addDevParameter or setDevParameters, whose Mappable return type hides this method.
     */
    public ReferrerReceived addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public ReferrerReceived setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }
}
