package com.privafen.gametime.deepLinking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.privafen.gametime.deeplinks.DeepLinkReferrerHolder;
import com.privafen.gametime.main.activities.SplashActivity;
import com.privafen.gametime.utils.TextUtils;
import com.google.firebase.appindexing.AndroidAppUri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity to resolve deep links into our app. Coming in from the deep link
 * within the appropriate constructor we launch our {@link SplashActivity} with
 * instructions about which list to display when we get there. We also store
 * what the originalLaunchSource is which is the URI from the deep link.
 */
public class DeepLinkActivity extends Activity
{
    /**
     * The deep link dispatched action.
     */
    public final static String DEEPLINK_DISPATCH_ACTION = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION";

    /**
     * Receives each dispatch result, which the delegate sends through the LocalBroadcastManager;
     * registered once for the process.
     */
    private static DeepLinkReceiver resultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The static field makes registration happen once per process rather than once per launch;
        // the application context is used so the receiver is not tied to this short-lived
        // activity.
        if (resultReceiver == null) {
            resultReceiver = new DeepLinkReceiver();
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .registerReceiver(resultReceiver, new IntentFilter(DEEPLINK_DISPATCH_ACTION));
        }
        // Cleaning must come before dispatch, since the delegate reads the URI from this
        // activity's intent and so sees the rewritten form rather than the raw link.
        cleanIntentData();
        DeepLinkDelegate delegate = new DeepLinkDelegate(new AppDeepLinkModuleLoader());

        delegate.dispatchFrom(this);
        // No content view is ever set; the activity ends in the same onCreate once dispatch has
        // been started.
        finish();
    }

    /**
     * Strips a trailing slash from the intent's {@link Uri} and filters it
     * down to the recognised domain and path.
     */
    private void cleanIntentData()
    {
        Uri data = getIntent().getData();

        // Null or blank data leaves the intent untouched.
        if (data != null && !TextUtils.isBlank(data.toString())) {

            String inputUri = data.toString();
            String cleanedInputUrlString;
            String cleanedInputUri;
            Uri cleanedInputUriObject;

            //Clean trailing slash if found
            cleanedInputUrlString = inputUri;
            cleanedInputUriObject = Uri.parse(cleanedInputUrlString);
            if (!TextUtils.isBlank(cleanedInputUriObject.getPath()) && cleanedInputUrlString.charAt(cleanedInputUrlString.length() - 1) == '/') {
                cleanedInputUrlString = cleanedInputUrlString.substring(0, cleanedInputUrlString.length() - 1);
            }


            cleanedInputUri = getFilteredUri(cleanedInputUrlString);

            // The filtered string replaces the intent's original data for the dispatcher.
            getIntent().setData(Uri.parse(cleanedInputUri));
        }

    }

    /**
     * parse the URI to get the filtered domain and suggested path
     */
    public static String getFilteredUri(String inputUri)
    {
        String filteredUri = "";
        String suggestedPath, fallbackDomain, testDomain;

        // Null or blank input returns the empty string.
        if (TextUtils.isBlank(inputUri))
        {
            return filteredUri;
        }

        filteredUri = inputUri.replaceFirst("///", "//");

        //Ignore Enroll in test and any other 'next' variation of the deep LINKS
        if (filteredUri.endsWith("next"))
        {
            return filteredUri;
        }


        //Firstly get the first matching keyword within the input
        suggestedPath = getFirstMatchingKeyword(filteredUri);

        // A blank keyword means none of the known segments occurs, and the collapsed input is
        // returned.
        if (!TextUtils.isBlank(suggestedPath))
        {
            // With keyword events the regex is /(events)(/|\?|\s|$).*, so it only accepts the
            // keyword as a whole segment followed by a slash, query mark, whitespace or the end,
            // and the match runs from that slash to the end of the line.
            Pattern suggestedPathPattern = Pattern.compile(String.format("/(%s)(/|\\?|\\s|$).*", suggestedPath));
            Matcher suggestedPathMatcher = suggestedPathPattern.matcher(filteredUri);

            // If the chosen keyword only starts a segment, e.g. s found in /sports, find fails and
            // the collapsed input is returned unchanged.
            if (suggestedPathMatcher.find())
            {
                Pattern fallbackDomainPattern = Pattern.compile("^.+(gametime\\.co|:/)");
                suggestedPath = suggestedPathMatcher.group();
                suggestedPathMatcher.usePattern(fallbackDomainPattern);
                if (suggestedPathMatcher.find())
                {
                    fallbackDomain = suggestedPathMatcher.group();
                    testDomain = fallbackDomain + suggestedPath;
                    filteredUri = testDomain;
                }
            }

        }

        return filteredUri;

    }

    /**
     * Returns the first entry in array order, not in URI order, whose slash-prefixed form occurs
     * anywhere in the input as a substring, or the empty string if none does.
     */
    private static String getFirstMatchingKeyword(String inputUri)
    {
        String result = "";
        // Order decides overlaps: longer keywords that share a prefix with a shorter one
        // (sell-tickets and selling before s, tickets before ticket) come first, so /selling
        // yields selling rather than s.
        String[] suggestedPathKeywords = {
                "metros",
                "events",
                "venues",
                "performers",
                "profile",
                "sell-tickets",
                "selling",
                "frequently-asked-questions",
                "s",
                "tickets",
                "ticket",
                "rewards",
                "magic_login",
                "pendingResale"};

        for (String keyword : suggestedPathKeywords)
        {

            if (inputUri.contains(String.format("/%s", keyword)))
            {
                result = keyword;
                break;
            }
        }

        return result;
    }

    //Please note that for any deep link that introduces a NEW attribute instead of adding that to an existing deep link
    //this should have its own deep link method name

    public static Intent intentForPerformersDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);
        // Only metroId, defaulting to empty, is forwarded to getEventsUri; the second argument is
        // null.
        intent.setData(DeepLinkManager.getEventsUri(parameters.getString("metroId", ""), null));

        return intent;
    }

    public static Intent intentForEventsDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);
        // Missing metro, performer or event ids become empty strings and the listing argument is
        // null.
        Uri listingsUri = DeepLinkManager.getListingsUri(parameters.getString("metroId", ""), parameters.getString("performerId", ""), parameters.getString("eventId", ""), null);

        String map = parameters.getString("map");
        // The map flag is kept only when it is exactly 1; any other value, or none, is dropped.
        if (!TextUtils.isBlank(map) && map.equals("1"))
        {
            listingsUri = listingsUri.buildUpon().appendQueryParameter("map", map).build();
        }

        intent.setData(listingsUri);

        return intent;
    }

    public static Intent intentForCategoryDeeplink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        String metroId = parameters.getString("metroId", "");
        String categoryOrCollection = parameters.getString("categoryOrCollection", "");
        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("metros")
                .appendQueryParameter("cityLongID", metroId);

        if ("sport".equals(categoryOrCollection) || "concert".equals(categoryOrCollection) || "theater".equals(categoryOrCollection) || "discover".equals(categoryOrCollection))
        {
            builder.appendQueryParameter("metroCategory", categoryOrCollection);
        } else
        {
            builder.appendQueryParameter("metroCollection", categoryOrCollection);
        }

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForPerformerEventsDeeplink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        String performerId = parameters.getString("performerId", "");
        // Accepts either key spelling; performerId is read first, and performerID only when that
        // is blank.
        if (TextUtils.isBlank(performerId)) performerId = parameters.getString("performerID");

        Uri uri = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("performers")
                .appendQueryParameter("performerID", performerId)
                .build();

        intent.setData(uri);

        return intent;
    }

    public static Intent intentForVenueEventsDeeplink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        // venueID is always appended, empty when the parameter is missing.
        String venueId = parameters.getString("venueId", "");

        Uri uri = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("venues")
                .appendQueryParameter("venueID", venueId)
                .build();

        intent.setData(uri);

        return intent;
    }

    public static Intent intentForEventDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);
        // The metro argument is null here, so only the event id is given to the URI builder.
        intent.setData(DeepLinkManager.getEventsUri(null, parameters.getString("eventId", "")));

        return intent;
    }

    public static Intent intentForPerformerScheduleDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        // Event and listing arguments are null; only metro and performer ids are given.
        intent.setData(DeepLinkManager.getListingsUri(parameters.getString("metroId", ""), parameters.getString("performerId", ""), null, null));

        return intent;
    }

    public static Intent intentForListingDetailDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        intent.setData(DeepLinkManager.getListingsUri(parameters.getString("metroId", ""), parameters.getString("performerId", ""), parameters.getString("eventId", ""), parameters.getString("listingId", "")));

        return intent;
    }

    public static Intent intentForListingsDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);
        Uri uri;
        // The whole incoming link arrives as one parameter and is percent-decoded before parsing
        // so its own query parameters can be read.
        String uriAsString = parameters.getString("deep_link_uri");

        uri = Uri.parse(Uri.decode(uriAsString));

        String eventId = uri.getQueryParameter("eventID");
        String performerId = uri.getQueryParameter("performerID");
        String cityId = uri.getQueryParameter("cityLongID");

        if (TextUtils.isBlank(eventId))
        {
            Uri.Builder builder = new Uri.Builder().scheme("gametimeapp");

            if (!TextUtils.isBlank(performerId))
            {
                builder.authority("performers").appendQueryParameter("performerID", performerId);
            } else
            {
                builder.authority("metros");
            }

            if (!TextUtils.isBlank(cityId))
            {
                builder.appendQueryParameter("cityLongID", cityId);
            }

            intent.setData(builder.build());
        }

        return intent;
    }

    public static Intent intentForPendingResaleDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);
        intent.setAction(Intent.ACTION_VIEW);

        // pendingID is read without a default and forwarded as is.
        Uri uri = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("pendingresale")
                .appendQueryParameter("pendingID", parameters.getString("pendingID"))
                .build();
        intent.setData(uri);

        return intent;
    }


    public static Intent intentForTicketsTransactionDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);
        //Parse the transaction ID if exists, it may not exists
        String transactionId = parameters.getString("transactionID", "");

        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("tickets");

        if (!TextUtils.isBlank(transactionId)) builder.appendQueryParameter("transactionID", transactionId);

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForShareDeeplink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);
        // Both spellings of each key are read and combined through TextUtils.valueOr.
        String ticketId = TextUtils.valueOr(parameters.getString("ticketId"), parameters.getString("ticketID"));
        String shareId = TextUtils.valueOr(parameters.getString("share_id"), parameters.getString("shareID"));

        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("share");

        // Each id is appended only when non-blank, so the URI may carry both, one or neither.
        if (!TextUtils.isBlank(ticketId)) builder.appendQueryParameter("ticketID", ticketId);
        if (!TextUtils.isBlank(shareId)) builder.appendQueryParameter("shareID", shareId);

        intent.setData(builder.build());
        return intent;
    }

    public static Intent intentForResaleDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("selling");

        String resaleId = parameters.getString("resaleID", "");
        if (!TextUtils.isBlank(resaleId)) builder.appendQueryParameter("resaleID", resaleId);

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForRedeemCodeDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        String shareCode = parameters.getString("shareCode");
        String value = parameters.getString("value", "");

        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("redeem");

        // shareCode and value are each optional and skipped when blank.
        if (!TextUtils.isBlank(shareCode)) builder.appendQueryParameter("shareCode", shareCode);
        if (!TextUtils.isBlank(value)) builder.appendQueryParameter("value", value);

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForRewardsDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("rewards");

        // No parameters are forwarded; only the splash extras set by newSplashIntent carry
        // information.
        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForMagicLoginDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        // The token is copied into the query without a default.
        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("magic_login")
                .appendQueryParameter("token", parameters.getString("token"));

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForResetPasswordDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        // Uri.encode runs before the builder's own query encoding, so getQueryParameter on the
        // result returns the link still percent-encoded once, not the original text.
        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("forgot_password")
                .appendQueryParameter("deep_link_uri", Uri.encode(parameters.getString("deep_link_uri")));

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForProfileDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("profile");

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForAddCardDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("profile")
                .appendPath("addcard");

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForFAQDeepLink(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("profile")
                .appendPath("faq");

        intent.setData(builder.build());

        return intent;
    }

    public static Intent intentForShortenedDeepLink(Context context, Bundle parameters)
    {
        // No data URI is set; the splash intent carries only the referrer and launch-source
        // extras.
        return newSplashIntent(context, parameters);
    }

    public static Intent intentForABTestEnrollment(Context context, Bundle parameters)
    {
        Intent intent = newSplashIntent(context, parameters);

        // testName and value are copied without defaults; links ending in next were left
        // unfiltered by getFilteredUri.
        Uri.Builder builder = new Uri.Builder()
                .scheme("gametimeapp")
                .authority("enrollintest")
                .appendQueryParameter("testName", parameters.getString("testName"))
                .appendQueryParameter("value", parameters.getString("value"));

        intent.setData(builder.build());

        return intent;
    }

    /**
     * Creates a {@link SplashActivity} {@link Intent} that
     * can be dispatched to go to a location in the app.
     *
     * @param context    The Context
     * @param parameters The parameters for the intended destination
     * @return A Splash Activity intent that will navigate to a
     * specific location when used to open a splash activity
     */
    private static Intent newSplashIntent(Context context, Bundle parameters)
    {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction(Intent.ACTION_VIEW);

        String originalLaunchSource = parameters.getString("originalLaunchSource");
        String deepLinkUri = parameters.getString("deep_link_uri");

        // Keep the referring app's deep link so the splash screen can act on where the link came from
        Uri referrerUri = (Uri) parameters.get(Intent.EXTRA_REFERRER);
        // Each call overwrites the holder's last referrer, storing null when the bundle has none.
        DeepLinkReferrerHolder.INSTANCE.setLastReferrer(referrerUri == null ? null : referrerUri.toString());

        // Only android-app referrers are unpacked: AndroidAppUri splits them into package and
        // embedded deep link, and the referrer extra is added only when that embedded link exists.
        if (referrerUri != null && referrerUri.getScheme().equals("android-app")) {
            AndroidAppUri androidAppUri = AndroidAppUri.newAndroidAppUri(referrerUri);
            Uri appDeepLinkUri = androidAppUri.getDeepLinkUri();
            if (appDeepLinkUri != null) intent.putExtra("referrer", appDeepLinkUri.toString());
        }

        // An explicit originalLaunchSource wins over deep_link_uri; with neither non-blank, the
        // extra is absent.
        if (!TextUtils.isBlank(originalLaunchSource))
        {
            intent.putExtra("originalLaunchSource", originalLaunchSource);
        }
        else if (!TextUtils.isBlank(deepLinkUri))
        {
            intent.putExtra("originalLaunchSource", deepLinkUri);
        }

        return intent;
    }

}
