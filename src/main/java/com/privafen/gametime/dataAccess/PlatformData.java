package com.privafen.gametime.dataAccess;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Patterns;

import com.privafen.gametime.main.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * What the device already knows about its owner, to fill sign-up and checkout forms: the e-mail of
 * the first account named by one, the phone's line number and the owner's profile name. Each
 * Observable reads when subscribed; it completes empty when the device holds no value (the e-mail
 * is then empty instead), and errors
 * when the platform refuses the read (a missing permission).
 */
@Singleton
public class PlatformData {
    @Inject AccountManager accountManager;
    @Inject TelephonyManager telephonyManager;
    @Inject @ForApplication Context context;

    public Observable<String> getEmail() {
        return Observable.defer(() -> {
            for (Account account : accountManager.getAccounts()) {
                if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    return Observable.just(account.name);
                }
            }
            // No such account: an empty e-mail, which the prefilled-user panel hides on.
            return Observable.just("");
        });
    }

    public Observable<String> getPhone() {
        return Observable.defer(() -> orEmpty(telephonyManager.getLine1Number()));
    }

    public Observable<String> getName() {
        return Observable.defer(() -> {
            try (Cursor cursor = context.getContentResolver().query(ContactsContract.Profile.CONTENT_URI,
                    new String[] {ContactsContract.Profile.DISPLAY_NAME}, null, null, null)) {
                return orEmpty(cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null);
            }
        });
    }

    public Observable<String> observeEmail() {
        return getEmail();
    }

    public Observable<String> observePhone() {
        return getPhone();
    }

    public Observable<String> observeName() {
        return getName();
    }

    public Observable<String> getDefaultSenderEmail() {
        return getEmail();
    }

    public Observable<String> getDefaultSenderName() {
        return getName();
    }

    /** The platform keeps no postal address for its owner. */
    public Observable<String> getBillingAddress() {
        return Observable.empty();
    }

    public Observable<String> getShippingAddress() {
        return Observable.empty();
    }

    /** A greeting for the owner the device knows, by name. */
    public Observable<String> getUserMessage() {
        return getName();
    }

    /** The address the owner's tickets would go to. */
    public Observable<String> getUserInfoMessage() {
        return getEmail();
    }

    private static Observable<String> orEmpty(String value) {
        return value == null || value.isEmpty() ? Observable.<String>empty() : Observable.just(value);
    }
}
