// Stand-in for the Apptimize SDK (A/B testing service that can't be had here). No experiment is ever enrolled: every variable gives its default, and there is no test info.
package com.apptimize;

import java.util.Collections;
import java.util.Map;

public final class Apptimize {
    private Apptimize() {
    }

    public static void track(String eventName, double value) {
    }

    /** No experiment is enrolled, so the baseline runs. */
    public static void runTest(String testName, ApptimizeTest test) {
        test.baseline();
    }

    public static String getUserId() {
        return null;
    }

    public static Map<String, ApptimizeTestInfo> getTestInfo() {
        return Collections.emptyMap();
    }
}
