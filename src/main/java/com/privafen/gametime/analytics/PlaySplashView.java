/*
 * Reports a view of the play splash page as a "view" analytics event. It carries an interaction
 * string plus optional dev and payload values, which getParams flattens into a new string map on
 * each call. The dev_ and payload_ key prefixes keep the two groups apart from each other and from
 * the fixed keys.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PlaySplashView implements Mappable
{
    //region Members
    private String interaction;
    //endregion

    //region Implementation of Mappable
    private Map<String, Object> dev = new HashMap<String, Object>();
    private Map<String, Object> payload = new HashMap<String, Object>();

    public PlaySplashView(String interaction)
    {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams()
    {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("interaction", this.interaction);
        // Unlike the click event, which names this page as target_page_type, the view event
        // records it as page_type.
        params.put("page_type", "play_splash");

        //Custom dev parameters
        if (this.dev != null)
        {
            for(Map.Entry<String, Object> e : this.dev.entrySet())
            {
                params.put("dev_" + e.getKey(), String.valueOf(e.getValue()));
            }
        }

        //Custom payload parameters
        if (this.payload != null)
        {
            for(Map.Entry<String, Object> e : this.payload.entrySet())
            {
                params.put("payload_" + e.getKey(), String.valueOf(e.getValue()));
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

    public PlaySplashView addPayloadParameter(String key, Object value)
    {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters)
    {
        // Both set methods keep the given map by reference and drop earlier additions. After a
        // null is set, getParams skips that group, but the matching add method needs a non-null
        // map again before it can be used.
        this.dev = parameters;
        return this;
    }

    public PlaySplashView setPayloadParameters(Map<String, Object> parameters)
    {
        this.payload = parameters;
        return this;
    }

    @Override
    public String eventName()
    {
        return "view";
    }
    //endregion
}
