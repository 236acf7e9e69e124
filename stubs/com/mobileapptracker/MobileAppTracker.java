// Stand-in for the MobileAppTracker (MAT) SDK 3.x, an attribution service that can't be reached here:
// it reports what this device knows and sends nothing.
package com.mobileapptracker;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;
import java.util.UUID;

public class MobileAppTracker {
    private static MobileAppTracker instance;
    private final String matId = UUID.randomUUID().toString();
    private final long installDate;

    private MobileAppTracker(Context context) {
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        this.installDate = installed;
    }

    /**
     * advertiserId and conversionKey are ignored in this stub, whereas the real SDK uses them to
     * tie its measurement to an advertiser account.
     */
    public static synchronized MobileAppTracker init(Context context, String advertiserId, String conversionKey) {
        if (instance == null) {
            instance = new MobileAppTracker(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized MobileAppTracker getInstance() {
        return instance;
    }

    public String getLanguage() {
        return Locale.getDefault().getDisplayLanguage(Locale.US);
    }

    public String getInstallDate() {
        return Long.toString(installDate);
    }

    public String getMatId() {
        return matId;
    }

    public String getReferralSource() {
        return null;
    }
}
