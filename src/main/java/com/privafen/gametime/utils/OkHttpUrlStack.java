/*
 * Volley HTTP stack that opens connections through OkHttp's URL factory. It stamps each request it
 * performs with a combined User-Agent and a device-id header. The static block builds the
 * client-info text once per class load from OS build fields. openUdid is static, so every instance
 * sends the value stored by the most recent id-taking constructor.
 */
package com.privafen.gametime.utils;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;

public class OkHttpUrlStack extends HurlStack {
    private static final String TAG = OkHttpUrlStack.class.getSimpleName();

    private final OkUrlFactory urlFactory;
    private static String openUdid;
    private static String clientInfo = "5.4.9";

    static {
        // The field initializer runs first, so 5.4.9 is read as the version before clientInfo is
        // replaced by the semicolon-joined fields, giving
        // os=Android;fingerprint=...;device=...;application_id=com.privafen.gametime;version_name=5.4.9;version_code=5409.
        clientInfo = StringUtils.join(
                new String[] {
                        "os=Android",
                        "fingerprint=" + Build.FINGERPRINT,
                        "device=" + Build.DEVICE,
                        "application_id=com.privafen.gametime",
                        "version_name=" + clientInfo,
                        "version_code=5409"
                },
                ";"
        );
    }

    /**
     * Builds its own OkHttpClient and writes the id to the class-wide field.
     */
    public OkHttpUrlStack(String openUdid) {
        this(new OkUrlFactory(new OkHttpClient()));
        this.openUdid = openUdid;
    }

    /**
     * Does not touch openUdid, so it keeps whatever an earlier constructor stored, or null.
     */
    public OkHttpUrlStack(OkUrlFactory urlFactory) {
        this.urlFactory = Preconditions.checkNotNull(urlFactory);
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError {
        String userAgent = request.getHeaders().get("User-Agent");
        // The request's own User-Agent comes first, then the caller's, with null parts treated as
        // empty. For UA values A and B, the header becomes AB;<http.agent>;<clientInfo>;.
        userAgent = StringUtils.defaultString(userAgent) + StringUtils.defaultString(map.get("User-Agent"));
        request.getHeaders().remove("User-Agent");
        map.put("User-Agent", String.format("%s;%s;%s;", userAgent, System.getProperty("http.agent"), clientInfo));
        map.put("gt-open-udid", openUdid);
        return super.performRequest(request, map);
    }

    @Override
    protected HttpURLConnection createConnection(URL url) {
        // HurlStack calls this for each request, so every connection goes through OkHttp.
        return urlFactory.open(url);
    }
}
