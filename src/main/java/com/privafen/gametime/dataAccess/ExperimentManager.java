/*
 * Resolves A/B test variants by name for the rest of the app. The integer, string and boolean
 * getters check a persisted override in the "AbTestPref" preferences file first, then the
 * in-memory variants cache, and then do a fresh ApptimizeVar lookup whose result is tracked,
 * cached and appended to ab_tests; the float getter skips the override file. The many fetch
 * helpers are thin wrappers that fix a test name and default. Listing and search variants are
 * instead gathered in bulk on the computation scheduler by probing numbered names, and the
 * finished map is kept per prefix. The test setters write into the same cache and override file
 * that the getters read.
 */
package com.privafen.gametime.dataAccess;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.apptimize.ApptimizeVar;
import com.facebook.FacebookSdk;
import com.privafen.gametime.main.GametimeAndroidApplication;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ExperimentManager {

    private static final String TAG = ExperimentManager.class.getSimpleName();

    @Inject
    @Named("tools_prefs")
    SharedPreferences toolsPrefs;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    Provider<AppConfiguration> appConfig;

    /**
     * Per-name cache of the first resolved value (Double, Integer, String or Boolean, or whatever
     * the setters store). The getters check it before Apptimize, so a name normally triggers one
     * lookup and one analytics event per process.
     */
    public HashMap<String, Object> variants = new HashMap<String, Object>();

    /**
     * Entries of the form name:value, appended on each fresh Apptimize resolution. The string
     * getter leaves out empty results, and the boolean getter records the raw integer bucket, e.g.
     * SearchShortcuts:2, not the derived boolean.
     */
    public List<String> ab_tests = new ArrayList<>();

    /**
     * Stored bulk results of fetchListingVariants and fetchSearchVariants; null until the first
     * fetch's map has been emitted.
     */
    private Map<String, String> listingVariants;
    private Map<String, String> searchVariants;
    /**
     * Upper bound on numbered probes per prefix, so the probed keys run from 01 to 50.
     */
    private static final int MAX_NUMBER_OF_LISTING_VARIANTS = 50;
    private static final int MAX_NUMBER_OF_SEARCH_VARIANTS = 50;

    @Inject
    public ExperimentManager() { }

    /**
     * Returns a cached Double as a float, otherwise asks Apptimize with def as the fallback.
     * Unlike the other getters it does not read the AbTestPref overrides, and a cached value of
     * any other type is ignored and replaced.
     */
    public float getFloatVariant( String name, double def) {

        Object val;
        double selectedVariant;

        if(variants.get(name) != null && variants.get(name) instanceof Double){
            val = variants.get(name);
            return ((Double) val).floatValue();
        }

        selectedVariant = ApptimizeVar.createDouble(Preconditions.checkNotNull(name), def).value();

        trackApptimizeVar(name, String.valueOf(selectedVariant));

        // The double is autoboxed to Double, which is exactly what the instanceof check above
        // matches on the next call.
        variants.put(name, selectedVariant);

        ab_tests.add(name + ":" + selectedVariant);

        return (float) selectedVariant;

    }

    /**
     * Precedence is persisted override, then cache, then Apptimize. Both the override string and
     * the cached value go through Integer.parseInt, so a name overridden with non-numeric text
     * throws NumberFormatException.
     */
    public int getIntegerVariant( String name,  int def) {

        int selectedVariant;

        Object val = variants.get(name);

        // The override file is read on every call, even when the cache already holds the name, so
        // an override written later by setTestNameStringValue takes effect at once.
        SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("AbTestPref", Context.MODE_PRIVATE);
        String variantValue = preferences.getString(name, null);
        if (variantValue != null ){
            return Integer.parseInt(variantValue.toString());
        }

        if (val != null ){
            return Integer.parseInt(val.toString());
        }

        Integer variant = ApptimizeVar.createInteger(Preconditions.checkNotNull(name), def).value();

        trackApptimizeVar(name, String.valueOf(variant));

        selectedVariant = variant;

        variants.put(name, selectedVariant);

        ab_tests.add(name + ":" + selectedVariant);

        return selectedVariant;

    }

    /**
     * Same precedence as getIntegerVariant. The cached value is cast to String, so a name must
     * only have been cached as a string before this is called.
     */
    public String getStringVariant( String name,  String def) {

        String selectedVariant;

        SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("AbTestPref", Context.MODE_PRIVATE);
        String variantValue = preferences.getString(name, null);
        if (variantValue != null ){
            return variantValue;
        }
        Object val = variants.get(name);
        if(val != null)
            return (String) val;

        String s = ApptimizeVar.createString(Preconditions.checkNotNull(name), def).value();

        trackApptimizeVar(name, s);

        selectedVariant = s;

        variants.put(name, selectedVariant);

        // An empty result, the default every wrapper passes, is still cached but is not reported
        // in ab_tests.
        if(!"".equals(selectedVariant))
            ab_tests.add(name + ":" + selectedVariant);

        return selectedVariant;

    }

    /**
     * Booleans are encoded as integer buckets. An override string is parsed as an int, and only 2
     * or 3 mean true, whatever def is. A cached value is true only if its text is "true", ignoring
     * case.
     */
    public boolean getBooleanVariant( String name,  boolean def) {

        boolean selectedVariant = false;

        Object val = variants.get(name);

        SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("AbTestPref", Context.MODE_PRIVATE);
        String variantValue = preferences.getString(name, null);
        if (variantValue != null ){
            int i = Integer.parseInt(variantValue);
            return i == 2 || i == 3;
        }

        if (val != null ){
            return Boolean.parseBoolean(val.toString());
        }

        // The Apptimize default is 0, not def, so a user with no assignment lands in bucket 0.
        Integer apptimizeVarVariant = ApptimizeVar.createInteger(Preconditions.checkNotNull(name), 0).value();

        trackApptimizeVar(name, String.valueOf(apptimizeVarVariant));

        // Buckets 0 and 1 form one group and any other bucket the other; def says which group maps
        // to true. With def false, bucket 1 gives false and bucket 2 gives true; with def true,
        // bucket 1 gives true and bucket 3 gives false.
        if ((apptimizeVarVariant == 0 || apptimizeVarVariant == 1) == def) {
            selectedVariant = true;
        }

        variants.put(name, selectedVariant);

        ab_tests.add(name + ":" + apptimizeVarVariant);

        return selectedVariant;

    }


    /**
     * Reads a true boolean Apptimize variable with no cache, override or ab_tests entry, and sends
     * an analytics event on every call.
     */
    @Deprecated
    public boolean createApptimizeVarBooleanDeprecated(String name, boolean defaultBoolean) {
        ApptimizeVar<Boolean> booleanVar = ApptimizeVar.createBoolean(name, defaultBoolean);
        Boolean variant = booleanVar.value();

        trackApptimizeVar(name, String.valueOf(variant));

        return variant;

    }

    /**
     * Sends one minor analytics event per fresh resolution. For example, name TrustSignal with
     * value 2 becomes the event MISC Accessed AB.TrustSignal with misc_value 2. Cache hits and
     * override hits send nothing.
     */
    private void trackApptimizeVar(String name, String variant) {
        analyticsManager.buildMinorEvent("MISC Accessed AB." + name)
                .addParameter("misc_value", variant)
                .track();
    }

    public String fetchPurchaseVariant() {
        return this.getStringVariant("zPurchase00", "");
    }
    public Boolean fetchTrendingPerformersVariant() {
        return this.getBooleanVariant("SearchShortcuts", false);
    }

    public Boolean fetchPurchaseReadyVariant() {
        return this.getBooleanVariant("PurchaseReady", false);
    }

    public Boolean fetchMetroOnboardingVariant() {
        return this.getBooleanVariant("MetroOnboarding", false);
    }

    public Boolean fetchStickyListingVariant() {
        return this.getBooleanVariant("StickyListingViewMode", false);
    }

    public int fetchTestApptimize() {
        return this.getIntegerVariant("TestApptimize", 0);
    }

    /**
     * The only boolean wrapper with default true, so for it buckets 0 and 1 mean true.
     */
    public Boolean fetchTrustSignalVariant() {
        return this.getBooleanVariant("TrustSignal", true);
    }

    public Boolean fetchManualCCVariant() {
        return this.getBooleanVariant("ManualCCEntryV2", false);
    }

    public Boolean fetchViewCountVariant() {
        return this.getBooleanVariant("ViewCount", false);
    }

    public Boolean fetchPrimaryPriceCalloutVariant() {
        return this.getBooleanVariant("PrimaryPriceCallout", false);
    }

    public Boolean fetchPopularEventsVariant() {
        return this.getBooleanVariant("PopularEvents", false);
    }


    public Boolean fetchMusicCollectionVariant() {
        return this.getBooleanVariant("MusicCollection", false);
    }

    public Boolean fetchBestDealVariant() {
        return this.getBooleanVariant("BestDeal", false);
    }

    public Boolean fetchOptOutVariant() {
        return this.getBooleanVariant("OptOutInfo", false);
    }

    public Boolean fetchPulseContest() {
        return this.getBooleanVariant("PulseContest", false);
    }

    public int fetchStopBlowingUsUp() {
        return this.getIntegerVariant("StopBlowingUsUpV2", 0);
    }

    public String commaSeperatedForcedAllTicketsCategories() {
        return this.getStringVariant("CommaSeperatedForcedAllTicketsCategories", "");
    }

    public String fetchZCollectionVariant() {
        return this.getStringVariant("zCollection01", "");
    }

    public String fetchTurnOffAppReviewsVersion() {
        return this.getStringVariant("ReviewsAppVersion", "");
    }

    public Boolean fetchPlay() {
        return this.getBooleanVariant("Play", false);
    }

    public Boolean fetchSplash() {
        return this.getBooleanVariant("GamingSplash", false);
    }

    /**
     * Returns a constant, with no lookup or tracking.
     */
    public String isFullReact() {
        return "rnenabled";
    }

    public Boolean fetchNoUsername() {
        return this.getBooleanVariant("NoUsername", false);
    }

    public Boolean fetchDranebex() {
        return this.getBooleanVariant("Dranebex", false);
    }

    /**
     * Reads the environment flag from the default preferences file, false when it is unset. This
     * bypasses both the experiment cache and Apptimize.
     */
    public boolean fetchTestingValue() {
        return PreferenceManager.getDefaultSharedPreferences(GametimeAndroidApplication.getInstance().getApplicationContext())
                .getBoolean("environment", false);
    }

    /**
     * The index is zero-padded to two digits, e.g. 3 gives zListings03, matching the keys that
     * fetchListVariants probes.
     */
    public String fetchZListingValue(int index) {
        return this.getStringVariant(String.format(Locale.US, "zListings%02d", index),
                "");
    }

    public String fetchZSearchValue(int index) {
        return this.getStringVariant(String.format(Locale.US, "zSearch%02d", index),
                "");
    }

    /**
     * Fixed at true, with no lookup.
     */
    public boolean isOrderConfirmationEnabled() {
        return true;
    }

    /**
     * The first call builds the map from up to 50 probes and stores it once the map is emitted;
     * later calls re-emit the stored map on the computation scheduler. Calls made before the first
     * fetch emits each start their own probe run.
     */
    public Flowable<Map<String, String>> fetchListingVariants() {
        if (listingVariants == null) {
            Log.d(TAG, "Fetching listing variants from Apptimize");
            // fetchListVariants emits the same growing map once per probe. takeLast(1) waits for
            // every probe and passes on only the final emission, which the map step then stores.
            return fetchListVariants("zListings", new HashMap<>(),
                    MAX_NUMBER_OF_LISTING_VARIANTS)
                    .takeLast(1)
                    .map(listingVariants -> {
                        this.listingVariants = listingVariants;
                        return listingVariants;
                    });
        } else {
            Log.d(TAG, "Listing variants found. Returning.");
            return Flowable.just(listingVariants)
                    .subscribeOn(Schedulers.computation());
        }
    }

    public Flowable<Map<String, String>> fetchSearchVariants() {
        if (searchVariants == null) {
            Log.d(TAG, "Fetching search variants from Apptimize");
            return fetchListVariants("zSearch", new HashMap<>(),
                    MAX_NUMBER_OF_SEARCH_VARIANTS)
                    .takeLast(1)
                    .map(searchVariants -> {
                        this.searchVariants = searchVariants;
                        return searchVariants;
                    });
        } else {
            Log.d(TAG, "Search variants found. Returning.");
            return Flowable.just(searchVariants)
                    .subscribeOn(Schedulers.computation());
        }
    }

    /**
     * Emits one item per index from 1 to maxVariants, each time the same inValues map after
     * probing the prefix plus a two-digit index, e.g. zSearch07. Non-blank values are added,
     * tracked as an analytics event and set as a user attribute named #AB. plus the key; blank
     * values are skipped. Callers pass a fresh map because it is changed in place.
     */
    public Flowable<Map<String, String>> fetchListVariants(String apptimizeNamePrefix, Map<String, String> inValues,
                                                            int maxVariants) {
        return Flowable.range(1, maxVariants)
                .subscribeOn(Schedulers.computation())
                .map(i -> {
                    try {
                        String key = String.format(Locale.US, apptimizeNamePrefix + "%02d", i);
                        String value = ApptimizeVar.createString(key, "").value();
                        if (!TextUtils.isBlank(value)) {
                            inValues.put(key, value);
                            trackApptimizeVar(key, value);
                            String mParticleKey = "#AB." + key;
                            analyticsManager.setMParticleUserAttribute(mParticleKey, value);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Apptimize failed -" + apptimizeNamePrefix + " variants", e);
                    }
                    return inValues;
                });
    }



    /**
     * Stores an Integer in the cache only, not in the override file, so it lasts until the process
     * ends. A blank name or a null value is ignored.
     */
    public void setTestNameValue(String name, Integer value){
        if (!TextUtils.isBlank(name) && value != null) {
            variants.put(name, value);
        }
    }



    /**
     * Writes both the cache and the AbTestPref override. commit writes synchronously, so the
     * override is on disk when this returns, and the integer, string and boolean getters read it
     * ahead of their cache.
     */
    public void setTestNameStringValue(String name, String value){
        if (!TextUtils.isBlank(name) && value != null) {

            variants.put(name, value);
            SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("AbTestPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(name,value);
            editor.commit();
        }

    }

}
