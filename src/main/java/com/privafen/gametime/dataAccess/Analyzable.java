package com.privafen.gametime.dataAccess;

import java.util.Map;

/**
 * A model whose properties go into analytics events, each key prefixed with the base name
 * (see AnalyticsManager.TrackBuilder#addParametersFor).
 */
public interface Analyzable {
    Map<String, String> getParameters();

    String getPropertyBaseName();
}
