/*
 * Reports a link as a "deep_link" analytics event for the play splash page: getParams emits the
 * link, a fixed page_type and every dev entry under a dev_ prefix, in a new map on each call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PlaySplashDeepLink implements Mappable
{
    //region Members
    private String link;
    //endregion

    //region Implementation of Mappable
    private Map<String, Object> dev = new HashMap<String, Object>();

    public PlaySplashDeepLink(String link)
    {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams()
    {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("link", this.link);
        params.put("page_type", "play_splash");

        //Custom dev parameters
        if (this.dev != null)
        {
            for(Map.Entry<String, Object> e : this.dev.entrySet())
            {
                // Values pass through String.valueOf, so a null becomes the text "null". A null
                // dev map set through setDevParameters is skipped entirely.
                params.put("dev_" + e.getKey(), String.valueOf(e.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value)
    {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters)
    {
        // Stores the caller's map by reference and drops earlier additions; addDevParameter then
        // writes into that same map.
        this.dev = parameters;
        return this;
    }

    @Override
    public String eventName()
    {
        return "deep_link";
    }
    //endregion
}
