// Stand-in for the Apptimize SDK (A/B testing service that can't be had here). No experiment is ever enrolled: every variable gives its default, and there is no test info.
package com.apptimize;

public interface ApptimizeTestInfo {
    String getTestName();

    String getEnrolledVariantName();
}
