/*
 * Builds the parameter map for a view analytics event on the login page, pairing a fixed page_type
 * of login with the interaction string from the constructor. It uses the same dev_ and payload_
 * expansion, null guards and reference-keeping setters as LoginClick, so getParams returns a fresh
 * map such as interaction=x and page_type=login plus any prefixed extras.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class LoginView implements Mappable
{
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public LoginView(String interaction)
    {
        this.interaction = interaction;
    }

    @Override
    public String eventName()
    {
        return "view";
    }

    @Override
    public Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        // Unlike LoginClick, the login page goes under page_type rather than target_page_type.
        params.put("page_type", "login");

        if(dev != null)
        {
            for (Map.Entry<String, Object> entry : dev.entrySet())
            {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if(payload != null)
        {
            for (Map.Entry<String, Object> entry : payload.entrySet())
            {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value)
    {
        dev.put(key, value);
        return this;
    }

    public LoginView addPayloadParameter(String key, Object value)
    {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev)
    {
        this.dev = dev;
        return this;
    }

    public LoginView setPayloadParameters(Map<String, Object> payload)
    {
        this.payload = payload;
        return this;
    }
}
