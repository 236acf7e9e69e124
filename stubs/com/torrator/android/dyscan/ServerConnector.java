// Stand-in for the card scanner vendor's device SDK: opens the POST connection to the vendor's server.
package com.torrator.android.dyscan;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class ServerConnector {
    private final URL url;

    public ServerConnector(URL url) {
        this.url = url;
    }

    public HttpsURLConnection openConnection() throws IOException {
        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        return conn;
    }
}
